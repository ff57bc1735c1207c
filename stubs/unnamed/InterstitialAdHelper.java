// Stand-in for Google Mobile Ads' InterstitialAd (not served here): it never loads, so it is never
// shown.
package unnamed;

import android.content.Context;

/** Interstitial ad of one ad unit; isLoaded() is always false, so callers never show it. */
public class InterstitialAdHelper {
    public AdManager adManager;
    public String adUnitId;

    public InterstitialAdHelper(Context context) {
        adManager = new AdManager(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return false;
    }
}
