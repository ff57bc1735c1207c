package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalmetec.technologies.backgrounderaser.R;
import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * OK of the colour picker: remembers the picked colour (the picker opens on it next time) and
 * lays a plain background of it, of the size the default frame gets, with the save area sized
 * to it.
 */
public class ColorOkCallback {
    public EditActivity activity;

    public ColorOkCallback(EditActivity activity) {
        this.activity = activity;
    }

    public void onOk(DialogInterface dialog, int selectedColor) {
        EditActivity.setPickedColor(activity, selectedColor);

        // a plain bitmap of the default frame's size, fitted like a frame
        Bitmap frame = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.frame00);
        Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        b.eraseColor(selectedColor);
        FrameClickListener.layBackground(activity, b);
    }
}
