package unnamed;

import android.view.MotionEvent;

import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;

/**
 * What a sticker icon does with the touch that starts on it: StickerView hands it the down, each
 * move and the up of that touch. An icon that acts on the tap alone keeps the empty
 * down and move.
 */
public interface StickerIconEvent {
    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    void onActionUp(StickerView stickerView, MotionEvent event);
}
