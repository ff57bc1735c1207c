package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/**
 * The eraser screen's magnifier. While a finger edits, it draws a circle near the top-left corner
 * with the working bitmap around the target, magnified, over EraserActivity.backgroundBitmap (the
 * chosen pattern), and a cross at the target; hidden otherwise.
 */
public class ShaderView extends View {
    public Bitmap bitmap;
    public float targetX, targetY, zoom, ring;
    public boolean showing;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public ShaderView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.RED);
    }

    /** Shows bm around bitmap point (x, y) magnified zoom times, with a brush ring of radius ring (0: none). */
    public void show(Bitmap bm, float x, float y, float zoom, float ring) {
        bitmap = bm;
        targetX = x;
        targetY = y;
        this.zoom = zoom;
        this.ring = ring;
        showing = true;
        invalidate();
    }

    public void hide() {
        showing = false;
        bitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showing) {
            return;
        }
        float size = ImageUtils.dpToPx(getContext(), 150), r = size / 2, m = size / 10, cx = m + r, cy = m + r;
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        if (EraserActivity.backgroundBitmap != null) {
            canvas.drawBitmap(EraserActivity.backgroundBitmap, null, new RectF(m, m, m + size, m + size), bitmapPaint);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        canvas.translate(cx, cy);
        canvas.scale(zoom, zoom);
        canvas.translate(-targetX, -targetY);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();
        if (ring > 0) {
            canvas.drawCircle(cx, cy, ring * zoom, linePaint);
        }
        canvas.drawLine(cx - m, cy, cx + m, cy, linePaint);
        canvas.drawLine(cx, cy - m, cx, cy + m, linePaint);
        canvas.drawCircle(cx, cy, r, linePaint);
    }
}
