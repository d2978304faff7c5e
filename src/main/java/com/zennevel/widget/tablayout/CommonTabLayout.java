/*
 * Horizontal bar of equal-width tabs, each an icon above a title with a badge view laid over it.
 * setTabData rebuilds every child view from the entity list and fills four lists that share the
 * same tab index. mCurrentTab holds the selection, and updateTabSelection repaints each tab's icon
 * and text colour from it. A click passes the intercept listener first, then either selects a new
 * tab and reports onTabSelect or reports a reselect. The icon and badge methods index the per-tab
 * lists, so they need setTabData to have run first.
 */
package com.zennevel.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.widget.R;
import com.zennevel.widget.tablayout.listener.CustomTabEntity;
import com.zennevel.widget.tablayout.listener.OnTabInterceptListener;
import com.zennevel.widget.tablayout.listener.OnTabSelectListener;
import com.zennevel.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 图标加文字的 Tab 栏（首页底部导航），不绑定 ViewPager
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Entities plus icon, title and badge views: the same index in each list is the same tab.
     */
    private final List<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final List<ImageView> mIconViews = new ArrayList<>();
    private final List<TextView> mTitleViews = new ArrayList<>();
    private final List<MsgView> mMsgViews = new ArrayList<>();
    /**
     * Kept across setTabData calls, so a rebuilt bar keeps its selection.
     */
    private int mCurrentTab;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private final float mIconSize;
    private OnTabSelectListener mListener;
    private OnTabInterceptListener mInterceptListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        // Colours and sizes come from XML attributes, with fixed defaults when they are absent.
        mTextSelectColor = array.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, Color.parseColor("#DE2B2B"));
        mTextUnselectColor = array.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        // Stored in pixels and later applied with COMPLEX_UNIT_PX, so the size is not scaled
        // twice.
        mTextSize = array.getDimension(R.styleable.CommonTabLayout_tl_textsize, sp(11));
        mIconSize = array.getDimension(R.styleable.CommonTabLayout_tl_iconSize, dp(24));
        array.recycle();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Throws on a null or empty list. Otherwise it replaces every earlier tab and view; if
     * mCurrentTab is past the new count, no tab shows as selected.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        removeAllViews();
        mIconViews.clear();
        mTitleViews.clear();
        mMsgViews.clear();
        for (int i = 0; i < mTabEntities.size(); i++) {
            FrameLayout tabView = new FrameLayout(getContext());
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView iconView = new ImageView(getContext());
            // The icon is a square of mIconSize pixels.
            content.addView(iconView, new LayoutParams((int) mIconSize, (int) mIconSize));
            TextView titleView = new TextView(getContext());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            titleView.setText(mTabEntities.get(i).getTabTitle());
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = (int) dp(2);
            content.addView(titleView, titleParams);
            tabView.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // The badge gets a reference to the icon view and sits in the top-start corner of the
            // tab's frame, over the centred content.
            MsgView msgView = new MsgView(getContext(), iconView);
            tabView.addView(msgView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            // Final copy of the index for the click lambda.
            final int position = i;
            tabView.setOnClickListener(v -> onTabClick(position));
            // Zero width with weight 1 gives every tab an equal share of the bar.
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mIconViews.add(iconView);
            mTitleViews.add(titleView);
            mMsgViews.add(msgView);
        }
        updateTabSelection(mCurrentTab);
    }

    /**
     * An intercept listener returning true swallows the click, with no selection change and no
     * callback. Otherwise, with tab 0 current, tapping tab 2 selects it and reports
     * onTabSelect(2), and tapping tab 2 again reports onTabReselect(2).
     */
    private void onTabClick(int position) {
        if (mInterceptListener != null && mInterceptListener.tabIntercept(position)) {
            return;
        }
        if (mCurrentTab != position) {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabEntities.size(); i++) {
            boolean selected = i == position;
            CustomTabEntity entity = mTabEntities.get(i);
            mTitleViews.get(i).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            mIconViews.get(i).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
        }
    }

    /**
     * Does not notify the listener; a position outside the tabs leaves every tab unselected.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    /**
     * Valid only after setTabData; List.get throws for a position outside the tabs.
     */
    public ImageView getIconView(int position) {
        return mIconViews.get(position);
    }

    /** 显示数字角标，num 为 0 时显示小红点 */
    public void showMsg(int position, int num) {
        // Positions at or past the tab count are ignored, here and in the other badge methods.
        if (position < mMsgViews.size()) {
            mMsgViews.get(position).show(num);
        }
    }

    public void hideMsg(int position) {
        if (position < mMsgViews.size()) {
            // Hides the badge by setting it to GONE directly.
            mMsgViews.get(position).setVisibility(GONE);
        }
    }

    /** 角标位置：leftPadding 相对图标右边，bottomPadding 相对图标顶部（dp） */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < mMsgViews.size()) {
            mMsgViews.get(position).setMargin(leftPadding, bottomPadding);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setOnTabInterceptListener(OnTabInterceptListener listener) {
        mInterceptListener = listener;
    }
}
