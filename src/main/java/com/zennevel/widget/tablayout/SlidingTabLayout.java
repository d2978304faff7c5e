/*
 * Scrollable row of text tabs bound to a ViewPager, with an underline drawn beneath the current
 * title. setViewPager builds one padded frame per title, holding the TextView and a MsgView badge,
 * and registers this view as the pager's page listener. From then on the pager drives state:
 * onPageScrolled records the page and fraction for onDraw's interpolated indicator and scrolls the
 * strip, while onPageSelected recolours the titles. Tab clicks only move the pager, so both paths
 * pass through the same callbacks. mTitleViews and mMsgViews are parallel lists indexed by tab.
 */
package com.zennevel.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zennevel.widget.R;
import com.zennevel.widget.tablayout.listener.OnTabSelectListener;
import com.zennevel.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 跟随 ViewPager 滑动的文字 Tab 栏，指示器画在当前 Tab 标题下方
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Sole child of the scroll view; holds the per-tab frames in order.
     */
    private final LinearLayout mTabsContainer;
    private final List<TextView> mTitleViews = new ArrayList<>();
    private final List<MsgView> mMsgViews = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    /**
     * Fraction of the way from page mCurrentTab to the next, in [0, 1), as the pager reports it.
     */
    private float mCurrentPositionOffset;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private final float mIndicatorHeight;
    private final float mTabPadding;
    private final boolean mTabSpaceEqual;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport lets the container stretch to at least the scroll view's width, which
        // equal-space mode relies on. Drawing must be enabled for onDraw to paint the indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mTextSelectColor = array.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#DE2B2B"));
        mTextUnselectColor = array.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#333333"));
        mTextSize = array.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp(14));
        mIndicatorPaint.setColor(array.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#DE2B2B")));
        mIndicatorHeight = array.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
        mTabPadding = array.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, dp(15));
        mTabSpaceEqual = array.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        array.recycle();
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** 绑定 ViewPager，titles 与适配器的页数一一对应 */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != viewPager.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        mViewPager = viewPager;
        // Removing before adding keeps a repeat call with the same pager from registering twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mTabsContainer.removeAllViews();
        mTitleViews.clear();
        mMsgViews.clear();
        for (int i = 0; i < titles.length; i++) {
            FrameLayout tabView = new FrameLayout(getContext());
            TextView titleView = new TextView(getContext());
            titleView.setText(titles[i]);
            titleView.setSingleLine(true);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tabView.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            MsgView msgView = new MsgView(getContext(), titleView);
            tabView.addView(msgView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            // Padding sits on the frame, so it widens both the click area and the gap between
            // titles.
            tabView.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            final int position = i;
            tabView.setOnClickListener(v -> onTabClick(position));
            // Equal-space mode gives each tab zero width and weight 1; otherwise tabs take their
            // natural width and the strip may scroll.
            mTabsContainer.addView(tabView, mTabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mTitleViews.add(titleView);
            mMsgViews.add(msgView);
        }
        if (mTabSpaceEqual) {
            // Weights need a bounded parent, so the container switches from wrap to full width.
            mTabsContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        }
        // Starts from the pager's current page so the colours are right before any scroll event
        // arrives.
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    private void onTabClick(int position) {
        // Compares against the pager rather than mCurrentTab, which during a swipe holds the left
        // page, not the selected one. setCurrentItem leads to onPageSelected, which recolours the
        // titles; the listener is told afterwards.
        if (mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the visible pair, so mCurrentTab follows the finger rather
        // than the selection.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only the colours change here; mCurrentTab and the indicator follow onPageScrolled.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTitleViews.size(); i++) {
            mTitleViews.get(i).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
    }

    /** 让当前 Tab 尽量滚动到中间 */
    private void scrollToCurrentTab() {
        // Returns while no tabs have been built yet.
        if (mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Aims at the tab's left edge plus the swipe progress, minus half the free space, which
        // centres the tab. Example: tab left 300, tab width 100, view width 400, offset 0 gives
        // 300 - 150 = 150, leaving the tab at 150..250 of the 400 visible.
        smoothScrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until titles exist.
        if (mCurrentTab >= mTitleViews.size()) {
            return;
        }
        // 指示器宽度跟随标题文字，滑动时向下一个 Tab 插值
        float left = titleLeft(mCurrentTab);
        float right = left + mTitleViews.get(mCurrentTab).getWidth();
        // Blends only toward a next title that exists; on the last tab the underline stays put.
        // With left 100, next left 200 and offset 0.25, the left edge is drawn at 125.
        if (mCurrentPositionOffset > 0 && mCurrentTab < mTitleViews.size() - 1) {
            float nextLeft = titleLeft(mCurrentTab + 1);
            float nextRight = nextLeft + mTitleViews.get(mCurrentTab + 1).getWidth();
            left += (nextLeft - left) * mCurrentPositionOffset;
            right += (nextRight - right) * mCurrentPositionOffset;
        }
        // Sits along this view's bottom at the configured height, spanning the title text rather
        // than the padded frame.
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }

    private float titleLeft(int position) {
        // Sums the container's, the frame's and the title's left offsets, giving the title's x in
        // this view's content.
        return mTabsContainer.getLeft() + mTabsContainer.getChildAt(position).getLeft() + mTitleViews.get(position).getLeft();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        // Clearing the fraction snaps the indicator to the chosen title until the pager reports
        // scrolling again.
        mCurrentPositionOffset = 0;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
        invalidate();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitleViews.size();
    }

    public TextView getTitleView(int position) {
        return mTitleViews.get(position);
    }

    /** 显示数字角标，num 为 0 时显示小红点 */
    public void showMsg(int position, int num) {
        // Positions at or past the tab count, including every call made before setViewPager, are
        // ignored.
        if (position < mMsgViews.size()) {
            mMsgViews.get(position).show(num);
        }
    }

    public void hideMsg(int position) {
        if (position < mMsgViews.size()) {
            mMsgViews.get(position).setVisibility(GONE);
        }
    }

    /** 角标位置：leftPadding 相对标题右边，bottomPadding 相对标题顶部（dp） */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < mMsgViews.size()) {
            mMsgViews.get(position).setMargin(leftPadding, bottomPadding);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
