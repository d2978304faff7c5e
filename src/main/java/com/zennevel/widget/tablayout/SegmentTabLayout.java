/*
 * Horizontal segmented control: a rounded, outlined strip of equal-width text segments built by
 * setTabData, with the chosen segment filled in the indicator colour and given white text. A click
 * on a segment goes through setCurrentTab, which repaints every child, and then tells the listener
 * whether the tab changed or was tapped again. mCurrentTab survives a rebuild and is clamped to
 * the new segment count.
 */
package com.zennevel.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.widget.R;
import com.zennevel.widget.tablayout.listener.OnTabSelectListener;

/**
 *    desc   : 分段选择的 Tab 栏：圆角描边，选中段填充指示色
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * Index of the highlighted segment. It is 0 until set, and becomes -1 when setTabData receives
     * an empty array.
     */
    private int mCurrentTab;
    private final int mIndicatorColor;
    private final int mTextUnselectColor;
    private final float mCornerRadius;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SegmentTabLayout);
        mIndicatorColor = array.getColor(R.styleable.SegmentTabLayout_tl_indicator_color, Color.parseColor("#DE2B2B"));
        // Unselected text falls back to the indicator colour, so without the attribute the outline
        // and the idle labels match.
        mTextUnselectColor = array.getColor(R.styleable.SegmentTabLayout_tl_textUnselectColor, mIndicatorColor);
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        array.recycle();
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(mCornerRadius);
        // The stroke is a quarter of the 4dp radius, with a minimum of 1px. At density 2 the
        // radius is 8px and the stroke 2px. At density 0.75 the 3px radius gives 0 after
        // truncation, which is raised to 1.
        border.setStroke(Math.max(1, (int) (mCornerRadius / 4)), mIndicatorColor);
        setBackground(border);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView titleView = new TextView(getContext());
            titleView.setText(titles[i]);
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            final int position = i;
            titleView.setOnClickListener(v -> {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            // Zero width with weight 1 splits the bar evenly among all segments.
            addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the previous selection if it still exists, else picks the last segment: an old
        // index 4 with three new titles becomes 2.
        setCurrentTab(Math.min(mCurrentTab, titles.length - 1));
    }

    /**
     * Only repaints and never notifies the listener. An index that matches no child leaves every
     * segment unfilled.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView titleView = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            titleView.setTextColor(selected ? Color.WHITE : mTextUnselectColor);
            if (selected) {
                // 首尾两段只圆外侧的角
                float left = i == 0 ? mCornerRadius : 0;
                float right = i == count - 1 ? mCornerRadius : 0;
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(mIndicatorColor);
                // Radii go in x/y pairs clockwise from top-left, so a lone segment gets all four
                // rounded corners, like the border around it.
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                titleView.setBackground(fill);
            } else {
                titleView.setBackground(null);
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
