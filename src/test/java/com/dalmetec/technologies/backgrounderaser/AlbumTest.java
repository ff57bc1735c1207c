/*
 * Robolectric tests of the album screen against real files in the public DCIM folder named
 * AppConstants.appName. Each test saves pictures through TestPictures, moves them into that folder
 * and records each subject colour by path. It then starts MyAlbumActivity and waits for its
 * background scan before checking the grid, the viewer, deletion, the header buttons and the
 * receiver's registration. The activities expose their state through statics (recyclerView,
 * imagePaths, progressDialog, pictureDeleted), which the assertions read directly.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;
import com.dalmetec.technologies.backgrounderaser.activity.MyAlbumActivity;
import com.dalmetec.technologies.backgrounderaser.activity.MyAlbumViewImageActivity;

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
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import unnamed.AppConstants;

/** Issue 9: My Album lists DCIM/Background Eraser, opens a picture in the viewer, and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlbumTest {
    Application app;
    File folder;
    /** Subject colour of each saved picture, by path. */
    final Map<String, Integer> colours = new HashMap<>();

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
        // pictureDeleted is static and would carry over from an earlier test. The delete test
        // expects it false after the rescan, so every test starts it false.
        MyAlbumViewImageActivity.pictureDeleted = false;
    }

    /**
     * Builds a picture from white and the subject colour with TestPictures, saves it, then moves
     * it into the album folder so the scan finds it. The map key is the absolute path, which must
     * equal the strings the album lists for the colour lookups to work.
     */
    void savePicture(String name, int w, int h, int subject) throws Exception {
        // Files.move fails when the target's parent directory is missing, so the folder is created
        // first.
        folder.mkdirs();
        File saved = new File(TestPictures.save(app, TestPictures.picture(w, h, Color.WHITE, subject), name).getPath());
        File target = new File(folder, name);
        Files.move(saved.toPath(), target.toPath());
        colours.put(target.getAbsolutePath(), subject);
    }

    /** Waits for LoadAlbumTask (a real AsyncTask) to end and the grid to be laid out. */
    static void waitForScan() throws Exception {
        // Polls at most 500 times, 10 ms apart (about five seconds), idling the main looper each
        // round so the task's results posted to the main thread are delivered. The assert fails if
        // the dialog is still showing after that.
        for (int i = 0; i < 500 && AppConstants.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AppConstants.progressDialog.isShowing());
        // One more idle lets the grid lay out its cells after the scan's results arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<MyAlbumActivity> album() throws Exception {
        ActivityController<MyAlbumActivity> controller = Robolectric.buildActivity(MyAlbumActivity.class).setup();
        waitForScan();
        return controller;
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void gridShowsOneThumbnailPerSavedPicture() throws Exception {
        savePicture("a.png", 240, 160, Color.RED);
        savePicture("b.png", 200, 300, Color.BLUE);
        album();
        assertEquals(View.VISIBLE, MyAlbumActivity.recyclerView.getVisibility());
        assertEquals(2, MyAlbumActivity.recyclerView.getChildCount());
        View first = MyAlbumActivity.recyclerView.getChildAt(0), second = MyAlbumActivity.recyclerView.getChildAt(1);
        // The same top but a different left means the two cells sit side by side in one row.
        assertTrue("two columns", first.getTop() == second.getTop() && first.getLeft() != second.getLeft());
        for (int pos = 0; pos < 2; pos++) {
            View item = MyAlbumActivity.recyclerView.findViewHolderForAdapterPosition(pos).itemView;
            Bitmap thumb = shown(item.findViewById(R.id.frame_image));
            // Both sources (240 x 160 and 200 x 300) exceed this 120 x 150 bound in at least one
            // side, so a full-size bitmap would fail.
            assertTrue("thumbnail is downscaled", thumb.getWidth() <= 120 && thumb.getHeight() <= 150);
            // The colour is looked up by the path listed at this position, so the check holds
            // whatever order the scan returned.
            int colour = colours.get(MyAlbumActivity.imagePaths.get(pos));
            assertEquals(colour, thumb.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2));
        }
        assertEquals("album files left open", 0, openInAlbum());
    }

    /** How many of this process's open files lie in the album folder. */
    long openInAlbum() throws Exception {
        // The canonical path is used because the /proc/self/fd links resolve to canonical targets.
        // Links that cannot be read count as outside the folder.
        Path album = folder.getCanonicalFile().toPath();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).startsWith(album);
                } catch (IOException e) {
                    return false;
                }
            }).count();
        }
    }

    @Test
    public void emptyOrMissingFolderHidesTheGrid() throws Exception {
        // Runs first with an empty folder, then with it deleted. delete() removes only an empty
        // directory, which holds here because nothing was saved.
        for (boolean exists : new boolean[]{true, false}) {
            if (exists) {
                folder.mkdirs();
            } else {
                folder.delete();
            }
            album();
            // Confirms the setup took effect, so the hidden grid is really checked in both cases.
            assertEquals(exists, folder.isDirectory());
            assertEquals(View.GONE, MyAlbumActivity.recyclerView.getVisibility());
        }
    }

    @Test
    public void openingTheSecondShowsItAndDeletingItLeavesOneThumbnail() throws Exception {
        savePicture("a.png", 240, 160, Color.RED);
        savePicture("b.png", 200, 300, Color.BLUE);
        ActivityController<MyAlbumActivity> controller = album();
        MyAlbumActivity album = controller.get();
        String second = MyAlbumActivity.imagePaths.get(1);
        MyAlbumActivity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.frame_image).performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(MyAlbumViewImageActivity.class.getName(), open.getComponent().getClassName());
        // Pausing and stopping mirror the album going behind the viewer, so restart() later runs
        // the album's return path.
        controller.pause().stop();

        MyAlbumViewImageActivity viewer = Robolectric.buildActivity(MyAlbumViewImageActivity.class, open).setup().get();
        Bitmap picture = shown(viewer.findViewById(R.id.view_image_picture));
        // The viewer shows the full 200 x 300 picture, not the thumbnail. (100, 150) is its
        // centre.
        assertEquals(200, picture.getWidth());
        assertEquals(300, picture.getHeight());
        assertEquals((int) colours.get(second), picture.getPixel(100, 150));

        viewer.findViewById(R.id.view_image_delete).performClick();
        assertFalse(new File(second).exists());
        assertTrue(viewer.isFinishing());

        // Coming back triggers a fresh scan. After it, the flag is false again and only the first
        // picture is listed.
        controller.restart().resume();
        waitForScan();
        assertFalse(MyAlbumViewImageActivity.pictureDeleted);
        assertEquals(1, MyAlbumActivity.imagePaths.size());
        assertFalse(MyAlbumActivity.imagePaths.contains(second));
        assertEquals(1, MyAlbumActivity.recyclerView.getChildCount());
    }

    /** The header's text buttons (they have no id): 0 back, 2 more apps. */
    static View header(MyAlbumActivity album, int index) {
        return ((ViewGroup) album.findViewById(R.id.my_album_header6)).getChildAt(index);
    }

    @Test
    public void backGoesHomeAndLeavingReleasesTheReceiver() throws Exception {
        ActivityController<MyAlbumActivity> controller = album();
        MyAlbumActivity album = controller.get();
        header(album, 0).performClick();
        Intent home = shadowOf(album).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP makes home reuse an existing MainActivity, dropping the screens above it
        // instead of stacking another copy.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Checked before and after destroy: the receiver registered while the screen lives must be
        // unregistered by destroy.
        assertTrue(TestPictures.registered(album.networkReceiver));
        controller.destroy();
        assertFalse(TestPictures.registered(album.networkReceiver));
    }

    @Test
    public void moreAppsOpensTheDeveloperPageOrToastsWhenNothingCanOpenIt() throws Exception {
        MyAlbumActivity album = album().get();
        header(album, 2).performClick();
        Intent page = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(AppConstants.developerPageUrl, page.getDataString());
        // No toast yet, because the view intent was started normally.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Makes the shadow application throw ActivityNotFoundException when no activity resolves
        // the intent, which drives the click into its toast branch.
        shadowOf(app).checkActivities(true);
        header(album, 2).performClick();
        assertNull(shadowOf(album).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
