/*
 * Adds vertical gaps between the items of a list and fills each gap with a colored line as thick
 * as the gap. getItemOffsets reserves the space and onDraw paints into it, so both rely on the
 * same spacing and includeEdge values. Without edges, each item after the first gets a gap above
 * it. With edges, the first item also gets a gap above, and every item gets one below.
 */
package com.zennevel.android.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.base.BaseApplication;
import com.zennevel.utils.AppUtils;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;
    /**
     * A color resource id, resolved on every draw through the application context. Passing 0 to
     * the constructor keeps this default.
     */
    private int dividerColor = R.color.divider_line;
    private Paint paint;

    public LinearSpacingItemDecoration() {
        // Uses one raw pixel of spacing, no edge gaps and the default divider color.
        this(1, false, false);
    }

    public LinearSpacingItemDecoration(int spacing, boolean isDp, boolean includeEdge) {
        this(spacing, isDp, includeEdge, 0);
    }

    public LinearSpacingItemDecoration(int spacing, boolean isDp, boolean includeEdge, int dividerColor) {
        if (isDp) {
            // With isDp, spacing is converted from dp to pixels through AppUtils; otherwise it is
            // taken as pixels.
            this.spacing = AppUtils.dpToPx(spacing);
        } else {
            this.spacing = spacing;
        }
        this.includeEdge = includeEdge;
        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (dividerColor != 0) {
            this.dividerColor = dividerColor;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The position comes from the adapter, so only adapter item 0 counts as the first item.
        int position = parent.getChildAdapterPosition(view);
        if (includeEdge) {
            if (position == 0) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            if (position > 0) {
                outRect.top = spacing;
            }
        }
    }

    // 在onDraw方法中绘制分隔线
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // The index i counts attached children, not adapter positions. After scrolling, the first
        // visible child gets no line above it even though its offset reserves a gap.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final int[] location = new int[2];
            child.getLocationOnScreen(location);

            // 计算分隔线的中心位置
            int centerY = spacing / 2;

            // 计算分隔线的起始和结束坐标
            int startX = child.getLeft();
            // Half the spacing puts the line in the middle of the gap. Example: spacing 10 and a
            // child top of 100 give a line at y 95, and the stroke width of 10 covers 90 to 100,
            // the whole gap above.
            int startY = child.getTop() - centerY;
            int endX = child.getRight();
            int endY = child.getTop() - centerY;

            // 如果包含边缘，则添加边缘分隔线
            int edgeStartX = child.getLeft();
            int edgeStartY = child.getBottom() + centerY;
            int edgeEndX = child.getRight();
            int edgeEndY = child.getBottom() + centerY;

            paint.setStyle(Paint.Style.STROKE);
            int strokeWidth = spacing;
            paint.setColor(ContextCompat.getColor(BaseApplication.appContext, dividerColor));
            paint.setStrokeWidth(strokeWidth);
            // With edges, a line is drawn only below each child, so the gap reserved above adapter
            // item 0 stays unpainted.
            if (includeEdge) {
                // 绘制底部分隔线
                c.drawLine(edgeStartX, edgeStartY, edgeEndX, edgeEndY, paint);
            } else {
                // 绘制中间分隔线
                if (i > 0) { // 不需要在第一个元素前渲染分隔线
                    c.drawLine(startX, startY, endX, endY, paint);
                }
            }
        }
    }
}
