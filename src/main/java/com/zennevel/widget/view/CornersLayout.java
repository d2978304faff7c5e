/*
 * Clips its children to a rounded rectangle inside the padding. Radii come from XML attributes in
 * pixels or from setRound in dp; a positive uniform radius wins, otherwise the separate x and y
 * radii apply.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zennevel.widget.R;

public class CornersLayout extends LinearLayout {
    /**
     * Defaults are raw pixels, not dp; a cornerRadius of 0 or less selects the x and y radii.
     */
    private int cornerRadius = 8;
    private int cornerRadiusX = 8;
    private int cornerRadiusY = 8;

    public CornersLayout(Context context) {
        this(context, null);
    }

    public CornersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CornersLayout, 0, 0);
        // Only attributes present in the XML are visited, so unset ones keep their defaults.
        for (int index = 0; index < array.getIndexCount(); index++) {
            int attr = array.getIndex(index);
            if (attr == R.styleable.CornersLayout_corner_layout_radius) {
                cornerRadius = array.getDimensionPixelSize(attr, cornerRadius);
            } else if (attr == R.styleable.CornersLayout_corner_layout_x_radius) {
                cornerRadiusX = array.getDimensionPixelSize(attr, cornerRadiusX);
            } else if (attr == R.styleable.CornersLayout_corner_layout_y_radius) {
                cornerRadiusY = array.getDimensionPixelSize(attr, cornerRadiusY);
            }
        }
        array.recycle();
    }

    private int dip2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (cornerRadius > 0) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, cornerRadiusX, cornerRadiusY, Path.Direction.CW);
        }

        // Adds anti-aliasing and bitmap filtering to paints drawn on this canvas, smoothing the
        // clipped edges.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Clipping in dispatchDraw affects only the children, since the layout's own background is
        // drawn before it.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.dispatchDraw(canvas);
    }

    //指定圆角大小，参数单位为 dp
    public void setRound(int dpValue) {
        // Converts with rounding, e.g. 8 dp at density 3 gives 24 px; the new radius shows on the
        // next redraw.
        cornerRadius = dip2px(dpValue);
    }
}
