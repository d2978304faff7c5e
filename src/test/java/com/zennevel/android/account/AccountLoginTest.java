/*
 * Exercises the login screens against the server: the fallback from one-key login, password login
 * with its checks, the guest button, and SMS-code login including an unknown phone. Every test
 * starts where the @Before leaves off, with the privacy dialog agreed and the login page on top.
 * enter and smsCodePage are the shared typing steps. snackbar, through find, walks the window's
 * views to find text shown outside toasts.
 */
package com.zennevel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;

import app.analytics.UserManager;
import stub.server.StubServer;

/** The one-key login falls back to the login page; password, guest and SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private AppRunner runner;
    /**
     * Kept so tests can read the last image and SMS codes the server issued.
     */
    private StubServer server;

    @Before
    public void startToLogin() {
        server = AppRunner.startServer();
        runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1500);
    }

    /** Types the phone and password and taps 登录 (taps on one button closer than 600 ms apart are dropped). */
    private void enter(String mobile, String password) {
        // Waiting 700 ms first keeps consecutive enter calls more than 600 ms apart, so the second
        // tap is not dropped.
        runner.settle(700);
        ((EditText) runner.top().findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) runner.top().findViewById(R.id.password_input)).setText(password);
        runner.click("登录");
    }

    /** Whether a snackbar with the text was put on the screen. */
    private boolean snackbar(String text) {
        // Starts from the window's decor view, so views added anywhere in the window are searched.
        return find(runner.top().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that stops at the first TextView whose text equals the given one;
     * contentEquals compares characters, so styled text matches as well.
     */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void oneKeyLoginWithoutCarrierTokenFallsBackToCodeLogin() {
        // OneKeyLoginActivity was started but gave way to the login page, which opens in code
        // mode.
        assertTrue(runner.startedNames().contains("OneKeyLoginActivity"));
        assertEquals("LoginByPasswordActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("验证码登录"));
        // Code mode has no password box, and the API-line switch stays hidden.
        assertFalse(runner.top().findViewById(R.id.password_input).isShown());
        assertFalse(runner.visibleTexts().contains("线路一"));
    }

    @Test
    public void passwordLoginRefusesWhatItMustThenStoresTheTokenAndOpensHome() {
        runner.click("切换登录方式");
        assertTrue(runner.top().findViewById(R.id.password_input).isShown());

        // Checks run in order: without the agreement a toast appears, an empty password gives a
        // snackbar, and a wrong password gives the server's error with no login stored.
        enter("13800000001", "Test1234");
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        runner.clickId(R.id.cb_agreement);
        enter("13800000001", "");
        assertTrue(snackbar(runner.app.getString(R.string.common_password_empty_hint)));
        enter("13800000001", "Wrong999");
        runner.settle(2000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());

        enter("13800000001", "Test1234");
        runner.settle(2000);
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        // The token stored on login resolves through Backend.user to a record with this phone
        // number.
        assertEquals("13800000001", Backend.user(UserManager.getInstance().getToken()).get("mobile").getAsString());
    }

    @Test
    public void guestButtonLogsInAsTheGuestAccountWithoutTheAgreement() {
        // Guest mode needs no tick on the agreement checkbox that password login requires.
        runner.click("游客模式");
        runner.settle(2000);

        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        assertEquals("13000000000", UserManager.getInstance().getUser().getMobile());
    }

    /** SMS mode: the code page asks for the image captcha, the server sends the code, typing it in logs in. */
    private void smsCodePage(String mobile) {
        ((EditText) runner.top().findViewById(R.id.et_mobile)).setText(mobile);
        runner.clickId(R.id.cb_agreement);
        runner.clickId(R.id.btn_login);
        runner.settle(2000);
        assertEquals("SmsCodeActivity", runner.top().getClass().getSimpleName());
        ((EditText) runner.screen().findViewById(R.id.et_imageCode_code)).setText(server.lastImageCode());
        runner.screen().findViewById(R.id.tv_imageCode_confirm).performClick();
        runner.settle(2000);
    }

    @Test
    public void smsCodeLoginRefusesAWrongCodeAndRegistersANewPhone() {
        smsCodePage("13700000009");
        String code = server.lastSmsCode("13700000009");
        ((EditText) runner.top().findViewById(R.id.input_edit_text)).setText(code.equals("1111") ? "2222" : "1111");
        runner.settle(2000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("SmsCodeActivity", runner.top().getClass().getSimpleName());

        ((EditText) runner.top().findViewById(R.id.input_edit_text)).setText(code);
        runner.settle(2000);
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        // The unknown phone now has a server account with its number.
        assertEquals("13700000009", Backend.user(UserManager.getInstance().getToken()).get("mobile").getAsString());
    }
}
