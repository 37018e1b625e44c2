/*
 * Stand-in for PhotoView (com.bm.photoview:library, not served): an image view for a full-screen
 * picture; this one shows it fitted, without gestures.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Back to the picture fitted in the view. */
    public void reset() {
        setScaleType(ScaleType.FIT_CENTER);
    }
}
