/*
 * Takes a new phone from SMS-code login through the wallet's credit prompt to the registration
 * papers form, then submits company or personal papers with a photo and follows the review on the
 * result page. The @Before leaves every test on RegisterInfoActivity, and pickPhoto, companyForm
 * and refresh are the shared steps. server.review sets the review outcome, which refresh then
 * loads. The papers the form sent are read back from the server's user record through
 * Backend.user.
 */
package com.zennevel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import app.analytics.UserManager;
import app.link.Permissions;
import stub.server.StubServer;

/**
 * A new phone's papers (company with a licence, or a person with an ID photo), the review
 * status, my registration data. Registration with an invite code has no opener in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {
    /**
     * One phone is used for the login, for server.review and for the server lookups, so all of
     * them refer to the same account.
     */
    private static final String MOBILE = "13700000005";
    private AppRunner runner;
    private StubServer server;

    private void text(int id, String value) {
        ((EditText) runner.top().findViewById(id)).setText(value);
    }

    /** Answers the image captcha the code request asks for. */
    private void imageCaptcha() {
        ((EditText) runner.screen().findViewById(R.id.et_imageCode_code)).setText(server.lastImageCode());
        runner.screen().findViewById(R.id.tv_imageCode_confirm).performClick();
        runner.settle(2000);
    }

    /**
     * A new phone logs in by SMS code (the server registers it) and asks the wallet for credit:
     * not certified, the alert leads to the review page, which offers the papers form.
     */
    @Before
    public void newPhoneReachesThePapersForm() {
        server = AppRunner.startServer();
        runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1500);
        // SMS-code login: the image captcha comes first, then the code the server sent to MOBILE,
        // which is typed without pressing any button.
        text(R.id.et_mobile, MOBILE);
        runner.clickId(R.id.cb_agreement);
        runner.clickId(R.id.btn_login);
        runner.settle(2000);
        imageCaptcha();
        text(R.id.input_edit_text, server.lastSmsCode(MOBILE));
        runner.settle(2500);
        runner.click("我的");
        runner.settle(2000);
        runner.click("我的钱包");
        runner.settle(2000);
        runner.clickId(R.id.apply_credit);
        // The alert's confirm button is in its own window, reached through runner.screen() rather
        // than the activity.
        runner.screen().findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(2000);
        assertEquals("ExamineResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains(runner.app.getString(R.string.examine_result_applying)));
        runner.click(runner.app.getString(R.string.discern_get_now));
        runner.settle(2500);
        assertEquals("RegisterInfoActivity", runner.top().getClass().getSimpleName());
    }

    /** Picks a photo in the gallery that the slot's add button opens. */
    private void pickPhoto(RecyclerView slot) throws Exception {
        // Granting storage and camera permissions up front keeps the add button from stopping at a
        // permission request.
        shadowOf(runner.app).grantPermissions(Permissions.storageCameraPermissions);
        // The last child of the slot's list is its add button.
        slot.getChildAt(slot.getChildCount() - 1).performClick();
        // Robolectric only records the gallery intent and does not run the selector, so the picked
        // photo is delivered below by calling its static listener directly.
        Intent gallery = shadowOf(runner.app).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.getComponent().getClassName());
        // A small temporary .jpg file serves as the chosen photo.
        File photo = File.createTempFile("paper", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        // Both the path and the real path point at the file, whichever one the upload reads.
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        runner.settle(2000);
    }

    /** The company form: name, subject type, the first business tag, and the licence. */
    private void companyForm(boolean licence) throws Exception {
        text(R.id.inputOne, "示例商贸有限公司");
        runner.click("企业");
        RecyclerView tags = runner.top().findViewById(R.id.listSix);
        // The first business tag sits at adapter position 0, and its ll_bg view takes the tap.
        tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_bg).performClick();
        // licence false leaves the licence slot empty, which sets up the failed-review case.
        if (licence) {
            pickPhoto(runner.top().findViewById(R.id.listOne));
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
        companyForm(true);
        assertEquals("ExamineResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains(runner.app.getString(R.string.examine_result_ing_text)));
        JsonObject papers = Backend.user(UserManager.getInstance().getToken()).getAsJsonObject("userInfoEnterprise");
        // The stored papers include a path containing /files/, which shows the licence photo was
        // uploaded rather than left as a local path.
        assertTrue(papers.toString().contains("/files/"));

        server.review(MOBILE);
        refresh();
        openMyRegisterData();
        // the name of the business type tapped on the form (its first tag)
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("示例商贸有限公司") && runner.visibleTexts().contains("箱包"));
    }

    /** Past the passed review: the result page's login, then Home's 我的 › 设置 › 注册资料. */
    private void openMyRegisterData() {
        runner.click(runner.app.getString(R.string.login));
        runner.settle(1500);
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        runner.click("我的");
        runner.settle(1500);
        runner.click("设置");
        runner.settle(1000);
        runner.click("注册资料");
        runner.settle(1000);
        assertEquals("UserRegisterInfoActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void papersWithoutALicenceFailTheReviewAndLeadToTheUpdateForm() throws Exception {
        companyForm(false);
        server.review(MOBILE);
        refresh();

        // The rejection reason shown is the missing licence; reapplying opens the update form
        // filled with the name sent before.
        assertTrue(runner.visibleTexts().contains("缺少营业执照"));
        runner.click(runner.app.getString(R.string.re_reapply));
        runner.settle(2000);
        assertEquals("RegisterUpdateInfoActivity", runner.top().getClass().getSimpleName());
        assertEquals("示例商贸有限公司", ((EditText) runner.top().findViewById(R.id.inputOne)).getText().toString());
    }

    @Test
    public void personPapersSendTheirIdPhotoAndPassTheReview() throws Exception {
        // Switches the papers form from company to personal.
        runner.click(runner.app.getString(R.string.title_sub_register_info_company_no));
        runner.settle(1000);
        text(R.id.firstEditText, "张三");
        runner.click("个人买家");
        RecyclerView channels = runner.top().findViewById(R.id.recyclerView);
        // Position 0 is the first channel tag, tapped through its ll_bg view as on the company
        // form.
        channels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_bg).performClick();
        pickPhoto(runner.top().findViewById(R.id.secondRecyclerView));
        runner.clickId(R.id.button);
        runner.settle(2000);
        assertEquals("ExamineResultActivity", runner.top().getClass().getSimpleName());
        JsonObject papers = Backend.user(UserManager.getInstance().getToken()).getAsJsonObject("userInfoNoEnterprise");
        // The personal papers' image list must hold an entry with imageType 10 directly followed
        // by an imageFile path containing /files/.
        assertTrue(papers.getAsJsonArray("imageList").toString().matches(".*\"imageType\":10,\"imageFile\":\"[^\"]*/files/.*"));

        server.review(MOBILE);
        refresh();
        assertTrue(runner.visibleTexts().contains(runner.app.getString(R.string.examine_result_check_success)));
        openMyRegisterData();
        // My data shows the personal buyer type, the first channel tag and the ID photo entry sent
        // on the form.
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(java.util.Arrays.asList("个人买家", "箱包", "身份证照片")));
    }
}
