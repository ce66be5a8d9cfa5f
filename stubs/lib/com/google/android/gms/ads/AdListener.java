/*
 * Stand-in for the Google Mobile Ads banner listener (ad SDK not served; an ad service). Only
 * onAdFailedToLoad is ever called by the stand-in AdView.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
