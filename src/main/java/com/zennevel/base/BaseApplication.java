/*
 * Keeps the application instance in a static context so activities can be started from anywhere;
 * open works only after onCreate has set appContext.
 */
package com.zennevel.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class BaseApplication extends Application {
    public static Context appContext;

    public static void open(Class<? extends Activity> clazz) {
        Intent intent = new Intent(appContext, clazz);
        // This flag is required because the start comes from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
