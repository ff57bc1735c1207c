package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** The eraser screen's back button: the same as the back key. */
public class BackClickListener implements View.OnClickListener {
    public final EraserActivity activity;

    public BackClickListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
