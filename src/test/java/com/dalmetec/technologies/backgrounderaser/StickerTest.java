/*
 * Exercises StickerView on the edit screen that EditTest.open() brings up: the cut-out is already
 * sticker 0, and addTwo() adds a two-coloured square as sticker 1 over its centre. The touch
 * helpers build raw MotionEvents with one finger per x,y pair and dispatch them straight to the
 * view, so gestures pass through its own touch handling; shot() renders the view to check what is
 * drawn. The tests expect the selected sticker's corners, read through getCorner, to act as icons:
 * 1 flips, 2 shows the fade bar, 3 resizes and turns, 0 deletes. addTwo() sets every field before
 * each test.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;
import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.*;

/**
 * Stickers on the edit screen (issue 7): touches and icons on two stickers, the frame strip, text,
 * symbols, locking, and the hit-testing rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StickerTest {
    EditActivity a;
    StickerView view;
    /**
     * cut is the first entry of the stickers list, sym the one addTwo adds.
     */
    DrawableSticker cut, sym;
    /**
     * The view's centre, where sym is placed.
     */
    float cx, cy;

    /** The cut-out (200 px, red middle 100 px) and, added over its middle, a 120 px sticker: left half blue, right half green. */
    @Before
    public void addTwo() {
        a = EditTest.open();
        view = EditActivity.stickerView;
        cut = view.stickers.get(0);
        // Blue left half and green right half, so a flip swaps which colour lies left of the
        // centre.
        Bitmap b = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Canvas c = new Canvas(b);
        c.clipRect(60, 0, 120, 120);
        c.drawColor(Color.GREEN);
        sym = new DrawableSticker(new BitmapDrawable(a.getResources(), b));
        view.addSticker(sym);
        cx = view.getWidth() / 2f;
        cy = view.getHeight() / 2f;
        // addSticker must centre the new sticker in the view; every offset below builds on that.
        assertArrayEquals(new float[]{cx, cy}, sym.getCenter(), 0.01f);
    }

    /**
     * One event with a pointer per x,y pair, ids 0 upward, all at time 0; for pointer down or up
     * the caller puts the pointer index into action.
     */
    void touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
            pc[i].pressure = pc[i].size = 1;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    /**
     * A down and an up at the same place, with no move between them.
     */
    void tap(float... p) {
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_UP, p);
    }

    /**
     * Renders the whole view, borders and icons included, into a bitmap of its size.
     */
    Bitmap shot() {
        Bitmap s = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(s));
        return s;
    }

    /**
     * Drains the looper so fragment transactions commit, then returns what sits in
     * edit_filter_fragment4, or null.
     */
    Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.edit_filter_fragment4);
    }

    @Test
    public void dragAndPinchMoveScaleAndTurnOnlyTheStickerUnderTheFinger() {
        Matrix cut0 = new Matrix(cut.matrix);
        // A drag that starts on sym's centre moves sym alone, by the same 200 and -250.
        drag(cx, cy, cx + 200, cy - 250);
        assertArrayEquals(new float[]{cx + 200, cy - 250}, sym.getCenter(), 0.01f);
        assertEquals(cut0, cut.matrix);
        Matrix sym0 = new Matrix(sym.matrix);
        // two fingers across the cut-out, 100 px apart, turn to 200 px apart down it
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(MotionEvent.ACTION_DOWN, cx - 50, cy);
        touch(MotionEvent.ACTION_POINTER_DOWN | second, cx - 50, cy, cx + 50, cy);
        touch(MotionEvent.ACTION_MOVE, cx, cy - 100, cx, cy + 100);
        touch(MotionEvent.ACTION_POINTER_UP | second, cx, cy - 100, cx, cy + 100);
        touch(MotionEvent.ACTION_UP, cx, cy - 100);
        // sym has moved away, so the pinch lands on cut and selects it.
        assertSame(cut, view.getCurrentSticker());
        // twice the size and a quarter turn about the fingers' midpoint: top-left (-100,-100) goes to (200,-200)
        assertArrayEquals(new float[]{cx + 200, cy - 200}, cut.getCorner(0), 0.5f);
        assertArrayEquals(new float[]{cx, cy}, cut.getCenter(), 0.5f);
        assertEquals(sym0, sym.matrix);
        Bitmap s = shot();
        // Doubled, cut's red middle spans cx±100, so cx+90 is red; sym at its new place shows blue
        // left of its centre and green right.
        assertEquals(Color.RED, s.getPixel((int) cx + 90, (int) cy));
        assertEquals(Color.BLUE, s.getPixel((int) cx + 170, (int) cy - 250));
        assertEquals(Color.GREEN, s.getPixel((int) cx + 230, (int) cy - 250));
    }

    @Test
    public void iconTapsFlipFadeResizeAndDeleteTheSelectedSticker() {
        Matrix cut0 = new Matrix(cut.matrix);
        // sym is selected after addSticker, so its corner 1 icon takes the tap.
        tap(sym.getCorner(1));
        assertTrue(sym.flipped);
        Bitmap s = shot();
        // After the flip green lies left of the centre and blue right.
        assertEquals(Color.GREEN, s.getPixel((int) cx - 30, (int) cy));
        assertEquals(Color.BLUE, s.getPixel((int) cx + 30, (int) cy));

        tap(sym.getCorner(2));
        // The fade bar opens at 100.
        assertEquals(View.VISIBLE, EditActivity.symbolSeekBar.getVisibility());
        assertEquals(100, EditActivity.symbolSeekBar.getProgress());
        EditActivity.symbolSeekBar.setProgress(40);
        // 40 percent of 255 is 102.
        assertEquals(102, sym.alpha);
        // the faded sticker over the cut-out's clear edge
        assertEquals(102, Color.alpha(shot().getPixel((int) cx - 55, (int) cy)), 1);

        float[] corner = sym.getCorner(3);
        drag(corner[0], corner[1], cx - 120, cy + 120);
        // twice as far from the centre and a quarter turn on: the corner follows the finger
        assertArrayEquals(new float[]{cx - 120, cy + 120}, sym.getCorner(3), 0.5f);
        assertArrayEquals(new float[]{cx, cy}, sym.getCenter(), 0.5f);

        // Deleting sym must leave cut exactly as before, unflipped and fully opaque.
        tap(sym.getCorner(0));
        assertEquals(Arrays.asList(cut), view.stickers);
        assertEquals(cut0, cut.matrix);
        assertTrue(!cut.flipped && cut.alpha == 255);
        // With sym gone, cx-30 shows the cut-out's red again.
        assertEquals(Color.RED, shot().getPixel((int) cx - 30, (int) cy));
    }

    @Test
    public void aTouchOnThePictureClosesTheFrameStrip() {
        EditTest.click(EditTest.root(a), R.string.edit_frames);
        assertEquals(View.VISIBLE, EditActivity.frameRecyclerView.getVisibility());
        // (cx-90, cy-90) is on the cut-out but outside sym, which reaches 60 px from the centre.
        tap(cx - 90, cy - 90);
        assertEquals(View.GONE, EditActivity.frameRecyclerView.getVisibility());
        assertTrue(EditActivity.isEditing);
        assertSame(cut, view.getCurrentSticker());
    }

    /**
     * Text width over font height at size 100; this ratio depends on the typeface, not the size,
     * so it can be compared with a sticker bitmap's aspect.
     */
    static float ratio(Typeface typeface, String text) {
        Paint p = new Paint();
        p.setTypeface(typeface);
        p.setTextSize(100);
        return p.measureText(text) / (p.getFontMetrics().descent - p.getFontMetrics().ascent);
    }

    @Test
    public void textDoneAddsOneStickerInTheAppTypefaceCancelAndEmptyAddNone() {
        String text = "Hello sticker";
        // a monospace typeface makes the text's width-to-height ratio tell it apart from the default one
        AppConstants.typeface = Typeface.MONOSPACE;
        // Typed text with Done adds one sticker; empty text with Done, and Cancel, add none, so
        // the count stays 3 after each pass.
        for (String typed : new String[]{text, "", "cancelled"}) {
            EditTest.click(EditTest.root(a), R.string.edit_text);
            TextFragment f = (TextFragment) shown();
            // The filter layout takes clicks while the text fragment is up, and closing must undo
            // that.
            assertTrue(EditActivity.filterLayout.isClickable());
            f.editText.setText(typed);
            f.getView().findViewById(typed.equals("cancelled") ? R.id.text_fragment_cancel : R.id.text_fragment_done).performClick();
            assertNull(shown());
            assertFalse(EditActivity.filterLayout.isClickable());
            assertEquals(3, view.stickers.size());
        }
        Bitmap t = ((BitmapDrawable) view.stickers.get(2).drawable).getBitmap();
        float mono = ratio(Typeface.MONOSPACE, text);
        // The aspect must match monospace within 3 percent, while the default typeface differs by
        // over 20, so the wrong typeface cannot pass.
        assertEquals(mono, t.getWidth() / (float) t.getHeight(), mono * 0.03f);
        assertTrue(Math.abs(ratio(Typeface.DEFAULT, text) - mono) > mono * 0.2f);
        int[] px = new int[t.getWidth() * t.getHeight()];
        t.getPixels(px, 0, t.getWidth(), 0, 0, t.getWidth(), t.getHeight());
        // More than one pixel in 20 is black, so the text is drawn in black.
        assertTrue(Arrays.stream(px).filter(p -> p == Color.BLACK).count() > px.length / 20);
    }

    @Test
    public void aTappedSymbolIsAddedAndThePickerCloses() {
        EditTest.click(EditTest.root(a), R.string.edit_symbols);
        StickerFragment f = (StickerFragment) shown();
        // One grid cell per sampleImageIds entry.
        assertEquals(AppConstants.sampleImageIds.length, f.gridView.getAdapter().getCount());
        View cell = f.gridView.getChildAt(5);
        // Picks item 5; the picker must close and the third sticker must hold that cell's bitmap.
        assertTrue(f.gridView.performItemClick(cell, 5, 5));
        assertNull(shown());
        assertEquals(3, view.stickers.size());
        Bitmap added = ((BitmapDrawable) view.stickers.get(2).drawable).getBitmap();
        assertTrue(added.sameAs(((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap()));
        assertTrue(added.sameAs(((BitmapDrawable) a.getDrawable(AppConstants.sampleImageIds[5])).getBitmap()));
        // Comparing with entry 4 shows the match does not come from all samples looking alike.
        assertFalse(added.sameAs(((BitmapDrawable) a.getDrawable(AppConstants.sampleImageIds[4])).getBitmap()));
    }

    @Test
    public void lockedFromAWorkerThreadDrawsNoBorderOrIconsAndIgnoresTouches() throws Exception {
        Bitmap stickersOnly = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing each sticker alone gives the picture without borders or icons; unlocked, the
        // view draws more than this.
        for (DrawableSticker s : view.stickers) s.draw(new Canvas(stickersOnly));
        assertFalse(EditTest.samePixels(shot(), stickersOnly));
        Throwable[] error = {null};
        // setLocked is called off the main thread and must not throw there.
        Thread worker = new Thread(() -> {
            try {
                view.setLocked(true);
            } catch (Throwable e) {
                error[0] = e;
            }
        });
        worker.start();
        worker.join();
        assertNull(error[0]);
        // Drains the main looper so anything the call posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isLocked());
        assertTrue(EditTest.samePixels(shot(), stickersOnly));
        Matrix sym0 = new Matrix(sym.matrix);
        drag(cx, cy, cx + 100, cy + 100);
        // Neither a drag nor a tap on the delete corner may change sym while locked.
        tap(sym.getCorner(0));
        assertEquals(sym0, sym.matrix);
        assertEquals(Arrays.asList(cut, sym), view.stickers);
    }

    @Test
    public void hitTestingTopMostWinsIconsComeFirstAndTurnedStickersCount() {
        // Both stickers cover the centre; sym, added last, is on top and takes the tap.
        tap(cx, cy);
        assertSame(sym, view.getCurrentSticker());
        tap(cx - 90, cy - 90);
        assertSame(cut, view.getCurrentSticker());
        // Reselects sym so its icons are live for the next tap.
        tap(cx, cy);
        // beside the symbol's top-right corner, over the cut-out: its flip icon takes the tap
        tap(cx + 70, cy - 70);
        assertTrue(sym.flipped);
        assertSame(sym, view.getCurrentSticker());
        // turned 45 degrees the symbol reaches 85 px right of its centre, and no longer 55,55
        sym.matrix.postRotate(45, cx, cy);
        // (cx-90, cy-90) is still outside the turned sym.
        tap(cx - 90, cy - 90);
        assertSame(cut, view.getCurrentSticker());
        // The turned half diagonal is 60·√2 ≈ 84.9 px, so 75 px right of the centre is inside sym.
        tap(cx + 75, cy);
        assertSame(sym, view.getCurrentSticker());
        // The turned sticker is tested by its rotated shape, not its unturned box, so this point
        // must fall through to cut.
        tap(cx + 55, cy + 55);
        assertSame(cut, view.getCurrentSticker());
    }
}
