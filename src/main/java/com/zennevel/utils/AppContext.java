/*
 * Holds one process-wide Application behind a lazily created singleton, so code without a Context
 * can still reach app resources. setApplication must run before getApplication or getResources2
 * can return anything usable.
 */
package com.zennevel.utils;

import android.app.Application;
import android.content.res.Resources;

/**
* <pre>
*     desc   : application 全局 ...
* </pre>
*/
public class AppContext {

    private static AppContext instance;

    public static AppContext getInstance() {
        if (instance == null)
            instance = new AppContext();
        return instance;
    }

    private Application application;

    /**
     * Returns whatever setApplication last stored, which is null until it has been called.
     */
    public Application getApplication() {
        if (application == null)
            new Exception("UtilsManager => Application is Null");
        return application;
    }

    /**
     * Needs setApplication to have run first, because it dereferences the stored Application
     * directly.
     */
    public Resources getResources2() {
        return getApplication().getResources();
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
