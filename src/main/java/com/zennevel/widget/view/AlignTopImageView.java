/*
 * Draws its drawable directly with bounds it sizes itself, not through the image matrix. Bounds
 * are recomputed after each layout and whenever a drawable is set, so the image fills the view,
 * either centred and cropped at the sides or pinned to the top and cropped at the bottom.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AlignTopImageView extends AppCompatImageView {
    public AlignTopImageView(Context context) {
        super(context);
    }

    public AlignTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTopImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable mDrawable = getDrawable();
        if (null != mDrawable) {
            mDrawable.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setDrawableBound(getDrawable());
    }

    public void setDrawableBound(Drawable drawable) {
        if (null != drawable) {
            int width = getWidth();
            int height = getHeight();
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            // Zero sizes mean layout or the drawable is not ready, and skipping avoids dividing by
            // zero below.
            if (width == 0 || height == 0 || dw == 0 || dh == 0) {
                return;
            }
            // A wider aspect than the view scales to the view height and centres, e.g. view
            // 100x100 and drawable 200x100 give bounds -50,0,150,100.
            if (dw * height > width * dh) {
                int half_diff_width = (dw * height / dh - width) / 2;
                drawable.setBounds(-half_diff_width, 0, width + half_diff_width, height);
            } else {
                // Otherwise it scales to the view width with the top fixed, e.g. view 100x100 and
                // drawable 100x200 give bounds 0,0,100,200.
                int half_diff_height = (dh * width / dw - height);
                drawable.setBounds(0, 0, width, height + half_diff_height);
                invalidate();
            }
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setDrawableBound(drawable);
    }

}
