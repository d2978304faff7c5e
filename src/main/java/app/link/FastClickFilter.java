/*
 * Throttles clicks with one timestamp and one view held in static fields shared by all callers;
 * the isFastClick methods just invert isClickAllowed.
 */
package app.link;

import android.view.View;

import com.zennevel.utils.LogUtils;

public class FastClickFilter {
    private static long lastClickTime;
    private static View lastClickView;

    /***
     * 判断是否为快速点击
     */
    public static boolean isFastClick(View v) {
        return !isClickAllowed(v, 600);
    }

    public static boolean isFastClickWithInterval(View v, long intervalMillis) {
        return !isClickAllowed(v, intervalMillis);
    }

    /**
     * 距上次点击已超过间隔或点击的是另一个View时返回true
     */
    public static boolean isClickAllowed(View view, long intervalMillis) {
        if (view==null) {
            LogUtils.warn("view is null ?");
        }
        boolean allowed = false;
        long time = System.currentTimeMillis();
        if (time - lastClickTime >= intervalMillis || lastClickView != view) {
            allowed = true;
        }
        lastClickView=view;
        // The time is stored even when the click is refused. At 600 ms, taps on one view at 1000,
        // 1500 and 2000 ms are each 500 ms apart, so the second and third are both refused.
        lastClickTime = time;
        return  allowed ;
    }
}
