package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Touch listener of the sticker view: a touch on the picture closes the frame strip and puts the
 * screen back in editing, then lets StickerView handle the touch itself.
 */
public class StickerTouchListener implements View.OnTouchListener {
    public EditActivity activity;

    public StickerTouchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EditActivity.frameRecyclerView.setVisibility(View.GONE);
        EditActivity.isEditing = true;
        return false;
    }
}
