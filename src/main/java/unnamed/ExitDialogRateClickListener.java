package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * "Rate" of the exit dialog: opens the app's store page and closes the dialog.
 */
public class ExitDialogRateClickListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public ExitDialogRateClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RateDialogRateClickListener.openLink(activity, AppConstants.appStoreUrl);
        dialog.dismiss();
    }
}
