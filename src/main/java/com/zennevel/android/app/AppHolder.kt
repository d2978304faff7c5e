/*
 * Process-wide holder for the Application and a build-config class. init must run before
 * application is read, or the lateinit access throws.
 */
package com.zennevel.android.app

import android.app.Application

object AppHolder {

    lateinit var application: Application

    private var buildConfigClass: Class<*>? = null

    fun init(application: Application, buildConfigClass: Class<*>) {
        AppHolder.application = application
        AppHolder.buildConfigClass = buildConfigClass
    }
}
