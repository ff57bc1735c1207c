package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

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

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        EditActivity.setScreenWidth(activity, displaymetrics.widthPixels);
        EditActivity.setCanvasHeight(activity, displaymetrics.heightPixels - ImageUtils.dpToPx(activity, 130));

        // the default frame, fitted as on open, gives the size
        Bitmap frame = ImageUtils.scaleToFit(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.frame00),
                EditActivity.getScreenWidth(activity), EditActivity.getCanvasHeight(activity));
        Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        b.eraseColor(selectedColor);

        EditActivity.getEditImageLayout(activity).setBackground(new BitmapDrawable(activity.getResources(), b));
        EditActivity.getSaveLayout(activity).setLayoutParams(new RelativeLayout.LayoutParams(b.getWidth(), b.getHeight()));
    }
}
