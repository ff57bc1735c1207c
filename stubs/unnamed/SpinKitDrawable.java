// Stand-in for the SpinKit library's sprite drawables (not served here): three dots that pulse one
// after another while the drawable runs.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Animated loader: three dots in a row, each growing and shrinking in turn over a 1.2 s cycle.
 * While running, a frame is scheduled every 16 ms that advances the phase and redraws.
 */
public class SpinKitDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_MS = 16;
    private static final float CYCLE_MS = 1200f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    // Position in the cycle, 0 to 1.
    private float phase;

    public SpinKitDrawable() {
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width() / 6f, bounds.height() / 2f);
        for (int i = 0; i < 3; i++) {
            // Each dot lags the previous one by a sixth of the cycle; its size follows a sine.
            float t = (phase - i / 6f + 1f) % 1f;
            float scale = (float) Math.abs(Math.sin(Math.PI * t));
            canvas.drawCircle(bounds.exactCenterX() + (i - 1) * 2 * radius, bounds.exactCenterY(), radius * scale, paint);
        }
    }

    @Override
    public void run() {
        phase = (phase + FRAME_MS / CYCLE_MS) % 1f;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** The dots take the tint's colour (a ProgressBar passes its indeterminateTint here). */
    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) {
            paint.setColor(tint.getDefaultColor());
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
