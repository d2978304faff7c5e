/*
 * Handles clicks on push notifications. Both the default launch action and custom actions lower
 * the badge count. When the app process is running, they route to the page named in the message's
 * route extra through the deep link router; when it is not, they open the splash screen instead.
 */
package com.zennevel.android.app;

import android.content.Context;

import com.zennevel.android.ui.activity.SplashActivity;
import com.zennevel.base.BaseApplication;
import com.zennevel.utils.SystemUtils;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import push.BadgeUtils;
import app.push.NotificationClickHandler;
import app.link.DeepLinkRouter;

/**
 * description : 集中处理跳转路由
 */
public class PushMessageHandler extends NotificationClickHandler {

    public static void handleMessage(Context context, UMessage msg) {
       BadgeUtils.decrementBadge(context);
        if (SystemUtils.isAppRunning(context)) {
            routeToTarget(context, msg);
        } else {
            // When the app is not running the route is not used here; only the splash screen
            // opens.
            BaseApplication.open(SplashActivity.class);
        }
    }

    /**
     * Scans every entry for the key route and keeps its value; when no such key exists the empty
     * string is returned.
     */
    public static String extractRoute(Map<String, String> map) {
        String route = "";
        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            String key = stringStringEntry.getKey();
            String value = stringStringEntry.getValue();
            if (key.equals("route")){
                route = value;
            }
        }
        return route;
    }

    public static void routeToTarget(Context context, UMessage msg) {
        // Reads the route from the message's extra map, so a message without a route key navigates
        // with an empty string.
        String route = extractRoute(msg.extra);
        DeepLinkRouter.navigate(context, route);
    }
    /**
     * 通知点击动作为自定义行为时回调，按消息中的路由跳转。
     *
     * @param context   上下文信息
     * @param uMessage  收到的消息
     */
    @Override
    public void dealWithCustomAction(Context context, com.umeng.message.entity.UMessage uMessage) {
        // The parent handling runs first, then the badge and routing logic.
        super.dealWithCustomAction(context, uMessage);
        handleMessage(context, uMessage);
    }

    /**
     * 默认的通知点击回调，启动APP后按消息中的路由跳转。
     *
     * @param context   上下文信息
     * @param uMessage  收到的消息
     */
    @Override
    public void launchApp(Context context, com.umeng.message.entity.UMessage uMessage) {
        super.launchApp(context, uMessage);
        handleMessage(context, uMessage);
    }
}
