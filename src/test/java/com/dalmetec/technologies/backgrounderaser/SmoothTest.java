/*
 * Checks SmoothActivity, which takes the eraser's cut-out from EraserActivity's static fields and
 * shows it over one of six tiled patterns. setUp() fills those statics before each test with the
 * original picture's uri, a cut-out whose background is transparent and a pattern index, and
 * clears SmoothActivity.sourceBitmap and the progress dialog so nothing from an earlier test leaks
 * in. Tests go through start(), which keeps the controller statically for a later destroy, and
 * read the shown bitmaps back from the image views. Saving writes into the DCIM album and is
 * awaited through EditTest.idleUntil.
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

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;
import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;
import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SmoothActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;

import unnamed.AppConstants;
import unnamed.ImageUtils;

/** Issue 5: the smooth screen shows, drags, softens and saves the eraser's cut-out, and goes home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmoothTest {
    /**
     * A 200x160 picture whose subject fills the middle half in each direction, the square that
     * softened() scans.
     */
    static final int W = 200, H = 160, BG = Color.rgb(40, 160, 220), SUBJECT = Color.rgb(230, 40, 30);
    /**
     * Indexed by backgroundIndex - 1, so index 1 is tbg and 6 is tbg5.
     */
    static final int[] PATTERNS = {R.drawable.tbg, R.drawable.tbg1, R.drawable.tbg2, R.drawable.tbg3, R.drawable.tbg4, R.drawable.tbg5};

    @Before
    public void setUp() throws Exception {
        EraserActivity.imageUri = TestPictures.save(RuntimeEnvironment.getApplication(), TestPictures.picture(W, H, BG, SUBJECT), "smooth.png");
        // The eraser's result: the same picture with its background pixels cleared.
        EraserActivity.finalBitmap = TestPictures.picture(W, H, Color.TRANSPARENT, SUBJECT);
        // 1 selects the first pattern, tbg.
        EraserActivity.backgroundIndex = 1;
        // Static and set by the seek bar, so cleared to keep one test's softened bitmap out of the
        // next.
        SmoothActivity.sourceBitmap = null;
        // Cleared so the save test checks the dialog created in this run.
        AppConstants.progressDialog = null;
    }

    /**
     * Static so the back test can destroy the activity start() built.
     */
    static ActivityController<SmoothActivity> controller;

    /**
     * Builds SmoothActivity with an explicit intent, runs it to resumed and drains the looper so
     * layout and posted image work are done.
     */
    static SmoothActivity start() {
        controller = Robolectric.buildActivity(SmoothActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmoothActivity.class)).setup();
        SmoothActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Casts to BitmapDrawable, so another drawable type fails with a cast error.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void showsTheCutOutFittedOverTheChosenPattern() {
        // Index 2 uses tbg1 and 5 uses tbg4.
        for (int index : new int[] {2, 5}) {
            EraserActivity.backgroundIndex = index;
            // Rebuilt for each pass so each activity starts from an unchanged cut-out.
            EraserActivity.finalBitmap = TestPictures.picture(W, H, Color.TRANSPARENT, SUBJECT);
            SmoothActivity activity = start();
            int width = activity.mainLayout.getWidth(), height = activity.mainLayout.getHeight();
            // The layout must be wider than the 200 px picture, so the fit scales it up.
            assertTrue(width > W && height > 0);
            Bitmap front = shown(activity.mainImage);
            assertEquals(width, front.getWidth());
            // Fitted to the layout's width with the height kept in proportion; a 600 px width
            // gives 600*160/200 = 480, with one pixel allowed for rounding.
            assertEquals(width * H / W, front.getHeight(), 1);
            assertEquals(SUBJECT, front.getPixel(width / 2, front.getHeight() / 2));
            // Near the corner the scaled cut-out is still fully transparent.
            assertEquals(0, Color.alpha(front.getPixel(2, 2)));

            Bitmap back = shown(activity.backgroundImage);
            assertEquals(width, back.getWidth());
            assertEquals(height, back.getHeight());
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // inScaled false decodes the tile at its file size, so its pixel grid matches the
            // repeat in the background.
            opts.inScaled = false;
            Bitmap tile = BitmapFactory.decodeResource(activity.getResources(), PATTERNS[index - 1], opts);
            for (int[] p : new int[][] {{0, 0}, {width - 1, height - 1}, {width / 3, height / 2}}) {
                // Tiling means pixel (x,y) equals the tile at (x mod tile width, y mod tile
                // height), checked at both corners and one inner point.
                assertEquals(tile.getPixel(p[0] % tile.getWidth(), p[1] % tile.getHeight()), back.getPixel(p[0], p[1]));
            }
        }
    }

    @Test
    public void aPictureThatAlreadyFitsGrowsOnlyUntilOneSideFillsTheBox() {
        // a square on a landscape box is limited by the box's height
        Bitmap fitted = ImageUtils.scaleToFit(TestPictures.picture(100, 100, BG, SUBJECT), 300, 200);
        // Reaching 300 wide would make the square 300 tall, past 200, so both sides stop at 200.
        assertEquals("200x200", fitted.getWidth() + "x" + fitted.getHeight());
    }

    @Test
    public void dragMovesThePicture() {
        SmoothActivity activity = start();
        long t = SystemClock.uptimeMillis();
        // Down at (100,200) and a move to (160,170): 60 px right and 30 px up.
        activity.mainImage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        activity.mainImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 160, 170, 0));
        activity.mainImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 160, 170, 0));
        // The drag becomes translation only; the scale stays 1.
        assertEquals(60f, activity.mainImage.getTranslationX(), 0.5f);
        assertEquals(-30f, activity.mainImage.getTranslationY(), 0.5f);
        assertEquals(1f, activity.mainImage.getScaleX(), 0f);
    }

    /** Pixels of the subject's square (opaque in the cut-out) that the bar made less than opaque. */
    static int softened(Bitmap bitmap) {
        int count = 0;
        for (int y = H / 4; y < H * 3 / 4; y++) {
            for (int x = W / 4; x < W * 3 / 4; x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) < 255) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void smoothBarSoftensTheEdgesAndKeepsTheResult() {
        SmoothActivity activity = start();
        // Kept so step 0 can be shown to give back this very bitmap.
        Bitmap cutOut = EraserActivity.finalBitmap;
        int previous = -1;
        // Steps 2 then 6 must soften more pixels each time; 0 must then restore the cut-out
        // untouched.
        for (int step : new int[] {2, 6, 0}) {
            activity.seekBar.setProgress(step);
            Bitmap kept = SmoothActivity.sourceBitmap;
            // The result is stored in sourceBitmap and the same bitmap is shown.
            assertSame(kept, shown(activity.mainImage));
            assertEquals(W, kept.getWidth());
            assertEquals(H, kept.getHeight());
            assertEquals(0, Color.alpha(kept.getPixel(1, 1)));
            assertEquals(SUBJECT, kept.getPixel(W / 2, H / 2));
            if (step == 0) {
                assertSame(cutOut, kept);
                assertEquals(0, softened(kept));
            } else {
                int edge = softened(kept);
                assertTrue("step " + step + " softened " + edge + " after " + previous, edge > previous);
                // A pixel step/2 px inside the square's left edge, x = 51 for step 2 and 53 for
                // step 6, must be partly transparent.
                int partly = Color.alpha(kept.getPixel(W / 4 + step / 2, H / 2));
                assertTrue(partly > 0 && partly < 255);
                previous = edge;
            }
        }
    }

    @Test
    public void saveWritesTheTransparentPngThenOpensEdit() throws Exception {
        SmoothActivity activity = start();
        // Softening at 3 lets the saved edge alpha be told apart from the cut-out's.
        activity.seekBar.setProgress(3);
        Bitmap kept = SmoothActivity.sourceBitmap;
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
        // Taken before the click to bracket the timestamp in the file name.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.save_image_btn).performClick();
        // Saving finishes later; waits until the activity has started something.
        EditTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!AppConstants.progressDialog.isShowing());

        File[] files = album.listFiles();
        assertEquals(1, files.length);
        String name = files[0].getName();
        assertTrue(name, name.matches("Bgs_\\d{8}_\\d{6}\\.png"));
        // Characters 4 to 18 are the yyyyMMdd_HHmmss stamp after Bgs_; a second is allowed back
        // because the name drops milliseconds.
        long stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").parse(name.substring(4, 19)).getTime();
        assertTrue(stamp >= before - 1000 && stamp <= System.currentTimeMillis());
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(W, saved.getWidth());
        assertEquals(H, saved.getHeight());
        assertEquals(0, Color.alpha(saved.getPixel(1, 1)));
        assertEquals(0, Color.alpha(saved.getPixel(W - 2, H - 2)));
        assertEquals(SUBJECT, saved.getPixel(W / 2, H / 2));
        int x = W / 4 + 1;
        // x = 51 lies on the softened edge; the file keeps the kept bitmap's alpha there, which is
        // not opaque.
        assertEquals(Color.alpha(kept.getPixel(x, H / 2)), Color.alpha(saved.getPixel(x, H / 2)));
        assertNotEquals(255, Color.alpha(saved.getPixel(x, H / 2)));
        assertEquals("Save PNG Successfully", ShadowToast.getTextOfLatestToast());

        // a write that fails (the album's name is taken by a file) is not shown as a success
        files[0].delete();
        assertTrue(album.delete() && album.createNewFile());
        // Reset so a stale success toast cannot satisfy the null check.
        ShadowToast.reset();
        activity.findViewById(R.id.save_image_btn).performClick();
        // This wait needs another started activity, so the failed save is expected to move on as
        // well.
        EditTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        album.delete();
    }

    @Test
    public void backButtonAndBackKeyGoHome() {
        SmoothActivity activity = start();
        // Way 0 is the on-screen back button, way 1 a full down and up of the back key.
        for (int way = 0; way < 2; way++) {
            if (way == 0) {
                activity.findViewById(R.id.btn_back).performClick();
            } else {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull("way " + way, next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Home is opened with CLEAR_TOP, so screens above it are dropped from the task.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        // The receiver is registered while the activity lives and released on destroy.
        assertTrue(TestPictures.registered(activity.networkReceiver));
        controller.destroy();
        assertFalse(TestPictures.registered(activity.networkReceiver));
    }
}
