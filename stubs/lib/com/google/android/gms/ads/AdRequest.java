/*
 * Stand-in for the Google Mobile Ads request (ad SDK not served; an ad service). It carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
