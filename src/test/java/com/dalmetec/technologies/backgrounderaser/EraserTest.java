/*
 * Drives EraserActivity under Robolectric. start() saves a generated picture and launches the
 * activity on its URI as intent data. startImported() then waits for the delayed import and keeps
 * the imported bitmap as original. Each test presses the activity's buttons or sends built
 * MotionEvents to the eraser view or main layout. It then checks the eraser view's bitmap, the
 * pattern behind it, button states, dialogs or the shared preferences. A tool's target sits a
 * fixed distance above the finger, so most gestures are given that many pixels below the pixels
 * they should change. Before each test the tutorial preference is switched off and the static
 * bitmaps are nulled.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SmoothActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;

import unnamed.AppConstants;

/**
 * The eraser screen's jobs, through EraserActivity's own buttons and touches on its eraser view.
 * Default screen: 320 x 470 px, so the picture box is 320 x 350 (canvasHeight). Picture A (160x120,
 * plain grey background, red subject in its middle half) is imported as 320x240, subject
 * [80,240) x [60,180). Touches reach the eraser view in its own (= bitmap) pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class EraserTest {
    /**
     * BG fills picture A and SUBJECT is its middle half, so after the 2x import the subject covers
     * [80,240) x [60,180) of the 320x240 bitmap.
     */
    static final int BG = Color.rgb(200, 200, 200), SUBJECT = Color.rgb(200, 30, 30);
    final Context app = RuntimeEnvironment.getApplication();
    EraserActivity a;
    ActivityController<EraserActivity> controller;
    /**
     * The eraser view's bitmap right after import, used as the unedited state for later
     * comparisons.
     */
    Bitmap original;

    @Before
    public void reset() {
        // Tutorial off unless a test turns it on, and no bitmaps are left over from an earlier
        // test in EraserActivity's statics.
        tutorial(false);
        EraserActivity.finalBitmap = null;
        EraserActivity.backgroundBitmap = null;
    }

    void tutorial(boolean on) {
        // commit() writes synchronously, so the value is in place before the activity reads it on
        // create.
        app.getSharedPreferences(AppConstants.prefsName, 0).edit().putBoolean("needForTut", on).commit();
    }

    /** Starts the screen on the picture as MainActivity does (no waiting). */
    EraserActivity start(Bitmap picture, String name) throws Exception {
        // imageUri is static and set before the build, and the same URI is also passed as the
        // intent data.
        EraserActivity.imageUri = TestPictures.save(app, picture, name);
        Intent intent = new Intent(app, EraserActivity.class).setData(EraserActivity.imageUri);
        controller = Robolectric.buildActivity(EraserActivity.class, intent).setup();
        a = controller.get();
        return a;
    }

    /** Starts on picture A and waits for the 1 s DelayedInitRunnable and the import thread. */
    void startImported() throws Exception {
        start(TestPictures.picture(160, 120, BG, SUBJECT), "a.png");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second covers the delayed runnable. After that the test polls until the eraser view
        // exists and the latest dialog, the progress one, has closed.
        EditTest.idleUntil(() -> a.eraserView != null && !ShadowDialog.getLatestDialog().isShowing());
        original = a.eraserView.getFinalBitmap();
    }

    void click(int id) {
        a.findViewById(id).performClick();
        // Idles after the click so that anything it posted has run before the test checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks undo or redo and waits for its dialog and thread. */
    void history(int id) throws InterruptedException {
        click(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Undo and redo run behind a dialog; the step is complete once it has closed.
        EditTest.idleUntil(() -> !dialog.isShowing());
    }

    /** A gesture of one finger through the given points (x0, y0, x1, y1, ...) on the eraser view. */
    void drag(float... p) {
        press(p);
        // The last x,y pair is repeated for the up event so the finger lifts where it stopped.
        lift(p[p.length - 2], p[p.length - 1]);
    }

    void lift(float x, float y) {
        a.eraserView.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same gesture without lifting the finger. */
    void press(float... p) {
        // The first point is ACTION_DOWN and every later one is ACTION_MOVE. The looper is idled
        // only once, after the whole path.
        for (int i = 0; i < p.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            a.eraserView.dispatchTouchEvent(event(action, p[i], p[i + 1]));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the magnifier shows 60 px above its centre (150 px circle at (90, 90), 2x): 30 bitmap px above the target. */
    static int magnified() {
        View v = EraserActivity.shaderView;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // The shader view is drawn into a fresh bitmap. Pixel (90, 30) is where the magnifier
        // shows the image 30 bitmap px above the target.
        return b.getPixel(90, 30);
    }

    static MotionEvent event(int action, float... xy) {
        // One pointer per x,y pair, with ids 0..n-1, a finger tool type and full pressure and
        // size. The event comes from the touchscreen so touch handlers treat it as a real finger.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Two fingers on main_rel, 40 px apart around (160, 175), spread to 40 * scale px. */
    void pinch(float scale) {
        View v = a.mainLayout;
        // d is half the final spread. Scale 2 gives d = 40, so the fingers end at x 120 and 200,
        // 80 px apart against the 40 px they started with.
        float d = 20 * scale;
        v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 140, 175));
        // The second finger's down carries pointer index 1 in the action bits, as Android encodes
        // it.
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 140, 175, 180, 175));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 160 - d, 175, 160 + d, 175));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160 - d, 175, 160 + d, 175));
        v.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 160 - d, 175));
        shadowOf(Looper.getMainLooper()).idle();
    }

    Bitmap shown() {
        return a.eraserView.getFinalBitmap();
    }

    static boolean cleared(Bitmap b, int x, int y) {
        // Erased pixels are told apart by alpha 0 alone, whatever their colour channels hold.
        return Color.alpha(b.getPixel(x, y)) == 0;
    }

    static Bitmap shownBitmap(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @Test
    public void importFitsThePictureToTheBoxOverTheTbgPattern() throws Exception {
        // A: 160x120 fills the width (320x240). B: a 3:4 photo is limited by the 350 px height.
        Object[][] cases = {{TestPictures.picture(160, 120, BG, SUBJECT), 320, 240},
                {TestPictures.picture(150, 200, Color.BLUE, Color.YELLOW), 262, 350}};
        // Decoded once, the tbg tile gives the corner pixels the background box must show.
        int[] tbg = tile(R.drawable.tbg);
        for (Object[] c : cases) {
            Bitmap picture = (Bitmap) c[0];
            start(picture, "pic" + c[1] + ".png");
            click(R.id.auto_btn);
            // A tool pressed before the import finishes only shows a toast, and no eraser view
            // exists yet.
            assertEquals(app.getString(R.string.import_img_warning), ShadowToast.getTextOfLatestToast());
            assertNull(a.eraserView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            EditTest.idleUntil(() -> a.eraserView != null && !ShadowDialog.getLatestDialog().isShowing());
            Bitmap b = shown();
            // Case B: 150x200 scaled to the 350 px height gives a width of 350 * 150 / 200 =
            // 262.5, which ends up as 262.
            int w = (Integer) c[1], h = (Integer) c[2];
            assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
            // Pixel (1,1) keeps the picture's background colour and the centre keeps its subject
            // colour, so content is scaled and not cropped.
            assertEquals(picture.getPixel(1, 1), b.getPixel(1, 1));
            assertEquals(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2), b.getPixel(w / 2, h / 2));
            assertSame(a.mainLayout, a.eraserView.getParent());
            Bitmap back = shownBitmap(a.backgroundImage);
            assertEquals(a.screenWidth + "x" + a.canvasHeight, back.getWidth() + "x" + back.getHeight());
            assertEquals(tbg[0], back.getPixel(0, 0));
            // The tile's bottom-right pixel reappears at the same spot in the box, which holds
            // when the pattern is repeated at its own pixel size starting at the corner.
            assertEquals(tbg[1], back.getPixel(tbg[2] - 1, tbg[3] - 1));
        }
    }

    /** A gallery provider that serves its pictures (from the external cache) but no file path column. */
    public static class PathlessPictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has only a display-name column, so any lookup of a file-path column finds
            // nothing.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getExternalCacheDir(), uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void importReadsAPictureWhoseProviderGivesNoFilePath() throws Exception {
        Robolectric.setupContentProvider(PathlessPictures.class, "pathless");
        start(TestPictures.picture(160, 120, BG, SUBJECT), "a.png");
        // Swapped after setup() but before the looper is idled, so the delayed import reads this
        // pathless URI and not the one passed to start().
        EraserActivity.imageUri = Uri.parse("content://pathless/a.png");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditTest.idleUntil(() -> a.eraserView != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("320x240", shown().getWidth() + "x" + shown().getHeight());
        assertEquals(SUBJECT, shown().getPixel(160, 120));
    }

    /** Top-left and bottom-right pixel, width and height of a pattern's tile. */
    int[] tile(int id) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inScaled false keeps the resource's own pixel size instead of scaling it to the screen
        // density.
        o.inScaled = false;
        Bitmap t = BitmapFactory.decodeResource(app.getResources(), id, o);
        return new int[]{t.getPixel(0, 0), t.getPixel(t.getWidth() - 1, t.getHeight() - 1), t.getWidth(), t.getHeight()};
    }

    @Test
    public void eraseClearsUnderTheOffsetBrushAndRestoreBringsItBack() throws Exception {
        startImported();
        click(R.id.erase_btn);
        // The radius progress of 20 gives a brush of about 18 to 23 px at 1x: the points 18 px
        // above and below the stroke are cleared, while 23 px is kept.
        a.radiusSeekBar.setProgress(20);
        a.offsetSeekBar.setProgress(200); // 50 px above the finger
        // Finger at y 150, so the brush erases along y 100 from x 40 to 100. Before the lift, the
        // magnifier at (100, 70) still shows the subject.
        press(40, 150, 70, 150, 100, 150);
        assertEquals(SUBJECT, magnified()); // (100, 70): above the brush, in the subject
        lift(100, 150);
        // After the lift the sampled magnifier pixel reads 0, fully transparent.
        assertEquals(0, magnified());
        Bitmap b = shown();
        for (int[] p : new int[][]{{40, 100}, {70, 100}, {100, 100}, {70, 82}, {70, 118}}) {
            assertTrue(p[0] + "," + p[1], cleared(b, p[0], p[1]));
        }
        // These points lie under the finger itself (70,150), just past the brush's reach above and
        // below (y 77, 123), or beyond the stroke's ends (x 17, 123), and must be unchanged.
        for (int[] p : new int[][]{{70, 150}, {70, 77}, {70, 123}, {123, 100}, {17, 100}}) {
            assertEquals(p[0] + "," + p[1], original.getPixel(p[0], p[1]), b.getPixel(p[0], p[1]));
        }
        click(R.id.restore_btn);
        assertEquals(View.VISIBLE, a.shadedImageView.getVisibility());
        int tinted = shownBitmap(a.shadedImageView).getPixel(10, 10);
        // In restore mode an overlay shows the picture with a green tint, green leading red by
        // more than 40 at pixel (10,10).
        assertTrue(Color.green(tinted) > Color.red(tinted) + 40);
        // Restoring along the same path brings back every erased pixel, so the bitmap equals the
        // original again.
        drag(40, 150, 70, 150, 100, 150);
        assertTrue(shown().sameAs(original));
        click(R.id.erase_btn);
        assertEquals(View.GONE, a.shadedImageView.getVisibility());
    }

    @Test
    public void autoTapRemovesThePlainBackgroundAndKeepsTheSubject() throws Exception {
        startImported();
        click(R.id.auto_btn);
        // The auto tool, tapped once on a background pixel, removes every BG pixel and leaves each
        // SUBJECT pixel. The grid check samples every third pixel.
        drag(20, 95); // the target, 75 px above, is background
        Bitmap b = shown();
        for (int y = 0; y < 240; y += 3) {
            for (int x = 0; x < 320; x += 3) {
                boolean subject = x >= 80 && x < 240 && y >= 60 && y < 180;
                assertEquals(x + "," + y, subject ? SUBJECT : 0, b.getPixel(x, y));
            }
        }
    }

    @Test
    public void lassoCutsTheOutsideOrWithInsideCutTheInside() throws Exception {
        startImported();
        click(R.id.lasso_btn);
        for (boolean inside : new boolean[]{false, true}) {
            // Outside cut clears what lies outside the drawn loop; inside cut clears what lies
            // within it. Each pass is undone so the second starts from the original.
            click(inside ? R.id.inside_cut_lay : R.id.outside_cut_lay);
            // targets (75 px above the finger) round the subject: (70,50) (250,50) (250,190) (70,190)
            drag(70, 125, 250, 125, 250, 265, 70, 265);
            Bitmap b = shown();
            for (int[] p : new int[][]{{10, 10}, {300, 230}, {160, 20}}) {
                assertEquals(!inside, cleared(b, p[0], p[1]));
            }
            for (int[] p : new int[][]{{160, 120}, {75, 55}, {245, 185}}) {
                assertEquals(inside, cleared(b, p[0], p[1]));
            }
            history(R.id.btn_undo);
            assertTrue(shown().sameAs(original));
        }
    }

    @Test
    public void zoomPinchScalesWithoutEditingAndTheBrushKeepsItsScreenSize() throws Exception {
        startImported();
        click(R.id.zoom_btn);
        pinch(2);
        // Two fingers spread from 40 to 80 px set both scales of main_rel to 2.
        assertEquals(2f, a.mainLayout.getScaleX(), 0.01f);
        assertEquals(2f, a.mainLayout.getScaleY(), 0.01f);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // One finger moving from (100,100) to (130,110) pans the layout by (30,10).
            a.mainLayout.dispatchTouchEvent(action == MotionEvent.ACTION_DOWN ? event(action, 100, 100) : event(action, 130, 110));
        }
        assertEquals(30f, a.mainLayout.getTranslationX(), 0.01f); // one finger moves it
        assertEquals(10f, a.mainLayout.getTranslationY(), 0.01f);
        // In zoom mode a tap on the picture neither edits nor adds an undo step.
        drag(160, 120);
        assertTrue(shown().sameAs(original));
        assertFalse(a.undoButton.isEnabled());
        click(R.id.erase_btn);
        a.radiusSeekBar.setProgress(20);
        a.offsetSeekBar.setProgress(190); // 40 px on screen = 20 bitmap px at 2x
        drag(160, 120);
        Bitmap b = shown();
        // At 2x the same radius progress covers about 8 to 12 bitmap px around (160,100): 8 px
        // away is cleared and 12 px is not. This is half the 1x brush seen in the erase test, so
        // the brush keeps its size on screen.
        assertTrue(cleared(b, 160, 100) && cleared(b, 160, 92) && cleared(b, 168, 100));
        assertFalse(cleared(b, 160, 88) || cleared(b, 172, 100) || cleared(b, 160, 80));
    }

    @Test
    public void undoAndRedoStepThroughEveryAction() throws Exception {
        startImported();
        Bitmap[] states = new Bitmap[5];
        states[0] = original;
        // Right after import there is no history, so both buttons are disabled.
        assertFalse(a.undoButton.isEnabled() || a.redoButton.isEnabled());
        int[] tools = {R.id.erase_btn, R.id.restore_btn, R.id.auto_btn, R.id.lasso_btn};
        // Erase a stroke, restore part of it, tap auto on the subject target (160,120), then lasso
        // round the subject. Each step must change the bitmap, enable undo and clear redo.
        float[][] gestures = {{40, 150, 100, 150}, {40, 150, 60, 150}, {160, 195}, {70, 125, 250, 125, 250, 265, 70, 265}};
        for (int i = 0; i < 4; i++) {
            click(tools[i]);
            drag(gestures[i]);
            states[i + 1] = shown();
            assertFalse(states[i + 1].sameAs(states[i]));
            assertTrue(a.undoButton.isEnabled());
            assertFalse(a.redoButton.isEnabled());
        }
        // Four undos walk back to the imported state, disabling undo at the start. Four redos walk
        // forward again, disabling redo at the end.
        for (int i = 3; i >= 0; i--) {
            history(R.id.btn_undo);
            assertTrue("undo to " + i, shown().sameAs(states[i]));
            assertEquals(i > 0, a.undoButton.isEnabled());
            assertTrue(a.redoButton.isEnabled());
        }
        for (int i = 1; i <= 4; i++) {
            history(R.id.btn_redo);
            assertTrue("redo to " + i, shown().sameAs(states[i]));
            assertTrue(a.undoButton.isEnabled());
            assertEquals(i < 4, a.redoButton.isEnabled());
        }
    }

    @Test
    public void backgroundButtonCyclesTheSixPatterns() throws Exception {
        startImported();
        int[] patterns = {R.drawable.tbg1, R.drawable.tbg2, R.drawable.tbg3, R.drawable.tbg4, R.drawable.tbg5, R.drawable.tbg};
        for (int i = 0; i < 6; i++) {
            click(R.id.btn_bg);
            // The first click makes the index 2, and it climbs to 6 before the sixth click wraps
            // it to 1. The patterns shown meanwhile run tbg1 to tbg5 and then tbg.
            assertEquals(i < 5 ? i + 2 : 1, EraserActivity.backgroundIndex);
            int[] tile = tile(patterns[i]);
            Bitmap back = shownBitmap(a.backgroundImage);
            assertEquals(tile[0], back.getPixel(0, 0));
            assertEquals(tile[1], back.getPixel(tile[2] - 1, tile[3] - 1));
            // The next pattern's corner must differ, so each check tells neighbouring patterns
            // apart.
            assertNotEquals(tile(patterns[(i + 1) % 6])[0], back.getPixel(0, 0));
        }
    }

    @Test
    public void arrowsHideAndShowTheToolBar() throws Exception {
        startImported();
        a.downLayout.performClick();
        // The slide animation starts with the bar still visible; after 500 ms the bar is gone and
        // the arrow row shows.
        assertSame(a.slideDownAnimation, a.upButtonsLayout.getAnimation());
        assertEquals(View.VISIBLE, a.upButtonsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, a.upButtonsLayout.getVisibility());
        assertEquals(View.VISIBLE, a.downButtonsLayout.getVisibility());
        a.upButton.performClick();
        assertEquals(View.VISIBLE, a.upButtonsLayout.getVisibility());
        assertSame(a.slideUpAnimation, a.upButtonsLayout.getAnimation());
        assertEquals(View.VISIBLE, a.downButtonsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, a.downButtonsLayout.getVisibility());
    }

    @Test
    public void backAsksAndOnlyYesLeaves() throws Exception {
        startImported();
        // No keeps the activity; Yes finishes it. Either way the dialog closes.
        for (int answer : new int[]{R.id.back_dialog_no, R.id.back_dialog_yes}) {
            click(R.id.btn_back);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(answer).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(answer == R.id.back_dialog_yes, a.isFinishing());
        }
        // The connectivity receiver stays registered until destroy.
        assertTrue(TestPictures.registered(a.connectivityReceiver));
        controller.destroy();
        assertFalse(TestPictures.registered(a.connectivityReceiver));
    }

    @Test
    public void saveOpensSmoothWithTheEditedPictureAtItsImportedSize() throws Exception {
        startImported();
        click(R.id.erase_btn);
        // Erasing at the default target (20,20) clears background there, while (20,60) a little
        // lower keeps BG.
        drag(20, 95);
        click(R.id.save_image_btn);
        EditTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SmoothActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppConstants.progressDialog.isShowing());
        Bitmap b = EraserActivity.finalBitmap;
        // Smooth gets the edited bitmap at its imported 320x240 size.
        assertEquals("320x240", b.getWidth() + "x" + b.getHeight());
        assertTrue(cleared(b, 20, 20));
        assertEquals(SUBJECT, b.getPixel(160, 120));
        assertEquals(BG, b.getPixel(20, 60));
    }

    @Test
    public void tutorialWalksTheToolsInOrderAndEndsAtZoom() throws Exception {
        tutorial(true);
        startImported();
        View[] tools = {a.autoButton, a.eraseButton, a.restoreButton, a.lassoButton, a.zoomButton};
        View[] hints = {a.autoLayout, a.eraseLayout, a.restoreLayout, a.lassoLayout, a.zoomLayout};
        for (View tool : tools) {
            // With the tutorial on, every tool and back start disabled and the arrow layout is
            // shown.
            assertFalse(tool.isEnabled());
        }
        assertFalse(a.backButton.isEnabled());
        assertEquals(View.VISIBLE, a.arrowUpLayout.getVisibility());
        // The up arrow hides its layout after the 500 ms animation and unlocks the first tool,
        // auto, with its hint.
        click(R.id.btn_up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, a.arrowUpLayout.getVisibility());
        assertTrue(tools[0].isEnabled());
        assertEquals(View.VISIBLE, hints[0].getVisibility());
        // Each tool, once pressed, hides its hint and shows a description. One gesture with it
        // then hides the description and enables the next tool with its hint.
        float[][] gestures = {{20, 95}, {40, 150, 100, 150}, {40, 150, 100, 150}, {70, 125, 250, 125, 250, 265, 70, 265}};
        for (int i = 0; i < 4; i++) {
            tools[i].performClick();
            assertEquals(View.GONE, hints[i].getVisibility());
            assertEquals(View.VISIBLE, a.descLayout.getVisibility());
            assertFalse(tools[i + 1].isEnabled());
            drag(gestures[i]);
            assertEquals(View.GONE, a.descLayout.getVisibility());
            assertTrue(tools[i + 1].isEnabled());
            assertEquals(View.VISIBLE, hints[i + 1].getVisibility());
        }
        tools[4].performClick();
        assertEquals(View.GONE, hints[4].getVisibility());
        // Pressing zoom alone does not finish the tutorial; the preference stays on until a pinch
        // is made.
        assertTrue(AppConstants.prefs.getBoolean("needForTut", false));
        pinch(1.5f);
        // The pinch ends the tutorial: the preference and firstLaunch turn off, back is enabled,
        // and back now brings the normal leave dialog.
        assertFalse(AppConstants.prefs.getBoolean("needForTut", true));
        assertFalse(AppConstants.firstLaunch);
        assertTrue(a.backButton.isEnabled());
        assertEquals(View.GONE, a.descLayout.getVisibility());
        click(R.id.btn_back);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.back_dialog_yes));
    }

    @Test
    public void tutorialBackOffersContinueOrSkip() throws Exception {
        tutorial(true);
        // Back is pressed without waiting for the import.
        start(TestPictures.picture(160, 120, BG, SUBJECT), "a.png");
        for (int answer : new int[]{R.id.skip_dialog_continue, R.id.skip_dialog_skip}) {
            a.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(answer).performClick();
            assertFalse(dialog.isShowing());
            boolean skipped = answer == R.id.skip_dialog_skip;
            // Continue keeps the tutorial state and its arrow. Skip turns the preference and
            // firstLaunch off, hides the arrow and enables the tools and back. Neither answer
            // finishes the activity.
            assertEquals(!skipped, AppConstants.prefs.getBoolean("needForTut", true));
            assertEquals(!skipped, AppConstants.firstLaunch);
            assertEquals(skipped, a.zoomButton.isEnabled() && a.autoButton.isEnabled() && a.backButton.isEnabled());
            assertEquals(skipped ? View.GONE : View.VISIBLE, a.arrowUpLayout.getVisibility());
        }
        assertFalse(a.isFinishing());
    }
}
