// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt): no ad network is reachable here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** The app never runs a process of its own for ads. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
