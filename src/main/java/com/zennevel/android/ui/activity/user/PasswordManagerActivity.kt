package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import butterknife.OnClick
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.SimpleResult
import com.zennevel.android.bean.UserBean
import com.zennevel.android.databinding.ActivityPasswordManagerBinding
import com.zennevel.android.ui.viewmodel.LoginModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.MaxLengthFilter
import com.zennevel.utils.PhoneUtils
import com.zennevel.utils.ToastUtils
import app.link.FastClickFilter
import app.analytics.UserManager

/**
 * Screen for the forgot-password, reset-password and set-pay-password flows, chosen by the
 * "extra_page_type" extra. All three take a phone number, an SMS code and a new password.
 */
class PasswordManagerActivity : AppActivity() {

    lateinit var binding: ActivityPasswordManagerBinding

    lateinit var mViewModel: LoginModel

    var userInfo: UserBean? = null

    /**
     * Overwritten in initView from the launch extra. It decides both the page setup in setData and
     * the request sent by toNext.
     */
    var mCurrentType = PAGE_TYPE_RESET_PASSWORD

    /**
     * Code type passed to verificationView for the SMS request: "REST_PAY_PWD" on the pay-password
     * page, "REST_PWD" otherwise.
     */
    var mCurrentSendType: String = "REST_PWD"

    /**
     * True selects the login-password check on submit. False selects the pay-password check.
     */
    var mIsPasswordPageType = true

