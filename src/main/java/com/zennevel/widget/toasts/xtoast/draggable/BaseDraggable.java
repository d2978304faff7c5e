/*
 * Base for window drag handlers. start binds a root view, its WindowManager and its layout params,
 * and routes the view's touches to this object, whose subclasses implement onTouch with the
 * helpers below. start must run before any helper, since each one reads the stored references.
 */
package com.zennevel.widget.toasts.xtoast.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 *    desc   : 悬浮窗拖拽基类：start() 后接管悬浮窗根布局的触摸事件，子类按手势移动窗口
 */
public abstract class BaseDraggable implements View.OnTouchListener {

    private View mRootView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;

    /** 拖拽 windowManager 中以 params 显示的 rootView */
    public void start(View rootView, WindowManager windowManager, WindowManager.LayoutParams params) {
        mRootView = rootView;
        mWindowManager = windowManager;
        mWindowParams = params;
        mRootView.setOnTouchListener(this);
    }

    /** 状态栏高度（窗口可见区域的顶部） */
    protected int getStatusBarHeight() {
        Rect frame = new Rect();
        mRootView.getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /** 把窗口左上角移到屏幕上的 (x, y) */
    protected void updateLocation(float x, float y) {
        // Forcing top-start gravity makes x and y offsets from the top-left corner, not from the
        // window's earlier gravity.
        mWindowParams.gravity = Gravity.TOP | Gravity.START;
        mWindowParams.x = (int) x;
        mWindowParams.y = (int) y;
        mWindowManager.updateViewLayout(mRootView, mWindowParams);
    }

    /** 按下和抬起的位置相差超过系统的最小滑动距离，算作拖动 */
    protected boolean isTouchMove(float downX, float upX, float downY, float upY) {
        int slop = ViewConfiguration.get(mRootView.getContext()).getScaledTouchSlop();
        // Either axis reaching the slop counts, so a mostly vertical drag is still a move.
        return Math.abs(downX - upX) >= slop || Math.abs(downY - upY) >= slop;
    }
}
