// Stand-in for the colour-picker library's ColorPickerDialogBuilder (not served here): builds an
// AlertDialog around a ColorPickerView colour wheel.
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Colour picker dialog builder: builder holds the dialog's title and buttons, colorPickerView is
 * the picker view, showColorEdit whether the hex text shows under the wheel.
 */
public class ColorPickerDialogBuilder {
    public final DialogBuilder builder = new DialogBuilder();
    public final ColorPickerView colorPickerView;
    public boolean showColorEdit;
    private final Context context;

    public ColorPickerDialogBuilder(Context context) {
        this.context = context;
        colorPickerView = new ColorPickerView(context);
    }

    /** Colour the picker opens on. */
    public ColorPickerDialogBuilder initialColor(int initialColor) {
        colorPickerView.selectedColor = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.type = wheelType;
        return this;
    }

    /** The dialog: title, the picker view and the two buttons. */
    public Dialog build() {
        colorPickerView.showColorText = showColorEdit;
        DialogParams p = builder.params;
        return new AlertDialog.Builder(context)
                .setTitle(p.title)
                .setView(colorPickerView)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .create();
    }

    /** Dialog builder: params holds the dialog's settings. */
    public static class DialogBuilder {
        public final DialogParams params = new DialogParams();

        /** Positive button. */
        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        /** Negative button. */
        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }
    }

    /** The dialog's settings. */
    public static class DialogParams {
        public CharSequence title;
        public CharSequence positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;
    }
}
