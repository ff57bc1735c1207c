package unnamed;

import android.content.Intent;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SplashScreenActivity;

/**
 * Posted by the splash screen after its delay: opens MainActivity and finishes the splash.
 */
public class StartMainDelayedRunnable implements Runnable {
    public SplashScreenActivity activity;

    public StartMainDelayedRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
