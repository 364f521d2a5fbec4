// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt): no ad network is reachable here.
package com.facebook.ads;

public interface Ad {
}
