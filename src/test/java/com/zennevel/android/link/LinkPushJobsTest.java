/*
 * Checks how the app routes deep links, push notification clicks and vendor push messages, reports
 * events, and handles repeated login-expiry broadcasts; the logged-in setup comes from the
 * inherited loggedIn and signIn. Whether the app counts as running is set by hand: noScreensOpen
 * empties ActivityStack as after a cold start, and appRunning makes ActivityManager report one
 * task, so the same coupon link can be checked on both routes. Assertions read the order of
 * startedNames instead of only the top screen, because routes pass through ActionActivity or
 * SplashActivity before the target.
 */
package com.zennevel.android.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zennevel.android.AppRunner;
import com.zennevel.android.OrderJobs;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppMfrMessageActivity;
import com.zennevel.android.app.HuaWeiMessageService;
import com.zennevel.android.ui.activity.user.LoginByPasswordActivity;
import com.zennevel.android.ui.activity.one.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

import app.analytics.ActivityStack;
import push.BadgeUtils;

/** External links, push clicks and badges, event reporting; the receivers' one-at-a-time rule. */
@RunWith(RobolectricTestRunner.class)
public class LinkPushJobsTest extends OrderJobs {

    /**
     * The coupon-centre deep link that every routing test sends, by intent or inside a push
     * message.
     */
    private static final String COUPONS = "luxuryShepi://couponCenter";

    /** No screen of an earlier run is left open, as in a fresh process. */
    private static void noScreensOpen() {
        Activity top;
        // Each pass must take the top activity off the stack, or the loop would not end.
        while ((top = ActivityStack.getInstance().getTopActivity()) != null) {
            ActivityStack.getInstance().onActivityDestroyed(top);
        }
    }

    /** The system lists the app's task as running, as it does while any of its screens is open. */
    private static void appRunning(Context context) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Home is both the base and the top of the one reported task.
        task.baseActivity = new ComponentName(context, HomeActivity.class);
        task.topActivity = task.baseActivity;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private static UMessage message(String route) {
        UMessage msg = new UMessage();
        msg.title = "优惠券到账";
        msg.extra = new HashMap<>();
        // The route travels in the message's extras, where the push click is expected to read it.
        msg.extra.put("route", route);
        return msg;
    }

