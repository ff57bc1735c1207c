package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The eraser screen's editing view. It shows an editable copy of the imported picture and changes
 * it by touch in five modes: 0 zoom (no editing), 1 erase, 2 auto, 3 lasso, 4 restore. Each finished
 * action becomes one state of the undo/redo history. Touches aim at the target, offset px (on
 * screen) above the finger; coordinates reach the bitmap through the image matrix.
 */
public class EraserView extends ImageView {
    public static final int ZOOM = 0, ERASE = 1, AUTO = 2, LASSO = 3, RESTORE = 4;
    private static final int[] DX = {1, -1, 0, 0}, DY = {0, 0, 1, -1};

    public Bitmap originalBitmap, workingBitmap;
    public final ArrayList<Bitmap> history = new ArrayList<>();
    public int historyIndex;
    public int mode, offset, radius, threshold;
    public float zoomScale = 1;
    public boolean editable, insideCut, touching;
    public ShaderView shaderView;
    public UndoRedoListener undoRedoListener;
    public ActionListener actionListener;
    public final Path lassoPath = new Path();
    public int lassoPoints;
    public final PointF target = new PointF();
    // hard-edged brushes (Paint() is anti-aliased from Android 14), so restore covers exactly what erase cleared
    private final Paint clearPaint = new Paint(0), restorePaint = new Paint(0), copyPaint = new Paint(0);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraserView(Context context) {
        super(context);
        // sized to its bitmap in any parent (the parent's gravity places it)
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.RED);
    }

    /** Keeps an untouched copy of bm and shows an editable ARGB_8888 copy; history restarts with it. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, false);
        workingBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        // Without a density the drawable's size is the bitmap's pixel size, so view px == bitmap px.
        workingBitmap.setDensity(Bitmap.DENSITY_NONE);
        restorePaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        for (Bitmap state : history) {
            state.recycle();
        }
        history.clear();
        history.add(workingBitmap.copy(Bitmap.Config.ARGB_8888, false));
        historyIndex = 0;
        super.setImageBitmap(workingBitmap);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setInsideCut(boolean insideCut) {
        this.insideCut = insideCut;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** The scale that zoom put on the parent: brush and offset are divided by it to keep their on-screen size. */
    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
        invalidate();
    }

    public void setShaderView(ShaderView shaderView) {
        this.shaderView = shaderView;
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    private Matrix inverseImageMatrix() {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        return inverse;
    }

    /** Bitmap pixel aimed at by a touch at (x, y) of this view: offset / zoomScale view px above it. */
    public PointF getTargetPoint(float x, float y) {
        float[] p = {x - getPaddingLeft(), y - getPaddingTop() - offset / zoomScale};
        inverseImageMatrix().mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    /** The brush radius in bitmap pixels: radius on screen, divided by the zoom. */
    public float getBrushRadius() {
        return inverseImageMatrix().mapRadius(radius / zoomScale);
    }

    /** Erases (or restores from the original) every pixel within r of the segment (x0,y0)-(x1,y1). */
    public void brushLine(float x0, float y0, float x1, float y1, float r, boolean restore) {
        Paint paint = restore ? restorePaint : clearPaint;
        Canvas canvas = new Canvas(workingBitmap);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x1, y1, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * r);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    /** The largest difference of the two colours over the A, R, G and B channels (0..255). */
    public static int colorDistance(int c1, int c2) {
        int a = Math.abs(Color.alpha(c1) - Color.alpha(c2)), r = Math.abs(Color.red(c1) - Color.red(c2));
        int g = Math.abs(Color.green(c1) - Color.green(c2)), b = Math.abs(Color.blue(c1) - Color.blue(c2));
        return Math.max(Math.max(a, r), Math.max(g, b));
    }

    /**
     * Auto removal: clears the pixel at (x, y) and every pixel 4-connected to it whose colorDistance
     * to that pixel's colour is at most threshold. Returns the number of cleared pixels (0 outside
     * the bitmap or on a transparent pixel).
     */
    public int removeColorAt(int x, int y) {
        int w = workingBitmap.getWidth(), h = workingBitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return 0;
        }
        int[] pixels = new int[w * h];
        workingBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int seed = pixels[y * w + x];
        if (Color.alpha(seed) == 0) {
            return 0;
        }
        int[] queue = new int[w * h];
        boolean[] seen = new boolean[w * h];
        int head = 0, tail = 0;
        queue[tail++] = y * w + x;
        seen[y * w + x] = true;
        while (head < tail) {
            int i = queue[head++];
            pixels[i] = 0;
            for (int k = 0; k < 4; k++) {
                int nx = i % w + DX[k], ny = i / w + DY[k], j = ny * w + nx;
                if (nx >= 0 && ny >= 0 && nx < w && ny < h && !seen[j] && colorDistance(pixels[j], seed) <= threshold) {
                    seen[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        workingBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return tail;
    }

    /** Lasso: clears what lies inside the closed outline (inside true) or outside it. */
    public void cutLasso(Path outline, boolean inside) {
        Path path = new Path(outline);
        path.close();
        path.setFillType(inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
        clearPaint.setStyle(Paint.Style.FILL);
        new Canvas(workingBitmap).drawPath(path, clearPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable || mode == ZOOM) {
            return false;
        }
        PointF p = getTargetPoint(event.getX(), event.getY());
        float r = getBrushRadius();
        boolean brush = mode == ERASE || mode == RESTORE;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (brush) {
                    brushLine(p.x, p.y, p.x, p.y, r, mode == RESTORE);
                }
                lassoPath.reset();
                lassoPath.moveTo(p.x, p.y);
                lassoPoints = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (brush) {
                    brushLine(target.x, target.y, p.x, p.y, r, mode == RESTORE);
                }
                lassoPath.lineTo(p.x, p.y);
                lassoPoints++;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (brush || (mode == AUTO && removeColorAt((int) p.x, (int) p.y) > 0)
                        || (mode == LASSO && lassoPoints > 2)) {
                    if (mode == LASSO) {
                        cutLasso(lassoPath, insideCut);
                    }
                    finishAction(mode);
                }
                if (shaderView != null) {
                    shaderView.hide();
                }
                invalidate();
                return true;
            default:
                return true;
        }
        target.set(p.x, p.y);
        if (shaderView != null) {
            shaderView.show(workingBitmap, p.x, p.y, 2 * zoomScale, brush ? r : 0);
        }
        invalidate();
        return true;
    }

    /** Ends an action: its result becomes the newest history state (redo states are dropped) and the listeners are told. */
    public void finishAction(int actionMode) {
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1).recycle();
        }
        history.add(workingBitmap.copy(Bitmap.Config.ARGB_8888, false));
        historyIndex++;
        notifyUndoRedo();
        if (actionListener != null) {
            actionListener.onActionFinished(actionMode);
        }
    }

    public boolean canUndo() {
        return historyIndex > 0;
    }

    public boolean canRedo() {
        return historyIndex < history.size() - 1;
    }

    /** Steps back one action; does nothing at the oldest state. Safe on a worker thread. */
    public boolean undo() {
        if (!canUndo()) {
            return false;
        }
        showState(--historyIndex);
        return true;
    }

    /** Steps forward one action; does nothing at the newest state. Safe on a worker thread. */
    public boolean redo() {
        if (!canRedo()) {
            return false;
        }
        showState(++historyIndex);
        return true;
    }

    private void showState(int index) {
        new Canvas(workingBitmap).drawBitmap(history.get(index), 0, 0, copyPaint);
        postInvalidate();
        notifyUndoRedo();
    }

    /** Tells the undo/redo listener whether undo and redo are possible now. */
    public void notifyUndoRedo() {
        if (undoRedoListener != null) {
            undoRedoListener.onHistoryChanged(canUndo(), canRedo());
        }
    }

    /** A copy of the edited picture at the imported size. */
    public Bitmap getFinalBitmap() {
        Bitmap result = workingBitmap.copy(Bitmap.Config.ARGB_8888, true);
        result.setDensity(originalBitmap.getDensity());
        return result;
    }

    /** Over the picture, while a finger edits: the lasso outline, and the brush circle or target marker. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!touching) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        float unit = inverseImageMatrix().mapRadius(1 / zoomScale);
        outlinePaint.setStrokeWidth(2 * unit);
        if (mode == LASSO) {
            canvas.drawPath(lassoPath, outlinePaint);
        }
        if (mode == ERASE || mode == RESTORE) {
            canvas.drawCircle(target.x, target.y, getBrushRadius(), outlinePaint);
        } else {
            float m = 12 * unit;
            canvas.drawCircle(target.x, target.y, m, outlinePaint);
            canvas.drawLine(target.x - m, target.y, target.x + m, target.y, outlinePaint);
            canvas.drawLine(target.x, target.y - m, target.x, target.y + m, outlinePaint);
        }
        canvas.restore();
    }
}
