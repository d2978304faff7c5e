package com.zennevel.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout the user can drag within its parent's margins. On release it snaps to the nearer side
 * edge, and a very small movement counts as a click.
 */
public class FloatingMoveLayout extends RelativeLayout implements View.OnTouchListener {

    private float dX;
    private float dY;
    private float downRawX;
    private float downRawY;
    /**
     * -1 means no drag has finished yet. layoutParentRightCenter treats any negative value as "use
     * the default right-center spot".
     */
    private float mCurrentX = -1;
    private float mCurrentY = -1;

    //以内按点击处理
    private final static float CLICK_DRAG_TOLERANCE = 10;

    private void init() {
        this.setOnTouchListener(this);
    }

    public FloatingMoveLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public FloatingMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void layoutParentBottomRight() {
        View parentView = (View) getParent();
        layoutParentBottomRight(parentView);
    }

    public void layoutParentRightCenter(View parentView) {
        layoutParentRightCenter(parentView, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Stops ancestors such as scrolling parents from taking over the gesture partway through a
        // drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Offset from the finger to the view in raw screen coordinates, so the grab point
                // stays under the finger. Example: view x 100, rawX 150 gives dX -50; moving to
                // rawX 200 puts the view at 150.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                float newX = event.getRawX() + dX;
                newX = Math.max(lp.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
                // The upper bound is applied last, so it wins when the parent is too small to
                // satisfy both margins.
                newX = Math.min(parentWidth - viewWidth - lp.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent
                float newY = event.getRawY() + dY;
                newY = Math.max(lp.topMargin, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(
                        parentHeight - viewHeight - lp.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent
                // A zero-duration animation moves the view at once through its translation; the
                // layout params are left unchanged.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true;

            case MotionEvent.ACTION_UP:
                // 现在判断要贴边
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                int viewWidth2 = view.getWidth();
                int viewHeight2 = view.getHeight();
                View viewParent2 = (View) view.getParent();
                int parentWidth2 = viewParent2.getWidth();
                int parentHeight2 = viewParent2.getHeight();
                float maxLeft = lp.leftMargin;
                float maxRight = parentWidth2 - viewWidth2 - lp.rightMargin;
                float leftOrRight;
                // The side is chosen from where the finger lifts, compared with half the parent
                // width. Example: parent 1080, lift at rawX 500 snaps left.
                if (upRawX < parentWidth2 / 2f) {
                    leftOrRight = maxLeft;
                } else {
                    leftOrRight = maxRight;
                }

                float newY2 = upRawY + dY;
                newY2 = Math.max(lp.topMargin, newY2); // Don't allow the FAB past the top of the parent
                newY2 = Math.min(parentHeight2 - viewHeight2 - lp.bottomMargin, newY2); // Don't allow the FAB past the bottom of the parent
                // Stored so later layoutParentRightCenter calls keep this side and height.
                mCurrentX = leftOrRight;
                mCurrentY = newY2;
                view.animate()
                        .x(leftOrRight)
                        .y(newY2)
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(300)
                        .start();
                float upditY = upRawY - downRawY;
                float upditX = upRawX - downRawX;
                // A move under 10 px on both axes counts as a tap. The snap animation has already
                // started before the click fires.
                if (Math.abs(upditX) < CLICK_DRAG_TOLERANCE && Math.abs(upditY) < CLICK_DRAG_TOLERANCE)
                    return performClick();
                return true;

            default:
                // Other actions such as CANCEL go to this layout's onTouchEvent, which also blocks
                // parent interception.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    /**
     * Posted so that sizes are measured first. y = targetHeight - selfHeight/2 with integer
     * division, leaving half the view below the target. Example: 800 and 101 give y 750.
     */
    public void layoutParentBottomRight(View targetView) {
        post(new Runnable() {
            @Override
            public void run() {
                MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
                int viewWidth = targetView.getWidth();
                int viewHeight = targetView.getHeight();
                int selfWidth = getWidth();
                int selfHeight = getHeight();

                float maxRight = viewWidth - selfWidth - lp.rightMargin;
                float x = maxRight;
                float y = viewHeight - selfHeight / 2;
                animate()
                        .x(x)
                        .y(y)
                        .setDuration(0)
                        .start();
            }
        });
    }

    /**
     * isExpand shows the view fully at a side edge. Otherwise half of it sits past that edge at
     * alpha 0.5. With no earlier drag it uses the right side, vertically centered. After a drag it
     * keeps the stored side and y.
     */
    public void layoutParentRightCenter(View parentView, boolean isExpand) {
        post(new Runnable() {
            @Override
            public void run() {
                MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
                int viewWidth = parentView.getWidth();
                int viewHeight = parentView.getHeight();
                int selfWidth = getWidth();
                int selfHeight = getHeight();

                int left = lp.getMarginStart();
                int right = lp.getMarginEnd();

                float x;
                float y;
                float alpha = 1f;

                if (mCurrentX < 0 || mCurrentY < 0) {
                    if (isExpand) {
                        float maxRight = viewWidth - selfWidth - right;
                        x = maxRight;
                    } else {
                        x = viewWidth - selfWidth / 2f;
                        alpha = 0.5f;
                    }

                    y = (viewHeight - selfHeight) / 2f;
                } else {

                    if (isExpand) {
                        // The side is picked by comparing the stored x with half of parentView's
                        // width.
                        if (mCurrentX > viewWidth / 2f) {
                            float maxRight = viewWidth - selfWidth - right;
                            x = maxRight;
                        } else {
                            x = left + 0f;
                        }
                    } else {
                        if (mCurrentX > viewWidth / 2f) {
                            x = viewWidth - selfWidth / 2f;
                        } else {
                            // A negative x pushes the left half of the view off the parent.
                            x = 0 - selfWidth / 2f;
                        }
                        alpha = 0.5f;
                    }
                    y = mCurrentY;
                }
                animate()
                        .x(x)
                        .y(y)
                        .alpha(alpha)
                        .setDuration(300)
                        .start();
            }
        });
    }
}
