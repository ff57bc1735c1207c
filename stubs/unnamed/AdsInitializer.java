// Stand-in for Google Mobile Ads' MobileAds.initialize (not served here): there is no ad SDK to
// start.
package unnamed;

import android.content.Context;

/** Starts the ad SDK for an app id; here there is none, so it does nothing. */
public class AdsInitializer {
    public static void initialize(Context context, String appId) {
    }
}
