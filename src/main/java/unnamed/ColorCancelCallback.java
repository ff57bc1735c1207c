package unnamed;

import android.content.DialogInterface;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Cancel of the colour picker: closes it and leaves the background and the picked colour as
 * they were.
 */
public class ColorCancelCallback implements DialogInterface.OnClickListener {
    public EditActivity activity;

    public ColorCancelCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
