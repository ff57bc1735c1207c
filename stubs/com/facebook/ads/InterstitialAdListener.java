// Stand-in for the Facebook Audience Network InterstitialAdListener (not served here).
package com.facebook.ads;

/** Told how an InterstitialAd load ended; here it is always onError. */
public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad, String message);
}
