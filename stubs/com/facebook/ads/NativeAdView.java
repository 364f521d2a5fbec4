// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt): no ad network is reachable here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /** The loaded ad as the same plain grey placeholder as a banner, 200 dp high. */
    public static View render(Context context, NativeAd nativeAd) {
        AdView view = new AdView(context, null, new AdSize(200));
        view.loadAd();
        return view;
    }
}
