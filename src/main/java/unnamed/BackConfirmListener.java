package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** Yes in the leave dialog: closes it and leaves the eraser screen. */
public class BackConfirmListener implements View.OnClickListener {
    public final EraserActivity activity;
    public final Dialog dialog;

    public BackConfirmListener(EraserActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
