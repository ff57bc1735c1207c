/*
 * Sets the static EraserActivity.importing to true on any dismissal of the dialog it is attached
 * to, so the flag is shared by every EraserActivity instance.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** The import dialog closed: the import is over (EraserActivity.importing true). */
public class ImportDismissListener implements DialogInterface.OnDismissListener {
    public final EraserActivity activity;

    public ImportDismissListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EraserActivity.importing = true;
    }
}
