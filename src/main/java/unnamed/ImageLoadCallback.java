package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;
import com.squareup.picasso.Callback;

/**
 * Picasso callback of one online frame thumbnail: hides the row's progress bar once the load
 * ends, whether it succeeded or failed.
 */
public class ImageLoadCallback implements Callback {
    public EditActivity.FrameAdapter adapter;
    public EditActivity.FrameViewHolder holder;

    public ImageLoadCallback(EditActivity.FrameAdapter adapter, EditActivity.FrameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        holder.progressBar.setVisibility(View.GONE);
    }
}
