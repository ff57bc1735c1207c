package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * "Save" of the edit screen's back dialog: closes the dialog and saves the picture (EditSave4).
 */
public class BackDialogSaveClickListener implements View.OnClickListener {
    public EditActivity activity;
    public Dialog dialog;

    public BackDialogSaveClickListener(EditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.EditSave4(view);
    }
}
