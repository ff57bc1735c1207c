/*
 * Drives the app's first screens under Robolectric: the splash's storage request, the home
 * screen's tutorial, rate and exit dialogs, its promo grid and menu, and a gallery pick that goes
 * through the uCrop activity into the eraser. Each test builds fresh activities through home(),
 * which keeps the newest controller in homeController so a test can destroy it. AppConstants and
 * EraserActivity hold static state that outlives a test, so reset() clears the rate flag and the
 * eraser's uri and grants storage before each one. pick() and crop() must run in that order:
 * pick() hands back the gallery result, and crop() then expects the crop request to be the next
 * started activity.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;
import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;
import com.dalmetec.technologies.backgrounderaser.activity.MyAlbumActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SplashScreenActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import unnamed.AppConstants;

/** Issue 3: the splash, the home screen's dialogs and promo grid, and a picked photo through the crop to the eraser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainFlowTest {
    /**
     * Both storage permissions; the splash test compares this length with the request the splash
     * records.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Short names for grant results, so each denial case reads as a row of two.
     */
    static final int OK = PackageManager.PERMISSION_GRANTED, NO = PackageManager.PERMISSION_DENIED;
    Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Static, so a value left by an earlier test would otherwise pop the rate dialog over
        // every new home screen.
        AppConstants.showRateDialog = false;
        // Also static; the failed-crop test asserts it stays null, which holds only if each test
        // starts from null.
        EraserActivity.imageUri = null;
        // The splash opens the home screen only once storage is granted.
        shadowOf(app).grantPermissions(STORAGE);
    }

    /**
     * Controller of the most recent home(); each call overwrites it, so destroy() reaches only the
     * newest activity.
     */
    ActivityController<MainActivity> homeController;

    /**
     * Builds, creates, starts and resumes a fresh MainActivity, then runs all queued main-looper
     * work so posted dialogs and layout exist before the test looks.
     */
    MainActivity home() {
        homeController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeController.get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs whatever falls due in that span.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Pops the next started activity, so a second call sees the one after it; fails unless it is
     * an ACTION_VIEW whose data equals the parsed url.
     */
    static void assertOpens(Activity activity, String url) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened for " + url, view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(url), view.getData());
    }

    @Test
    public void splashAsksForStorageOpensHomeAtOnceOnADenialAndAfterTheDelayOnAGrant() {
        // Every case in the loop needs storage refused when the splash first checks it during
        // setup().
        shadowOf(app).denyPermissions(STORAGE);
        // Each row refuses at least one of the two permissions; every such answer must open home
        // at once, with no looper idling.
        for (int[] denial : new int[][]{{NO, NO}, {OK, NO}, {NO, OK}}) {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // setup() has already run onCreate, so the request is recorded by now; 7 is the
            // request code the splash is expected to use.
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            assertEquals(7, asked.requestCode);
            assertEquals(STORAGE.length, asked.requestedPermissions.length);
            // Drains anything started before the answer, so the next pop belongs to the permission
            // result.
            shadowOf(splash).getNextStartedActivity();
            splash.onRequestPermissionsResult(7, STORAGE, denial);
            Intent home = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
        // The granted case: home must not open until exactly splashDelay ms have passed.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(splash).getNextStartedActivity();
        shadowOf(app).grantPermissions(STORAGE);
        splash.onRequestPermissionsResult(7, STORAGE, new int[]{OK, OK});
        // Idling one ms short of the delay and then one more brackets the posted start exactly.
        idle(SplashScreenActivity.splashDelay - 1);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void albumFolderIsMadeWhenStorageIsGranted() {
        // DCIM/<appName>, the folder the home screen is expected to create.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
        // Only the parent is made, so exists() below shows whether the home screen made the album
        // itself.
        album.getParentFile().mkdirs();
        shadowOf(app).denyPermissions(STORAGE);
        home();
        assertFalse(album.exists());
        // Only the write permission is granted; read stays denied, so write alone must be enough
        // for the folder.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home();
        assertTrue(album.isDirectory());
    }

    @Test
    public void tutorialShowsOnFirstStartOkStoresItAndTutorialButtonShowsItAgain() {
        MainActivity home = home();
        // A fresh install shows the tutorial as the latest dialog.
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        tutorial.findViewById(R.id.tutorial_dialog_ok).performClick();
        assertFalse(tutorial.isShowing());
        // OK stores needForTut as false; the true default makes the check fail if nothing was
        // written.
        assertFalse(app.getSharedPreferences("tutorial_praferences", 0).getBoolean("needForTut", true));

        // Counting all shown dialogs around a second home() proves the stored flag keeps the
        // tutorial from showing again.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity next = home();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // main_rate_text1 reopens the tutorial; the dialog must be a new one that still has the
        // tutorial's OK button.
        next.findViewById(R.id.main_rate_text1).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != tutorial && again.isShowing());
        assertNotNull(again.findViewById(R.id.tutorial_dialog_ok));
        // Reopening puts needForTut back to true in AppConstants.prefs; the false default keeps a
        // missing key from passing.
        assertTrue(AppConstants.prefs.getBoolean("needForTut", false));
    }

    @Test
    public void cropMenuWithoutACropFragmentDoesNothingAndLeavingReleasesTheReceiver() {
        MainActivity home = home();
        // With no crop fragment attached, neither the crop item nor the up button may start
        // anything.
        shadowOf(home).clickMenuItem(R.id.menu_crop);
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertNull(shadowOf(home).getNextStartedActivity());
        // networkReceiver is registered while home lives and must be released by destroy.
        assertTrue(TestPictures.registered(home.networkReceiver));
        homeController.destroy();
        assertFalse(TestPictures.registered(home.networkReceiver));
    }

    @Test
    public void promoGridShowsTheFiveAppsAndOpensOnlyTheRealLinks() {
        MainActivity home = home();
        // The item count follows promoTitles while the loop walks promoUrls, so the two arrays
        // must line up by index.
        assertEquals(AppConstants.promoTitles.length, home.appRecycler.getAdapter().getItemCount());
        for (int i = 0; i < AppConstants.promoUrls.length; i++) {
            // The holder is used without a null check, so every position must be laid out at the
            // configured screen size.
            MainActivity.AppViewHolder holder = (MainActivity.AppViewHolder) home.appRecycler.findViewHolderForAdapterPosition(i);
            assertEquals(AppConstants.promoTitles[i], holder.label.getText().toString());
            assertNotNull(holder.image.getDrawable());
            holder.image.performClick();
            // Entries 1 and 2 are the ones without a real link; tapping them must start nothing,
            // while each other entry opens its url.
            if (i == 1 || i == 2) {
                assertNull("empty promo entry " + i + " opened something", shadowOf(home).getNextStartedActivity());
            } else {
                assertOpens(home, AppConstants.promoUrls[i]);
            }
        }
    }

    @Test
    public void rateDialogRateOpensTheStoreLaterAsksAgainNoCloses() {
        // Each pass sets the flag and builds a new home, so every button is tried on a fresh
        // dialog.
        for (int button : new int[]{R.id.rate_dialog_rate, R.id.rate_dailog_later, R.id.rate_dialog_no}) {
            AppConstants.showRateDialog = true;
            MainActivity home = home();
            // Showing the dialog clears the flag, so it does not return by itself.
            assertFalse(AppConstants.showRateDialog);
            Dialog rate = ShadowDialog.getLatestDialog();
            rate.findViewById(button).performClick();
            assertFalse(rate.isShowing());
            if (button == R.id.rate_dialog_rate) {
                assertOpens(home, AppConstants.appStoreUrl);
            } else {
                assertNull(shadowOf(home).getNextStartedActivity());
            }
            // Only later sets the flag again, so the next home shows the dialog once more; rate
            // and no leave it false.
            assertEquals(button == R.id.rate_dailog_later, AppConstants.showRateDialog);
            if (button == R.id.rate_dailog_later) {
                home();
                assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rate_dialog_rate));
            }
        }
        // The last button tried was no, so a new home must not show the rate dialog.
        home();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rate_dialog_rate));
    }

    @Test
    public void backExitDialogRateOpensTheStoreYesLeavesNoCloses() {
        for (int button : new int[]{R.id.exit_dialog_rate, R.id.exit_dialog_yes, R.id.exit_dialog_no}) {
            MainActivity home = home();
            // Back does not finish at once; it opens the exit dialog first.
            home.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(exit.isShowing());
            assertFalse(home.isFinishing());
            exit.findViewById(button).performClick();
            // Only yes finishes the activity; rate opens the store, and no just closes the dialog.
            assertEquals(button == R.id.exit_dialog_yes, home.isFinishing());
            if (button == R.id.exit_dialog_rate) {
                assertOpens(home, AppConstants.appStoreUrl);
            }
            // The dialog is required to close only for rate and no.
            if (button != R.id.exit_dialog_yes) {
                assertFalse(exit.isShowing());
            }
        }
    }

    /** MainStart1 and the pick it asks for; the result is handed back as the gallery would. */
    static Intent pick(MainActivity home, Intent picked) {
        // main_start_text1 must start the pick for a result; the same intent is also popped from
        // the plain queue so later pops begin after it.
        home.findViewById(R.id.main_start_text1).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertSame(ask.intent, shadowOf(home).getNextStartedActivity());
        assertEquals(Intent.ACTION_PICK, ask.intent.getAction());
        assertEquals("image/*", ask.intent.getType());
        // Delivers picked with RESULT_OK as the gallery would; the request intent is returned.
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, picked);
        return ask.intent;
    }

    /** Runs the crop activity MainActivity started and hands its result back; returns that result. */
    static Intent crop(MainActivity home) {
        // MainActivity is expected to answer the pick by starting UCropActivity with
        // UCrop.REQUEST_CROP.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertSame(request.intent, shadowOf(home).getNextStartedActivity());
        assertEquals(UCropActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, request.requestCode);
        // Only create() runs: the assert below requires the crop activity to finish during
        // onCreate with its result already set.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).create().get();
        assertTrue(crop.isFinishing());
        int code = shadowOf(crop).getResultCode();
        Intent result = shadowOf(crop).getResultIntent();
        // Whatever code and intent uCrop set, success or error, go back to home unchanged.
        shadowOf(home).receiveResult(request.intent, code, result);
        return result;
    }

    @Test
    public void pickedPhotoIsCroppedAndOpensTheEraserWithTheCroppedUri() throws Exception {
        // Rows are {background, subject, width, height}; picture() takes width and height first,
        // hence p[2], p[3], p[0], p[1].
        int[][] pictures = {{Color.WHITE, Color.RED, 120, 90}, {Color.BLUE, Color.YELLOW, 80, 140}};
        MainActivity home = home();
        for (int[] p : pictures) {
            // The name carries the width so the two pictures are written to different files.
            Uri picked = TestPictures.save(app, TestPictures.picture(p[2], p[3], p[0], p[1]), "pick" + p[2] + ".png");
            pick(home, new Intent().setData(picked));
            crop(home);
            Intent eraser = shadowOf(home).getNextStartedActivity();
            assertEquals(EraserActivity.class.getName(), eraser.getComponent().getClassName());
            Uri cropped = eraser.getData();
            assertNotNull(cropped);
            assertEquals(cropped, EraserActivity.imageUri);
            // The cropped file keeps full size and colours: (1,1) is background and the centre,
            // e.g. (60,45) for 120x90, is the subject.
            Bitmap bitmap = BitmapFactory.decodeFile(cropped.getPath());
            assertEquals(p[2], bitmap.getWidth());
            assertEquals(p[3], bitmap.getHeight());
            assertEquals(p[0], bitmap.getPixel(1, 1));
            assertEquals(p[1], bitmap.getPixel(p[2] / 2, p[3] / 2));
        }
    }

    @Test
    public void pickWithoutDataOrFailedCropShowsItsToastAndOpensNothing() {
        MainActivity home = home();
        // A result with no data must show the cannot-retrieve toast and start no crop.
        pick(home, new Intent());
        assertEquals(home.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        // A uri to a file never written still reaches the crop, which fails; its error message
        // must be the toast and the eraser must not open.
        pick(home, new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "missing.png"))));
        Intent result = crop(home);
        Throwable error = UCrop.getError(result);
        assertNotNull(error);
        assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(EraserActivity.imageUri);
    }

    @Test
    public void myAlbumButtonOpensTheAlbumBehindPleaseWait() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.main_my_album_text1).performClick();
        // The click shows AppConstants.progressDialog before the album opens.
        assertTrue(AppConstants.progressDialog.isShowing());
        assertEquals("Please Wait", shadowOf(AppConstants.progressDialog).getMessage().toString());
        Intent album = null;
        // Polls up to 500 rounds of 10 ms, about five seconds, draining the main looper each round
        // until something is started.
        for (int i = 0; i < 500 && album == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            album = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(album);
        assertEquals(MyAlbumActivity.class.getName(), album.getComponent().getClassName());
        // The wait dialog must be dismissed once the album has opened.
        assertFalse(AppConstants.progressDialog.isShowing());
    }
}
