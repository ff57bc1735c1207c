package unnamed;

import android.util.Log;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Told of each colour the picker passes through; only logs it (the colour is applied on OK).
 */
public class ColorChangeListener implements ColorPickerView.OnColorChangedListener {
    public EditActivity activity;

    public ColorChangeListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        Log.d(EditActivity.TAG, "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
