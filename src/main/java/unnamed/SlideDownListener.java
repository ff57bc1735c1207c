package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** End of the tool bar's slide-down: the tool bar hides and the arrow bar shows. */
public class SlideDownListener implements Animation.AnimationListener {
    public final EraserActivity activity;

    public SlideDownListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.upButtonsLayout.setVisibility(View.GONE);
        activity.downButtonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
