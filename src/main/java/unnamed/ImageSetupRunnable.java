package unnamed;

import com.dalmetec.technologies.backgrounderaser.activity.SmoothActivity;

/**
 * Runs once SmoothActivity's mainLayout has its size: lays the tiled pattern behind (backgroundImage)
 * and SmoothActivity.sourceBitmap, fitted to that size, in front (mainImage).
 */
public class ImageSetupRunnable implements Runnable {
    public final SmoothActivity activity;
    public final int drawableRes;

    public ImageSetupRunnable(SmoothActivity activity, int drawableRes) {
        this.activity = activity;
        this.drawableRes = drawableRes;
    }

    @Override
    public void run() {
        int width = activity.mainLayout.getWidth(), height = activity.mainLayout.getHeight();
        activity.backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(activity, drawableRes, width, height));
        activity.mainImage.setImageBitmap(ImageUtils.scaleToFit(SmoothActivity.sourceBitmap, width, height));
    }
}
