// Stand-in for the Facebook Audience Network InterstitialAd (not served here): no ad ever loads or
// shows; loadAd() reports an error to the listener.
package com.facebook.ads;

import android.content.Context;

/** Full-screen ad for one placement. There is no ad network here, so every load fails. */
public class InterstitialAd {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports onError at once: no ad can be fetched here. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, "No ad network available for placement " + placementId);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing to show: no ad is ever loaded. */
    public void show() {
    }
}
