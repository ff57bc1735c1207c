package unnamed;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** Told by EraserView after every change of its history: enables the undo and redo buttons as it allows (on the UI thread). */
public class UndoRedoListener {
    public final EraserActivity activity;

    public UndoRedoListener(EraserActivity activity) {
        this.activity = activity;
    }

    public void onHistoryChanged(final boolean canUndo, final boolean canRedo) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.undoButton.setEnabled(canUndo);
                activity.redoButton.setEnabled(canRedo);
            }
        });
    }
}
