/*
 * Contract for posting, delaying and cancelling Runnables on a Handler.
 */
package com.zennevel.base.action;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler 相关
 *
 */
public interface HandlerAction {

    /**
     * 延迟执行
     */
    boolean postDelayed(Runnable r, long delayMillis);

    /**
     * 延迟到指定的时间执行
     */
    boolean postAtTime(Runnable r, long uptimeMillis);

    /**
     * 把事件发送到队列中
     */
    boolean post(Runnable r);

    /**
     * 移除单个消息回调
     */
    void removeCallbacks(Runnable r);

    /**
     * 移除全部消息回调
     */
    void removeCallbacks();

    /**
     * 获取 Handler
     *
     * @return Handler
     */
    Handler getHandler();
    
    /**
     * Implicitly public static final: one Handler bound to the main looper and shared by all
     * implementers, so posted work runs on the UI thread.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());
}
