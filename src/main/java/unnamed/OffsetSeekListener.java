package unnamed;

import android.widget.SeekBar;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** The three offset bars: the target sits progress - 150 px above the finger (negative: below). */
public class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserActivity activity;

    public OffsetSeekListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.eraserView != null) {
            activity.eraserView.setOffset(offsetForProgress(progress));
        }
    }

    /** The offset bars' mapping: progress 0 is -150 px, 150 is 0, 225 is 75. */
    public static int offsetForProgress(int progress) {
        return progress - 150;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
