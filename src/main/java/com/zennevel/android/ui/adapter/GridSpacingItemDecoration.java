/*
 * Spaces grid cells evenly for a column count and a spacing given in dp, optionally around the
 * outer edges too. Each cell's insets depend on its column, so the insets of neighbouring cells
 * add up to one full spacing.
 */
package com.zennevel.android.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.utils.AppUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount; // 列数
    private int spacing; // 间距
    private boolean includeEdge; // 是否包含边缘间距

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = AppUtils.dpToPx(spacing);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item位置
        int column = position % spanCount; // item所在的列

        if (includeEdge) {
            // With 3 columns and 30 px, columns get left 30, 20, 10 and right 10, 20, 30, so each
            // inner gap is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount; // 左边缘间距
            outRect.right = (column + 1) * spacing / spanCount; // 右边缘间距

            if (position < spanCount) { // 顶部边缘间距
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // 底部边缘间距
        } else {
            // Here the same case gives left 0, 10, 20 and right 20, 10, 0: outer sides are flush
            // and inner gaps still total 30.
            outRect.left = column * spacing / spanCount; // 左边缘间距
            outRect.right = spacing - (column + 1) * spacing / spanCount; // 右边缘间距

            if (position >= spanCount) { // 顶部边缘间距
                outRect.top = spacing;
            }
        }
    }


}
