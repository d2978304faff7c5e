/*
 * Reports itself as always focused, so TextView behaviour that waits for focus, such as marquee
 * scrolling, runs without the view ever taking focus; the constructors only pass their arguments
 * up.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯 TextView：总当作有焦点，不用抢焦点也能一直滚动
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
