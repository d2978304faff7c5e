// Stand-in for the Qiyu customer service SDK (com.qiyukf.nimlib.sdk.StatusBarNotificationConfig),
// which no registry serves: where a chat notification leads.
package com.qiyukf.nimlib.sdk;

import android.app.Activity;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType;
}
