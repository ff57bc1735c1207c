// Stand-in for Google Mobile Ads' AdView (not served here): a banner view made from layouts that
// never loads or shows an ad; it stays GONE, so it takes no room on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdRequest;

/** Banner slot from the layouts. No ad is ever fetched, so the view stays hidden. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Nothing is requested: there is no ad network here, the banner stays hidden. */
    public void loadAd(AdRequest request) {
    }
}
