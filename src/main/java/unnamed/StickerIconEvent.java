package unnamed;

import android.view.MotionEvent;

import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;

/**
 * What a sticker icon does with the touch that starts on it: StickerView hands it the down, each
 * move and the up (or cancel) of that touch.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
