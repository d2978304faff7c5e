/*
 * Reports whether a click follows the previous one too closely. It keeps the last two click times
 * in a static array that all callers share.
 */
package com.zennevel.android.other;

import android.os.SystemClock;

public final class ClickGuard {

    private static final long[] clickTimes = new long[2];

    public static boolean isRapidClick() {
        return checkRapidClick(1500);
    }

    /**
     * 检查是否快速点击
     *
     * @return true 是，false 不是
     */
    public static boolean checkRapidClick(int interval) {
        // Shifts the older time into slot 0 so the new uptime can go into slot 1.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        //获得当前系统已经启动的时间
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // Example: the previous click was at 10000 ms, now is 11000 ms and the interval is 1500.
        // Since 10000 >= 9500, this returns true.
        return clickTimes[0] >= (SystemClock.uptimeMillis() - interval);
    }
}
