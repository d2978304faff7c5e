/*
 * Covers the app's first and later starts: the splash agreement dialog, declining it, a return
 * start with a stored token, and a token the server has let lapse. A server is started before each
 * test. loggedInThenClosed is the shared first-start path: it logs in by password, then closes
 * every screen so that the next launch depends only on stored state.
 */
package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.app.App;

import app.analytics.ActivityStack;
import app.analytics.UserManager;

/**
 * The program starts from its launcher intent and asks for the privacy agreement first; a later start
 * goes home with a valid token. The server's overdue code sends the user to the login page, once.
 */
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

        // Agreeing stores the flag and, with no user logged in, moves on to a login screen.
        runner.click("同意");
        runner.settle(2000);

        assertTrue(UserManager.getInstance().isPrivacyAgreed());
        assertTrue(runner.top().getClass().getSimpleName().contains("Login"));
    }

    @Test
    public void decliningClosesTheApp() {
        AppRunner runner = AppRunner.launch();
        runner.click("不同意");
        // Declining leaves no activity on top, and the privacy flag stays unset.
        assertNull(runner.top());
        assertTrue(!UserManager.getInstance().isPrivacyAgreed());
    }

    /** First start: agree, log in with a seeded account on the login page; then every screen closes. */
    private static void loggedInThenClosed() {
        AppRunner runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1500);
        // Leaves the code-login mode the page opens in, so the password box can be filled.
        runner.clickId(R.id.tv_switch_type);
        ((EditText) runner.top().findViewById(R.id.et_mobile)).setText("13800000001");
        ((EditText) runner.top().findViewById(R.id.password_input)).setText("Test1234");
        runner.clickId(R.id.cb_agreement);
        runner.clickId(R.id.btn_login);
        runner.settle(2000);
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        // Finishing every activity and then destroying the finished ones leaves nothing of this
        // start running when the next launch begins.
        ActivityStack.getInstance().finishAllActivities();
        runner.destroyFinished();
    }

    @Test
    public void laterStartWithAValidTokenGoesStraightHome() {
        loggedInThenClosed();

        AppRunner again = AppRunner.launch();
        assertEquals("HomeActivity", again.top().getClass().getSimpleName());
        assertFalse(again.startedNames().contains("LoginByPasswordActivity"));
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void overdueTokenSendsTheUserToLoginOnce() throws InterruptedException {
        // The TTL property is set only around startServer and cleared in finally, so it does not
        // carry into later tests.
        System.setProperty("stub.server.tokenTtl", "3000");
        try {
            AppRunner.startServer();
        } finally {
            System.clearProperty("stub.server.tokenTtl");
        }
        loggedInThenClosed();
        // Waiting the full 3000 ms TTL makes the stored token overdue before the app is launched
        // again.
        Thread.sleep(3000);

        AppRunner again = AppRunner.launch();
        again.settle(1500);
        assertEquals("LoginByPasswordActivity", again.top().getClass().getSimpleName());
        // Counting the started screens checks that the login page was opened exactly once, not
        // once per rejected request.
        assertEquals(1, Collections.frequency(again.startedNames(), "LoginByPasswordActivity"));
        assertTrue(UserManager.getInstance().isTokenExpired());
    }
}
