package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * End of the tool bar's slide-up: the tool bar stays and the arrow bar hides. In the tutorial's
 * up-arrow step (its hint showing), this finishes that step.
 */
public class SlideUpListener implements Animation.AnimationListener {
    public final EraserActivity activity;

    public SlideUpListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.upButtonsLayout.setVisibility(View.VISIBLE);
        activity.downButtonsLayout.setVisibility(View.GONE);
        if (AppConstants.firstLaunch && activity.arrowUpLayout.getVisibility() == View.VISIBLE) {
            TutorialActionListener.finishArrowStep(activity);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