    var mMobileArea: String = ""
    var mMobile: String = ""
    var mPassword: String = ""
    private var mMobileCaptcha: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_password_manager
    }

    override fun initView() {
        mCurrentType = getInt("extra_page_type")
        binding = ActivityPasswordManagerBinding.bind(contentView.getChildAt(0))

        initViewModel()
    }

    private fun initViewModel() {
        mViewModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(LoginModel::class.java)
        // Re-enables the submit button that toNext disabled. A non-null result logs the user out
        // and closes the screen.
        mViewModel.signUpResult.observe(this) { result: SimpleResult? ->
            binding.button.isEnabled = true
            if (result != null) {
                postEventMessage(EventMessage.getInstance(4))
                UserManager.getInstance().logout()
                ToastUtils.showResource(R.string.reset_password_success)
                finish()
            }
        }

        // The cached user is marked as having a pay password before the events are posted, so the
        // stored flag is already updated when they go out.
        mViewModel.bindResult.observe(this) { result: SimpleResult? ->
            binding.button.isEnabled = true
            if (result != null) {
                val data = UserManager.getInstance().userInfo
                data.isHasPayPwd = true
                UserManager.getInstance().updateUserInfo(data)
                postEventMessage(EventMessage.getInstance(PAGE_TYPE_RESET_PAY_PASSWORD))
                // This second event carries the new pay password along with the page-type id.
                postEventMessage(EventMessage(PAGE_TYPE_RESET_PAY_PASSWORD, mPassword))
                ToastUtils.showResource(R.string.reset_password_success)
                finish()
            }
        }
    }

    private fun setData() {
        when (mCurrentType) {
            PAGE_TYPE_FORGET -> {
                binding.textView.setText(getString(R.string.reset_password_title_forget))
                binding.inputLayout.hint = getString(R.string.login_password_hint)
                mCurrentSendType = "REST_PWD"
                mIsPasswordPageType = true
            }
            PAGE_TYPE_RESET_PASSWORD -> {
                binding.textView.setText(getString(R.string.reset_password_title))
                binding.inputLayout.hint = getString(R.string.login_password_hint)
                mCurrentSendType = "REST_PWD"
                mIsPasswordPageType = true
            }
            PAGE_TYPE_RESET_PAY_PASSWORD -> {
                binding.textView.setText(getString(R.string.set_pay_password_title))
                binding.inputLayout.hint = getString(R.string.input_pay_password_six_digit)
                // Clears the existing filters before the input type changes. The six-character
                // limit is applied afterwards.
                binding.editText.filters = arrayOf()
                binding.editText.setInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                )
                binding.editText.filters = arrayOf<InputFilter>(MaxLengthFilter(6))
                mCurrentSendType = "REST_PAY_PWD"
                mIsPasswordPageType = false

                //验证码
                binding.areaMobile.visibility = View.VISIBLE
                binding.verificationCode.visibility = View.VISIBLE
            }
        }
        binding.areaMobile.setViewModel(mViewModel, this)
        // The view model and countdown listener are wired for every page type, not only the
        // pay-password one.
        binding.verificationCode.setCurrentType(mCurrentSendType)
            .setViewModel(mViewModel, this)
            .setOnCountDownClickListener {
                // Pushes the current prefix and number into the code view before checkMobile
                // decides whether to send.
                binding.verificationCode.setData(
                    binding.areaMobile.getPreFixText(),
                    binding.areaMobile.getMobile()
                )
                val preFixText = binding.areaMobile.getPreFixText()
                val mobile = binding.areaMobile.getMobile()
                checkMobile(preFixText, mobile)
            }
    }

    override fun initData() {
        val data = UserManager.getInstance().userInfo
        userInfo = data
        if (data != null) {
            if (!EmptyUtils.isEmpty(data.mobileArea)) {
                binding.areaMobile.setCurrentId(data.mobileArea)
            }
            if (!EmptyUtils.isEmpty(data.mobile)) {
                if (UserManager.getInstance().isMobileVerified) {
                    binding.areaMobile.setPhoneInput(data.mobile)
                    binding.areaMobile.setEnable(false)
                }else{
                    binding.areaMobile.setEnable(true)
                }
                binding.areaMobile.setPhonePrivate(true)
            }
        }

        // Runs after the stored mobile has been placed in areaMobileView.
        setData()
    }

    @OnClick(R.id.btn_sure)
    override fun onClick(view: View) {
        if (FastClickFilter.isFastClick(view)) {
            return
        }
        when (view.id) {
            R.id.btn_sure -> {
                hideKeyboard(view)

                // Inputs are copied into fields here because toNext reads them from there.
                mMobileArea = binding.areaMobile.getPreFixText()
                mMobile = binding.areaMobile.getMobile()
                mPassword = AppUtils.getTextTrimmed(binding.editText)
                mMobileCaptcha = binding.verificationCode.getCode()
                // Checks run in order: phone, then code, then password. The first failure shows
                // its message and no request is made.
                if (!PhoneUtils.isPhoneNumber(mMobile)) {
                    showSnackBar(getString(R.string.common_phone_input_error))
                    return
                }

                if (EmptyUtils.isEmpty(mMobileCaptcha)) {
                    showSnackBar(R.string.verify_code)
                    return
                }

                if (mIsPasswordPageType) {
                    if (!PhoneUtils.isPasswordValid(mPassword)) {
                        showSnackBar(R.string.login_password_hint)
                        return
                    }
                } else {
                    if (!PhoneUtils.isPayPasswordValid(mPassword)) {
                        showSnackBar(R.string.input_pay_password_six_digit)
                        return
                    }
                }

                toNext()
            }
            else -> {}
        }
    }

    /**
     * Sends the code only when both prefix and number are non-empty. Otherwise a toast names the
     * missing field.
     */
    private fun checkMobile(preFixText: String, mobile: String){
        if (TextUtils.isEmpty(preFixText)) {
            ToastUtils.showResource(R.string.phone_prefix_tip)
            return
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showResource(R.string.please_input_phone)
            return
        }
        binding.verificationCode.sendVCode()
    }

    private fun toNext() {
        // Stays disabled until the signUpResult or bindResult observer fires.
        binding.button.isEnabled = false
        when (mCurrentType) {
            // Both login-password page types use registerUser. The pay-password page uses
            // bindAccount with the current token.
            PAGE_TYPE_FORGET, PAGE_TYPE_RESET_PASSWORD -> mViewModel.registerUser(
                mMobileArea,
                mMobile,
                mMobileCaptcha,
                mPassword,
            )
            PAGE_TYPE_RESET_PAY_PASSWORD -> {
                mViewModel.bindAccount(mMobileArea, mMobile, mMobileCaptcha, mPassword,
                    UserManager.getInstance().getToken() )
            }
        }
    }

    companion object {
        const val PAGE_TYPE_FORGET = 1
        const val PAGE_TYPE_RESET_PASSWORD = 2
        const val PAGE_TYPE_RESET_PAY_PASSWORD = 3

        @JvmStatic
        fun open(context: Context) {
            // Without a page type, the reset-password page opens.
            open(context, PAGE_TYPE_RESET_PASSWORD)
        }

        @JvmStatic
        fun open(context: Context, pageType: Int) {
            val intent = Intent(context, PasswordManagerActivity::class.java)
            intent.putExtra("extra_page_type", pageType)
            context.startActivity(intent)
        }
    }
}
