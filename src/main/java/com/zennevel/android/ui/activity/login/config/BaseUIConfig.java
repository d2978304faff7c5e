/*
 * Shared base for one-click login page styles, holding the host activity, its application context
 * and the verification helper. The static init factory maps FULL_PORT to FullPortConfig and
 * returns null for every other style. Subclasses use initSwitchView to place an extra image view
 * by dp margins and updateScreenSize to record the screen size in dp. release clears the listeners
 * and custom view configs that a subclass registers on the helper.
 */
package com.zennevel.android.ui.activity.login.config;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.umverify.UMVerifyHelper;

import util.AuthPageStyle;
import util.ScreenUtils;

public abstract class BaseUIConfig implements AuthPageConfig {

    /**
     * Both dp fields are written only by updateScreenSize and stay 0 until it runs.
     */
    public int mScreenHeightDp;
    public int mScreenWidthDp;
    public AppCompatActivity mActivity;
    public Context mContext;
    public UMVerifyHelper mAuthHelper;

    public BaseUIConfig(AppCompatActivity activity, UMVerifyHelper helper) {
        mActivity = activity;
        // View construction and dp conversions in this class tree use this application context,
        // not the activity itself.
        mContext = mActivity.getApplicationContext();
        mAuthHelper = helper;
    }

    /**
     * Returns null for any style but FULL_PORT, so callers must check the result; a null pageStyle
     * throws NullPointerException when the enum switch runs.
     */
    public static AuthPageConfig init(AuthPageStyle pageStyle, AppCompatActivity activity, UMVerifyHelper helper) {
        switch (pageStyle) {
            case FULL_PORT:
                return new FullPortConfig(activity, helper);
        }
        return null;
    }

    /**
     * 一键登录界面-切换其他登录方式View
     */
    protected View initSwitchView(int y){
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The left margin is 299 - 13 = 286 dp and the top margin is y dp, both converted to px.
        // For example, FullPortConfig passes 253 + 9 = 262, giving a 262 dp top margin.
        layoutParams.setMargins(ScreenUtils.dp2px(mContext,299-13),ScreenUtils.dp2px(mContext,y),0,0);
        ImageView view = new ImageView(mContext);
        view.setImageResource(2131230945);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * 释放监听与自定义视图配置
     */
    @Override
    public void release() {
        // Clears the pre-login, auth and UI click listeners, then drops the custom views and XML
        // configs. This undoes the click listener and the two views that
        // FullPortConfig.configAuthPage registers.
        mAuthHelper.releasePreLoginResultListener();
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    protected void updateScreenSize(int orientation) {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        // 获取屏幕宽高，单位dp
        int screenWidthDp = ScreenUtils.px2dp(mContext, screenWidth);
        int screenHeightDp = ScreenUtils.px2dp(mContext, screenHeight);

        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND is resolved to this activity's requested orientation before the mapping below.
        // For example, a requested SENSOR_PORTRAIT then maps to ROTATION_180.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = mActivity.getRequestedOrientation();
        }
        // 指定的横屏方向按90度处理，竖屏方向按180度处理，其余按当前旋转
        switch (orientation) {
            // Any orientation that is not listed here, such as UNSPECIFIED, keeps the display's
            // actual rotation.
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                rotation = Surface.ROTATION_180;
                break;
        }
        // The display metrics are already turned to the current rotation, so every rotation stores
        // them as measured. Any other value leaves both fields unchanged.
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = screenWidthDp;
                mScreenHeightDp = screenHeightDp;
                break;
        }
    }

    /**
     * Default does nothing on resume; styles needing refresh override it.
     */
    @Override
    public void onResume() {}
}
