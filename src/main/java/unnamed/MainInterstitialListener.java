package unnamed;

import android.util.Log;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener of the home screen's interstitial ad: shows the ad once it has loaded, logs a failure.
 */
public class MainInterstitialListener implements InterstitialAdListener {
    public MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        MainActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onError(InterstitialAd ad, String message) {
        Log.e(MainActivity.TAG, "Interstitial ad failed: " + message);
    }
}
