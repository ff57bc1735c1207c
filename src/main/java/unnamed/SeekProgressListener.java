package unnamed;

import android.graphics.Bitmap;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SmoothActivity;
import com.xw.repo.BubbleSeekBar;

/**
 * The smooth bar (steps 0..8): step 0 shows the cut-out (EraserActivity.finalBitmap) as it is,
 * step n its edges softened by applySmoothMask(finalBitmap, n); what is shown is kept in
 * SmoothActivity.sourceBitmap, the picture that save writes.
 */
public class SeekProgressListener implements BubbleSeekBar.OnProgressChangedListener {
    public final SmoothActivity activity;

    public SeekProgressListener(SmoothActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        Bitmap shown = progress == 0 ? EraserActivity.finalBitmap : activity.applySmoothMask(EraserActivity.finalBitmap, progress);
        SmoothActivity.sourceBitmap = shown;
        activity.mainImage.setImageBitmap(shown);
    }
}
