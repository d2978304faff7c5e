/*
 * Drives the phone sign-in screen, which switches between password login and SMS-code login.
 * initView binds the layout, optionally shows API host choices, wires the guest button, picks the
 * starting mode from the "type" extra and creates the LoginModel. initData then hands that model
 * to the area/mobile view, so it must run after initView. A login tap is checked in turn for phone
 * number, then password (password mode only), then the agreement box. Password mode logs in
 * through the model, whose result saves the user, reports it and routes onward; code mode opens
 * SmsCodeActivity instead.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppAgreements
import com.zennevel.android.bean.UserBean
import com.zennevel.android.databinding.ActivityLoginByPasswordBinding
import com.zennevel.android.ui.activity.WebViewActivity
import com.zennevel.android.ui.viewmodel.LoginModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.PhoneUtils
import com.zennevel.utils.ToastUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.analytics.TalkingDataTracker
import app.analytics.UserManager
import app.link.FastClickFilter

/**
 * 登录
 */

class LoginByPasswordActivity : AppActivity() {
    /**
     * Gates setApi in initView; with false, the API host radio group stays hidden.
     */
    val apiToggle = false
    lateinit var binding: ActivityLoginByPasswordBinding
    var mIsAgree = false
    lateinit var mViewModel: LoginModel
    var mCurrentSendType = "LOGIN"
    var mLoginType = "PWD" // 登录类型：密码、验证码
    /**
     * Starts true, but updateUi flips it on each call, so its value always depends on how many
     * times updateUi has run.
     */
    var mIsPasswordPageType = true
    var mMobileArea: String = ""
    var mMobile: String = ""
    var mPassword: String = ""
    var mMobileCaptcha: String = ""
    var type=1;
    override fun getLayoutId(): Int {
        return R.layout.activity_login_by_password
    }

    override fun initView() {
        binding=ActivityLoginByPasswordBinding.bind(contentView.getChildAt(0))
        binding.codeView.setActivity(this)
        if (apiToggle){
            setApi()
        }
        initTourer()
        // With no extra the type is 1. For example, open() passes none, so updateUi flips true to
        // false and the screen starts in SMS-code mode. Any other value keeps password mode.
        type=intent.getIntExtra("type",1)
        if (type==1){
            updateUi()
        }
        initViewModel()
    }

    override fun initData() {
        //检查更新
        AppUpdateService.getInstance(this).requestUpdate()
        setData()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(LoginModel::class.java)
        // A null result only hides the loading dialog, so the user stays on this screen. Only a
        // non-null user is saved before routing away and finishing.
        mViewModel.getLoginResult().observe(this) { loginBean: UserBean? ->
            hideLoadingDialog()
            if (loginBean != null) {
                UserManager.getInstance().saveUser(loginBean)
                TalkingDataTracker.reportLogin();
                UserManager.routeAfterLogin(this)
                finish() }
        }
    }

    private fun setData() {
        // Reads mViewModel, so initViewModel must already have run, or the lateinit access throws.
        binding.areaMobileView.setViewModel(mViewModel,this)
    }

    @OnClick(R.id.btn_login, R.id.tv_switch_type, R.id.forgot_text, R.id.tv_privacy, R.id.tv_agreement, R.id.agreement_layout)
    override fun onClick(view: View) {
        // Repeated taps within the filter's window are dropped here, so a double tap cannot start
        // two logins.
        if (FastClickFilter.isFastClick(view)){
            return
        }
        when (view.id) {
            R.id.forgot_text -> {
                   PasswordManagerActivity.open(this,1)
            }
            R.id.tv_privacy -> WebViewActivity.open(this, AppAgreements.privacyPolicy)
            R.id.tv_agreement -> WebViewActivity.open(this, AppAgreements.serviceAgreement)
            R.id.tv_switch_type -> updateUi()
            R.id.btn_login -> {
                hideKeyboard(view)
                mMobileArea = binding.areaMobileView.getPreFixText()
                mMobile = binding.areaMobileView.mobile
                // In code mode the password is cleared, so an earlier typed password is not sent.
                mPassword = if (mIsPasswordPageType) AppUtils.getTextTrimmed(binding.passwordInput) else ""
                mMobileCaptcha =
                    if (mIsPasswordPageType) "" else mMobileCaptcha

                if (!PhoneUtils.isPhoneNumber(mMobile)) {
                    showSnackBar(getString(R.string.please_enter_right_phone_number))
                    return
                }

                if (mIsPasswordPageType) {
                    if (EmptyUtils.isEmpty(mPassword)) {
                        showSnackBar( R.string.common_password_empty_hint)
                        return
                    }
                }
                // The agreement check comes last, so the tip only appears once the phone number
                // and password have passed.
                if (!mIsAgree) {
                    //提示请勾选我已阅读并同意协议
                    showTip()
                    return
                }
                toLogin()
            }
        }
    }

