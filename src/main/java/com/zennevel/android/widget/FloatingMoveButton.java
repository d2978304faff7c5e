/*
 * Turns a FloatingActionButton into a button that can be dragged inside its parent and snaps to a
 * side edge on release, while a short tap still counts as a click. The view is its own touch
 * listener. ACTION_DOWN records the finger offset, and ACTION_MOVE moves the view under the
 * finger, clamped to the parent less the margins. ACTION_UP snaps the view and saves the result in
 * mCurrentX and mCurrentY. layoutParentRightCenter reads that saved position to dock the button
 * fully visible or half hidden, and layoutParentBottomRight places it at a fixed spot. All of
 * these cast the layout params to MarginLayoutParams.
 */
package com.zennevel.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingMoveButton extends com.google.android.material.floatingactionbutton.FloatingActionButton implements View.OnTouchListener {

    private float downRawX;
    private float downRawY;
    private float dX;
    private float dY;

    /**
     * Last snapped position after a drag, where -1 means the button has not been dragged yet.
     */
    private float mCurrentX = -1;
    private float mCurrentY = -1;

    /**
     * Compared with the difference in raw touch coordinates on each axis separately.
     */
    private final static float CLICK_DRAG_TOLERANCE = 10; // Movement below this distance counts as a click rather than a drag.

    public FloatingMoveButton(@NonNull Context context) {
        super(context);
        init();
    }

    public FloatingMoveButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingMoveButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    public void layoutParentBottomRight() {
        layoutParentBottomRight((View) getParent());
    }

    public void layoutParentBottomRight(View view) {
        // Posted so the parent and the button have been laid out and report real sizes when they
        // are read.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                final int parentWidth = view.getWidth();
                final int parentHeight = view.getHeight();
                final int buttonWidth = FloatingMoveButton.this.getWidth();
                final int buttonHeight = FloatingMoveButton.this.getHeight();
                final float moveToX = parentWidth - buttonWidth - params.rightMargin;

                // Integer division halves the button height, so the lower half extends past the
                // parent's bottom. For example, parent 1000 and button 100 tall give y 950, and a
                // zero duration applies it at once.
                final float moveToY = parentHeight - buttonHeight/2;
                FloatingMoveButton.this.animate().x(moveToX)
                        .y(moveToY)
                        .setDuration(0)
                        .start();
            }
        });
    }

    public void layoutParentRightCenter(View view) {
        layoutParentRightCenter(view, true);
    }

    /**
     * isExpend true docks the button fully inside at a side edge at full opacity, while false
     * pushes half of it past the edge at half opacity. Before any drag it goes to the right edge,
     * vertically centered. After a drag it keeps the saved y and picks the side holding the saved
     * x. With parent 1080 and button 160 wide, collapsed gives x 1000 or -80.
     */
    public void layoutParentRightCenter(View view, boolean isExpend) {
        post(new Runnable() {
            @Override
            public void run() {
                float alpha = 1f;
                float moveToX = 0f;
                float moveToY = 0f;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                final int parentWidth = view.getWidth();
                final int parentHeight = view.getHeight();
                final int buttonWidth = FloatingMoveButton.this.getWidth();
                final int buttonHeight = FloatingMoveButton.this.getHeight();

                final int marginStart = params.getMarginStart();
                final int marginEnd = params.getMarginEnd();

                if (mCurrentX < 0 || mCurrentY < 0) {
                    moveToX = (isExpend ? (parentWidth - buttonWidth - marginEnd) : (parentWidth - (float) buttonWidth / 2));
                    if (!isExpend) {
                        alpha = 0.5f;
                    }
                    moveToY = (parentHeight - buttonHeight) / 2.0f;
                } else {
                    if (isExpend) {
                        moveToX = 0 + marginStart;
                        if (mCurrentX > (float) parentWidth / 2) {
                            moveToX = parentWidth - buttonWidth - marginEnd;
                        }
                    } else {
                        moveToX = mCurrentX > (float) parentWidth / 2 ? (parentWidth - (float) buttonWidth / 2) : -(float) buttonWidth / 2;
                        alpha = 0.5f;
                    }
                    moveToY = mCurrentY;
                }
                FloatingMoveButton.this.animate().x(moveToX)
                        .y(moveToY)
                        .alpha(alpha)
                        .setDuration(300)
                        .start();
            }
        });
    }


    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Stops scrolling parents from taking over the gesture, so the drag keeps receiving move
        // and up events.
        getParent().requestDisallowInterceptTouchEvent(true);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            // Offset that keeps the grab point under the finger. For example, view x 200 touched
            // at raw x 250 gives dX -50, so moving the finger to 400 places the view at 350.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;
            return true; // Consumed
        }
        else if (action == MotionEvent.ACTION_MOVE) {
            final float moveToX;
            final float moveToY;
            final int viewWidth = view.getWidth();
            final int viewHeight = view.getHeight();
            View parentView = (View) view.getParent();
            final int parentWidth = parentView.getWidth();
            final int parentHeight = parentView.getHeight();


            // Clamps to [leftMargin, parentWidth - viewWidth - rightMargin] and likewise
            // vertically, keeping the button inside the parent and its margins.
            moveToX = Math.min(parentWidth - viewWidth - params.rightMargin, Math.max(params.leftMargin, event.getRawX() + dX));
            moveToY = Math.min(parentHeight - viewHeight - params.bottomMargin, Math.max(params.topMargin, event.getRawY() + dY));
            view.animate().x(moveToX)
                    .y(moveToY)
                    .setDuration(0)
                    .start();
            return true; // Consumed
        }
        else if (action == MotionEvent.ACTION_UP) {
            final float upRawX = event.getRawX();
            final float upRawY = event.getRawY();

            final float upDX = upRawX - downRawX;
            final float upDY = upRawY - downRawY;

            final float moveToX;
            final float moveToY;

            final int viewWidth = view.getWidth();
            final int viewHeight = view.getHeight();
            View parentView = (View) view.getParent();
            final int parentWidth = parentView.getWidth();
            final int parentHeight = parentView.getHeight();

            // Picks the side by comparing the finger's raw x with half the parent width. The
            // snapped position is stored so layoutParentRightCenter can dock there later.
            if (upRawX < (float) parentWidth / 2) {
                moveToX = params.leftMargin;
            } else {
                moveToX = parentWidth - viewWidth - params.rightMargin;
            }
            moveToY = Math.min(parentHeight - viewHeight - params.bottomMargin, Math.max(params.topMargin, upRawY + dY));
            mCurrentX = moveToX;
            mCurrentY = moveToY;
            view.animate().x(moveToX)
                    .y(moveToY)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(300)
                    .start();
            // A release within 10 pixels of the press on both axes counts as a tap and triggers
            // performClick; any longer drag is consumed without a click.
            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                return performClick();
            } else { // Consume no matter what
                return true;
            }
        }
        else {
            // Other actions, such as ACTION_CANCEL, go to the button's own touch handling.
            return super.onTouchEvent(event);
        }
    }
}
