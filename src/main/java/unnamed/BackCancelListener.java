package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** No in the leave dialog: closes it and stays. */
public class BackCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public BackCancelListener(EraserActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
