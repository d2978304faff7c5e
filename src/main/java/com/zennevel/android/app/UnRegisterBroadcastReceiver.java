/*
 * Reacts to an account-deleted broadcast by letting the user manager handle the unregistered
 * account, unless the unregister result screen is already in the activity stack.
 */
package com.zennevel.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennevel.android.ui.activity.user.UnRegisterResultActivity;

import app.analytics.ActivityStack;
import app.analytics.UserManager;

/**
 * desciption : 账号已注销
 */
public class UnRegisterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // While that screen is open, further broadcasts are ignored.
        if (ActivityStack.getInstance().containsActivity(UnRegisterResultActivity.class.getName())){
            return;
        }
        UserManager.getInstance().handleAccountUnregistered();
    }
}
