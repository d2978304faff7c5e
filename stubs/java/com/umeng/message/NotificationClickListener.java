// Stand-in for Umeng push, whose AAR carries Android-only native code: what the push
// service hands a clicked notification's message to (com.umeng.message).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface NotificationClickListener {
    void onNotificationClick(Context context, UMessage msg);
}
