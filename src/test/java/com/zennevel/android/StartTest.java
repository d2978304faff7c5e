package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.app.App;

import app.analytics.UserManager;

/** Job 1: the program starts from its launcher intent and asks for the privacy agreement first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        AppRunner.startServer();
    }

    @Test
    public void firstStartAsksForTheAgreementThenOpensLogin() {
        AppRunner runner = AppRunner.launch();
        assertTrue(App.application instanceof App);
        assertEquals("SplashActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("用户协议与隐私政策"));

        runner.click("同意");
        runner.settle(2000);

        assertTrue(UserManager.getInstance().isPrivacyAgreed());
        assertTrue(runner.top().getClass().getSimpleName().contains("Login"));
    }

    @Test
    public void decliningClosesTheApp() {
        AppRunner runner = AppRunner.launch();
        runner.click("不同意");
        assertNull(runner.top());
        assertTrue(!UserManager.getInstance().isPrivacyAgreed());
    }
}
