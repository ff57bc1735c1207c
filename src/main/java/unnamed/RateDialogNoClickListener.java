/*
 * Closes the rate dialog on a tap; unlike the Later button it leaves AppConstants.showRateDialog
 * unchanged, so this listener sets up no new prompt.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * "No" of the rate dialog: closes it.
 */
public class RateDialogNoClickListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public RateDialogNoClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
