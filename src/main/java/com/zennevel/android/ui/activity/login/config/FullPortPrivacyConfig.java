/*
 * Sets up the one-tap login authorization page on the helper passed in, in full-screen portrait
 * with a privacy consent dialog. configAuthPage first installs a click listener that reacts to
 * control codes from the page. It then clears earlier custom views and registers a single
 * switch-to-SMS view. Next it picks an orientation and sizes the dialog from the screen
 * dimensions, reading mScreenHeightDp and mScreenWidthDp only after updateScreenSize has run. The
 * final UMAuthUIConfig carries that same orientation and those sizes.
 */
package com.zennevel.android.ui.activity.login.config;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevel.android.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏隐私弹窗样式
 */
public class FullPortPrivacyConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏弹窗样式";

    /**
     * Passes both to BaseUIConfig; configAuthPage relies on the inherited mAuthHelper, mContext
     * and mActivity.
     */
    public FullPortPrivacyConfig(AppCompatActivity activity, UMVerifyHelper umVerifyHelper) {
        super(activity, umVerifyHelper);
    }

    @Override
    public void configAuthPage() {

        // Each control event arrives as a code plus an optional JSON string; the string is parsed
        // once here and then read according to the code.
        mAuthHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject json;

                try {
                    // An empty payload or malformed JSON falls back to an empty object, so
                    // optBoolean reads false.
                    json = TextUtils.isEmpty(jsonObj) ? new JSONObject() : new JSONObject(jsonObj);
                } catch (JSONException e) {
                    json = new JSONObject();
                }

                // There is no default branch, so codes not listed here cause no action.
                switch (code) {
                    case "700002":
                        // 未勾选协议时提示
                        if (!json.optBoolean("isChecked")) {
                            Toast.makeText(mContext, R.string.login_privacy_txt, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003": //点击check box事件
                        new StringBuilder().append("checkbox状态变为").append(json.optBoolean("isChecked"));
                        break;
                    case "700004": //点击协议富文本文字事件
                        new StringBuilder().append("点击协议，name: ").append(json.optString("name")).append(", url: ").append(json.optString("url"));
                        break;
                    case "700000":
                        // Quitting the login page alone would leave the hosting activity open, so
                        // it is finished right after.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                }
            }
        });

        //移除自定义控件
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Both kinds of registered custom views are cleared before switch_msg is added, so calling
        // configAuthPage again does not add a second switch button.
        mAuthHelper.removeAuthRegisterViewConfig();

        // 增加切换到短信登录按钮
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Unlike the 700000 branch, this only quits the login page and leaves
                        // mActivity running.
                        Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                        mAuthHelper.quitLoginPage();
                    }
                })
                .build());
        int screenType;
        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level, lower or higher,
        // gets sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            // 适配 Android O
            screenType = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            // 竖屏
            screenType = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Must run before the size lines below, which read mScreenHeightDp and mScreenWidthDp.
        updateScreenSize(screenType);

        // 隐私弹窗宽高
        int privacyAlertH = (int) ((float) mScreenHeightDp / 2);
        // Together with the height line above, the dialog takes half the screen height and three
        // quarters of the width in dp, truncated toward zero: an 800 by 360 dp screen gives a 400
        // by 270 dialog.
        int privacyAlertW = (int) (mScreenWidthDp * 3 / 4f);

        // The orientation passed here is the same screenType chosen above, and the privacy dialog
        // is centered with the computed width and height and has the auto-login flag set.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()

                .setAppPrivacyOne("《自定义隐私协议》", "https://test.h5.app.example/user")
                .setAppPrivacyTwo("《百度》", "https://www.baidu.com")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))

                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                //原生导航条
                .setNavColor(Color.parseColor("#026ED2"))
                .setStatusBarColor(Color.parseColor("#026ED2"))
                .setWebViewStatusBarColor(Color.parseColor("#026ED2"))
                .setLightColor(false)
                .setBottomNavColor(Color.TRANSPARENT)
                .setWebNavTextSizeDp(20)

                //授权页面
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setPageBackgroundPath("page_background_color")

                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg") //设置登录按钮背景图片路径

                .setScreenOrientation(screenType)

                //隐私页面
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.1f)
                .setPrivacyAlertWidth(privacyAlertW)
                .setPrivacyAlertHeight(privacyAlertH)
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertContentTextSize(12)//隐私栏正文文字大小
                .setPrivacyAlertContentColor(Color.BLUE)
                .setPrivacyAlertContentBaseColor(Color.RED)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .create()
        );
    }
}
