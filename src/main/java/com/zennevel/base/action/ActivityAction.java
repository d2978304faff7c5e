/*
 * Contract for components that can launch activities by class or Intent and expose their Context
 * and Activity.
 */
package com.zennevel.base.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Activity 相关
 */
public interface ActivityAction {

    /** 显示一个 Activity */
    void start(Class<? extends Activity> clazz);

    void start(Intent intent);

    Context getContext();

    /** 获取Activity对象 */
    Activity getActivity();
}
