package com.zennevel.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.ui.activity.user.AddressManagerActivity;
import com.zennevel.android.ui.activity.user.MineMessageActivity;
import com.zennevel.android.ui.activity.user.SettingAboutUsActivity;

import java.util.Map;

import app.analytics.ActivityStack;
import app.link.DeepLinkRouter;

/** Jobs 57–69: Mine's screens, messages, addresses, external links; run logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private AppRunner runner;

    @Before
    public void loggedIn() {
        AppRunner.startServer();
        runner = AppRunner.launchAsGuest();
    }

    @Test
    public void aboutUsShowsTheVersion() {
        SettingAboutUsActivity.open(runner.top());
        runner.settle(1000);
        assertTrue(runner.visibleTexts().contains("关于我们"));
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("V3.0.3"));
    }

    @Test
    public void messageCentreOffersMarkAllRead() {
        MineMessageActivity.Companion.startAc(runner.top());
        runner.settle(2500);
        assertTrue(runner.visibleTexts().contains("消息中心"));
        runner.click("全部已读");
        assertEquals("MineMessageActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void addressListAddsANewAddress() {
        AddressManagerActivity.open(runner.top());
        runner.settle(2500);
        runner.click("新增地址"); // no address yet: the empty state offers it
        runner.settle(1500);
        assertEquals("AddressDetailActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void deepLinkParamsAreParsedPerRoute() {
        assertTrue(DeepLinkRouter.isDeepLink("LUXURYSHEPI://wallet"));
        assertFalse(DeepLinkRouter.isDeepLink("https://example.org"));

        Map<String, Map<String, String>> plain = DeepLinkRouter.parseParams("luxuryShepi://wallet");
        assertTrue(plain.containsKey("wallet"));
        assertNull(plain.get("wallet"));

        Map<String, String> goods = DeepLinkRouter.parseParams("luxuryShepi://goodsInfo?id=12&x").get("goodsInfo");
        assertEquals("12", goods.get("id"));
        assertEquals("", goods.get("x"));

        assertTrue(DeepLinkRouter.parseParams("https://example.org").isEmpty());
    }
}
