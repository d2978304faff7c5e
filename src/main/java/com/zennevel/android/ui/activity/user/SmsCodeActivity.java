/*
 * Logs a user in with an SMS code sent to the phone number passed in the intent. initData connects
 * SmsCodeView to LoginModel, sends the first code and observes the login result. When the code
 * view reports a complete input, loginWithCredentials runs with that code. A non-null result
 * stores the token, and then autoInvitationCode either fetches a customer manager first or goes
 * straight to toMain. toMain saves the user, reports the login and replaces this screen with the
 * main page.
 */
package com.zennevel.android.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.TalkingDataTracker;
import app.analytics.UserManager;

import api.ApiRepository;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.databinding.ActivitySmsCodeBinding;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.android.widget.SmsCodeView;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.utils.EmptyUtils;

/**
 * 验证码登录
 */
public class SmsCodeActivity
        extends AppActivity {

    private static String TAG = "SmsCodeActivity";
    /**
     * Passed to SmsCodeView as the send type for the codes it requests.
     */
    private String mCurrentSendType = "LOGIN";
    private String mMobileArea = ""; // 手机区号
    private String mMobile = ""; // 手机号码
    /**
     * Set from each non-null login result; autoInvitationCode and toMain read it, so neither may
     * run before a login result arrives.
     */
    private UserBean mUserBean;
    private LoginModel mViewModel;

    private ActivitySmsCodeBinding binding;

    /**
     * These extra keys must match the ones initView reads.
     */
    public static void open(Activity context, String mobile, String mobileArea) {
        Intent intent = new Intent(context, SmsCodeActivity.class);
        intent.putExtra("mMobile", mobile);
        intent.putExtra("mMobileArea", mobileArea);
        context.startActivity(intent);

    }

    /**
     * An operate type 1 user with no manager invite code fetches a customer manager before
     * entering the main page. An empty result leaves the user on this screen. Every call replaces
     * the previous observer.
     */
    public void autoInvitationCode() {
        if (mUserBean.getOperateType() == 1 && TextUtils.isEmpty(mUserBean.getManagerInviteCode())) {
            mViewModel.getCustomerManager().removeObservers(this);
            mViewModel.getCustomerManager().observe(this, result -> {
                if (!EmptyUtils.isEmpty(result)) {
                    UserManager.getInstance().setCustomerManager(result);
                    UserManager.getInstance().setLoginUser(UserManager.getInstance().getUser());
                    TalkingDataTracker.INSTANCE.updateProfile();
                    postEventMessage(EventMessage.getInstance(5));
                    toMain();
                }
            });
            // The result goes to the observer registered just above, which has to be in place
            // before the load starts.
            mViewModel.loadCustomerManager("VIP001");
        } else {
            toMain();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_code;
    }

    @Override
    protected void initView() {
        // Binds to the first child of the content view, so the layout's root must be that child.
        binding = ActivitySmsCodeBinding.bind(getContentView().getChildAt(0));
        Intent intent = getIntent();
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(LoginModel.class);
        if (null != intent) {
            // A missing extra returns null, which replaces the empty default.
            mMobileArea = intent.getStringExtra("mMobileArea");
            mMobile = intent.getStringExtra("mMobile");
        }

        binding.secondText.setText(mMobileArea + " " + mMobile);
        binding.smsCodeView.setActivity(this);
        binding.smsCodeView.setCompleteClickListener(new SmsCodeView.OnCompleteListener() {
            @Override
            public void onCompleteInput(String code) {
                showLoadingDialog();
                // The code is sent with an empty password string and the MOBILE_CAPTCHA type; the
                // result arrives through the observer set in initData.
                mViewModel.loginWithCredentials(mMobileArea, mMobile, "", code, "MOBILE_CAPTCHA", true);
            }
        });
    }

    @Override
    protected void initData() {
        binding.smsCodeView.setData(mMobileArea, mMobile);
        binding.smsCodeView.setCurrentType(mCurrentSendType)
                .setViewModel(mViewModel, this)
                .setOnCountDownClickListener(() -> binding.smsCodeView.sendVCode());

        // The loading dialog closes on every result; a null result leaves the user on this screen.
        mViewModel.getLoginResult().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean result) {
                hideLoadingDialog();
                if (result != null) {
                    mUserBean = result;
                    // The token is set on the repository before autoInvitationCode issues any
                    // further request.
                    ApiRepository.getInstance().setToken(mUserBean.getToken());
                    autoInvitationCode();
                }
            }

        });
        // Runs after the observer is registered and sends the first code as soon as the screen
        // opens.
        binding.smsCodeView.sendVCode();
    }

    public void toMain() {
        // On the customer-manager path the login user was already set once from UserManager; here
        // it is set again from the login result, and then finish removes this screen so Back does
        // not return to code entry.
        UserManager.getInstance().setLoginUser(mUserBean);
        TalkingDataTracker.INSTANCE.reportLogin();
        UserManager.openMainPage(this);
        finish();
    }
}
