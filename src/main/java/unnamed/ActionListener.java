package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * Told by EraserView when an action (a stroke, an auto tap, a lasso) is finished, with its mode:
 * the instruction hint over the picture closes.
 */
public class ActionListener {
    public final EraserActivity activity;

    public ActionListener(EraserActivity activity) {
        this.activity = activity;
    }

    public void onActionFinished(int mode) {
        activity.descLayout.clearAnimation();
        activity.descLayout.setVisibility(View.GONE);
    }
}
