/*
 * A vertically scrolling layout manager that places items left to right and wraps to a new row
 * when the next item would exceed the content width. onLayoutChildren measures every item, stores
 * its rectangle in childRects and groups items into Row objects. finishRow vertically centres the
 * shorter items of a row before the row is stored. totalHeight sums the row heights and bounds
 * scrolling. scrollVerticallyBy keeps scrollOffset within [0, totalHeight - viewport height], and
 * layoutRows places every stored item at its rectangle shifted up by scrollOffset.
 */
package com.zennevel.android.other;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Set in onLayoutChildren together with the padding fields.
     */
    protected int viewportWidth;
    protected int viewportHeight;

    // 内边距
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;

    // 行内容宽度
    private int contentWidth;
    /**
     * Same object as this; getViewportHeight reads the size through it.
     */
    final FlowLayoutManager self = this;
    // 竖直方向滚动偏移量
    private int scrollOffset = 0;
    // 所有item高度和
    protected int totalHeight = 0;

    // 当前行
    private Row currentRow = new Row();
    // 所有行
    private List<Row> rows = new ArrayList<>();
    // 所有item的位置信息
    private SparseArray<Rect> childRects = new SparseArray<>();

    /**
     * 每行对象
     */
    public class Row {
        /**
         * Top is the row's y in unscrolled content coordinates, top padding included; height is
         * the tallest item in the row.
         */
        float top;
        float height;
        List<Item> items = new ArrayList<>();

        public void addItem(Item item) {
            items.add(item);
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setHeight(float height) {
            this.height = height;
        }
    }

    /**
     * 每个item
     */
    public class Item {
        int height;
        View view;
        /**
         * The same Rect object is stored in childRects, so finishRow's update changes both.
         */
        Rect rect;

        public Item(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }

    public FlowLayoutManager() {
        super();
        // Lets RecyclerView size a wrap_content list from the laid-out children.
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling; horizontally, rows wrap instead of scrolling.
        return true;
    }

    /**
     * 使行中的子item竖直居中
     */
    private void finishRow() {
        List<Item> items = currentRow.items;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            View view = item.view;
            int left, top, right, bottom;
            int position = getPosition(view);
            float rowTop = childRects.get(position).top;
            // Each item's top becomes row.top + (row.height - item.height) / 2, and an item is
            // moved only when it sits above that line. For row top 100, height 60 and an item 40
            // tall, the item moves to top 110 and bottom 150; the tallest item stays in place.
            if (rowTop < currentRow.top + (currentRow.height - items.get(i).height) / 2) {
                Rect rect = childRects.get(position);
                if (rect == null) {
                    rect = new Rect();
                }
                left = childRects.get(position).left;
                top = (int) (currentRow.top + (currentRow.height - items.get(i).height) / 2);
                right = childRects.get(position).right;
                bottom = (int) (currentRow.top + (currentRow.height - items.get(i).height) / 2 + getDecoratedMeasuredHeight(view));
                rect.set(left, top, right, bottom);
                childRects.put(position, rect);
                item.setRect(rect);
                items.set(i, item);
            }
        }
        currentRow.items = items;
        // Must run after the row's last item is added: the row is stored and a fresh one is
        // started for the next items.
        rows.add(currentRow);
        currentRow = new Row();
    }

    /**
     * 竖直方向滚动，滚动范围限制在内容高度内，返回实际滚动的距离
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycle, RecyclerView.State state) {
        // 实际要滑动的距离
        int travel = dy;
        // Clamps the scroll: with totalHeight 1000, a viewport of 400, offset 550 and dy 100, the
        // limit is 600 and travel is 50. At offset 0, dy -30 gives travel 0.
        if (scrollOffset + dy < 0) {
            travel = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getViewportHeight()) {
            travel = totalHeight - getViewportHeight() - scrollOffset;
        }
        scrollOffset += travel;
        offsetChildrenVertical(-travel);
        layoutRows(recycle, state);
        // Returning less than dy tells RecyclerView the edge has been reached.
        return travel;
    }

    private void layoutRows(RecyclerView.Recycler recycle, RecyclerView.State state) {
        // Pre-layout passes place nothing.
        if (state.isPreLayout()) {
            return;
        }
        final Rect displayFrame = new Rect(getPaddingLeft(), getPaddingTop() + scrollOffset, getWidth() - getPaddingRight(),
                scrollOffset + (getHeight() - getPaddingBottom()));
        if (getItemCount() == 0) {
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            float topOffset = row.top;
            List<Item> items = row.items;
            for (int j = 0; j < items.size(); j++) {
                View view = items.get(j).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect rect = items.get(j).rect;
                int left = rect.left;
                int top = rect.top;
                int right = rect.right;
                int bottom = rect.bottom;
                // Stored rects are unscrolled content coordinates, so subtracting scrollOffset
                // converts them to on-screen positions.
                layoutDecoratedWithMargins(view, left, top - scrollOffset, right, bottom - scrollOffset);
            }
        }
    }

    private int getViewportHeight() {
        // The inner height, without the vertical padding.
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout rebuilds all rows and rectangles from scratch.
        totalHeight = 0;
        // 每个item的x，y偏移量
        int offsetX = 0;
        int offsetY = getPaddingTop();
        // item最大高度
        int maxHeightItem = 0;
        currentRow = new Row();
        rows.clear();
        childRects.clear();
        removeAllViews();

        if (getItemCount() == 0) { // 没有Item, 界面empty了
            // An empty adapter also resets the scroll to the top.
            detachAndScrapAttachedViews(recycler);
            // 状态重置
            scrollOffset = 0;
            return;
        }

        if (getChildCount() == 0 && state.isPreLayout()) { // 跳过preLayout，preLayout主要用于支持动画
            return;
        }

        // 初始化之前将屏幕内的所有view回收到scrap(散开的缓存列表)
        detachAndScrapAttachedViews(recycler);
        // 初始化宽高，padding等信息
        if (getChildCount() == 0) { // 第一次加载
            // removeAllViews and the scrap step leave no attached child, so this runs on every
            // layout and picks up size or padding changes.
            viewportWidth = getWidth();
            viewportHeight = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            contentWidth = viewportWidth - paddingLeft - paddingRight;
        }
        // 遍历所有的条目，计算出行信息和每个item的位置信息
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            // GONE items take no space, but if the last item is GONE the open row is still closed.
            if (View.GONE == view.getVisibility()) {
                if (i == getItemCount() - 1) {
                    finishRow();
                    totalHeight += maxHeightItem;
                }
                continue;
            }
            // 布局确定之前测量子view的大小
            measureChildWithMargins(view, 0, 0);
            // 获取子view所占的宽高
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // 若能放在同一行（累加宽度）
            int tempOfsetX = offsetX + width;
            // With contentWidth 300 and items 120, 120 and 100 wide, the first two fit (240); 340
            // > 300 sends the third to a new row at paddingLeft, with offsetX 100.
            if (tempOfsetX <= contentWidth) {
                // item水平的开始位置
                int left = offsetX + paddingLeft;
                // 累加宽度
                offsetX += width;
                // 设置item位置信息
                Rect rect = childRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(left, offsetY, left + width, offsetY + height);
                childRects.put(i, rect);

                // 获取行内最大高度
                maxHeightItem = Math.max(maxHeightItem, height);
                currentRow.addItem(new Item(height, view, rect));
                // Top and height are updated with every item, so they hold their final values when
                // finishRow runs.
                currentRow.setTop(offsetY);
                currentRow.setHeight(maxHeightItem);
            } else { // 需要换行
                // 完成这一行的设置，使子item竖直居中
                finishRow();
                // 加上上一行累积的高度
                offsetY += maxHeightItem;
                // 累加上一行的高度
                totalHeight += maxHeightItem;

                // item水平的开始位置
                int left = paddingLeft;
                // 新行从此item的宽度开始累加
                offsetX = width;
                // 设置item位置信息
                Rect rect = childRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(left, offsetY, left + width, offsetY + height);
                childRects.put(i, rect);
                currentRow.addItem(new Item(height, view, rect));
                currentRow.setTop(offsetY);
                currentRow.setHeight(height);

                // 换行了，所以当前行最大高度重置为此item高度
                maxHeightItem = height;
            }
            // 最后一行尾部完成这一行的设置，使子item竖直居中
            if (i == getItemCount() - 1) {
                // The last visible item also closes its row, since no later item will.
                finishRow();
                // 累加最后一行的高度
                totalHeight += maxHeightItem;
            }
        }
        // 总高度至少为可见区域的高度
        totalHeight = Math.max(totalHeight, getViewportHeight());
        // 按照竖直方向的偏移量 scrollOffset 填充子view
        layoutRows(recycler, state);
    }
}
