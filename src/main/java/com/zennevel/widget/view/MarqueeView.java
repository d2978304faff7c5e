/*
 * Scrolls a single-line text view's content leftward by moving its horizontal scroll a little
 * every frame. startMarquee sets the running flag and posts itself for the next animation frame,
 * and each run advances the offset by one dp and reposts. reset and detaching clear the flag and
 * pending callbacks, and the flag also stops a run that is already queued.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : 跑马灯文本：startMarquee() 后文本从右向左循环滚动，reset() 停止并回到起点
 */
public class MarqueeView extends AppCompatTextView implements Runnable {

    /** 每帧移动的距离（px） */
    private final float mSpeed;
    private float mOffset;
    private boolean mRunning;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        mSpeed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    public void startMarquee() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        postOnAnimation(this);
    }

    public void reset() {
        mRunning = false;
        removeCallbacks(this);
        mOffset = 0;
        setScrollX(0);
    }

    @Override
    public void run() {
        if (!mRunning) {
            return;
        }
        float textWidth = getPaint().measureText(getText().toString());
        mOffset += mSpeed;
        // 整段文字移出左边后从右边重新进入
        if (mOffset > textWidth) {
            // A negative offset shifts the text right by the inner width; e.g. with 300 px of
            // inner width it restarts at -300 and enters from the right edge.
            mOffset = -(getWidth() - getPaddingLeft() - getPaddingRight());
        }
        setScrollX((int) mOffset);
        postOnAnimation(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        mRunning = false;
        super.onDetachedFromWindow();
    }
}
