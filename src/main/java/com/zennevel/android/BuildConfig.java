package com.zennevel.android;

/**
 * The build's constants, as the Android build would generate them.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zennevel.android";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 303;
    public static final String VERSION_NAME = "3.0.3";
}
