/*
 * Stand-in for the Google Mobile Ads native ad (ad SDK not served; an ad service). Used as a type
 * only: no native ad is ever loaded.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
