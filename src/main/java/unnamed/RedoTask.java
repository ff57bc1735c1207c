package unnamed;

import android.app.ProgressDialog;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * Redo on a worker thread: the eraser view steps one action forward (its undo/redo listener
 * updates the buttons), then on the UI thread it redraws and the dialog closes.
 */
public class RedoTask implements Runnable {
    public final EraserActivity activity;
    public final ProgressDialog dialog;

    public RedoTask(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.eraserView.redo();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.eraserView.invalidate();
                dialog.dismiss();
            }
        });
    }
}
