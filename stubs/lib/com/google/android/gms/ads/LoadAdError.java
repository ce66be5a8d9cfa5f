/*
 * Stand-in for the Google Mobile Ads load error (ad SDK not served; an ad service). Every load made
 * through the stand-ins fails with noAdService().
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noAdService() {
        return new LoadAdError(3, "No ad service in this build: no ad is loaded.");
    }
}
