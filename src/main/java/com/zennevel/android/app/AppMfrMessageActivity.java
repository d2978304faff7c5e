/*
 * Handles a tapped offline push notification: the parent activity delivers the message body, which
 * this activity parses, stores for later routing and hands off to another screen before closing
 * itself.
 */
package com.zennevel.android.app;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.android.R;
import com.zennevel.base.BaseApplication;
import com.zennevel.mfr.MfrMessageActivity;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.JsonUtils;
import com.zennevel.utils.LogUtils;
import com.zennevel.utils.AppKvStore;
import com.umeng.message.entity.UMessage;

import push.BadgeUtils;

/**
 * description : 离线通知点击时回调activity
 */
public class AppMfrMessageActivity extends MfrMessageActivity {

    @Override
    public void onBodyReceived(String body) {
        // The badge count goes up for every body received, even an empty or unparsable one,
        // because the increment runs before the checks.
        super.onBodyReceived(body);
        BadgeUtils.incrementBadge(BaseApplication.appContext);
        if (!EmptyUtils.isEmpty(body)) {
            final UMessage uMessageOffLine = JsonUtils.fromJson(body, UMessage.class);
            if (!EmptyUtils.isNull(uMessageOffLine)) {
                LogUtils.d("uMessageOffLine:" + uMessageOffLine.extra);
                Intent intent = new Intent();
                // The action is the package name, so the launched activity is whichever one
                // declares that action; the raw JSON body, not the parsed message, is stored under
                // extra_router before the launch.
                intent.setAction(getPackageName());
                AppKvStore.INSTANCE.putString("extra_router",body);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
    }
}
