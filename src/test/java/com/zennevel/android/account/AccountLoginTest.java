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

/** Jobs 2–4: the one-key login falls back to the login page; password, guest and SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private AppRunner runner;
    private StubServer server;

    @Before
    public void startToLogin() {
        server = AppRunner.startServer();
        runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1500);
    }

    private void enter(String mobile, String password, boolean agree) {
        runner.clickId(R.id.tv_switch_type);
        ((EditText) runner.top().findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) runner.top().findViewById(R.id.password_input)).setText(password);
        if (agree) {
            runner.clickId(R.id.cb_agreement);
        }
        runner.clickId(R.id.btn_login);
        runner.settle(2000);
    }

    /** Whether a snackbar with the text was put on the screen. */
    private boolean snackbar(String text) {
        return find(runner.top().getWindow().getDecorView(), text);
    }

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
        assertTrue(runner.startedNames().contains("OneKeyLoginActivity"));
        assertEquals("LoginByPasswordActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("验证码登录"));
    }

    @Test
    public void passwordLoginStoresTheTokenAndOpensHome() {
        enter("13800000001", "Test1234", true);

        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("13800000001", Backend.user(UserManager.getInstance().getToken()).get("mobile").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        enter("13800000001", "Wrong999", true);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginByPasswordActivity", runner.top().getClass().getSimpleName());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void malformedPhoneEmptyPasswordAndUntickedAgreementAreRefused() {
        enter("1380000", "Test1234", true);
        assertFalse(UserManager.getInstance().isLoggedIn());

        ((EditText) runner.top().findViewById(R.id.et_mobile)).setText("13800000001");
        ((EditText) runner.top().findViewById(R.id.password_input)).setText("");
        runner.clickId(R.id.btn_login);
        assertTrue(snackbar("请输入密码"));

        ((EditText) runner.top().findViewById(R.id.password_input)).setText("Test1234");
        runner.clickId(R.id.cb_agreement);
        runner.clickId(R.id.btn_login);
        runner.settle(1000);
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginByPasswordActivity", runner.top().getClass().getSimpleName());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void guestButtonLogsInAsTheGuestAccountWithoutTheAgreement() {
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
    public void smsCodeLoginRegistersANewPhoneAfterTheImageCaptcha() {
        smsCodePage("13700000009");
        ((EditText) runner.top().findViewById(R.id.input_edit_text)).setText(server.lastSmsCode("13700000009"));
        runner.settle(2000);

        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        assertEquals("13700000009", Backend.user(UserManager.getInstance().getToken()).get("mobile").getAsString());
    }

    @Test
    public void wrongSmsCodeFails() {
        smsCodePage("13800000001");
        String code = server.lastSmsCode("13800000001");
        ((EditText) runner.top().findViewById(R.id.input_edit_text)).setText(code.equals("1111") ? "2222" : "1111");
        runner.settle(2000);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("SmsCodeActivity", runner.top().getClass().getSimpleName());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
