package com.zennevel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;
import com.zennevel.android.ui.activity.user.RegisterActivity;
import com.zennevel.android.ui.activity.user.SettingMineActivity;

import app.analytics.UserManager;
import app.link.Permissions;
import stub.server.StubServer;

/** Jobs 5–8: register with an invite code, submit papers with a licence image, the review status, my registration data. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {
    private static final String MOBILE = "13700000005";
    private AppRunner runner;
    private StubServer server;

    private void text(int id, String value) {
        ((EditText) runner.top().findViewById(id)).setText(value);
    }

    /** Answers the image captcha the code request asks for. */
    private void imageCaptcha() {
        runner.settle(1500);
        ((EditText) runner.screen().findViewById(R.id.et_imageCode_code)).setText(server.lastImageCode());
        runner.screen().findViewById(R.id.tv_imageCode_confirm).performClick();
        runner.settle(1500);
    }

    @Before
    public void registerWithInviteCode() {
        server = AppRunner.startServer();
        runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1500);
        runner.start(new Intent(runner.app, RegisterActivity.class));
        text(R.id.et_mobile, MOBILE);
        runner.clickId(R.id.btn_login_count_down);
        imageCaptcha();
        text(R.id.et_login_vcode, server.lastSmsCode(MOBILE));
        text(R.id.input_text, "Abc12345");
        text(R.id.et_vcode, "VIP001");
        runner.clickId(R.id.checkbox);
        runner.clickId(R.id.submit_button);
        runner.settle(2500);
    }

    /** The company form: name, subject type, the first business tag, and the licence picked in the gallery. */
    private void companyForm(boolean licence) throws Exception {
        text(R.id.inputOne, "示例商贸有限公司");
        runner.clickId(R.id.radio_six);
        RecyclerView tags = runner.top().findViewById(R.id.listSix);
        tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_bg).performClick();
        if (licence) {
            shadowOf(runner.app).grantPermissions(Permissions.storageCameraPermissions);
            RecyclerView licences = runner.top().findViewById(R.id.listOne);
            licences.getChildAt(licences.getChildCount() - 1).performClick();
            Intent gallery = shadowOf(runner.app).getNextStartedActivity();
            assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.getComponent().getClassName());
            File photo = File.createTempFile("licence", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
            runner.settle(2000);
        }
        runner.clickId(R.id.submit_button);
        runner.settle(2000);
    }

    private void refresh() {
        ((SmartRefreshLayout) runner.top().findViewById(R.id.layout_refresh)).autoRefresh();
        runner.settle(3000);
    }

    @Test
    public void companyPapersWithALicencePassTheReviewAndShowInMyData() throws Exception {
        assertEquals("RegisterInfoActivity", runner.top().getClass().getSimpleName());
        assertEquals("VIP001", Backend.user(UserManager.getInstance().getToken()).get("managerInviteCode").getAsString());

        companyForm(true);
        assertEquals("ExamineResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains(runner.app.getString(R.string.examine_result_ing_text)));
        JsonObject papers = Backend.user(UserManager.getInstance().getToken()).getAsJsonObject("userInfoEnterprise");
        assertTrue(papers.toString().contains("/files/"));

        server.review(MOBILE);
        refresh();
        runner.click(runner.app.getString(R.string.login));
        runner.settle(1500);
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());

        runner.start(new Intent(runner.app, SettingMineActivity.class));
        runner.clickId(R.id.bar_use);
        runner.settle(1000);
        assertEquals("UserRegisterInfoActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("示例商贸有限公司"));
    }

    @Test
    public void papersWithoutALicenceFailTheReviewAndLeadToTheUpdateForm() throws Exception {
        companyForm(false);
        server.review(MOBILE);
        refresh();

        assertTrue(runner.visibleTexts().contains("缺少营业执照"));
        runner.click(runner.app.getString(R.string.re_reapply));
        runner.settle(2000);
        assertEquals("RegisterUpdateInfoActivity", runner.top().getClass().getSimpleName());
        assertEquals("示例商贸有限公司", ((EditText) runner.top().findViewById(R.id.inputOne)).getText().toString());
    }
}
