// Stand-in for the uCrop library's UCrop (not served here): builds the request that opens
// UCropActivity for a source and a destination Uri, and reads its result. The crop it makes is the
// whole picture: the source image is copied as it is to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** A crop request from a source Uri to a destination Uri, started with start(Activity). */
public class UCrop {
    public static final int REQUEST_CROP = 4001;
    public static final int RESULT_ERROR = 4002;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";

    private final Bundle extras = new Bundle();

    public UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putBoolean(EXTRA_FREE_STYLE_CROP, options.freeStyleCropEnabled);
        return this;
    }

    /** Opens UCropActivity; its result comes back to activity.onActivityResult under REQUEST_CROP. */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    /** The cropped image's Uri from a result intent, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The error of a RESULT_ERROR intent, or null. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * Crops the request in extras with the default crop, the whole picture: copies the source image
     * to the destination. RESULT_OK with the output Uri, or RESULT_ERROR with the Throwable.
     */
    static UCropFragment.UCropResult cropWhole(Context context, Bundle extras) {
        try {
            Uri source = extras.getParcelable(EXTRA_INPUT_URI);
            Uri destination = extras.getParcelable(EXTRA_OUTPUT_URI);
            try (InputStream in = context.getContentResolver().openInputStream(source);
                 OutputStream out = "file".equals(destination.getScheme())
                         ? new FileOutputStream(destination.getPath())
                         : context.getContentResolver().openOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new UCropFragment.UCropResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            return new UCropFragment.UCropResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, e));
        }
    }

    /** Crop options; freestyle lets the user resize the crop frame by its edges. */
    public static class Options {
        boolean freeStyleCropEnabled;

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }
    }
}
