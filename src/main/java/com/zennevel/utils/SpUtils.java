package com.zennevel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc   : SharedPreferences 工具类，可在 MMKV 初始化之前使用
 * </pre>
 */
public class SpUtils {

    private static final String FILE_NAME = "app_config";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores String, Boolean, Integer, Long and Float as their own type; any other value, and
     * null, as its text.
     */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }
}
