/*
 * Adds horizontal gaps beside the items of a list and paints a vertical line as wide as each gap.
 * getItemOffsets reserves left and right space, and onDraw draws into it from the same spacing and
 * includeEdge values. Without edges, each item after the first gets a gap on its left. With edges,
 * the first item also gets one on its left, and every item gets one on its right.
 */
package com.zennevel.android.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.base.BaseApplication;
import com.zennevel.utils.AppUtils;

public class LinearSpacingItemDecorationH extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;
    /**
     * Defaults to transparent, so lines stay invisible unless a nonzero color resource id is
     * passed.
     */
    private int dividerColor = android.R.color.transparent;
    private Paint paint;

    public LinearSpacingItemDecorationH() {
        // Uses one raw pixel of spacing, no edge gaps and a transparent divider.
        this(1, false, false);
    }

    public LinearSpacingItemDecorationH(int spacing, boolean isDp, boolean includeEdge) {
        this(spacing, isDp, includeEdge, 0);
    }

    public LinearSpacingItemDecorationH(int spacing, boolean isDp, boolean includeEdge, int dividerColor) {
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
                outRect.left = spacing;
            }
            outRect.right = spacing;
        } else {
            if (position > 0) {
                outRect.left = spacing;
            }
        }
    }

    // 在onDraw方法中绘制分隔线
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // The index i counts attached children, so after scrolling, the first visible child draws
        // no left line even though its offset reserves that gap.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final int[] location = new int[2];
            child.getLocationOnScreen(location);

            // 计算分隔线的中心位置
            int centerY = spacing / 2;

            // 计算分隔线的起始和结束坐标
            int startX = child.getLeft() - centerY;
            int startY = child.getTop();
            int endX = child.getRight() + centerY;
            int endY = child.getTop();

            // 如果包含边缘，则添加边缘分隔线
            int edgeStartX = child.getLeft() - centerY;
            int edgeStartY = child.getBottom();
            int edgeEndX = child.getRight() + centerY;
            int edgeEndY = child.getBottom();

            int strokeWidth = spacing;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(BaseApplication.appContext, dividerColor));
            paint.setStrokeWidth(strokeWidth);
            // Each drawn line keeps one x and runs from the child's top to its bottom. The
            // start/edgeStart pair is the left-gap line and the end/edgeEnd pair is the right-gap
            // line. With edges, the left line is drawn only for the first attached child.
            if (includeEdge) {
                // 绘制左右两侧分隔线
                if (i == 0) {
                    c.drawLine(startX, startY, edgeStartX, edgeStartY, paint);
                }
                c.drawLine(endX, endY, edgeEndX, edgeEndY, paint);
            } else {
                // 绘制中间分隔线
                if (i > 0) { // 不需要在第一个元素前渲染分隔线
                    c.drawLine(startX, startY, edgeStartX, edgeStartY, paint);
                }
            }
        }
    }
}
