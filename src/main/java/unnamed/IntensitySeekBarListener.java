package unnamed;

import android.widget.SeekBar;

/**
 * The intensity bar: sets the current filter's value and renders the preview again.
 */
public class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public FilterFragment filterFragment;

    public IntensitySeekBarListener(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No operation before the first filter is picked: then there is nothing to adjust.
        if (FilterFragment.getFilterOperation(filterFragment) != null) {
            FilterFragment.getFilterOperation(filterFragment).adjust(progress);
            filterFragment.gpuImageView.requestRender();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
