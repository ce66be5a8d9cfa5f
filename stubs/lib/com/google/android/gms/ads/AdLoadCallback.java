/*
 * Stand-in for the Google Mobile Ads load callback (ad SDK not served; an ad service). The
 * stand-in loaders only ever call onAdFailedToLoad.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Reports a failed load on the main looper; used by the stand-in loaders. */
    public static void postFailure(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noAdService()));
    }
}
