/*
 * Runs each Runnable once after a delay on a shared scheduled pool of four threads, reached
 * through a lazily built singleton. postDelayed measures the delay in seconds, and
 * postDelayedWithUnit takes any TimeUnit. The ScheduledFuture from schedule is not kept, so these
 * methods give no way to cancel a task.
 */
package com.zennevel.utils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DelayedTaskScheduler {

    private volatile ScheduledExecutorService executor;
    private static volatile DelayedTaskScheduler instance;
    public static final TimeUnit defaultUnit = TimeUnit.SECONDS;

    private DelayedTaskScheduler() {
        executor = new ScheduledThreadPoolExecutor(4);
    }

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock ensure
     * only one instance is built even when threads race here.
     */
    public static DelayedTaskScheduler getInstance() {
        if (instance == null) {
            synchronized (DelayedTaskScheduler.class) {
                if (instance == null) {
                    instance = new DelayedTaskScheduler();
                }
            }
        }
        return instance;
    }

    public void postDelayed(Runnable r, long delayTime) {
        // Goes through the static instance; since the constructor is private, that is the same
        // object getInstance returns. For example, postDelayed(r, 3) runs r about three seconds
        // later.
        instance.postDelayedWithUnit(r, delayTime, defaultUnit);
    }

    public void postDelayedWithUnit(Runnable r, long delayTime, TimeUnit unit) {
        executor.schedule(r, delayTime, unit);
    }

}
