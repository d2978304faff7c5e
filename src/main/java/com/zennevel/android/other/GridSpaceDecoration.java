/*
 * Adds spacing around grid items using the span count from GridLayoutManager. Every item gets left
 * and bottom spacing. The first row also gets top spacing and each row's last column gets right
 * spacing, so all outer and inner gaps equal spacing. Row and column come from the adapter
 * position alone, which matches the grid when each item occupies one span.
 */
package com.zennevel.android.other;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The layout manager must be a GridLayoutManager, or this cast fails. With 3 spans,
        // positions 2, 5 and 8 get right spacing and positions 0 to 2 get top spacing.
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // 每行最后一个设置右边距
        if ((position + 1) % columnCount == 0) outRect.right = spacing;
        // 第一行设置顶部间距
        if (position < columnCount) outRect.top = spacing;
        // 每个view都设置左边距
        outRect.left = spacing;
        // 每个view都设置底部间距
        outRect.bottom = spacing;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }
}
