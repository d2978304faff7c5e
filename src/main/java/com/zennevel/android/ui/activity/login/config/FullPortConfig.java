/*
 * Configures the full-screen portrait one-click login page on the verification helper.
 * configAuthPage first installs a click listener that reacts to page event codes. It then replaces
 * any earlier custom views with a slogan label and a switch image that opens password login.
 * Finally it builds the page UI config from fixed dp offsets, texts, privacy links and image
 * names. Both callbacks use the inherited mAuthHelper and mActivity to close the page and finish
 * the host activity.
 */
package com.zennevel.android.ui.activity.login.config;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennevel.android.R;
import com.zennevel.android.ui.activity.user.LoginByPasswordActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import util.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(AppCompatActivity activity, UMVerifyHelper helper) {
        super(activity, helper);
    }

    @Override
    public void configAuthPage() {
        // Each page event arrives as a code string plus a JSON payload. A malformed payload, or a
        // missing key, throws JSONException, which is caught and ignored, so that event has no
        // effect.
        mAuthHelper.setUIClickListener((code, context, jsonString) -> {
            try {
                JSONObject jsonObj = new JSONObject(jsonString);
                switch (code) {
                    // Closes the SDK page first, then finishes the host activity.
                    case "700000":
                        // 退出授权页
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700002":
                        // 未勾选协议时提示
                        boolean isChecked = jsonObj.getBoolean("isChecked");
                        if (!isChecked) {
                            Toast.makeText(mContext, R.string.userlogin_tishi, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700004":
                        //点击协议
                        String name = jsonObj.getString("name");
                        String url = jsonObj.getString("url");
                        break;
                    case "700003":
                        //CheckBox状态变化
                        boolean isChecked_3 = jsonObj.getBoolean("isChecked");
                        break;
                }

            } catch (JSONException e) {
                // 忽略解析失败
            }

        });
        // 一键登录按钮上的label
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // The label's position comes entirely from labelView's own layout params.
        mAuthHelper.addAuthRegistViewConfig("label_1", new UMAuthRegisterViewConfig.Builder().setView(labelView())
                .setRootViewId(0)
                .build());
        // The switch image sits at 286 dp left and 262 dp top (253 + 9). This is above the SDK's
        // own switch text at 432. Tapping it opens password login with argument 1, then closes the
        // page and finishes the activity, in that order.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder().setView(initSwitchView(253 + 9)).setRootViewId(0).setCustomInterface(new UMCustomInterface() {
            @Override
            public void onClick(Context context) {
                LoginByPasswordActivity.openSingle(context, 1);
                mAuthHelper.quitLoginPage();
                mActivity.finish();
            }
        }).build());

        int mScreenOrientation;


        // Only API level 26 (Android 8.0) gets BEHIND, which follows the activity beneath. Every
        // other level gets SENSOR_PORTRAIT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Vertical layout in dp: logo 50 to 130, custom label at 146, slogan at 150 + 50 + 27 =
        // 227, number at 250, and switch image at 262. The login button runs from 360 to 408
        // (height 48), and the switch text sits at 432. Changing one offset can overlap its
        // neighbours.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setNavHidden(true)

                // logo
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoOffsetY(50)
                .setLogoImgPath("ic_launcher")
                // 标题
                .setSloganOffsetY(150+ 50 + 27)
                .setSloganTextSize(12)
                .setSloganTextColor(Color.parseColor("#999999"))

                // 号码栏
                // 手机号码字体大小
                .setNumberSize(30)
                .setNumFieldOffsetY(250)

                // 一键登录按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(15)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(360)
                .setLogBtnHeight(48)
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnBackgroundPath("login_btn_bg")

                // 更换登录方式的控件
                .setSwitchAccText("账号密码登录")
                .setSwitchAccTextColor(Color.BLACK)
                .setSwitchAccTextSize(15)
                .setSwitchOffsetY(432)

                .setAppPrivacyOne("《用户隐私政策》", "http://front-web.shop.example/html/privacy-policy")

                .setAppPrivacyTwo("《用户服务协议》", "http://front-web.shop.example/html/service-agreement")

                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#000000"))

                //隐私栏文字距左右边距
                .setPrivacyMargin(16)
                // 隐私栏末尾文字
                .setPrivacyEnd("，新用户自动注册")

                // 隐私栏checkBox大小
                .setCheckBoxHeight(14)
                .setCheckBoxWidth(14)

                .setUncheckedImgPath("ic_compound_normal_small") // checkbox图片未选中

                // 隐私协议选中的checkBox图片
                .setCheckedImgPath("ic_checkbox_checked_small") // checkbox图片选中

                // 隐藏未勾选协议时点击登录按钮的toast
                .setLogBtnToastHidden(true)

                // 状态栏颜色适配
                .setLightColor(true)

                // 隐私页
                .setWebNavTextSize(18)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebNavReturnImgPath("ic_arrows_back") // 隐私协议页面标题栏返回按钮图片

                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setScreenOrientation(mScreenOrientation);

        // The page uses these settings only once the built config is handed to the helper here.
        mAuthHelper.setAuthUIConfig(builder.create());

    }

    /**
     * 一键授权界面-标签
     */
    private View labelView() {
        TextView mTextView = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 146 dp top margin places the label below the logo, which ends at 50 + 80 = 130 dp,
        // and above the slogan at 227 dp.
        layoutParams.setMargins(0,ScreenUtils.dp2px(mContext,146),0,0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mTextView.setText("奢侈品批发平台，一件也是批发价");
        mTextView.setTextColor(Color.BLACK);
        // SP units make the label follow the user's system font scale.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTextView.setLayoutParams(layoutParams);
        return mTextView;
    }


}
