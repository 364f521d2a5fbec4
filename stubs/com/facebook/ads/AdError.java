// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt): no ad network is reachable here.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
