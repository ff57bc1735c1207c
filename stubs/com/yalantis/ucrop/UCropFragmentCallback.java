// Stand-in for the uCrop library's UCropFragmentCallback (not served here).
package com.yalantis.ucrop;

/** Host of a UCropFragment: shown a loader while it crops, then given the result. */
public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
