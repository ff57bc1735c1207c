/*
 * Reads the activity's screenWidth and canvasHeight, so both must be set before this runs.
 */
package unnamed;

import com.dalmetec.technologies.backgrounderaser.R;
import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** Runs a second after EraserActivity starts: imports EraserActivity.imageUri and lays the first background pattern (tbg). */
public class DelayedInitRunnable implements Runnable {
    public final EraserActivity activity;

    public DelayedInitRunnable(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.importImage(EraserActivity.imageUri);
        // Tiles the pattern over a bitmap that is screen-wide and canvas-high, shown behind the
        // picture.
        activity.backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(activity, R.drawable.tbg, activity.screenWidth, activity.canvasHeight));
        activity.backgroundButton.setBackgroundResource(R.drawable.tbg1);
        // The static backgroundBitmap keeps a circle-masked copy of the same pattern, apart from
        // the button's tbg1 resource.
        EraserActivity.backgroundBitmap = ImageUtils.applyCircleMask(activity, R.drawable.tbg);
    }
}
