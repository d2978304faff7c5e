/*
 * Writes log messages through android.util.Log at info, debug, warn or error level under one fixed
 * tag. Several methods are aliases of one another; error(Object, String) and e take their tag from
 * the caller instead.
 */
package com.zennevel.utils;

import android.util.Log;

/**
 * <pre>
 *     desc   : 日志工具类
 * </pre>
 */
public class LogUtils {

    private static final String TAG = "Zennevel";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", so a null message is still
        // logged.
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        debug(message);
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * The tag is the simple class name of the caller object.
     */
    public static void error(Object caller, String message) {
        // A null caller falls back to the shared tag.
        Log.e(caller == null ? TAG : caller.getClass().getSimpleName(), String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void print(String message) {
        // Goes to standard output rather than Log; on Android that appears in logcat under the
        // System.out tag.
        System.out.println(message);
    }

    public static void logMessage(String message) {
        info(message);
    }

    public static void logResponse(String response) {
        // String concatenation also writes a null response as "null".
        Log.d(TAG, "response: " + response);
    }
}
