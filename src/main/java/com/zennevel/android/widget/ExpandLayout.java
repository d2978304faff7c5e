/*
 * Animates its own layout height between a fixed collapsed height and the full height of its
 * content. initExpand sets the starting state and height without animation and should be called
 * first, as collapseHeight stays 0 until then. toggleExpand flips the state, measures the target
 * and drives a ValueAnimator whose frames rewrite the height through setViewHeight. The toggle
 * listener hears the new state as soon as the animation starts, not when it ends.
 */
package com.zennevel.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 可展开收起的布局：收起时只露出 collapseHeight 高度，展开时显示全部内容，高度变化带动画
 */
public class ExpandLayout extends FrameLayout {

    private boolean isExpand = true;
    private int collapseHeight;
    private long animationDuration = 300;
    private ValueAnimator animator;
    private OnToggleExpandListener toggleExpandListener;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置初始状态，不播放动画
     *
     * @param isExpand       是否展开
     * @param collapseHeight 收起时的高度（px）
     */
    public void initExpand(boolean isExpand, int collapseHeight) {
        this.isExpand = isExpand;
        this.collapseHeight = collapseHeight;
        setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : collapseHeight);
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setOnToggleExpandListener(OnToggleExpandListener toggleExpandListener) {
        this.toggleExpandListener = toggleExpandListener;
    }

    /** 切换展开和收起 */
    public void toggleExpand() {
        // The flag flips before the target is chosen, so to is the height of the new state.
        isExpand = !isExpand;
        // Starting from the current height lets a toggle that interrupts a running animation
        // reverse from wherever that animation had reached.
        int from = getHeight();
        int to = isExpand ? measureContentHeight() : collapseHeight;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        // Copied so each frame checks the state this animation was started for, even if another
        // toggle follows.
        final boolean expand = isExpand;
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // 展开到底后改回 wrap_content，内容变化时高度能跟着变
            setViewHeight(expand && value == to ? ViewGroup.LayoutParams.WRAP_CONTENT : value);
        });
        animator.start();
        if (toggleExpandListener != null) {
            toggleExpandListener.onToggleExpand(isExpand);
        }
    }

    /** 内容完整显示需要的高度 */
    private int measureContentHeight() {
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        // An exact width with an unspecified height lets the children report their full height;
        // e.g. collapsed at 200 px with 600 px of content, the animator runs from 200 to 600.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        setLayoutParams(params);
    }

    public interface OnToggleExpandListener {
        void onToggleExpand(boolean isExpand);
    }
}
