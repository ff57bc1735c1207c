/*
 * Starts the app as a launcher does: it reads the launch intent from the package manager, builds
 * that activity with it, and follows the splash's start of MainActivity after the splash delay.
 * Storage is granted first, since the splash moves on by itself only when it has it. The splash,
 * the home screen and its latest dialog are each drawn into a bitmap and written as PNGs by
 * screenshot().
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command: the manifest's launcher activity, started as Android starts it, through the
 * splash to the home screen, with a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherPassesTheSplashToTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reads the manifest's launcher instead of naming the splash class, so a changed launcher
        // fails the check below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash instanceof SplashScreenActivity);
        screenshot(splash.getWindow().getDecorView(), "1-splash.png");

        // Idling exactly splashDelay ms must release the posted start of home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreenActivity.splashDelay));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds home from the very intent the splash sent.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        screenshot(home.getWindow().getDecorView(), "2-home.png");
        // On a fresh install the tutorial is the latest dialog.
        screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3-home-tutorial.png");
    }

    /**
     * Draws the view at its laid-out size into an ARGB bitmap and writes it as PNG under
     * target/screens, relative to the working directory, replacing any file of the same name.
     */
    static void screenshot(View root, String name) throws Exception {
        // createBitmap rejects a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
