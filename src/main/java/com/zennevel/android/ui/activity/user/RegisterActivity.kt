/*
 * Drives phone-number registration: submit validates the area code, mobile, SMS code, password and
 * agreement, then hands them to a LoginModel. With no invitation code it registers at once. With
 * one, it first asks the model to check the account, and the boolean answer sets fastChannel
 * before registering. Every result arrives through LiveData observers set up in initViewModel,
 * which hide the loading dialog and re-enable the submit button that each request disabled. After
 * registration the normal path opens RegisterInfoActivity, while the fast channel submits
 * credentials, reloads the current user and opens the main screen.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import butterknife.OnCheckedChanged
import butterknife.OnClick
import app.link.FastClickFilter
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppAgreements
import com.zennevel.android.bean.UserBean
import com.zennevel.android.bean.req.ReqUserCredentialsBean
import com.zennevel.android.databinding.ActivityRegisterUserBinding
import com.zennevel.android.ui.activity.WebViewActivity
import com.zennevel.android.ui.viewmodel.LoginModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.PhoneUtils
import com.zennevel.utils.SpannableTextBuilder
import com.zennevel.utils.ToastUtils
import app.analytics.TalkingDataTracker
import app.analytics.UserManager
import support.SupportManager

/**
 *    desc   : 注册页面
 */
class RegisterActivity : AppActivity() {

    lateinit var binding: ActivityRegisterUserBinding
    lateinit var mViewModel: LoginModel
    /**
     * Passed to the verification code view in setData as the send type for SMS codes.
     */
    var mCurrentSendType = "REGISTER" // 当前发送类型
    /**
     * These input copies are refreshed from the views on each submit tap and reused by toNext,
     * which may run later from the invite-check observer.
     */
    var mMobileArea = "" // 手机区号
    var mMobile = "" // 手机号码
    var mPassword = "" // 密码
    private var mMobileCaptcha = "" // 手机验证码
    var mInviteCode = "" // 邀请码
    /**
     * Kept in step with the agreement checkbox by onCheckedChanged; submit stops at showTip while
     * it is false.
     */
    var mIsAgree = false // 是否同意协议
    /**
     * Decides whether a successful registration continues into fastSubmitUserInfo; reset to false
     * on each submit and set only by the invite-code check result.
     */
    var fastChannel = false

    override fun getLayoutId(): Int = R.layout.activity_register_user

    /**
     * setData reads binding and mViewModel, so initView must have assigned those lateinit fields
     * first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        setData()
    }

    override fun initView() {
        binding = ActivityRegisterUserBinding.bind(contentView.getChildAt(0))
        val protocol: SpannableString = SpannableTextBuilder.StyledText.of(getString(R.string.activity_login_text2))
            .setUnderline()
            .getSpannable()
        val spannableString = SpannableTextBuilder.create().append(protocol).builder
        binding.smartTextView.text = spannableString
        binding.verificationCodeView.setActivity(this)
        initViewModel()
    }

    private fun initViewModel() {
        // create is called directly instead of through a ViewModelProvider, so this builds a fresh
        // LoginModel that is not held in this activity's ViewModelStore.
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(LoginModel::class.java)
        mViewModel.checkResult.observe(this) { aBoolean: Boolean? ->
            hideLoadingDialog()
            binding.submitButton.isEnabled = true
            // A null result only hides the dialog and re-enables the button; any non-null answer,
            // true or false, becomes the fastChannel flag and registration proceeds.
            if (aBoolean != null) {
                fastChannel = aBoolean
                toNext()
            }
        }
        mViewModel.registerResult.observe(this) { userBean: UserBean? ->
            hideLoadingDialog()
            binding.submitButton.isEnabled = true
            if (userBean != null) {
                UserManager.getInstance().saveUser(userBean)
                TalkingDataTracker.reportRegister()
                // Event 11 is posted only when saving the user left UserManager in a logged-in
                // state.
                if (UserManager.getInstance().isLoggedIn) {
                    postEventMessage(EventMessage.getInstance(11))
                }
                // The fast channel stays on this page and continues with credential submission;
                // otherwise this page is replaced by RegisterInfoActivity.
                if (fastChannel) {
                    fastSubmitUserInfo()
                } else {
                    RegisterInfoActivity.open(this)
                    finish()
                }
            }
        }
        mViewModel.verifySecondaryResult.observe(this) { aBoolean: Boolean? ->
            hideLoadingDialog()
            binding.submitButton.isEnabled = true
            if (aBoolean != null) {
                // The button was just re-enabled; a true result disables it again while the
                // current user loads, and false leaves it usable for another try.
                binding.submitButton.isEnabled = !aBoolean
                if (aBoolean == true) {
                    mViewModel.loadCurrentUser()
                }
            }
        }
        mViewModel.currentUser.observe(this) { userBean: UserBean? ->
            if (!EmptyUtils.isEmptyObject(userBean)) { // 更新用户数据
                UserManager.getInstance().updateUser(userBean)
                UserManager.startMain(this)
                finish()
            }
        }
    }

    /**
     * 设置数据
     */
    private fun setData() {
        binding.areaMobileView.setViewModel(mViewModel, this)
        // setCurrentType returns the view so the calls chain; the countdown click first hands the
        // current area code and mobile to the code view, then checkMobile decides whether a code
        // is sent.
        binding.verificationCodeView.setCurrentType(mCurrentSendType).setViewModel(mViewModel, this)
            .setOnCountDownClickListener {
                binding.verificationCodeView.setData(
                    binding.areaMobileView.getPreFixText(),
                    binding.areaMobileView.getMobile()
                )
                checkMobile(
                    binding.areaMobileView.getPreFixText(),
                    binding.areaMobileView.getMobile()
                )
            }
        // The invitation input's action opens the customer service chat rather than filling in a
        // code.
        binding.invitationInput.setOnClickActionListener { view: View? ->
            SupportManager.getInstance().openServiceChat(
                this,
                "",
                "",
                "SAMPLEMALL 示例客服"
            )
        }
    }

