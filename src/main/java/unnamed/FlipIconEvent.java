package unnamed;

import android.view.MotionEvent;

import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;

/**
 * The flip icon: a tap on it mirrors the selected sticker left to right.
 */
public class FlipIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
