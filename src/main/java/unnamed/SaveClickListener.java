/*
 * Sends the save button to one of two screens' save tasks. The constructor used decides which
 * activity field is set, and onClick picks the task by checking that field.
 */
package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SmoothActivity;

/** The save button: on the eraser screen it runs ExportTask, on the smooth screen SavePngTask. */
public class SaveClickListener implements View.OnClickListener {
    public EraserActivity eraserActivity;
    public SmoothActivity smoothActivity;

    public SaveClickListener(EraserActivity activity) {
        eraserActivity = activity;
    }

    public SaveClickListener(SmoothActivity activity) {
        smoothActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each listener sets only one of the two fields, so a null here means the SmoothActivity
        // constructor built it. Each click creates a new task object before executing it.
        if (eraserActivity != null) {
            eraserActivity.new ExportTask().execute();
        } else {
            smoothActivity.new SavePngTask().execute();
        }
    }
}
