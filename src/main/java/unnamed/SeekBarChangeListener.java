/*
 * Maps the bubble seek bar's integer progress onto the alpha of the sticker currently selected in
 * EditActivity's static sticker view.
 */
package unnamed;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;
import com.xw.repo.BubbleSeekBar;

/**
 * Listener of EditActivity.symbolSeekBar: its value, 0..100 percent, becomes the selected
 * sticker's opacity.
 */
public class SeekBarChangeListener implements BubbleSeekBar.OnProgressChangedListener {
    public EditActivity activity;

    public SeekBarChangeListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // Percent becomes 0..255 alpha through float division and rounding: 50 gives 127.5,
        // rounded to 128; 100 gives 255; 0 gives 0.
        EditActivity.stickerView.setCurrentStickerAlpha(Math.round(progress * 255 / 100f));
    }
}
