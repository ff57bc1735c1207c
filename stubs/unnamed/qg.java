// Stand-in for the colour-picker library's OK-button listener (not served here; the first commit's
// obfuscated name `qg` is kept): hands the picked colour to the app's ColorOkCallback.
package unnamed;

import android.content.DialogInterface;

/** OK button of the colour picker dialog: passes the wheel's selected colour to the callback. */
public class qg implements DialogInterface.OnClickListener {
    private final rg builder;
    private final ColorOkCallback callback;

    public qg(rg builder, ColorOkCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onOk(dialog, builder.c_2.getSelectedColor());
    }
}
