/*
 * Writes the given percentage into the wait dialog's message when run; it touches a dialog, so it
 * must run on the UI thread.
 */
package unnamed;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** Shows a percentage in the open "Please Wait" dialog (AppConstants.progressDialog). */
public class ProgressRunnable implements Runnable {
    public final EraserActivity activity;
    public final int percentage;

    public ProgressRunnable(EraserActivity activity, int percentage) {
        this.activity = activity;
        this.percentage = percentage;
    }

    @Override
    public void run() {
        // The dialog is static and may be null when none is open; then the run does nothing.
        if (AppConstants.progressDialog != null) {
            AppConstants.progressDialog.setMessage("Please Wait " + percentage + "%");
        }
    }
}
