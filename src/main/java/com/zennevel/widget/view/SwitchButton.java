/*
 * Draws an on/off switch as a pill and a white knob that slides across it. Both are driven by
 * mFraction from 0 to 1, which also blends the pill's color from the off color to the on color.
 * toggleSwitch flips the state at once and animates mFraction over 200 ms from wherever it is,
 * while setOpened jumps straight there. Clicks go to the view itself: without a listener they
 * toggle; with one they only call toggleToOn or toggleToOff, and the state changes only if the
 * listener then calls toggleSwitch or setOpened.
 */
package com.zennevel.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zennevel.widget.R;

/**
 *    desc   : 开关按钮。设置了 OnStateChangedListener 时，点击只通知监听器，由它决定是否切换
 */
public class SwitchButton extends View implements View.OnClickListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mOnColor;
    private final int mOffColor;
    private boolean mOpened;
    /** 滑块位置：0 为关，1 为开 */
    private float mFraction;
    private ValueAnimator mAnimator;
    private OnStateChangedListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        mOnColor = array.getColor(R.styleable.SwitchButton_onColor, Color.parseColor("#DE2B2B"));
        mOffColor = array.getColor(R.styleable.SwitchButton_offColor, Color.parseColor("#E5E5E5"));
        // The starting state comes from the isOpened attribute and puts the knob straight at the
        // matching end.
        mOpened = array.getBoolean(R.styleable.SwitchButton_isOpened, false);
        array.recycle();
        mFraction = mOpened ? 1 : 0;
        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 48 by 28 dp, which resolveSize keeps unless the parent's spec is exact or
        // smaller.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(blend(mOffColor, mOnColor, mFraction));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // The knob centre runs from one radius in at the left to one radius in at the right; e.g.
        // a 48 by 28 px track gives radius 14 and a centre moving from 14 to 34. The knob is 2 dp
        // smaller than the track's half height.
        float cx = getPaddingLeft() + radius + (width - 2 * radius) * mFraction;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, getPaddingTop() + radius, radius - margin, mPaint);
    }

    private static int blend(int from, int to, float fraction) {
        // Each channel moves linearly; e.g. at fraction 0.5 a red channel going from 0 to 200
        // gives 100. Casting to int truncates toward zero.
        return Color.argb((int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            toggleSwitch(!mOpened);
        } else if (mOpened) {
            mListener.toggleToOff(this);
        } else {
            mListener.toggleToOn(this);
        }
    }

    public boolean isOpened() {
        return mOpened;
    }

    /** 直接设置开关状态（不播放动画） */
    public void setOpened(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mFraction = opened ? 1 : 0;
        invalidate();
    }

    /** 带动画地切换到指定状态 */
    public void toggleSwitch(boolean opened) {
        if (mOpened == opened) {
            return;
        }
        // The state changes before the animation, so isOpened reports the target at once. Starting
        // from the current mFraction lets a reversed toggle turn back smoothly mid-way.
        mOpened = opened;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, opened ? 1 : 0);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public interface OnStateChangedListener {

        /** 关闭状态下被点击 */
        void toggleToOn(SwitchButton view);

        /** 打开状态下被点击 */
        void toggleToOff(SwitchButton view);
    }
}
