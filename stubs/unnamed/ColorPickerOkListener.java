// Stand-in for the colour-picker library's OK-button listener (not served here): hands the
// picked colour to the app's ColorOkCallback.
package unnamed;

import android.content.DialogInterface;

/** OK button of the colour picker dialog: passes the wheel's selected colour to the callback. */
public class ColorPickerOkListener implements DialogInterface.OnClickListener {
    private final ColorPickerDialogBuilder builder;
    private final ColorOkCallback callback;

    public ColorPickerOkListener(ColorPickerDialogBuilder builder, ColorOkCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onOk(dialog, builder.colorPickerView.getSelectedColor());
    }
}
