/*
 * Stand-in for the Google Mobile Ads full-screen callback (ad SDK not served; an ad service). No
 * full-screen ad is ever loaded by the stand-ins, so none of these is called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
