/*
 * A load-more footer for SmartRefreshLayout that draws three bouncing balls while loading, and
 * centred text once noMoreData is set. onStartAnimator records the start time and sets animating.
 * dispatchDraw derives each ball's offset from the elapsed time and requests another frame while
 * animating, and onFinish stops that loop. Theme colours passed to setPrimaryColors are used only
 * where no colour was set explicitly through setPrimaryColor or setSecondaryColor.
 */
package com.zennevel.android.other;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Mark explicit colours; setPrimaryColors clears them after its own setter calls, so theme
     * colours never count as explicit.
     */
    private boolean hasPrimaryColor;
    private boolean hasSecondaryColor;
    private boolean noMoreData;

    /**
     * Zero while idle; dispatchDraw measures the ball phases from it.
     */
    private long animStartTime = 0;

    private final float ballSpacing;
    /**
     * Measured once, so it matches the text only at the paint size set in the constructor.
     */
    private final float textWidth;

    /**
     * One colour per ball, picked by index; setPrimaryColor replaces this with a one-colour array,
     * so all balls share it.
     */
    private int[] colors = new int[]{0xFF30B399, 0xFFFF4600, 0xFF142DCC};
    private Paint paint;

    private int defaultColor = 0xFFEEEEEE;
    private boolean animating = false;

    public SmartBallPulseFooter(Context context) {
        this(context, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        if (noMoreData) {
            paint.setColor(0xff898989);
            String footerHint = getContext().getString(2131820805);
            canvas.drawText(footerHint, (width - textWidth) / 2,
                    height / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        } else {
            // For a height of 180 and spacing 6, radius is (180-12)/7 = 24, each ball is drawn
            // with radius 8 and centres are 54 apart; x places the middle ball at width/2.
            float radius = (Math.min(width, height) - ballSpacing * 2) / 7;
            float f = 2 * radius;
            float x = width / 2f - (ballSpacing + f);
            float y = height / 2f;
            long time = System.currentTimeMillis();
            for (int i = 0; i < 3; i++) {
                long duration = 750L;
                // Ball i starts after 120*(i+1) ms and then repeats every 750 ms; before its delay
                // the fraction is 0. At 495 ms elapsed, ball 1 has (495-240)/750 = 0.34.
                float fraction = ((time - animStartTime) - (120 * (i + 1))) > 0
                        ? ((time - animStartTime) - (120 * (i + 1))) % duration / (float) duration : 0;
                fraction = interpolator.getInterpolation(fraction);
                canvas.save();
                // During the first half of the cycle a ball moves from 10 px above centre to 3 px
                // above; during the second half it moves from 3 px below to 10 px below.
                canvas.translate(f * i + x + ballSpacing * i, fraction < 0.5 ? y - (1 - fraction * 2 * 0.7f) * 10 : y + (fraction * 2 * 0.7f - 0.4f) * 10);
                paint.setColor(colors[i % colors.length]);
                canvas.drawCircle(0, 0, radius / 3, paint);
                canvas.restore();
            }
        }
        if (animating) {
            // Keeps requesting frames until onFinish clears animating.
            postInvalidate();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        animating = false;
        animStartTime = 0;
        paint.setColor(defaultColor);
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (!animating) {
            // The guard keeps repeated calls from restarting the animation clock.
            invalidate();
            animating = true;
            animStartTime = System.currentTimeMillis();
        }
    }

    public SmartBallPulseFooter setPrimaryColor(@ColorInt int primaryColor) {
        this.colors = new int[]{primaryColor};
        hasPrimaryColor = true;
        if (animating) {
            // While animating the paint changes at once; otherwise the next frame uses the colour
            // array.
            paint.setColor(primaryColor);
        }
        return this;
    }

    public SmartBallPulseFooter setSecondaryColor(@ColorInt int secondaryColor) {
        defaultColor = secondaryColor;
        hasSecondaryColor = true;
        // The secondary colour is the idle paint colour, so it is applied at once only when not
        // animating.
        if (!animating) {
            paint.setColor(secondaryColor);
        }
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return true;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // A theme primary colour is taken only when at least two colours are given. With [A, B]
        // the balls use A and the idle paint uses B; a single [A] gives an idle colour of
        // translucent white blended over A.
        if (!hasPrimaryColor && colors.length > 1) {
            setPrimaryColor(colors[0]);
            hasPrimaryColor = false;
        }
        if (!hasSecondaryColor) {
            if (colors.length > 1) {
                setSecondaryColor(colors[1]);
            } else if (colors.length > 0) {
                setSecondaryColor(ColorUtils.compositeColors(0x99FFFFFF, colors[0]));
            }
            hasSecondaryColor = false;
        }
    }

    public SmartBallPulseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Ensures the footer is at least 60 dp tall.
        setMinimumHeight(SmartUtil.dp2px(60));
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        mSpinnerStyle = SpinnerStyle.Translate;
        ballSpacing = SmartUtil.dp2px(2);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // Measured after the text size is set, so it matches what dispatchDraw draws.
        textWidth = paint.measureText(getContext().getString(2131820805));
    }
}
