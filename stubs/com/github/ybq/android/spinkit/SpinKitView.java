// Stand-in for the SpinKit library's SpinKitView (not served here): an indeterminate ProgressBar
// made from layouts that spins a SpinKitDrawable (three pulsing dots). The dots take the colour of
// android:indeterminateTint when the layout sets it.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import unnamed.SpinKitDrawable;

/** Loading spinner: a ProgressBar whose indeterminate drawable is an animated SpinKitDrawable. */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(new SpinKitDrawable());
    }
}
