package unnamed;

import android.app.ProgressDialog;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * Undo on a worker thread: the eraser view steps one action back (its undo/redo listener
 * updates the buttons), then on the UI thread it redraws and the dialog closes.
 */
public class UndoTask implements Runnable {
    public final EraserActivity activity;
    public final ProgressDialog dialog;

    public UndoTask(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.eraserView.undo();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.eraserView.invalidate();
                dialog.dismiss();
            }
        });
    }
}
