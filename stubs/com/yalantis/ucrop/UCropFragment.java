// Stand-in for the uCrop library's UCropFragment (not served here): on cropAndSaveImage() it
// writes the source image whole (the default crop) to the destination and reports to the
// host activity, a UCropFragmentCallback.
package com.yalantis.ucrop;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Crop screen as a fragment; its arguments are the request (UCrop's extras). */
public class UCropFragment extends Fragment {

    /** Crops (the whole picture) and saves; the host sees the loader around it, then the result. */
    public void cropAndSaveImage() {
        UCropFragmentCallback host = (UCropFragmentCallback) requireActivity();
        host.loadingProgress(true);
        UCropResult result = UCrop.cropWhole(requireContext(), requireArguments());
        host.loadingProgress(false);
        host.onCropFinish(result);
    }

    /** Result code (RESULT_OK or UCrop.RESULT_ERROR) and the intent that carries the output or error. */
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent resultData) {
            mResultCode = resultCode;
            mResultData = resultData;
        }
    }
}
