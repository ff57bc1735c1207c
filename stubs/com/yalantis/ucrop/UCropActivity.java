// Stand-in for the uCrop library's UCropActivity (not served here): crops the request UCrop.start
// sent with the default crop, the whole picture, by copying the source image to the destination Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.os.Bundle;

/** Writes the source image whole to the destination and returns RESULT_OK or UCrop.RESULT_ERROR. */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UCropFragment.UCropResult result = UCrop.cropWhole(this, getIntent().getExtras());
        setResult(result.mResultCode, result.mResultData);
        finish();
    }
}
