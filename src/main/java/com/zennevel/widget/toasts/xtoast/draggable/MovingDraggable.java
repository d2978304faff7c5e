/*
 * Drags a floating view with the finger: the touch point inside the view is remembered on down,
 * and each move passes the matching top-left position to updateLocation.
 */
package com.zennevel.widget.toasts.xtoast.draggable;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 靠着移动
 */
public class MovingDraggable extends BaseDraggable {
    private float mViewDownX;
    private float mViewDownY;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the down offset keeps the grabbed point under the finger, and y also
                // drops the status bar height.
                float viewMoveX = event.getRawX() - mViewDownX;
                float viewMoveY = event.getRawY() - getStatusBarHeight() - mViewDownY;
                updateLocation(viewMoveX, viewMoveY);
                break;
            case MotionEvent.ACTION_UP:
                return isTouchMove(mViewDownX, event.getX(), mViewDownY, event.getY());
            default:
                break;
        }
        return false;
    }
}
