package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** Continue in the tutorial's back dialog: closes the dialog and the tutorial goes on. */
public class SkipContinueListener implements View.OnClickListener {
    public final Dialog dialog;

    public SkipContinueListener(EraserActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
