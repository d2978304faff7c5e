/*
 * Shows short Toasts and suppresses repeats of the same message within one second. The Application
 * from AppContext is used when no Context is passed. Resource ids are resolved to strings first,
 * so every path ends in showMessageWithContext.
 */
package com.zennevel.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * <pre>
 *     desc   : 吐司相关工具类
 * </pre>
 */
public class ToastUtils {

    /**
     * Shared across all calls: the time of the last Toast actually shown, and the last message
     * requested.
     */
    private static long lastShowTime;
    private static String lastMessage;

    public static void showResource(@StringRes int resource) {
        showResourceWithContext(AppContext.getInstance().getApplication(), resource);
    }

    public static void showResourceWithContext(Context context, @StringRes int resource) {
        showMessageWithContext(context, context.getString(resource));
    }

    public static void showMessageWithContext(Context context, String message) {
        // Null or empty messages are ignored and leave the stored state unchanged.
        if (TextUtils.isEmpty(message)) return;
        // For example, "Saved" at 0 ms is shown, "Saved" again at 500 ms is skipped, and at 1200
        // ms it is shown. A skipped call does not reset the timer, so the one-second window counts
        // from the last Toast shown.
        if (!message.equals(lastMessage)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            lastShowTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - lastShowTime > 1000) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            lastShowTime = System.currentTimeMillis();
        }
        lastMessage = message;
    }

    public static void showMessage(String message) {
        showMessageWithContext(AppContext.getInstance().getApplication(), message);
    }


}
