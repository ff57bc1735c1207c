package unnamed;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * Told by ImageTouchListener of a zoom. EraserActivity installs it at the tutorial's zoom step:
 * the first zoom ends the tutorial.
 */
public class ZoomCallback {
    public final EraserActivity activity;

    public ZoomCallback(EraserActivity activity) {
        this.activity = activity;
    }

    public void onZoom(float scale) {
        if (AppConstants.firstLaunch) {
            TutorialActionListener.endTutorial(activity);
        }
    }
}
