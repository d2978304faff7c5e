/*
 * Static device helpers: one reads the Android ID setting, and the other checks whether any
 * running task reported by ActivityManager belongs to this app's package.
 */
package com.zennevel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

import java.util.List;

/**
* <pre>
*     desc   : 系统相关工具类
* </pre>
*/
public class SystemUtils {

    /**
     * 获得当前设备的androidID
     * @return androidID
     */
    public static String getAndroidId(Context mContext) {
        // EmptyUtils.isEmpty decides when the looked-up value is replaced by an empty string.
        String androidID = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return EmptyUtils.isEmpty(androidID) ? "" : androidID;
    }

    /**
     * App是否活动
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Walks the tasks returned and returns true at the first one whose base or top activity
        // belongs to this package; if none match, it returns false.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(context.getPackageName()) || info.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

}
