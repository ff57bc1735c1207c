package unnamed;

import com.dalmetec.technologies.backgrounderaser.activity.SplashScreenActivity;

/**
 * Posted after the storage permissions are granted: does the same as StartMainDelayedRunnable.
 */
public class StartMainAfterPermissionRunnable extends StartMainDelayedRunnable {

    public StartMainAfterPermissionRunnable(SplashScreenActivity activity) {
        super(activity);
    }
}
