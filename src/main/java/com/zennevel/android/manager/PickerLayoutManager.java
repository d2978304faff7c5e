/*
 * A LinearLayoutManager for picker-style lists. A LinearSnapHelper settles scrolling on the item
 * nearest the centre. Each visible child is scaled, and optionally faded, according to its
 * distance from the centre. The listener receives the snapped position whenever scrolling goes
 * idle. When visibleCount is nonzero, onMeasure sizes the list to that many first-item lengths and
 * pads both ends, so the end items can reach the centre. The RecyclerView reference is held
 * between attach and detach and is used by onMeasure and onScrollStateChanged.
 */
package com.zennevel.android.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class PickerLayoutManager extends LinearLayoutManager {

    public interface OnPageSelectedListener {
        void onPageSelected(RecyclerView recyclerView, int position);
    }

    private LinearSnapHelper snapHelper;
    private RecyclerView recyclerView;

    private boolean alphaEnabled;
    private int orientation;
    private float minScale;
    private int visibleCount;
    private OnPageSelectedListener listener;

    protected PickerLayoutManager() {
        // snapHelper is created here, because onAttachedToWindow and getCurrentPosition use it.
        super(null);
        // Created in the constructor because onAttachedToWindow and getCurrentPosition both use
        // it.
        snapHelper = new LinearSnapHelper();
    }

    private void scaleHorizontally() {
        float center = getWidth() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            // value = 1 - (1 - minScale) * distance / center, with distance capped at center.
            // Width 600 gives center 300; with minScale 0.5, a child centred at 450 gets 1 - 0.5 *
            // 150/300 = 0.75. A child at the centre gets 1, and one at the edge or beyond gets
            // minScale.
            float value = -1.0f * (1.0f - minScale) * Math.min(center, Math.abs(center - childCenter)) / center + 1.0f;
            child.setScaleX(value);
            child.setScaleY(value);
            if (alphaEnabled) child.setAlpha(value);
        }
    }

    private void scaleVertically() {
        float center = getHeight() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
            // Same formula along the height.
            float value = -1.0f * (1.0f - minScale) * Math.min(center, Math.abs(center - childCenter)) / center + 1.0f;
            child.setScaleX(value);
            child.setScaleY(value);
            if (alphaEnabled) child.setAlpha(value);
        }
    }

    public int getCurrentPosition() {
        View view = snapHelper.findSnapView(this);
        // Returns 0 when no view can be snapped, such as an empty list, so callers see position 0
        // in that case.
        return (view != null) ? getPosition(view) : 0;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false when visibleCount is set makes RecyclerView take its final size from
        // this class's onMeasure instead of from laid-out children.
        return visibleCount == 0;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Items must stay drawn inside the padding that onMeasure adds, or the ends of the list
        // would be clipped.
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Cleared so the manager does not hold the detached view.
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (getItemCount() < 0) return;
        // The pre-layout pass only serves animations, so scaling waits for the real layout.
        if (state.isPreLayout()) return;
        // Runs after super has placed the children, so the scale uses their final positions.
        if (getOrientation() == HORIZONTAL) scaleHorizontally();
        else if (getOrientation() == VERTICAL) scaleVertically();
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), ViewCompat.getMinimumWidth(recyclerView));
        int height = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), ViewCompat.getMinimumHeight(recyclerView));
        // 没有 Item 或者未设置可见数量
        if (state.getItemCount() == 0 || visibleCount == 0) {
            setMeasuredDimension(width, height);
            return;
        }

        // 测量第一个条目以获取其宽高
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, widthSpec, heightSpec);

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            width = scrap.getMeasuredWidth() * visibleCount;
            // With visibleCount 5 and items 100 wide, the width is 500 and the padding is
            // (5-1)/2*100 = 200 on each side, so item 0 can sit in the middle slot; integer
            // division makes visibleCount 4 give 100.
            int padding = (visibleCount - 1) / 2 * scrap.getMeasuredWidth();
            recyclerView.setPadding(padding, 0, padding, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            height = scrap.getMeasuredHeight() * visibleCount;
            int padding = (visibleCount - 1) / 2 * scrap.getMeasuredHeight();
            recyclerView.setPadding(0, padding, 0, padding);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Fires on every transition to idle, which includes the settle scroll started by the
            // snap helper.
            if (listener != null) listener.onPageSelected(recyclerView, getCurrentPosition());
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales from the children's positions before this dx is applied, then lets the base class
        // scroll and report the distance consumed.
        scaleHorizontally();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scaleVertically();
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
