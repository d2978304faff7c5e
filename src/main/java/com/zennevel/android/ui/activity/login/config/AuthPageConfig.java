/*
 * Contract for a login authorization page style: configure, release, resume.
 */
package com.zennevel.android.ui.activity.login.config;

public interface AuthPageConfig {
    void configAuthPage();

    void release();

    void onResume();
}
