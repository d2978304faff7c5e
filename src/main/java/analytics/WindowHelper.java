package analytics;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import app.analytics.ActivityStack;

/**
 * Sets how the window of the top screen uses the display cutout (notch). The mode is one of
 * WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_*: 1 (short edges) lets a full-screen
 * page such as the splash draw into the cutout instead of leaving a black band there.
 * Systems before Android 9 have no cutout mode and are left alone.
 */
public final class WindowHelper {

    private static final WindowHelper INSTANCE = new WindowHelper();

    private WindowHelper() {
    }

    public static WindowHelper getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = mode;
        activity.getWindow().setAttributes(params);
    }
}
