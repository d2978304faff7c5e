/*
 * A NestedScrollView that, on each scroll change, fades a chosen view in and reports which
 * registered point view the scroll position is over. The constructors turn on smooth scrolling and
 * install an internal scroll listener. Calling setOnScrollChangeListener from outside replaces
 * that listener and stops both features. The fade divides scrollY by a range taken from a
 * reference view, or 500 px by default. Point detection shifts each point view's bounds up by the
 * target view's height, and the last index is reported at the very bottom.
 */
package com.zennevel.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 通用的嵌套滚动视图，可添加透明度变化，滑动的定位等
 */
public class CommonNestedScrollView extends NestedScrollView {
    private View mAlphaView;
    private View mAlphaReferenceView;
    private List<View> mPointViewList = new ArrayList<>();
    private View mTargetView;
    private OnScrollToPointViewListener mOnScrollToPointViewListener;
    /**
     * Fade distance in pixels; it is recomputed on every scroll while a reference view is set.
     */
    private float mAlphaByHeight = 500;

    public CommonNestedScrollView(@NonNull Context context) {
        super(context);
        initConfig();
    }

    public CommonNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public CommonNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }

    private void dealAction() {
        // Installs the listener that drives both fading and point reporting.
        this.setOnScrollChangeListener(new DefaultOnScrollChange());
    }

    /**
     * 添加定位点的view
     */
    public CommonNestedScrollView addPointView(View view) {
        this.mPointViewList.add(view);
        return this;
    }

    public void initConfig() {
        //实现顺滑滚动列表
        this.setSmoothScrollingEnabled(true);
        dealAction();
    }

    /**
     * 指定 alpha透明度的变化点
     **/
    public void setAlphaByView(View alphaView, View referenceView) {
        this.mAlphaView = alphaView;
        this.mAlphaReferenceView = referenceView;
        // Starts fully transparent so the fade begins from nothing.
        if (alphaView != null)
            alphaView.setAlpha(0f);
    }

    public CommonNestedScrollView setOnScrollToPointViewListener(OnScrollToPointViewListener onScrollToPointViewListener) {
        this.mOnScrollToPointViewListener = onScrollToPointViewListener;
        return this;
    }

    /**
     * 设置所有的定位点的view
     */
    public CommonNestedScrollView setPointViewList(List<View> viewList) {
        this.mPointViewList.clear();
        if (viewList != null)
            this.mPointViewList.addAll(viewList);
        return this;
    }

    /**
     * 设置标题栏等的高度，会与this.mPointViewList的view高度计算比较等等
     */
    public CommonNestedScrollView setTargetView(View targetView) {
        this.mTargetView = targetView;
        return this;
    }

    /**
     * 平滑滚动到对应的 view
     */
    public void smoothScrollTo(View view) {
        // getTop is relative to the view's own parent, so the target offset matches the scroll
        // position when that parent is the scroll view's single child.
        smoothScrollTo(view, 0);
    }

    /**
     * 平滑滚动到底部
     */
    public void smoothScrollToBottom() {
        // This asks for y = the content's height. NestedScrollView clamps the target to its
        // scroll range.
        smoothScrollTo(0, getChildAt(0).getMeasuredHeight());
    }

    /**
     * 平滑滚动到顶部
     */
    public void smoothScrollToTop() {
        smoothScrollTo(0, 0);
    }

    public void smoothScrollTo(View view, View headerViewOffset) {
        // Example: with a 120 px header and a view whose top is 800, this scrolls to 680, leaving
        // the view just below the header.
        smoothScrollTo(view, -headerViewOffset.getMeasuredHeight());
    }

    public void smoothScrollTo(View view, int y) {
        smoothScrollTo(0, view.getTop() + y);
    }

    public interface OnScrollToPointViewListener {
        void onScrollToView(int position, View view);
    }

    private class DefaultOnScrollChange implements OnScrollChangeListener {
        View view;
        /**
         * Reused scratch bounds for the point view currently being checked.
         */
        int top = 0, bottom = 0;

        private void attachAlphaAction(int scrollY) {
            // 此处定义alpha变化范围的大小
            if (mAlphaReferenceView != null) {
                // 这里只是透明变化从0-1，当alphaView到达最终位置时，与alphaReferenceView的距离
                mAlphaByHeight = mAlphaReferenceView.getBottom() - mAlphaView.getMeasuredHeight();
            }
            if (mAlphaView != null) {
                // At the very top the view is hidden outright. Past the range, alpha is pinned at
                // 1, and only once, because the check skips views already opaque.
                if (scrollY == 0) {
                    mAlphaView.setVisibility(View.GONE);
                    mAlphaView.setAlpha(0);
                } else if (scrollY < mAlphaByHeight) {
                    mAlphaView.setVisibility(View.VISIBLE);
                    // mAlphaByHeight is a float, so this divides in floating point rather than
                    // truncating to 0.
                    mAlphaView.setAlpha(scrollY / mAlphaByHeight);
                } else if (mAlphaView.getAlpha() < 1) {
                    mAlphaView.setAlpha(1);
                }
            }
        }

        private void attachScrollPointListener(int scrollY, int oldScrollY) {
            View zOne = getChildAt(0);
            if (mOnScrollToPointViewListener != null && mPointViewList.size() > 0) {
                // Viewport height plus scroll offset equal to the content height means the end is
                // reached. Here the last index is reported together with the content view rather
                // than a point view.
                if (CommonNestedScrollView.this.getHeight() + CommonNestedScrollView.this.getScrollY() == zOne.getMeasuredHeight()) {
                    // 底部了
                    mOnScrollToPointViewListener.onScrollToView(mPointViewList.size() - 1, zOne);
                } else {
                    // Without a target view nothing is subtracted.
                    int targetHeight = mTargetView == null ? 0 : mTargetView.getMeasuredHeight();
                    for (int index = 0; index < mPointViewList.size(); index++) {
                        View view = mPointViewList.get(index);
                        // 减去目标视图的高度
                        top = view.getTop() - targetHeight;
                        bottom = view.getBottom() - targetHeight;
                        if (scrollY >= top && scrollY < bottom) {
                            mOnScrollToPointViewListener.onScrollToView(index, view);
                        }
                    }
                }
            }
        }

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The fade runs first, then point detection; the two are independent.
            attachAlphaAction(scrollY);
            attachScrollPointListener(scrollY, oldScrollY);
        }
    }
}
