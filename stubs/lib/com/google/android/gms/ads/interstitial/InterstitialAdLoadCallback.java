/*
 * Stand-in for the Google Mobile Ads interstitial load callback (ad SDK not served; an ad service).
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
