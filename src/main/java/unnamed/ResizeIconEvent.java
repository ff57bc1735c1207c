package unnamed;

import android.view.MotionEvent;

import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;

/**
 * The resize icon: dragging it scales and turns the selected sticker about its centre, so that
 * the corner follows the finger.
 */
public class ResizeIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
