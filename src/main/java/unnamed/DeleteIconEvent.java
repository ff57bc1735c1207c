package unnamed;

import android.view.MotionEvent;

import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;

/**
 * The delete icon: a tap on it removes the selected sticker.
 */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