    /**
     * 进入下一步
     */
    private fun toNext() {
        showLoadingDialog()
        binding.submitButton.isEnabled = false
        mViewModel.registerWithInvite(mMobileArea, mMobile, mMobileCaptcha, mPassword, mInviteCode)
    }

    /**
     * 快速提交用户信息
     */
    private fun fastSubmitUserInfo() {
        showLoadingDialog()
        binding.submitButton.isEnabled = false
        val params = ReqUserCredentialsBean()
        params.accountType = 1
        params.identityType = 1
        // The nickname uses the last four characters: mobile 12345678901 gives substring(7) =
        // "8901", appended to the fixed prefix; a number of four characters or fewer is used
        // whole.
        if (mMobile.length > 4) {
            val nickName = mMobile.substring(mMobile.length - 4)
            params.nickName = "演示$nickName"
        } else {
            params.nickName = "演示$mMobile"
        }
        params.phoneNumber = mMobile
        params.otherSalesChannel = "绿色通道"
        // The answer returns through verifySecondaryResult, which loads the current user on
        // success.
        mViewModel.verifyCredentials(params, 2)
    }

    /**
     * 检测手机号
     */
    private fun checkMobile(preFixText: String, mobile: String) {
        // Either field empty shows a toast and returns, so sendVCode runs only when both are
        // present.
        if (TextUtils.isEmpty(preFixText)) {
            ToastUtils.showResource(R.string.area_select_hint)
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showResource(R.string.hint_input_mobile)
            return
        }
        binding.verificationCodeView.sendVCode()
    }

    /**
     * 检测快速注册渠道
     */
    private fun checkFastRegister() {
        // The invite code is checked before registering; the checkResult observer then calls
        // toNext with fastChannel set.
        showLoadingDialog()
        binding.submitButton.isEnabled = false
        mViewModel.checkAccount(mInviteCode)
    }

    /**
     * 隐藏提示
     */
    private fun hideTip() {
        binding.protocolBinding.titleText.visibility = View.INVISIBLE
    }

    /**
     * 显示提示
     */
    private fun showTip() {
        binding.protocolBinding.titleText.visibility = View.VISIBLE
        ToastUtils.showResource(R.string.login_agreement_hint)
    }

    /*--------------------------功能逻辑-------------------------*/
    @OnCheckedChanged(R.id.checkbox)
    fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when (view.id) {
            // Unchecking only clears the flag; the tip shown by showTip is hidden again only when
            // the box is checked.
            R.id.checkbox -> if (isChecked) {
                mIsAgree = true
                hideTip()
            } else {
                mIsAgree = false
            }
        }
    }

    @OnClick(
        R.id.submit_button,
        R.id.back_image,
        R.id.agreementTextView,
        R.id.privacyPolicyTextView
    )
    override fun onClick(view: View) {
        // Taps that FastClickFilter reports as too quick are ignored for every view handled here.
        if (FastClickFilter.isFastClick(view)) {
            return
        }
        when (view.id) {
            R.id.back_image -> finish()
            R.id.submit_button -> {
                hideKeyboard(view)
                // All inputs are read first; checks then run in order (phone format, SMS code,
                // empty password, password style, agreement), and the first failure shows its
                // message and stops.
                mMobileArea = binding.areaMobileView.getPreFixText()
                mMobile = binding.areaMobileView.getMobile()
                mPassword = AppUtils.getTextTrimmed(binding.inputText)
                mMobileCaptcha = binding.verificationCodeView.code
                mInviteCode = binding.invitationInput.code
                if (!PhoneUtils.isValidMobile(mMobile)) {
                    showSnackBar(getString(R.string.login_phone_error_hint))
                    return
                }
                if (EmptyUtils.isEmpty(mMobileCaptcha)) {
                    showSnackBar(R.string.dialog_input_vCode_hint)
                    return
                }
                if (EmptyUtils.isEmpty(mPassword)) {
                    showSnackBar(R.string.register_password_hint)
                    return
                }
                if (!PhoneUtils.isPasswordValid(mPassword)) {
                    showSnackBar(R.string.login_password_style_error)
                    return
                }
                if (!mIsAgree) {
                    showTip()
                    return
                }
                // Cleared so a fast-channel result from an earlier attempt cannot carry into a
                // registration without an invite code.
                fastChannel = false
                if (EmptyUtils.isEmpty(mInviteCode)) {
                    toNext()
                } else {
                    checkFastRegister()
                }
            }
            R.id.agreementTextView -> WebViewActivity.open(this, AppAgreements.serviceAgreement)
            R.id.privacyPolicyTextView -> WebViewActivity.open(this, AppAgreements.privacyPolicy)
        }
    }

    companion object {

        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }
}
