/*
 * Holds fixed build settings: debug mode is off and the application id is constant.
 */
package com.zennevel.android.app;

public final class AppConfig {

    public static boolean isDebug() {
        return false;
    }

    public static String getAppId() {
        return "com.zennevel.android";
    }
}
