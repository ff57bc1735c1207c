package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * "No" of the edit screen's back dialog: closes the dialog and stays.
 */
public class NoClickListener implements View.OnClickListener {
    public EditActivity activity;
    public Dialog dialog;

    public NoClickListener(EditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
