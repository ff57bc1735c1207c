/*
 * Drives EditActivity under Robolectric on a 360x640 dp xhdpi screen. open() seeds the static
 * cut-out bitmaps, builds the activity and idles until the sticker is laid out. Each test then
 * clicks controls and checks the background bitmap, the save area, the frame strip or the files in
 * the DCIM album. The tests share static state in AppConstants, EditActivity and SmoothActivity,
 * and the Picasso singleton that one test swaps by reflection; reset() and restore() set these
 * back around every test. Background work is awaited with idleUntil, which EraserTest also calls.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmetec.technologies.backgrounderaser.activity.*;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCropActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.reflector.*;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

import unnamed.*;

/**
 * The edit screen (issue 6): opening on frame00, the offline and online frame strip, gallery and
 * colour backgrounds, saving to DCIM/Background Eraser and FinalActivity, and the back dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditTest {
    // the cut-out SmoothActivity hands over: a red square on a transparent background
    static final int CUT_W = 200;
    /**
     * A copy of AppConstants.frameImageUrls taken before each test, because the online test
     * overwrites an entry of that shared array in place.
     */
    String[] imageUrls;

    @Before
    public void reset() {
        // selectedPath is checked as null after a back without saving, and showRateDialog is
        // checked as false before FinalActivity's home button, so both static values must start
        // cleared in every test.
        AppConstants.selectedPath = null;
        AppConstants.showRateDialog = false;
        // The copy is a clone because the array itself is written to later; restore() puts this
        // untouched copy back.
        imageUrls = AppConstants.frameImageUrls.clone();
    }

    @After
    public void restore() throws Exception {
        AppConstants.frameImageUrls = imageUrls;
        // Clears Picasso's static singleton so the test downloader installed in the online test
        // does not serve later tests.
        picasso(null);
    }

    /** Idles the main looper while background work (AsyncTasks, Picasso) runs, for up to 10 s. */
    static void idleUntil(BooleanSupplier done) {
        // At most 1000 rounds, each with 10 ms of looper time and a real 10 ms sleep, which gives
        // roughly 10 s in all. The real sleep lets worker threads make progress between idles,
        // because Robolectric's looper clock alone does not run them.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is read once more after the loop, so a test fails here with "timed out"
        // instead of going on with half-finished work.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Kept static so a test can destroy the activity built by open(); it holds the controller of
     * the latest open() only.
     */
    static ActivityController<EditActivity> controller;

    /** EditActivity as SmoothActivity starts it, once LoadFrameTask has laid out frame00 and the cut-out. */
    static EditActivity open() {
        // The same bitmap becomes both hand-over statics, as if SmoothActivity had just finished,
        // and isEditing is reset before the build.
        SmoothActivity.sourceBitmap = TestPictures.picture(CUT_W, CUT_W, Color.TRANSPARENT, Color.RED);
        EraserActivity.finalBitmap = SmoothActivity.sourceBitmap;
        EditActivity.isEditing = false;
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(EditActivity.class, new Intent(app, EditActivity.class)).setup();
        EditActivity a = controller.get();
        // setup() returns before the frame and sticker are placed. The test waits until exactly
        // one sticker exists and the sticker view has a non-zero width, which means layout has
        // happened.
        idleUntil(() -> EditActivity.stickerView.stickers.size() == 1 && EditActivity.stickerView.getWidth() > 0);
        return a;
    }

    /** Clicks the view of the screen (or dialog) whose text is the string. */
    static void click(View root, int text) {
        ArrayList<View> found = new ArrayList<>();
        String s = root.getResources().getString(text);
        // FIND_VIEWS_WITH_TEXT also returns views whose text only contains the string, so the loop
        // below keeps only an exact match.
        root.findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(s)) {
                // performClick returns true only when a click listener ran, so a label with no
                // handler fails the test. Idling afterwards runs the work the click posted.
                assertTrue(v.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no view " + s);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static Bitmap background(EditActivity a) {
        return ((BitmapDrawable) a.editImageLayout.getBackground()).getBitmap();
    }

    static Bitmap frame(Context c, int pos) {
        // Decodes the bundled frame at a strip position, with the resource's density scaling
        // applied, for comparison with the laid background.
        return BitmapFactory.decodeResource(c.getResources(), AppConstants.frameIds[pos]);
    }

    /** The background and the save area have the size the fitted frame00 has on open. */
    static void assertFrameSized(EditActivity a, Bitmap bg) {
        Bitmap f = frame(a, 0);
        // Width and height are compared as one "WxH" string so that a failure shows both sizes
        // together.
        assertEquals(f.getWidth() + "x" + f.getHeight(), bg.getWidth() + "x" + bg.getHeight());
        assertEquals(f.getWidth(), a.saveLayout.getLayoutParams().width);
        assertEquals(f.getHeight(), a.saveLayout.getLayoutParams().height);
    }

    /**
     * Compares only the ARGB values pixel by pixel, unlike Bitmap.sameAs, which also compares the
     * bitmap config. It returns false when the sizes differ, though a's pixels are read first.
     */
    static boolean samePixels(Bitmap a, Bitmap b) {
        int w = a.getWidth(), h = a.getHeight();
        int[] pa = new int[w * h], pb = new int[w * h];
        a.getPixels(pa, 0, w, 0, 0, w, h);
        if (b.getWidth() != w || b.getHeight() != h) return false;
        b.getPixels(pb, 0, w, 0, 0, w, h);
        return Arrays.equals(pa, pb);
    }

    static List<RecyclerView.ViewHolder> rows() {
        RecyclerView strip = EditActivity.frameRecyclerView;
        // The strip is laid out on idle. Only attached children are collected, so the list holds
        // the rows placed on screen, in child order.
        shadowOf(Looper.getMainLooper()).idle();
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            rows.add(strip.getChildViewHolder(strip.getChildAt(i)));
        }
        assertTrue(rows.size() >= 3);
        return rows;
    }

    static void picasso(Picasso p) throws Exception {
        // Picasso keeps its default instance in a private static field named singleton; setting it
        // by reflection replaces or clears that instance.
        java.lang.reflect.Field f = Picasso.class.getDeclaredField("singleton");
        f.setAccessible(true);
        f.set(null, p);
    }

    static File[] album() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName).listFiles();
        // listFiles gives null when the DCIM album folder does not exist yet, which is turned into
        // an empty array so that before/after comparisons still work.
        return files == null ? new File[0] : files;
    }

    @Test
    public void opensWithTheCutOutAsAStickerOverFrame00() {
        EditActivity a = open();
        // The first strip frame is the starting background, and the sticker wraps the very bitmap
        // SmoothActivity handed over, not a copy of it.
        assertTrue(background(a).sameAs(frame(a, 0)));
        assertFrameSized(a, background(a));
        // Beyond the layout params, the laid-out save area must actually measure the background's
        // size.
        assertEquals(background(a).getWidth(), a.saveLayout.getWidth());
        assertEquals(background(a).getHeight(), a.saveLayout.getHeight());
        DrawableSticker s = EditActivity.stickerView.stickers.get(0);
        assertSame(SmoothActivity.sourceBitmap, ((BitmapDrawable) s.drawable).getBitmap());
        assertTrue(a.progressBar.getVisibility() != View.VISIBLE && !AppConstants.progressDialog.isShowing());
    }

    @Test
    public void offlineFrameStripTogglesAndATapLaysThatFrame() {
        EditActivity a = open();
        View strip = EditActivity.frameRecyclerView;
        // The strip starts hidden, and each Frames click toggles it. With no network the adapter
        // holds the 10 bundled frames.
        assertEquals(View.GONE, strip.getVisibility());
        click(root(a), R.string.edit_frames);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(10, EditActivity.frameRecyclerView.getAdapter().getItemCount());
        click(root(a), R.string.edit_frames);
        assertEquals(View.GONE, strip.getVisibility());
        click(root(a), R.string.edit_frames);
        // Rows 2 and 3 are tapped in turn. The last assertion shows these two frames differ, so
        // each sameAs check really proves the tapped frame was applied.
        for (int pos : new int[]{2, 3}) {
            EditActivity.FrameViewHolder row = (EditActivity.FrameViewHolder) rows().get(pos);
            // Offline rows show no loading spinner.
            assertEquals(View.GONE, row.progressBar.getVisibility());
            assertTrue(row.imageView.performClick());
            assertTrue("frame " + pos, background(a).sameAs(frame(a, pos)));
            assertFrameSized(a, background(a));
        }
        assertFalse(frame(a, 2).sameAs(frame(a, 3)));
    }

    @Test
    public void connectivityBroadcastsSwitchTheStripAndOnlineRowsLoadThroughPicasso() throws Exception {
        EditActivity a = open();
        // Picasso's downloads are served here (no remote host): row 1 fails, the others load
        Set<String> asked = ConcurrentHashMap.newKeySet();
        // The downloader blocks on this latch, so every row is still loading when the spinners are
        // checked. countDown then lets all downloads finish at once.
        CountDownLatch release = new CountDownLatch(1);
        Bitmap thumb = TestPictures.picture(40, 40, Color.GREEN, Color.GREEN);
        picasso(new Picasso.Builder(a).downloader(new Downloader() {
            public Response load(Uri uri, int policy) throws IOException {
                asked.add(uri.toString());
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                // Only row 1's thumbnail fails with an IOException; every other URL returns the
                // same 40x40 green bitmap.
                if (uri.toString().equals(AppConstants.frameThumbnailUrls[1])) throw new IOException("not found");
                return new Response(thumb, false, 0);
            }

            public void shutdown() {
            }
        }).build());
        // With the shadow connectivity manager's default network info, this broadcast makes the
        // activity report a network.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.hasNetwork);
        click(root(a), R.string.edit_frames);
        // Online the strip lists 69 frames instead of the 10 bundled ones.
        assertEquals(69, EditActivity.frameRecyclerView.getAdapter().getItemCount());
        List<RecyclerView.ViewHolder> rows = rows();
        for (RecyclerView.ViewHolder h : rows) {
            assertEquals(View.VISIBLE, ((EditActivity.FrameViewHolder) h).progressBar.getVisibility());
        }
        release.countDown();
        // Waits for each visible row's spinner to go, which happens for both the successful loads
        // and row 1's failure.
        idleUntil(() -> rows.stream().allMatch(h -> ((EditActivity.FrameViewHolder) h).progressBar.getVisibility() == View.GONE));
        for (RecyclerView.ViewHolder h : rows) {
            int pos = h.getAdapterPosition();
            assertTrue(asked.contains(AppConstants.frameThumbnailUrls[pos]));
            // Every row has asked for its own thumbnail URL. Only row 1, whose download failed, is
            // left without a drawable.
            assertEquals(pos != 1, ((EditActivity.FrameViewHolder) h).imageView.getDrawable() != null);
        }

        // a tap downloads frameImageUrls[pos] with LoadUrlTask behind the progress bar; here the URL
        // is a local BMP file (Java hands PNG and JPEG URLs' content over as AWT images, not streams)
        File bmp = new File(a.getExternalCacheDir(), "online_frame.bmp");
        // A 360x480 24-bit BMP: a 54-byte header and then 3 bytes per pixel. BMP stores pixels as
        // blue, green, red, so 0xFF, 0, 0xFF makes every pixel magenta.
        ByteBuffer b = ByteBuffer.allocate(54 + 360 * 480 * 3).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 'B').put((byte) 'M').putInt(b.capacity()).putInt(0).putInt(54).putInt(40).putInt(360).putInt(480)
                .putShort((short) 1).putShort((short) 24).putInt(0).putInt(360 * 480 * 3).putLong(0).putLong(0);
        while (b.hasRemaining()) b.put((byte) 0xFF).put((byte) 0).put((byte) 0xFF);
        Files.write(bmp.toPath(), b.array());
        // Row 2 now points at the local file URI, and the slot is restored by restore() after the
        // test.
        AppConstants.frameImageUrls[2] = bmp.toURI().toString();
        ((EditActivity.FrameViewHolder) rows.get(2)).imageView.performClick();
        // The spinner shows while the frame downloads, and the background is checked only after it
        // hides.
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        idleUntil(() -> a.progressBar.getVisibility() == View.GONE);
        Bitmap bg = background(a);
        assertFrameSized(a, bg);
        // A corner pixel and the far corner both being magenta shows the whole 360x480 picture was
        // scaled to frame00's size.
        assertEquals(Color.MAGENTA, bg.getPixel(5, 5));
        assertEquals(Color.MAGENTA, bg.getPixel(bg.getWidth() - 1, bg.getHeight() - 1));

        // offline again: the ten bundled frames, without progress bars
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // The network info set just above is now disconnected, so this broadcast switches the
        // strip back to the 10 offline frames without spinners.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.hasNetwork);
        assertEquals(10, EditActivity.frameRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, ((EditActivity.FrameViewHolder) rows().get(0)).progressBar.getVisibility());
    }

    /** Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100x100 bitmap: run Android's code instead. */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) {
            // The reflector calls the framework's own static getBitmap, so the picked URI is
            // decoded through the ContentResolver.
            return reflector(Media.class).getBitmap(cr, url);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Media {
            @Static
            @Direct
            Bitmap getBitmap(ContentResolver cr, Uri url);
        }
    }

    @Test
    @Config(shadows = RealMediaBitmaps.class)
    public void aCroppedGalleryPictureBecomesTheBackground() throws Exception {
        EditActivity a = open();
        click(root(a), R.string.edit_photo);
        // The Photo button must start a pick intent for a result. The picked picture is saved
        // first and then handed back as the result's data.
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = TestPictures.save(a, TestPictures.picture(300, 400, Color.GREEN, Color.YELLOW), "gallery.png");
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen is really built from the crop intent, and whatever result code and data
        // it set are fed back to EditActivity unchanged.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(a).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Bitmap bg = background(a);
        assertFrameSized(a, bg);
        assertEquals(Color.GREEN, bg.getPixel(5, 5));
        // The picture is 300x400 with a green background and a yellow middle. The result is scaled
        // to frame00's size, so a corner is green and the centre is yellow.
        assertEquals(Color.YELLOW, bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));
    }

    @Test
    public void colourPickerOpensOnTheLastColourAndOkLaysAPlainBackground() {
        EditActivity a = open();
        int last = Color.WHITE;
        // Three rounds: the first two accept with OK, the third cancels. Each touch is a fraction
        // of the wheel's width for both x and y.
        float[][] touches = {{0.9f, 0.5f}, {0.5f, 0.9f}, {0.1f, 0.5f}};
        for (int i = 0; i < 3; i++) {
            click(root(a), R.string.edit_color);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ColorPickerView wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
            // The picker must open on the last accepted colour, starting from white.
            assertEquals(last, wheel.getSelectedColor());
            long t = SystemClock.uptimeMillis();
            float x = wheel.getWidth() * touches[i][0], y = wheel.getWidth() * touches[i][1];
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            int picked = wheel.getSelectedColor();
            assertNotEquals(last, picked);
            Bitmap before = background(a);
            // Rounds 0 and 1 press OK (positive), and round 2 presses Cancel (negative).
            dialog.getButton(i < 2 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            Bitmap bg = background(a);
            if (i == 2) {
                // cancel: background and remembered colour stay
                assertSame(before, bg);
                assertEquals(last, EditActivity.getPickedColor(a));
                break;
            }
            assertFrameSized(a, bg);
            for (int[] p : new int[][]{{0, 0}, {bg.getWidth() - 1, bg.getHeight() - 1}, {bg.getWidth() / 2, bg.getHeight() / 3}}) {
                // Colours are compared as hex strings so that a failure prints readable ARGB
                // values; the corners and an inner point all carry the picked colour.
                assertEquals(Integer.toHexString(picked), Integer.toHexString(bg.getPixel(p[0], p[1])));
            }
            last = picked;
        }
    }

    /**
     * Depth-first search that returns the first view of the type, starting with v itself, or null
     * when none exists.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void saveWritesTheBackgroundWithTheCutOutAndFinalActivityShowsIt() throws Exception {
        // both saves from one screen, as when the user comes back from FinalActivity
        EditActivity a = open();
        // Round 0 uses the Save button; round 1 saves from the back dialog on the same screen.
        for (int way = 0; way < 2; way++) {
            List<File> before = Arrays.asList(album());
            if (way == 0) {
                click(root(a), R.string.save);
            } else {
                a.onBackPressed();
                ShadowDialog.getLatestDialog().findViewById(R.id.back_save_dialog_save).performClick();
            }
            // peek does not consume the started intent, so getNextStartedActivity below still
            // returns FinalActivity. Once consumed, the next round waits for a fresh start.
            idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            File saved = new File(AppConstants.selectedPath);
            // The file must be a new .png in the album, which selectedPath points at.
            assertTrue(saved.getName().endsWith(".png") && !before.contains(saved));
            assertTrue(Arrays.asList(album()).contains(saved));
            // the background with the cut-out drawn where the sticker is, and no border or icons
            Bitmap expected = background(a).copy(Bitmap.Config.ARGB_8888, true);
            // The expected picture is the current background with the source drawn through the
            // sticker's own matrix, so no border or handle icons may appear in the file.
            new Canvas(expected).drawBitmap(SmoothActivity.sourceBitmap, EditActivity.stickerView.stickers.get(0).matrix, null);
            Bitmap file = BitmapFactory.decodeFile(saved.getPath());
            assertTrue("way " + way, samePixels(file, expected));
            // Saving must not leave the sticker view locked.
            assertFalse(EditActivity.stickerView.isLocked());
            assertEquals(Color.RED, file.getPixel(file.getWidth() / 2, file.getHeight() / 2));

            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
            FinalActivity fin = Robolectric.buildActivity(FinalActivity.class, next).setup().get();
            assertTrue(((BitmapDrawable) fin.imageView.getDrawable()).getBitmap().sameAs(file));
            assertFalse(AppConstants.showRateDialog);
            fin.findViewById(R.id.final_home).performClick();
            // Home in FinalActivity sets the rate-dialog flag, finishes and starts MainActivity.
            // The flag is cleared again so that round 1 can check it as false.
            assertTrue(AppConstants.showRateDialog && fin.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(fin).getNextStartedActivity().getComponent().getClassName());
            AppConstants.showRateDialog = false;
        }
    }

    @Test
    public void cropMenuWithoutACropFragmentDoesNothingAndLeavingReleasesTheReceiver() {
        EditActivity a = open();
        // With no crop fragment the crop item starts nothing. Neither it nor Home starts an
        // activity.
        shadowOf(a).clickMenuItem(R.id.menu_crop);
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertNull(shadowOf(a).getNextStartedActivity());
        // The network receiver stays registered while the screen lives and is gone after destroy.
        assertTrue(TestPictures.registered(a.networkReceiver));
        controller.destroy();
        assertFalse(TestPictures.registered(a.networkReceiver));
    }

    @Test
    public void backAsksAndNoStaysYesLeavesWithoutSaving() {
        EditActivity a = open();
        List<File> before = Arrays.asList(album());
        click(root(a), R.string.back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.back_save_dialog_no).performClick();
        // No closes the dialog and keeps the activity running.
        assertFalse(dialog.isShowing() || a.isFinishing());
        a.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.back_save_dialog_yes).performClick();
        // One second of looper time is idled so that whatever Yes posts has run before finishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(AppConstants.selectedPath);
        // Leaving with Yes writes no file to the album and sets no saved path.
        assertEquals(before, Arrays.asList(album()));
    }
}
