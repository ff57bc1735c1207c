/*
 * Passes every progress change of the radius bar straight to the eraser view as its brush radius,
 * unscaled; the start and stop touch callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** The radius bar: the brush radius in on-screen px is the bar's progress. */
public class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserActivity activity;

    public RadiusSeekListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes while eraserView is null are dropped, so the radius applies only once the bar
        // moves with a view present.
        if (activity.eraserView != null) {
            activity.eraserView.setRadius(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
