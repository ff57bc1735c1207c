package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * "No" of the exit dialog: closes it and stays on the home screen.
 */
public class ExitDialogNoClickListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public ExitDialogNoClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
