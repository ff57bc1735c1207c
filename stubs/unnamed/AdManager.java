// Stand-in for the Google Mobile Ads interstitial / app-ads manager (not served here): nothing is
// initialised, loaded or shown.
package unnamed;

import android.content.Context;

/** Ad manager of a screen. There is no ad network here: every call leaves the screen as it is. */
public class AdManager {

    public AdManager(Context context) {
    }

    public void init() {
    }

    public void load() {
    }

    public void loadAd(Object requestData) {
    }

    public void show() {
    }
}
