package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * "Later" of the rate dialog: closes it and sets showRateDialog again, so the next home screen
 * asks once more.
 */
public class RateDialogLaterClickListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public RateDialogLaterClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppConstants.showRateDialog = true;
    }
}
