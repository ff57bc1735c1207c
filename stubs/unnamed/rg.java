// Stand-in for the colour-picker library's ColorPickerDialogBuilder (not served here; the first
// commit's obfuscated name `rg` and member names are kept): builds an AlertDialog around an ig
// colour wheel.
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Colour picker dialog builder. Field a is the dialog builder (a.a.f the title, a.b/a.a the
 * positive/negative buttons), c_2 the picker view, j whether the hex text shows under the wheel.
 */
public class rg {
    public final DialogBuilder a = new DialogBuilder();
    public final ig c_2;
    public boolean j;
    private final Context context;

    public rg(Context context) {
        this.context = context;
        c_2 = new ig(context);
    }

    /** Colour the picker opens on. */
    public rg a(int initialColor) {
        c_2.selectedColor = initialColor;
        return this;
    }

    public rg a(ig.a wheelType) {
        c_2.type = wheelType;
        return this;
    }

    /** The dialog: title, the picker view and the two buttons. */
    public Dialog a() {
        c_2.showColorText = j;
        DialogParams p = a.a;
        return new AlertDialog.Builder(context)
                .setTitle(p.f)
                .setView(c_2)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .create();
    }

    /** Dialog builder: a holds the dialog's settings. */
    public static class DialogBuilder {
        public final DialogParams a = new DialogParams();

        /** Positive button. */
        public DialogBuilder b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        /** Negative button. */
        public DialogBuilder a(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }
    }

    /** The dialog's settings; f is the title. */
    public static class DialogParams {
        public CharSequence f;
        public CharSequence positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;
    }
}
