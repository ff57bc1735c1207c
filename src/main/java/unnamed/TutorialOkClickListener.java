package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * OK of the home screen's tutorial dialog: stores needForTut false, so the next start skips the
 * tutorial, and closes the dialog.
 */
public class TutorialOkClickListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public TutorialOkClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getTutorialPrefs(activity).edit().putBoolean("needForTut", false).apply();
        dialog.dismiss();
    }
}
