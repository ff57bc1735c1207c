package unnamed;

import android.widget.SeekBar;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** The threshold bar: auto removes connected colours within this distance (0..255 per channel) of the tapped one. */
public class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserActivity activity;

    public ThresholdSeekListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.eraserView != null) {
            activity.eraserView.setThreshold(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
