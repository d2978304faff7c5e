/*
 * Receives Huawei push messages and raises the app's badge count by one for each message after the
 * default handling.
 */
package com.zennevel.android.app;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import push.BadgeUtils;

public class HuaWeiMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
       super.onMessageReceived(message);
        BadgeUtils.incrementBadge(getApplication());
    }

}
