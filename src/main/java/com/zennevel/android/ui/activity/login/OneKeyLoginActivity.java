/*
 * Runs the one-tap phone-number login through the UMVerify SDK and falls back to other login
 * screens when it fails. sdkInit creates the token listener and helper, BaseUIConfig builds the
 * authorisation-page config, and oneKeyLogin configures the page and requests a token while a
 * spinner dialog shows. On a token success, the token and the SDK's verify id go to LoginModel,
 * whose LiveData result saves the user, reports the login, closes the authorisation page and
 * finishes. On a token failure, the page is closed and either the general login page or the
 * password login screen, with argument 2 or 1, is opened, depending on the result code.
 */
package com.zennevel.android.ui.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.ui.activity.login.config.AuthPageConfig;
import com.zennevel.android.ui.activity.login.config.BaseUIConfig;
import com.zennevel.android.ui.activity.user.LoginByPasswordActivity;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.widget.titlebar.TitleBar;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import util.AuthPageStyle;

import titlebar.TitleBarHelper;

import app.analytics.UserManager;
import app.analytics.TalkingDataTracker;

public class OneKeyLoginActivity extends AppActivity {
    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();

    /**
     * Style passed to BaseUIConfig.init when the authorisation-page config is built.
     */
    private AuthPageStyle mUIType = AuthPageStyle.FULL_PORT;


    // UI配置
    private AuthPageConfig mUIConfig;

    private AppCompatTextView mTvResult;

    private LoginModel mViewModel;

    // 网络请求加载
    private ProgressDialog mProgressDialog;

    /**
     * Assigned in both sdkInit and oneKeyLogin, each time fetched with the same token listener, so
     * results reach mTokenResultListener.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;

    private UMTokenResultListener mTokenResultListener;



    @Override
    protected int getLayoutId() {
        return R.layout.login_auth_one_layout;
    }

    /**
     * 启动
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvResult = findViewById(R.id.tv_result);

        // sdkInit must run first because it creates the listener and helper that BaseUIConfig.init
        // and oneKeyLogin use, and oneKeyLogin needs mUIConfig to exist for configAuthPage.
        sdkInit();
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
    }

    @Override
    protected void initData() {
        initViewModel();
    }

    private void initViewModel() {
        // Calling create() on the factory returns a new LoginModel without storing it in a
        // ViewModelStore.
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(LoginModel.class);
        mViewModel.getLoginResult().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // A null user is ignored, which leaves the authorisation page open.
                if (userBean != null) {
                    // The user is saved before onLoginSuccess runs, and the authorisation page is
                    // closed and its config released before finish ends this screen.
                    UserManager.getInstance().saveUser(userBean);
                    TalkingDataTracker.INSTANCE.reportLogin();
                    UserManager.onLoginSuccess(OneKeyLoginActivity.this);
                    //关闭授权页
                    mPhoneNumberAuthHelper.quitLoginPage();
                    mUIConfig.release();
                    finish();
                }
            }
        });
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin() {
        // 获取认证token
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // Applies the page config to the helper just fetched, before the token request shows the
        // page.
        mUIConfig.configAuthPage();
        // The value 5000 is passed through getLoginToken to the SDK as the token timeout.
        getLoginToken(5000);

    }

    /**
     * 获取认证token
     *
     * @param timeout
     */
    public void getLoginToken(int timeout) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
        // The dialog is shown right after the request starts; both token callbacks dismiss it
        // through hideLoadDialog.
        showLoadingDialog("正在唤起授权页");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards each resume to the page config.
        mUIConfig.onResume();
    }

    /**
     * 初始化秒验
     */
    public void sdkInit() {
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadDialog();
                try {
                    // The callback receives a JSON string, which UMTokenRet.fromJson parses; any
                    // parse error is caught and printed below.
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        String text = "唤起授权页成功：" + s;
                    }
                    // Only this code leads on to toLogin; other success codes just close the
                    // dialog.
                    if ("600000".equals(tokenRet.getCode())) {
                        //获取token成功
                        String text = "获取token成功：" + s;
                        toLogin(tokenRet.getToken());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                //唤起授权失败
                String text = "获取token失败：" + s;
                hideLoadDialog();
                // 关闭授权页
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Each failure branch opens a replacement login screen and finishes this
                    // activity; 700001 passes 2 and any other code passes 1 to
                    // LoginByPasswordActivity.openSingle.
                    if ("700000".equals(tokenRet.getCode())) {
                        //终端环境检测不支持认证
                        UserManager.getInstance().openLoginPage(OneKeyLoginActivity.this);
                        finish();
                    } else if ("700001".equals(tokenRet.getCode())) {
                        LoginByPasswordActivity.openSingle(OneKeyLoginActivity.this, 2);
                        finish();
                    } else {
                        LoginByPasswordActivity.openSingle(OneKeyLoginActivity.this, 1);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every failure, including a failed parse, so the config is released
                // even when no fallback screen was opened.
                mUIConfig.release();
            }
        };
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener);
    }

    /**
     * 一键登录请求
     *
     * @param token
     */
    public void toLogin(String token) {
        // getVerifyId is read from the same helper that issued the token and sent along with it;
        // the result arrives through the LiveData observed in initViewModel.
        mViewModel.loginByPhone(token, mPhoneNumberAuthHelper.getVerifyId(this));
    }

    public void hideLoadDialog() {
        // Null until showLoadingDialog first runs, so a callback that arrives before any dialog
        // was shown does nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void showLoadingDialog(String msg) {
        // The dialog is built once and reused, and only its message changes on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(OneKeyLoginActivity.this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 is handled; result code 1 shows the returned result text, and any
        // other code finishes this screen.
        if (requestCode != 1002) {
            return;
        }
        if (resultCode == 1) {
            mTvResult.setText("登陆成功：" + data.getStringExtra("result"));
        } else {
            finish();
        }
    }

    /**
     * The title-bar overrides below only delegate to AppActivity and add no behaviour.
     */
    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return super.getRightIcon();
    }

    @Override
    public CharSequence getRightTitle() {
        return super.getRightTitle();
    }

    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup viewGroup) {
        return super.obtainTitleBar(viewGroup);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);
    }

    @Override
    public void setLeftIcon(int i) {
        super.setLeftIcon(i);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        super.setLeftIcon(drawable);
    }

    @Override
    public void setLeftTitle(int i) {
        super.setLeftTitle(i);
    }

    @Override
    public void setLeftTitle(CharSequence charSequence) {
        super.setLeftTitle(charSequence);
    }

    @Override
    public void setRightIcon(int i) {
        super.setRightIcon(i);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        super.setRightIcon(drawable);
    }

    @Override
    public void setRightTitle(int i) {
        super.setRightTitle(i);
    }

    @Override
    public void setRightTitle(CharSequence charSequence) {
        super.setRightTitle(charSequence);
    }
}
