package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * The first-run tutorial. Its steps follow the tool arrays (up arrow, then auto, erase, restore,
 * lasso, zoom): the first finished action of a tool enables the next tool and shows its hint. The
 * zoom step (ZoomCallback) or Skip ends the tutorial through endTutorial.
 */
public class TutorialActionListener extends ActionListener {
    /** EraserView modes of the tools, in the order of the tool arrays. */
    public static final int[] MODES = {EraserView.AUTO, EraserView.ERASE, EraserView.RESTORE, EraserView.LASSO, EraserView.ZOOM};

    public TutorialActionListener(EraserActivity activity) {
        super(activity);
    }

    @Override
    public void onActionFinished(int mode) {
        super.onActionFinished(mode);
        if (!AppConstants.firstLaunch) {
            return;
        }
        for (int i = 0; i < MODES.length - 1; i++) {
            if (MODES[i] == mode && !tools(activity)[i + 1].isEnabled()) {
                showStep(activity, i + 1);
            }
        }
    }

    public static View[] tools(EraserActivity a) {
        return new View[]{a.autoButton, a.eraseButton, a.restoreButton, a.lassoButton, a.zoomButton};
    }

    public static View[] toolLayouts(EraserActivity a) {
        return new View[]{a.autoBtnLayout, a.eraseBtnLayout, a.restoreBtnLayout, a.lassoBtnLayout, a.zoomBtnLayout};
    }

    public static View[] hints(EraserActivity a) {
        return new View[]{a.autoLayout, a.eraseLayout, a.restoreLayout, a.lassoLayout, a.zoomLayout};
    }

    private static void enableTool(EraserActivity a, int index) {
        tools(a)[index].setEnabled(true);
        a.buttonOverlays[index].setEnabled(true);
        toolLayouts(a)[index].setEnabled(true);
    }

    /** Step index (0 auto .. 4 zoom): enables that tool and pulses its hint and its button. */
    public static void showStep(EraserActivity a, int index) {
        enableTool(a, index);
        hints(a)[index].setVisibility(View.VISIBLE);
        hints(a)[index].startAnimation(a.scaleAnimation);
        toolLayouts(a)[index].startAnimation(a.scaleAnimation);
        if (index == 3) {
            // the lasso's inside/outside options pulse until one is tapped
            a.insideCutLayout.startAnimation(a.scaleAnimation);
            a.outsideCutLayout.startAnimation(a.scaleAnimation);
        }
    }

    /** The up-arrow step is done (the tool bar slid up): its hint closes and the auto step starts. */
    public static void finishArrowStep(EraserActivity a) {
        a.arrowUpLayout.clearAnimation();
        a.arrowUpLayout.setVisibility(View.GONE);
        showStep(a, 0);
    }

    /** Ends the tutorial: needForTut false is stored, every tool and back are enabled, the hints close. */
    public static void endTutorial(EraserActivity a) {
        AppConstants.prefs.edit().putBoolean("needForTut", false).apply();
        AppConstants.firstLaunch = false;
        a.backButton.setEnabled(true);
        a.upButtonsLayout.setEnabled(true);
        for (int i = 0; i < MODES.length; i++) {
            enableTool(a, i);
            toolLayouts(a)[i].clearAnimation();
            hints(a)[i].clearAnimation();
            hints(a)[i].setVisibility(View.GONE);
        }
        for (View v : new View[]{a.arrowUpLayout, a.descLayout}) {
            v.clearAnimation();
            v.setVisibility(View.GONE);
        }
        a.insideCutLayout.clearAnimation();
        a.outsideCutLayout.clearAnimation();
    }
}
