/*
 * Drives the account flows end to end under Robolectric against a server started fresh before each
 * test, and checks each result twice: on screen, and by asking the server through Backend with the
 * token UserManager holds. start launches the app and taps 同意, so every test begins just past that
 * prompt. The helpers login, smsCode, settings and confirm chain the taps a flow needs, with a
 * settle after each step that changes screens. smsCode reads the codes the server issued last, so
 * it must come after the mobile number has been typed.
 */
package com.zennevel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;

import app.analytics.ActivityStack;
import app.analytics.UserManager;
import app.link.Permissions;
import stub.server.StubServer;

/** Passwords by SMS code, customer manager, profile, logout, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * The update test replaces this with a second launch, so later lines in that test act on the
     * new runner.
     */
    private AppRunner runner;
    private StubServer server;

    @Before
    public void start() {
        // The server starts before the launch so the app's first requests find it running.
        server = AppRunner.startServer();
        runner = AppRunner.launch();
        // Each test assumes this prompt was agreed before its first tap.
        runner.click("同意");
        runner.settle(1500);
    }

    /**
     * Writes into a view of the top activity, so the id must belong to that screen; if it does
     * not, findViewById gives null and setText throws NullPointerException.
     */
    private void text(int id, String value) {
        ((EditText) runner.top().findViewById(id)).setText(value);
    }

    private void login(String mobile, String password) {
        // The password form is opened first, then mobile and password are filled in before
        // submitting.
        runner.click("切换登录方式");
        text(R.id.et_mobile, mobile);
        text(R.id.password_input, password);
        // The agreement box is ticked before 登录 so the form goes in with it checked.
        runner.clickId(R.id.cb_agreement);
        runner.click("登录");
        runner.settle(2000);
    }

    /** Asks for the SMS code (the image captcha first) and types in the one the server sent. */
    private void smsCode(String mobile) {
        // Asking for the SMS code first raises the image-captcha dialog; the server's last image
        // code is typed into it and confirmed, and only then is an SMS code issued for the mobile.
        runner.clickId(R.id.btn_login_count_down);
        runner.settle(1500);
        ((EditText) runner.screen().findViewById(R.id.et_imageCode_code)).setText(server.lastImageCode());
        runner.screen().findViewById(R.id.tv_imageCode_confirm).performClick();
        runner.settle(1500);
        // Read after the confirm and its wait, so this is the SMS code issued for this attempt.
        text(R.id.et_login_vcode, server.lastSmsCode(mobile));
    }

    /** Home › 我的 › 设置, then the given entry. */
    private void settings(String entry) {
        runner.click("我的");
        runner.settle(2000);
        runner.click("设置");
        runner.settle(1000);
        // A null entry stops on the settings screen itself, which the profile test needs for its
        // header and rows.
        if (entry != null) {
            runner.click(entry);
            runner.settle(1000);
        }
    }

    private void confirm() {
        // Taps the confirm button of whichever dialog is showing, as logout, cancellation and
        // deletion all ask first.
        runner.screen().findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(2000);
    }

    @Test
    public void forgottenLoginPasswordIsResetBySmsCode() {
        runner.click("忘记密码");
        text(R.id.et_mobile, "13800000001");
        smsCode("13800000001");
        text(R.id.et_password, "New12345");
        runner.clickId(R.id.btn_sure);
        runner.settle(2000);
        // A successful reset returns to password login instead of logging in.
        assertEquals("LoginByPasswordActivity", runner.top().getClass().getSimpleName());

        // Logging in with the new password proves the server stored it, not just the screen.
        login("13800000001", "New12345");
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void payPasswordIsSetAndLoginPasswordResetFromSettings() {
        login("13900000002", "Review123");
        // The server reports no pay password before the flow, so the true value at the end comes
        // from this flow.
        assertFalse(Backend.user(UserManager.getInstance().getToken()).get("hasPayPwd").getAsBoolean());
        settings("支付密码");
        smsCode("13900000002");
        text(R.id.et_password, "112233");
        runner.clickId(R.id.btn_sure);
        runner.settle(2000);
        assertTrue(Backend.user(UserManager.getInstance().getToken()).get("hasPayPwd").getAsBoolean());
        // The local user copy is updated as well as the server's record.
        assertTrue(UserManager.getInstance().getUser().isHasPayPwd());

        // A new login password ends the session: the login opens, and takes the new password.
        assertEquals("SettingMineActivity", runner.top().getClass().getSimpleName());
        // The settings screen is still on top after the pay password flow, so its 登录密码 row can be
        // tapped directly.
        runner.click("登录密码");
        runner.settle(1000);
        smsCode("13900000002");
        text(R.id.et_password, "Fresh123");
        runner.clickId(R.id.btn_sure);
        runner.settle(2000);
        assertEquals("LoginByPasswordActivity", runner.top().getClass().getSimpleName());
        // The password change logged the user out locally, not only on screen.
        assertFalse(UserManager.getInstance().isLoggedIn());
        login("13900000002", "Fresh123");
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void inviteCodeOnHomeBindsTheCustomerManager() {
        login("13900000002", "Review123");
        runner.click("邀请码");
        text(R.id.et_invitation, "VIP001");
        runner.clickId(R.id.btn_next);
        runner.settle(2000);

        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        // The server ties the invite code to the account, and the manager's name comes back into
        // the local user.
        assertEquals("VIP001", Backend.user(UserManager.getInstance().getToken()).get("managerInviteCode").getAsString());
        assertEquals("林经理", UserManager.getInstance().getUser().getManagerName());
    }

    @Test
    public void avatarGenderAndNicknameAreKeptByTheServer() throws Exception {
        login("13800000001", "Test1234");
        // Permissions are granted up front, so the header tap opens the picker directly.
        shadowOf(runner.app).grantPermissions(Permissions.storageCameraPermissions);
        settings(null);
        runner.top().findViewById(R.id.bar_header).performClick();
        // The picker is only recorded as started and never runs, so its result is fed in below
        // through its listener.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(runner.app).getNextStartedActivity().getComponent().getClassName());
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes, so the upload has a non-empty file to send.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // Hands the chosen file to the static result listener, as the picker would when a photo is
        // picked.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        runner.settle(2000);
        String avatar = Backend.user(UserManager.getInstance().getToken()).get("avatar").getAsString();
        // The stored avatar is a path under /files/, so the file went through the server's upload,
        // and the local user holds the same value.
        assertTrue(avatar.contains("/files/"));
        assertEquals(avatar, UserManager.getInstance().getUser().getAvatar());

        runner.click("性别");
        RecyclerView list = runner.screen().findViewById(R.id.modal_rv_list);
        // The row at adapter position 1 is the one the server then stores as sex "1" and the
        // screen shows as the female label.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        runner.settle(1500);
        assertEquals("1", Backend.user(UserManager.getInstance().getToken()).get("sex").getAsString());
        assertTrue(runner.visibleTexts().contains(runner.app.getString(R.string.female)));

        runner.click("昵称");
        text(R.id.et_name, "新昵称");
        runner.click(runner.app.getString(R.string.string_btn_confirm));
        runner.settle(1500);
        assertEquals("SettingMineActivity", runner.top().getClass().getSimpleName());
        assertEquals("新昵称", Backend.user(UserManager.getInstance().getToken()).get("nickName").getAsString());
        assertTrue(runner.visibleTexts().contains("新昵称"));
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialogAndDownloadsIt() {
        // On the first launch no update dialog is shown; the newer version is announced only after
        // that, and the app is launched again.
        assertNull(runner.screen().findViewById(R.id.tv_update_ok));
        server.setLatestVersion("9.9.9", 1, "修复若干问题");
        runner = AppRunner.launch();
        assertTrue(runner.visibleTexts().contains("修复若干问题"));
        // The cancel button is hidden, so the dialog cannot be dismissed.
        assertFalse(runner.screen().findViewById(R.id.tv_update_cancel).isShown());
        shadowOf(runner.app).grantPermissions(Permissions.storagePermissions);
        // External storage is pointed at the parent of the downloads directory, giving the
        // download a writable place.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        runner.screen().findViewById(R.id.tv_update_ok).performClick();
        runner.settle(3000);
        assertTrue(runner.visibleTexts().contains(runner.app.getString(R.string.update_completed)));
    }

    @Test
    public void logoutGoesBackToLoginWithTheSessionCleared() {
        login("13800000001", "Test1234");
        settings("退出登录");
        confirm();

        // Any screen whose class name contains "Login" passes.
        assertTrue(runner.top().getClass().getSimpleName().contains("Login"));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void cancellingTheAccountShowsItPendingAndLaterStartsShowTheResultOnce() {
        login("13800000001", "Test1234");
        settings("注销账号");
        runner.click("申请注销");
        confirm();
        assertEquals("UnRegisterResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(UserManager.getInstance().getUser().isUnRegisterIng());
        assertTrue(runner.visibleTexts().contains("注销申请审核中"));

        // Closing and destroying every screen before launching again mimics a fresh start while
        // the server still holds the pending cancellation.
        ActivityStack.getInstance().finishAllActivities();
        runner.destroyFinished();
        AppRunner again = AppRunner.launch();
        again.settle(1500);
        assertEquals("UnRegisterResultActivity", again.top().getClass().getSimpleName());
        // The result screen is started exactly once on the new launch, not once per screen that
        // checks for it.
        assertEquals(1, Collections.frequency(again.startedNames(), "UnRegisterResultActivity"));
    }
}
