package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;
import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;

/**
 * The opacity icon: a tap on it shows EditActivity.symbolSeekBar (0..100) at the selected
 * sticker's opacity; SeekBarChangeListener then applies the bar's value to the sticker.
 */
public class OpacityIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        EditActivity.symbolSeekBar.setVisibility(View.VISIBLE);
        EditActivity.symbolSeekBar.setProgress(Math.round(stickerView.getCurrentSticker().alpha * 100 / 255f));
    }
}
