package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * "Rate" of the rate dialog: opens the app's store page and closes the dialog. Its openLink is
 * the one way the home screen opens a web or store link.
 */
public class RateDialogRateClickListener implements View.OnClickListener {
    public MainActivity activity;
    public Dialog dialog;

    public RateDialogRateClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Opens url with ACTION_VIEW; when no app can open it, a toast says so.
     */
    public static void openLink(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        openLink(activity, AppConstants.appStoreUrl);
        dialog.dismiss();
    }
}
