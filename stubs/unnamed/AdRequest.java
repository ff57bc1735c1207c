// Stand-in for Google Mobile Ads' AdRequest (not served here): an ad request that is never sent.
package unnamed;

import android.os.Bundle;

/** An ad request; requestData is what AdManager.loadAd takes (an empty set of extras). */
public class AdRequest {
    public final Object requestData;

    public AdRequest(Object requestData) {
        this.requestData = requestData;
    }

    /** Builds an AdRequest with no targeting extras. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(new Bundle());
        }
    }
}
