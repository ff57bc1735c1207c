package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker: a drawable of its own size placed on the StickerView by its matrix, drawn with its
 * alpha (0..255) and, when flipped, mirrored left to right within its own bounds.
 */
public class DrawableSticker {
    public Drawable drawable;
    public Matrix matrix = new Matrix();
    public int alpha = 255;
    public boolean flipped;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * The view coordinates of a corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
     */
    public float[] getCorner(int position) {
        float[] point = {position % 2 == 0 ? 0 : getWidth(), position < 2 ? 0 : getHeight()};
        matrix.mapPoints(point);
        return point;
    }

    /**
     * The view coordinates of the sticker's centre.
     */
    public float[] getCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /**
     * True when the view point (x, y) falls on the sticker as placed (moved, scaled, rotated).
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
