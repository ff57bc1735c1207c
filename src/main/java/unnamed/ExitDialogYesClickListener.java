package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * "Yes" of the exit dialog: leaves the app by finishing every activity of the task.
 */
public class ExitDialogYesClickListener implements View.OnClickListener {
    public MainActivity activity;

    public ExitDialogYesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
