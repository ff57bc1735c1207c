package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * "Yes" of the edit screen's back dialog: closes the dialog and leaves the screen without saving.
 */
public class YesClickListener implements View.OnClickListener {
    public EditActivity activity;
    public Dialog dialog;

    public YesClickListener(EditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