    @Test
    public void anExternalLinkRoutesAtOnceWithHomeRunning() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        assertEquals(HomeActivity.class, runner.top().getClass());
        runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse(COUPONS)));
        runner.settle(2000);
        int n = runner.startedNames().size();
        // A link opened with Home running is routed through ActionActivity straight to the coupon
        // screen; these must be the last two screens started.
        assertEquals(java.util.Arrays.asList("ActionActivity", "CouponAllActivity"), runner.startedNames().subList(n - 2, n));
    }

    @Test
    public void anExternalLinkIsKeptUntilSplashHasStartedTheApp() {
        noScreensOpen();
        signIn("13000000000", "A123456a");
        // A runner that has not launched, so nothing is open when the link arrives.
        AppRunner runner = new AppRunner();
        runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse(COUPONS)));
        runner.settle(300);
        // Finished screens are destroyed between the two waits so the splash step can go on.
        runner.destroyFinished();
        runner.settle(2500);
        // Splash starts Home and the linked screen in one turn (the runner starts such screens newest first).
        assertTrue(runner.startedNames().toString(), runner.startedNames().containsAll(java.util.Arrays.asList("ActionActivity", "SplashActivity", "HomeActivity")));
        // The coupon screen is started after splash, so the link was kept until splash had run.
        assertTrue(runner.startedNames().indexOf("CouponAllActivity") > runner.startedNames().indexOf("SplashActivity"));
    }

    @Test
    public void aPushClickRoutesWhileTheAppRunsAndOpensSplashOtherwise() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        App.application.initSdk(); // as App's start does once the privacy terms are agreed
        // The first screen started by the click is at this index of startedNames.
        int before = runner.startedNames().size();
        PushAgent.getInstance(runner.app).deliverNotificationClick(message(COUPONS));
        runner.settle(2000);
        // With no task reported as running, the click opens splash first.
        assertEquals(runner.startedNames().toString(), "SplashActivity", runner.startedNames().get(before));
        // Once a task is listed, the same click routes straight to the coupons.
        appRunning(runner.app);
        PushAgent.getInstance(runner.app).deliverNotificationClick(message(COUPONS));
        runner.settle(2000);
        assertEquals("CouponAllActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void aVendorPushClickKeepsTheRouteForSplashAndHmsRaisesTheBadge() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        int badge = BadgeUtils.getBadgeCount(runner.app);
        // A vendor message with an empty JSON body still raises the badge by one.
        Robolectric.buildService(HuaWeiMessageService.class, new Intent().putExtra("data", "{}")).create().startCommand(0, 1);
        assertEquals(badge + 1, BadgeUtils.getBadgeCount(runner.app));
        // The newest broadcast carries the new count in badge_count; -1 would mean the extra is
        // missing.
        assertEquals(badge + 1, shadowOf(runner.app).getBroadcastIntents().get(shadowOf(runner.app).getBroadcastIntents().size() - 1).getIntExtra("badge_count", -1));
        appRunning(runner.app);
        // The message is sent as JSON in the body extra, the form AppMfrMessageActivity reads.
        String body = new com.google.gson.Gson().toJson(message(COUPONS));
        runner.start(new Intent(runner.app, AppMfrMessageActivity.class).putExtra("body", body));
        runner.settle(3000);
        runner.destroyFinished();
        runner.settle(1000);
        // Splash starts after the vendor activity, and the coupon screen after that splash.
        assertTrue(runner.startedNames().toString(), runner.startedNames().lastIndexOf("SplashActivity") > runner.startedNames().indexOf("AppMfrMessageActivity"));
        assertTrue(runner.startedNames().toString(), runner.startedNames().lastIndexOf("CouponAllActivity") > runner.startedNames().lastIndexOf("SplashActivity"));
        // Opening the message leaves the badge as the service set it.
        assertEquals(badge + 1, BadgeUtils.getBadgeCount(runner.app));
    }

    @Test
    public void theSearchEventReachesTheServerAndTalkingDataRecordsTheViewedItem() throws Exception {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        runner.clickId(R.id.searchInput);
        runner.settle(1500);
        // Tapping the search box alone reports search_text to the server under this mobile.
        assertTrue(server.reportedEvents("13000000000").toString(), server.reportedEvents("13000000000").contains("search_text"));
        runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("luxuryShepi://goodsInfo?id=G1001")));
        runner.settle(2500);
        boolean viewed = false;
        // Looks for any viewItem event whose first argument is the linked goods number; the loop
        // does not stop at a match.
        for (TalkingDataSDK.Event e : TalkingDataSDK.getEvents()) viewed |= e.name.equals("viewItem") && e.args.get(0).equals("G1001");
        assertTrue(TalkingDataSDK.getEvents().toString(), viewed);
    }

    @Test
    public void aSecondExpiryWhileTheLoginScreenIsOpenOpensNoSecondOne() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        // The broadcast is limited to the app's own package.
        runner.app.sendBroadcast(new Intent(observer.BaseObserver.ACTION_LOGIN_OVERDUE).setPackage(runner.app.getPackageName()));
        runner.settle(1500);
        assertEquals(LoginByPasswordActivity.class, runner.top().getClass());
        int screens = runner.startedNames().size();
        runner.app.sendBroadcast(new Intent(observer.BaseObserver.ACTION_LOGIN_OVERDUE).setPackage(runner.app.getPackageName()));
        runner.settle(1500);
        // No screen is started by the second expiry while the login screen is already open.
        assertEquals(screens, runner.startedNames().size());
    }
}
