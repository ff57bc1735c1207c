package com.dalmetec.technologies.backgrounderaser.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableSticker;
import unnamed.StickerIcon;

/**
 * Draws stickers, each placed by its own matrix, later ones on top. A touch selects the top
 * sticker under the finger and drags it; a second finger pinches it to scale and rotate about the
 * fingers' first midpoint. The selected sticker gets a border and the icons at its corners; a touch
 * starting on an icon goes to that icon's event instead. Locked: no border, no icons, no touch.
 */
public class StickerView extends FrameLayout {
    public static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_ZOOM_ROTATE = 2, MODE_ICON = 3;

    public final List<DrawableSticker> stickers = new ArrayList<>();
    public List<StickerIcon> icons = new ArrayList<>();
    public DrawableSticker currentSticker;
    public StickerIcon currentIcon;
    public int mode = MODE_NONE;
    public boolean locked;

    // stickers placed by addSticker and not touched since: placed again when the view's size
    // changes (e.g. added before the layout that gives the view its size)
    private final List<DrawableSticker> autoPlaced = new ArrayList<>();
    // the touch's start: down point, the sticker's matrix then, pinch distance, angle and midpoint
    private final Matrix downMatrix = new Matrix();
    private float downX, downY, oldDistance, oldRotation, midX, midY;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path borderPath = new Path();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFF2196F3);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /**
     * Adds the sticker on top, centred and shrunk to fit the view if larger, and selects it. Until
     * the view is next touched, a change of the view's size places it again.
     */
    public void addSticker(DrawableSticker sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        autoPlaced.add(sticker);
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        }
        invalidate();
    }

    private void place(DrawableSticker sticker) {
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (DrawableSticker sticker : autoPlaced) {
                place(sticker);
            }
        }
    }

    public DrawableSticker getCurrentSticker() {
        return currentSticker;
    }

    public void remove(DrawableSticker sticker) {
        stickers.remove(sticker);
        autoPlaced.remove(sticker);
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        invalidate();
    }

    public void removeCurrentSticker() {
        if (currentSticker != null) {
            remove(currentSticker);
        }
    }

    /**
     * Mirrors the selected sticker left to right (again: back).
     */
    public void flipCurrentSticker() {
        if (currentSticker != null) {
            currentSticker.flipped = !currentSticker.flipped;
            invalidate();
        }
    }

    /**
     * Sets the selected sticker's alpha, 0 (clear) to 255 (opaque).
     */
    public void setCurrentStickerAlpha(int alpha) {
        if (currentSticker != null) {
            currentSticker.alpha = alpha;
            invalidate();
        }
    }

    /**
     * For a drag that started on a corner at the touch's down point: scales the selected sticker
     * by how much farther the finger is from its centre, and turns it by the angle the finger has
     * swept round the centre, both about the centre.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        currentSticker.matrix.set(downMatrix);
        float[] center = currentSticker.getCenter();
        float scale = distance(center[0], center[1], event.getX(), event.getY()) / distance(center[0], center[1], downX, downY);
        float degrees = rotation(center[0], center[1], event.getX(), event.getY()) - rotation(center[0], center[1], downX, downY);
        currentSticker.matrix.postScale(scale, scale, center[0], center[1]);
        currentSticker.matrix.postRotate(degrees, center[0], center[1]);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // may be called from a worker thread
        postInvalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * The top sticker whose placed bounds hold (x, y), or null.
     */
    public DrawableSticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * The selected sticker's icon under (x, y), or null (always null when locked or none selected).
     */
    public StickerIcon findIconAt(float x, float y) {
        if (locked || currentSticker == null) {
            return null;
        }
        for (StickerIcon icon : icons) {
            if (icon.contains(currentSticker, x, y)) {
                return icon;
            }
        }
        return null;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Angle in degrees of the line from (x1, y1) to (x2, y2).
     */
    public static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && currentSticker != null) {
            float[] tl = currentSticker.getCorner(0), tr = currentSticker.getCorner(1);
            float[] bl = currentSticker.getCorner(2), br = currentSticker.getCorner(3);
            borderPath.reset();
            borderPath.moveTo(tl[0], tl[1]);
            borderPath.lineTo(tr[0], tr[1]);
            borderPath.lineTo(br[0], br[1]);
            borderPath.lineTo(bl[0], bl[1]);
            borderPath.close();
            canvas.drawPath(borderPath, borderPaint);
            for (StickerIcon icon : icons) {
                icon.draw(canvas, currentSticker);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                autoPlaced.clear();
                downX = event.getX();
                downY = event.getY();
                currentIcon = findIconAt(downX, downY);
                if (currentIcon == null) {
                    currentSticker = findStickerAt(downX, downY);
                }
                if (currentSticker == null) {
                    mode = MODE_NONE;
                    invalidate();
                    return false;
                }
                downMatrix.set(currentSticker.matrix);
                mode = currentIcon != null ? MODE_ICON : MODE_DRAG;
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionDown(this, event);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == MODE_DRAG && event.getPointerCount() == 2) {
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    downMatrix.set(currentSticker.matrix);
                    mode = MODE_ZOOM_ROTATE;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    invalidate();
                } else if (mode == MODE_ZOOM_ROTATE && event.getPointerCount() >= 2) {
                    float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
                    float degrees = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation;
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postScale(scale, scale, midX, midY);
                    currentSticker.matrix.postRotate(degrees, midX, midY);
                    invalidate();
                } else if (mode == MODE_ICON && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM_ROTATE) {
                    mode = MODE_NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // a cancelled touch does not count as a tap on the icon
                if (mode == MODE_ICON && currentIcon.iconEvent != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    currentIcon.iconEvent.onActionUp(this, event);
                }
                mode = MODE_NONE;
                currentIcon = null;
                invalidate();
                return true;
        }
        return true;
    }
}
