/*
 * Reacts to a login-expired broadcast by asking the user manager to handle the expiry, unless the
 * password login screen is already in the activity stack.
 */
package com.zennevel.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennevel.android.ui.activity.user.LoginByPasswordActivity;

import app.analytics.ActivityStack;
import app.analytics.UserManager;

/**
 * desciption : 登录状态过期
 */
public class OverdueBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
       // While that screen is open, further broadcasts trigger nothing.
       if (ActivityStack.getInstance().containsActivity(LoginByPasswordActivity.class.getName())){
           return;
       }
        UserManager.getInstance().handleLoginExpired();
    }
}
