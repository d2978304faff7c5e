// Stand-in for Umeng one-key login (U-Verify) (com.umeng.umverify.view.UMAuthUIConfig), which no
// registry serves: the sign-in page's look, kept by setting name.
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    /**
     * Settings are only recorded by name and read back through get; nothing draws a sign-in page
     * from them here, while the real SDK lays out its login page from these settings.
     */
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setNavHidden(boolean v0) {
            config.values.put("NavHidden", v0);
            return this;
        }

        public Builder setLogoWidth(int v0) {
            config.values.put("LogoWidth", v0);
            return this;
        }

        public Builder setLogoHeight(int v0) {
            config.values.put("LogoHeight", v0);
            return this;
        }

        public Builder setLogoOffsetY(int v0) {
            config.values.put("LogoOffsetY", v0);
            return this;
        }

        public Builder setLogoImgPath(String v0) {
            config.values.put("LogoImgPath", v0);
            return this;
        }

        public Builder setSloganOffsetY(int v0) {
            config.values.put("SloganOffsetY", v0);
            return this;
        }

        public Builder setSloganTextSize(int v0) {
            config.values.put("SloganTextSize", v0);
            return this;
        }

        public Builder setSloganTextColor(int v0) {
            config.values.put("SloganTextColor", v0);
            return this;
        }

        public Builder setNumberSize(int v0) {
            config.values.put("NumberSize", v0);
            return this;
        }

        public Builder setNumFieldOffsetY(int v0) {
            config.values.put("NumFieldOffsetY", v0);
            return this;
        }

        public Builder setLogBtnText(String v0) {
            config.values.put("LogBtnText", v0);
            return this;
        }

        public Builder setLogBtnTextSize(int v0) {
            config.values.put("LogBtnTextSize", v0);
            return this;
        }

        public Builder setLogBtnTextColor(int v0) {
            config.values.put("LogBtnTextColor", v0);
            return this;
        }

        public Builder setLogBtnOffsetY(int v0) {
            config.values.put("LogBtnOffsetY", v0);
            return this;
        }

        public Builder setLogBtnHeight(int v0) {
            config.values.put("LogBtnHeight", v0);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int v0) {
            config.values.put("LogBtnMarginLeftAndRight", v0);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            config.values.put("LogBtnBackgroundPath", v0);
            return this;
        }

        public Builder setSwitchAccText(String v0) {
            config.values.put("SwitchAccText", v0);
            return this;
        }

        public Builder setSwitchAccTextColor(int v0) {
            config.values.put("SwitchAccTextColor", v0);
            return this;
        }

        public Builder setSwitchAccTextSize(int v0) {
            config.values.put("SwitchAccTextSize", v0);
            return this;
        }

        public Builder setSwitchOffsetY(int v0) {
            config.values.put("SwitchOffsetY", v0);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v0) {
            config.values.put("SwitchAccHidden", v0);
            return this;
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            config.values.put("AppPrivacyOne", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            config.values.put("AppPrivacyTwo", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            config.values.put("AppPrivacyColor", new Object[]{v0, v1});
            return this;
        }

        public Builder setPrivacyMargin(int v0) {
            config.values.put("PrivacyMargin", v0);
            return this;
        }

        public Builder setPrivacyEnd(String v0) {
            config.values.put("PrivacyEnd", v0);
            return this;
        }

        public Builder setCheckBoxHeight(int v0) {
            config.values.put("CheckBoxHeight", v0);
            return this;
        }

        public Builder setCheckBoxWidth(int v0) {
            config.values.put("CheckBoxWidth", v0);
            return this;
        }

        public Builder setUncheckedImgPath(String v0) {
            config.values.put("UncheckedImgPath", v0);
            return this;
        }

        public Builder setCheckedImgPath(String v0) {
            config.values.put("CheckedImgPath", v0);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            config.values.put("LogBtnToastHidden", v0);
            return this;
        }

        public Builder setLightColor(boolean v0) {
            config.values.put("LightColor", v0);
            return this;
        }

        public Builder setNavColor(int v0) {
            config.values.put("NavColor", v0);
            return this;
        }

        public Builder setStatusBarColor(int v0) {
            config.values.put("StatusBarColor", v0);
            return this;
        }

        public Builder setBottomNavColor(int v0) {
            config.values.put("BottomNavColor", v0);
            return this;
        }

        public Builder setWebNavTextSize(int v0) {
            config.values.put("WebNavTextSize", v0);
            return this;
        }

        public Builder setWebNavTextSizeDp(int v0) {
            config.values.put("WebNavTextSizeDp", v0);
            return this;
        }

        public Builder setWebNavColor(int v0) {
            config.values.put("WebNavColor", v0);
            return this;
        }

        public Builder setWebNavTextColor(int v0) {
            config.values.put("WebNavTextColor", v0);
            return this;
        }

        public Builder setWebViewStatusBarColor(int v0) {
            config.values.put("WebViewStatusBarColor", v0);
            return this;
        }

        public Builder setWebNavReturnImgPath(String v0) {
            config.values.put("WebNavReturnImgPath", v0);
            return this;
        }

        public Builder setAuthPageActIn(String v0, String v1) {
            config.values.put("AuthPageActIn", new Object[]{v0, v1});
            return this;
        }

        public Builder setAuthPageActOut(String v0, String v1) {
            config.values.put("AuthPageActOut", new Object[]{v0, v1});
            return this;
        }

        public Builder setProtocolShakePath(String v0) {
            config.values.put("ProtocolShakePath", v0);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            config.values.put("VendorPrivacyPrefix", v0);
            return this;
        }

        public Builder setVendorPrivacySuffix(String v0) {
            config.values.put("VendorPrivacySuffix", v0);
            return this;
        }

        public Builder setPageBackgroundPath(String v0) {
            config.values.put("PageBackgroundPath", v0);
            return this;
        }

        public Builder setScreenOrientation(int v0) {
            config.values.put("ScreenOrientation", v0);
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean v0) {
            config.values.put("PrivacyAlertIsNeedShow", v0);
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v0) {
            config.values.put("PrivacyAlertIsNeedAutoLogin", v0);
            return this;
        }

        public Builder setPrivacyAlertAlignment(int v0) {
            config.values.put("PrivacyAlertAlignment", v0);
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int v0) {
            config.values.put("PrivacyAlertBackgroundColor", v0);
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float v0) {
            config.values.put("PrivacyAlertMaskAlpha", v0);
            return this;
        }

        public Builder setPrivacyAlertWidth(int v0) {
            config.values.put("PrivacyAlertWidth", v0);
            return this;
        }

        public Builder setPrivacyAlertHeight(int v0) {
            config.values.put("PrivacyAlertHeight", v0);
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] v0) {
            config.values.put("PrivacyAlertCornerRadiusArray", v0);
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int v0) {
            config.values.put("PrivacyAlertTitleTextSize", v0);
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int v0) {
            config.values.put("PrivacyAlertTitleColor", v0);
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int v0) {
            config.values.put("PrivacyAlertContentTextSize", v0);
            return this;
        }

        public Builder setPrivacyAlertContentColor(int v0) {
            config.values.put("PrivacyAlertContentColor", v0);
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int v0) {
            config.values.put("PrivacyAlertContentBaseColor", v0);
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int v0) {
            config.values.put("PrivacyAlertContentHorizontalMargin", v0);
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int v0) {
            config.values.put("PrivacyAlertContentVerticalMargin", v0);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int v0) {
            config.values.put("PrivacyAlertBtnTextColor", v0);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColorPath(String v0) {
            config.values.put("PrivacyAlertBtnTextColorPath", v0);
            return this;
        }

        public Builder setPrivacyAlertEntryAnimation(String v0) {
            config.values.put("PrivacyAlertEntryAnimation", v0);
            return this;
        }

        public Builder setPrivacyAlertExitAnimation(String v0) {
            config.values.put("PrivacyAlertExitAnimation", v0);
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