    private fun showTip() {
        binding.protocolBinding.titleText.visibility = View.VISIBLE
        ToastUtils.showResource(R.string.login_agree_tip)
    }

    private fun hideTip() {
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when the
        // box is ticked.
        binding.protocolBinding.titleText.visibility = View.INVISIBLE
    }

    /**
     * Toasts and stops at the first empty value, checking the region first, and only then asks
     * codeView to send the code.
     */
    private fun checkMobile(mMobileArea: String?, mMobile: String) {
        if (TextUtils.isEmpty(mMobileArea)) {
            ToastUtils.showResource(R.string.app_mobile_region)
            return
        }
        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.showResource(R.string.common_mobile_input_hint)
            return
        }
        binding.codeView.sendVCode()

    }


    //登录
    private fun toLogin() {
        // Only password mode shows the loading dialog, because the observer in initViewModel is
        // what hides it again.
        if (mIsPasswordPageType) {
            showLoadingDialog()
            mViewModel.loginWithCredentials(
                mMobileArea,
                mMobile,
                mPassword,
                mMobileCaptcha,
                mLoginType,
                false
            )
        }else{
            // Code mode does no network call here; the phone and region go to SmsCodeActivity.
            SmsCodeActivity.open(this,mMobile,mMobileArea)
        }
    }

    @OnCheckedChanged(R.id.cb_agreement)
    fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (view.id == R.id.cb_agreement) {
            // Unticking only clears the flag; the tip stays hidden until the next failed login
            // tap.
            if (isChecked) {
                mIsAgree = true
                hideTip()
            } else mIsAgree = false
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(message: EventMessage<*>?) {
        super.onGetEventMessage(message)
        if (message == null) return
        when (message.mEventType) {
            // Any other event type, or a null message, leaves the screen open.
            11 -> finish()
            else -> {}
        }
    }


    fun updateUi() {
        // A toggle, not a setter: each call swaps the mode, and every label, visibility and
        // mLoginType below follows the new value.
        this.mIsPasswordPageType = !mIsPasswordPageType
        binding.passwordLayout.visibility =
            if (mIsPasswordPageType) View.VISIBLE else View.GONE
        binding.privacyText.text =
            if (mIsPasswordPageType) getString( R.string.app_password_login) else getString( R.string.app_verify_login)
        binding.agreementText.visibility =
            if (mIsPasswordPageType) View.VISIBLE else View.GONE
        binding.loginButton.text = if (mIsPasswordPageType) getString(R.string.app_login) else getString(R.string.app_code_login)
        mLoginType = if (mIsPasswordPageType) "PWD" else "MOBILE_CAPTCHA"
    }
    private fun initTourer() {
        binding.titleBar.titleBar.setRightTitle("游客模式")

        binding.titleBar.titleBar.setRightColor(Color.BLACK)
        // Guest mode sets fixed phone and password values, forces password mode and skips the
        // phone, password and agreement checks by calling toLogin directly.
        binding.titleBar.titleBar.rightView.setOnClickListener {
            //一键登录登录
            this.mIsPasswordPageType = true
            mMobileArea = "+86"
            mMobile = "13000000000"
            mPassword = "A123456a"
            mMobileCaptcha = ""
            mLoginType = "PWD"
            toLogin()
        }
    }

    private fun setApi() {
        binding.forgotText.visibility=View.VISIBLE
        binding.radioGroup.visibility=View.VISIBLE
        // Each radio button selects a host index when it becomes checked: radioOne is 0,
        // radioThree is 1 and radioTwo is 2.
        binding.radioOne.setOnCheckedChangeListener(){_,b->
            if (b){
                App.setApiHost(1,0)
            }
        }
        binding.radioThree.setOnCheckedChangeListener(){_,b->
            if (b){
                App.setApiHost(1,1)
            }
        }
        binding.radioTwo.setOnCheckedChangeListener(){_,b->
            if (b){
                App.setApiHost(1,2)
            }
        }
        // The listeners are attached before this call, so checking radioOne here also runs its
        // listener and sets host 0.
        binding.radioOne.setChecked(true)
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, LoginByPasswordActivity::class.java))
        }
        @JvmStatic
        fun openSingle(context: Context, type: Int) {
            val intent=Intent(context, LoginByPasswordActivity::class.java)
            // NEW_TASK lets callers without an Activity context start this screen.
            intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
