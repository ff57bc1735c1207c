package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** Skip in the tutorial's back dialog: ends the tutorial and closes the dialog. */
public class SkipConfirmListener implements View.OnClickListener {
    public final EraserActivity activity;
    public final Dialog dialog;

    public SkipConfirmListener(EraserActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TutorialActionListener.endTutorial(activity);
        dialog.dismiss();
    }
}
