package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Click on a row of the frame strip. Online it downloads frameImageUrls[position] with
 * LoadUrlTask; offline it lays the bundled frameIds[position] as the background, fitted and with
 * the save area sized to it, as LoadFrameTask does on open.
 */
public class FrameClickListener implements View.OnClickListener {
    public EditActivity.FrameAdapter adapter;
    public EditActivity.FrameViewHolder holder;

    public FrameClickListener(EditActivity.FrameAdapter adapter, EditActivity.FrameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EditActivity activity = (EditActivity) adapter.context;
        int position = holder.getAdapterPosition();
        if (activity.hasNetwork) {
            activity.new LoadUrlTask().execute(AppConstants.frameImageUrls[position]);
            return;
        }
        layBackground(activity, EditActivity.setBitmap(activity, BitmapFactory.decodeResource(activity.getResources(), AppConstants.frameIds[position])));
    }

    /** Fits b to the canvas as LoadFrameTask does and lays it as the background, the save area sized to it. */
    public static void layBackground(EditActivity activity, Bitmap b) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        EditActivity.setScreenWidth(activity, displaymetrics.widthPixels);
        EditActivity.setCanvasHeight(activity, displaymetrics.heightPixels - ImageUtils.dpToPx(activity, 130));

        b = ImageUtils.scaleToFit(b, EditActivity.getScreenWidth(activity), EditActivity.getCanvasHeight(activity));
        EditActivity.getEditImageLayout(activity).setBackground(new BitmapDrawable(activity.getResources(), b));
        EditActivity.getSaveLayout(activity).setLayoutParams(new RelativeLayout.LayoutParams(b.getWidth(), b.getHeight()));
    }
}
