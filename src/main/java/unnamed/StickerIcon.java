package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the selected sticker (position 0 top-left, 1 top-right,
 * 2 bottom-left, 3 bottom-right). A touch within its radius of that corner goes to iconEvent.
 */
public class StickerIcon {
    public Drawable drawable;
    public int position;
    public StickerIconEvent iconEvent;
    // half the icon's side, 15 dp
    public float radius = 15 * Resources.getSystem().getDisplayMetrics().density;

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    /**
     * True when (x, y) lies within radius of this icon's corner of the sticker.
     */
    public boolean contains(DrawableSticker sticker, float x, float y) {
        float[] corner = sticker.getCorner(position);
        float dx = x - corner[0], dy = y - corner[1];
        return dx * dx + dy * dy <= radius * radius;
    }

    /**
     * Draws the icon centred on its corner of the sticker.
     */
    public void draw(Canvas canvas, DrawableSticker sticker) {
        float[] corner = sticker.getCorner(position);
        drawable.setBounds((int) (corner[0] - radius), (int) (corner[1] - radius), (int) (corner[0] + radius), (int) (corner[1] + radius));
        drawable.draw(canvas);
    }
}
