/*
 * Thin static wrappers over Umeng's MobclickAgent that record a custom event, optionally with a
 * label, and set the signed-in account.
 */
package app.push;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Umeng analytics: custom events (with an optional label) and the signed-in account.
 */
public class UserTracker {

    public static void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void trackEventWithLabel(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvent(Context context, String eventId) {
        trackEvent(context, eventId);
    }

    /**
     * Later analytics are attributed to this account id.
     */
    public static void loginUser(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }
}
