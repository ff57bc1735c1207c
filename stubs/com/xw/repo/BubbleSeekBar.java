// Stand-in for the BubbleSeekBar library's BubbleSeekBar (not served here): a plain SeekBar made
// from layouts that takes its range, progress, section steps and colours from a BubbleSeekBarConfig
// and reports every progress change, as a value between min and max, to its listener.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

import unnamed.BubbleSeekBarConfig;

/**
 * SeekBar whose progress is the value between the config's min and max (0 to 100 until configured).
 * With seekBySection the progress snaps to the nearest whole section.
 */
public class BubbleSeekBar extends SeekBar {

    /** Told of every progress change, whether from the user or from setProgress. */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    private BubbleSeekBarConfig config = new BubbleSeekBarConfig(this);
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = progress;
                if (config.seekBySection) {
                    float section = (config.max - config.min) / config.sectionCount;
                    value = config.min + Math.round((progress - config.min) / section) * section;
                    if (Math.round(value) != progress) {
                        // The snapped setProgress comes back here and reports the section value.
                        setProgress(Math.round(value));
                        return;
                    }
                }
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, progress, value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The config last applied (the default one until config is called), with the current progress. */
    public BubbleSeekBarConfig getConfigBuilder() {
        config.progress = getProgress();
        return config;
    }

    /** Applies range, progress (snapped to a section with seekBySection) and track/thumb colours. */
    public void config(BubbleSeekBarConfig c) {
        config = c;
        setMin(Math.min(getMin(), Math.round(c.min)));
        setMax(Math.round(c.max));
        setMin(Math.round(c.min));
        setProgress(Math.round(c.progress));
        setProgressBackgroundTintList(ColorStateList.valueOf(c.trackColor));
        setProgressTintList(ColorStateList.valueOf(c.secondTrackColor));
        setThumbTintList(ColorStateList.valueOf(c.thumbColor));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }
}
