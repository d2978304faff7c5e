/*
 * Holds one process-wide Application and looks colors, drawables, strings, resources and system
 * services up through it. getInstance lazily creates the single instance on first call, and init
 * must store the Application before any getter runs, since each getter reaches it through
 * getAppContext.
 */
package com.zennevel.base;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class BaseManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static BaseManager instance;
    private Application appContext;

    public static BaseManager getInstance(){
        if(instance == null){
            instance = new BaseManager();
        }
        return instance;
    }

    public void init(final Application app) {
        this.appContext = app;
    }

    public Application getAppContext() {
        if (appContext == null)
            new Exception("UtilsManager => Application is Null");

        // Still null here if init has not been called yet.
        return appContext;
    }

    @ColorInt
    public int getColor(final @ColorRes int colorRes) {
        return ContextCompat.getColor(getAppContext(), colorRes);
    }

    public Drawable getDrawable(final @DrawableRes int resID) {
        return ContextCompat.getDrawable(getAppContext(), resID);
    }

    public Resources getResources() {
        return getAppContext().getResources();
    }

    public String getString(final @StringRes int resId) {
        return getResources().getString(resId);
    }

    /**
     * formatArgs fill the string's format placeholders, as String.format does.
     */
    public String getString(final @StringRes int resId, final Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    /**
     * The service is picked by its class, for example getSystemService(ConnectivityManager.class).
     */
    public <S> S getSystemService(@NonNull Class<S> service) {
        return ContextCompat.getSystemService(getAppContext(), service);
    }
}
