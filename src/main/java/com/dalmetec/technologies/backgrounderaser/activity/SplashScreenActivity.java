/*
 * Shows a splash screen with a spinner and a typeface stored in the shared AppConstants.typeface,
 * which SmoothActivity later replaces. If both storage permissions are already granted,
 * StartMainDelayedRunnable runs after splashDelay. Otherwise both permissions are requested with
 * code 7, and onRequestPermissionsResult either runs StartMainDelayedRunnable at once on any
 * denial or posts StartMainAfterPermissionRunnable after the same delay.
 */
package com.dalmetec.technologies.backgrounderaser.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dalmetec.technologies.backgrounderaser.R;

import unnamed.AppConstants;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import unnamed.SpinKitDrawable;
import unnamed.StartMainAfterPermissionRunnable;
import unnamed.StartMainDelayedRunnable;

public class SplashScreenActivity extends FragmentActivity {
    /**
     * Delay in milliseconds used by both delayed start paths.
     */
    public static int splashDelay = 4000;
    public TextView titleText;


    /**
     * Returns true only when both read and write external storage are granted; if either is
     * missing, onCreate requests them.
     */
    public boolean hasStoragePermissions() {
        int readCheck = ContextCompat.checkSelfPermission(SplashScreenActivity.this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeCheck = ContextCompat.checkSelfPermission(SplashScreenActivity.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readCheck == PackageManager.PERMISSION_GRANTED && writeCheck == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splashscreen);
        this.titleText = this.findViewById(R.id.splash_creen_text0);
        AppConstants.typeface = Typeface.createFromAsset(getAssets(), "splash_screen.ttf");
        this.titleText.setTypeface(AppConstants.typeface);

        SpinKitView spinKitView = this.findViewById(R.id.splash_creen_spinkitview0);
        spinKitView.setIndeterminateDrawable(new SpinKitDrawable());

        if (hasStoragePermissions()) {
            // new Handler() binds to the looper of the calling thread, here the main thread, so
            // the runnable runs on the UI thread.
            new Handler().postDelayed(new StartMainDelayedRunnable(this), splashDelay);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 7:
                // An empty grantResults means the request was interrupted, and nothing is started.
                // Results follow the requested order: index 0 is read and index 1 is write.
                if (grantResults.length > 0) {
                    boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // On a denial the home screen opens at once; it asks for storage again there.
                    if (!readPermission || !writePermission) {
                        new StartMainDelayedRunnable(this).run();
                        return;
                    }
                    new Handler().postDelayed(new StartMainAfterPermissionRunnable(this), splashDelay);
                    return;
                }
                return;
            default:
                return;
        }
    }


}
