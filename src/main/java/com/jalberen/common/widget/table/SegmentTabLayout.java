package com.jalberen.common.widget.table;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * The segmented switch of the home tab: FlycoTabLayout's SegmentTabLayout whose bar (the track
 * behind the segments) takes a colour at run time.
 */
public class SegmentTabLayout extends com.flyco.tablayout.SegmentTabLayout {

    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBarColor(int color) {
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(color);
        bar.setCornerRadius(getIndicatorCornerRadius());
        setBackground(bar);
    }
}
