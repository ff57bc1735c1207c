package unnamed;

import android.util.Log;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Told of the colour picked on the picker's wheel; only logs it (the colour is applied on OK).
 */
public class ColorSelectListener implements ColorPickerView.OnColorSelectedListener {
    public EditActivity activity;

    public ColorSelectListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        Log.d(EditActivity.TAG, "onColorSelected: 0x" + Integer.toHexString(color));
    }
}
