// Stand-in for Sophix (Aliyun hot fix, com.taobao.sophix.SophixApplication), which no registry
// serves: the manifest's application. It creates the application that @SophixEntry on one of its
// nested classes names, attaches it to the same base context, makes it the process's application
// (so getApplicationContext() returns it and activity lifecycle callbacks it registers run), and
// hands it onCreate and the other application callbacks.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = null;
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry annotation = nested.getAnnotation(SophixEntry.class);
            if (annotation != null) {
                entry = annotation.value();
            }
        }
        if (entry == null) {
            throw new IllegalStateException("no @SophixEntry class in " + getClass().getName());
        }
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
            // One list of activity lifecycle callbacks: activities report to this application.
            Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            callbacks.setAccessible(true);
            callbacks.set(realApplication, callbacks.get(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't start " + entry.getName(), e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The package's application becomes the real one, as getApplicationContext() reads it.
        try {
            Field packageInfo = getBaseContext().getClass().getDeclaredField("mPackageInfo");
            packageInfo.setAccessible(true);
            Object loadedApk = packageInfo.get(getBaseContext());
            Field application = loadedApk.getClass().getDeclaredField("mApplication");
            application.setAccessible(true);
            application.set(loadedApk, realApplication);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't start " + realApplication.getClass().getName(), e);
        }
        realApplication.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        realApplication.onTrimMemory(level);
    }
}
