package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zennevel.widget.layout.VerticalViewPager;

/**
 * Adds only constructors; all behavior comes from VerticalViewPager.
 */
public class NoScollVerticalViewPager extends VerticalViewPager {
    public NoScollVerticalViewPager(Context context) {
        super(context);
    }

    public NoScollVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
