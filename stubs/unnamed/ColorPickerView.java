// Stand-in for the colour-picker library's ColorPickerView (not served here): a colour wheel, hue
// around and saturation from the centre, drawn as rings of dots; touching it picks the dot's colour under the finger.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour wheel of `density` rings of dots. A touch picks the colour of the nearest dot and tells the
 * changed listeners; lifting the finger tells the selected listeners. The picked colour is ringed
 * and, when showColorText is set, written under the wheel as #RRGGBB.
 */
public class ColorPickerView extends View {

    /** Wheel types: FLOWER draws overlapping dots, CIRCLE separate ones. */
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final List<OnColorChangedListener> changedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    // Wheel centre and ring spacing, worked out from the view's size by measureWheel.
    private float centerX, centerY, step;
    int selectedColor = Color.WHITE;
    WHEEL_TYPE type = WHEEL_TYPE.FLOWER;
    boolean showColorText;

    public ColorPickerView(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        markPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Number of rings of the wheel (the centre dot counts as one). */
    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
    }

    /** Colour of the hex text under the wheel. */
    public void setColorEditTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = resolveSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics()), widthMeasureSpec);
        setMeasuredDimension(size, resolveSize(size + textSpace(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureWheel();
        float dotRadius = step * (type == WHEEL_TYPE.FLOWER ? 0.6f : 0.45f);
        for (int ring = 0; ring < density; ring++) {
            for (int k = 0; k < dotCount(ring); k++) {
                dotPaint.setColor(dotColor(ring, k));
                canvas.drawCircle(dotX(ring, k), dotY(ring, k), dotRadius, dotPaint);
            }
        }
        // Ring the dot of the picked colour, when the colour is one of the wheel's.
        float[] hsv = new float[3];
        Color.colorToHSV(selectedColor, hsv);
        int ring = Math.round(hsv[1] * Math.max(1, density - 1));
        int k = Math.round(hsv[0] * dotCount(ring) / 360f) % dotCount(ring);
        if (ring < density && dotColor(ring, k) == selectedColor) {
            canvas.drawCircle(dotX(ring, k), dotY(ring, k), dotRadius, markPaint);
        }
        if (showColorText) {
            canvas.drawText(String.format("#%06X", selectedColor & 0xFFFFFF), centerX, getHeight() - textPaint.descent(), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        measureWheel();
        float dx = event.getX() - centerX, dy = event.getY() - centerY;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        selectedColor = dotColor(ring, (int) Math.round(angle * dotCount(ring) / 360) % dotCount(ring));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener listener : selectedListeners) {
                listener.onColorSelected(selectedColor);
            }
        } else {
            for (OnColorChangedListener listener : changedListeners) {
                listener.onColorChanged(selectedColor);
            }
        }
        return true;
    }

    private int textSpace() {
        return showColorText ? (int) (textPaint.getTextSize() * 1.6f) : 0;
    }

    private void measureWheel() {
        float radius = Math.min(getWidth(), getHeight() - textSpace()) / 2f;
        centerX = getWidth() / 2f;
        centerY = (getHeight() - textSpace()) / 2f;
        // The outer dots' edge is at radius: (density - 1) rings apart plus half a ring.
        step = radius / (density - 0.5f);
    }

    private int dotCount(int ring) {
        return ring == 0 ? 1 : ring * 6;
    }

    // Hue by the dot's angle, saturation by its ring (0 at the centre, 1 at the outer ring).
    private int dotColor(int ring, int k) {
        return Color.HSVToColor(new float[]{k * 360f / dotCount(ring), ring / (float) Math.max(1, density - 1), 1f});
    }

    private float dotX(int ring, int k) {
        return centerX + ring * step * (float) Math.cos(Math.toRadians(k * 360.0 / dotCount(ring)));
    }

    private float dotY(int ring, int k) {
        return centerY + ring * step * (float) Math.sin(Math.toRadians(k * 360.0 / dotCount(ring)));
    }
}
