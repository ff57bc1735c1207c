package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * The import (on a worker thread): decodes EraserActivity.imageUri fitted to screenWidth x
 * canvasHeight into sourceBitmap, then on the UI thread builds the eraser and closes the dialog.
 */
public class ImportTask implements Runnable {
    public final EraserActivity activity;
    public final ProgressDialog dialog;

    public ImportTask(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Bitmap bm = ImageUtils.loadBitmapFromUri(EraserActivity.imageUri, activity, Math.max(activity.screenWidth, activity.canvasHeight));
        activity.sourceBitmap = EraserActivity.scaleBitmapToFit(bm, activity.screenWidth, activity.canvasHeight);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.sourceBitmap != null) {
                    activity.initEraser();
                }
                dialog.dismiss();
            }
        });
    }
}
