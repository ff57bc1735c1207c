/*
 * Robolectric tests that drive an EraserView placed inside a real EraserActivity. They set its
 * offset, radius and threshold only through the activity's seek bars, then check the alpha or
 * colour of pixels in getFinalBitmap() and whether the undo and redo buttons are enabled. Each
 * test first calls show to load and lay out a bitmap, then tap to act on it.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EraserView;
import unnamed.UndoRedoListener;

/**
 * The rules the eraser's tools rest on, on an EraserView with small bitmaps, set through the
 * eraser screen's own bars (offset = progress - 150, radius, threshold) and buttons' listener.
 */
@RunWith(RobolectricTestRunner.class)
public class EraserViewTest {
    EraserActivity a;
    EraserView view;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(EraserActivity.class).setup().get();
        view = new EraserView(a);
        // The view is stored in the activity's field so that the activity's bars and buttons work
        // with this view; the getOffset check in the offset test relies on this.
        a.eraserView = view;
        view.setEditable(true);
        view.setUndoRedoListener(new UndoRedoListener(a));
    }

    void show(Bitmap b) {
        view.setImageBitmap(b);
        // The layout matches the bitmap's size, so at zoom 1 a view coordinate equals a bitmap
        // pixel; the expected positions in the tests depend on this.
        view.layout(0, 0, b.getWidth(), b.getHeight());
    }

    void tap(float x, float y) {
        // A down and an up at the same point with time 0 and no meta state make a tap with no
        // movement.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    int alpha(int x, int y) {
        // 0 means the pixel was erased and 255 means it was left untouched.
        return Color.alpha(view.getFinalBitmap().getPixel(x, y));
    }

    @Test
    public void autoRemovesConnectedColoursUpToTheThresholdOnly() {
        view.setMode(EraserView.AUTO);
        a.offsetSeekBar.setProgress(150); // target under the finger
        for (int t : new int[]{10, 40}) {
            // row 1: seed, +t, +t+1, seed again (cut off by the +t+1 pixel); rows 0 and 2 black
            int seed = Color.rgb(100, 120, 140);
            // With threshold t, pixel 1 differs from the seed by exactly t in red, while pixel 2
            // differs by t+1 in green; for t=10 that is (110,120,140), which is removed, and
            // (100,109,140), which is kept. Pixel 3 matches the seed, but the black rows leave
            // pixel 2 as its only link to the seed.
            int[] row = {seed, Color.rgb(100 + t, 120, 140), Color.rgb(100, 120 - t - 1, 140), seed};
            Bitmap b = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.BLACK);
            for (int x = 0; x < 4; x++) {
                b.setPixel(x, 1, row[x]);
            }
            show(b);
            a.thresholdSeekBar.setProgress(t);
            tap(0.5f, 1.5f);
            Bitmap r = view.getFinalBitmap();
            // A removed pixel becomes 0, which is transparent black, and not just alpha 0.
            assertEquals(0, r.getPixel(0, 1));
            assertEquals(0, r.getPixel(1, 1));
            assertEquals(row[2], r.getPixel(2, 1));
            assertEquals(seed, r.getPixel(3, 1));
            for (int x = 0; x < 4; x++) {
                assertEquals(Color.BLACK, r.getPixel(x, 0));
                assertEquals(Color.BLACK, r.getPixel(x, 2));
            }
        }
    }

    @Test
    public void offsetIsProgressMinus150AndOffsetAndBrushShrinkWithZoom() {
        view.setMode(EraserView.ERASE);
        a.radiusSeekBar.setProgress(8);
        // {offset bar progress, zoom, expected target y in bitmap px, brush radius in bitmap px}
        int[][] cases = {{190, 1, 10, 8}, {190, 2, 30, 4}, {110, 1, 90, 8}, {0, 4, 87, 2}};
        for (int[] c : cases) {
            Bitmap b = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            show(b);
            a.offsetSeekBar.setProgress(c[0]);
            assertEquals(c[0] - 150, view.getOffset());
            view.setZoomScale(c[1]);
            tap(30, 50);
            int y = c[2], r = c[3];
            String at = "case " + c[0] + "/" + c[1];
            assertEquals(at, 0, alpha(30, y));
            // Points at r-1 must be erased and points at r+2 untouched; the band between them is
            // not checked.
            assertEquals(at, 0, alpha(30 - r + 1, y));
            assertEquals(at, 0, alpha(30, y + r - 1));
            assertEquals(at, 255, alpha(30 - r - 2, y));
            assertEquals(at, 255, alpha(30 + r + 2, y));
            assertEquals(at, 255, alpha(30, y - r - 2));
            assertEquals(at, 255, alpha(30, 50)); // the finger
        }
    }

    @Test
    public void undoRedoStopAtTheHistoryEndsAndANewActionDropsRedo() {
        view.setMode(EraserView.ERASE);
        a.offsetSeekBar.setProgress(150);
        a.radiusSeekBar.setProgress(3);
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        show(b);
        // When there is no history, undo changes nothing and both buttons stay disabled.
        view.undo();
        assertEquals(255, alpha(10, 10));
        assertFalse(a.undoButton.isEnabled() || a.redoButton.isEnabled());
        tap(10, 10);
        // Redo does nothing when nothing has been undone, so the erase stays.
        view.redo();
        assertEquals(0, alpha(10, 10));
        assertTrue(a.undoButton.isEnabled());
        assertFalse(a.redoButton.isEnabled());
        view.undo();
        assertEquals(255, alpha(10, 10));
        assertTrue(a.redoButton.isEnabled());
        tap(30, 10); // a new action after undo: the first one cannot be redone any more
        assertFalse(a.redoButton.isEnabled());
        view.redo();
        assertEquals(255, alpha(10, 10));
        assertEquals(0, alpha(30, 10));
        // This undoes the second tap and reaches the start of the history, so undo is disabled.
        view.undo();
        assertEquals(255, alpha(30, 10));
        assertFalse(a.undoButton.isEnabled());
        // An extra undo at the start does nothing, and the redo that follows brings back only the
        // second tap.
        view.undo();
        view.redo();
        assertEquals(0, alpha(30, 10));
        assertEquals(255, alpha(10, 10));
    }
}
