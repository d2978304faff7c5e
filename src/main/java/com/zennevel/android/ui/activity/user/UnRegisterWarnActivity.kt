/*
 * Warns the user before unregistering and starts the request. initView fills in the masked phone
 * number and a two-part agreement line whose second part opens the cancellation agreement in
 * WebViewActivity. All of this, including the confirm-button listener, is set up only when
 * UserManager has a cached user. Confirming the reused message dialog calls unRegister through the
 * companion, which shows a loading dialog and asks LoginModel for the status. The statusResult
 * observer hides the loading dialog and, on a non-null result, opens UnRegisterResultActivity.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.UserManager
import app.dialog.MessageDialog
import com.zennevel.base.BaseDialog
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppAgreements
import com.zennevel.android.bean.SimpleResult
import com.zennevel.android.bean.UserBean
import com.zennevel.android.databinding.ActivityUnRegisterWarnBinding
import com.zennevel.android.ui.activity.WebViewActivity
import com.zennevel.android.ui.viewmodel.LoginModel
import com.zennevel.utils.PhoneUtils
import com.zennevel.utils.SpannableTextBuilder

class UnRegisterWarnActivity : AppActivity() {
    var sureDialog: MessageDialog? = null
    lateinit var binding: ActivityUnRegisterWarnBinding
    lateinit var model: LoginModel
    var userBean: UserBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_un_register_warn
    }

    override fun initView() {
        setTitle(R.string.unregister_btn_text)
        binding = ActivityUnRegisterWarnBinding.bind(contentView.getChildAt(0))
        // With no cached user the texts stay unset and tvComTextView gets no click listener, so
        // unregistering cannot be started from this screen.
        userBean = UserManager.getInstance().getUser()
        if (userBean != null) {
            binding.accountTextView.text = String.format(
                getString(R.string.unRegister_tip_phone),
                PhoneUtils.formatMobile(
                    userBean!!.mobile
                )
            )
            val span1 = SpannableTextBuilder.StyledText.of(
                getString(R.string.unRegister_bottom_protocol1)
            ).spannable
            // Only this second part is clickable and tinted with main_color; it is given
            // tvContactTextView, the view that will display the combined text.
            val span2 = SpannableTextBuilder.StyledText.of(
                getString(R.string.unRegister_bottom_protocol2)
            ).setClickListener(binding.tvContactTextView) {
                WebViewActivity.open(
                    this,
                    getString(R.string.user_cancellation),
                    AppAgreements.userCancellation
                )
            }.setColor(
                ContextCompat.getColor(this, R.color.main_color)
            ).spannable
            val builder = SpannableTextBuilder.create().append(span1).append(span2).builder
            binding.tvContactTextView.text = builder
            binding.tvComTextView.setOnClickListener { showMessageDialog() }
        }
    }

    override fun initData() {
        initViewModel()
    }

    private fun initViewModel() {
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(LoginModel::class.java)
        model.statusResult.observe(this) { result: SimpleResult? ->
            hideLoadingDialog()
            if (result != null) UnRegisterResultActivity.open(this)
        }
    }

    private fun unRegister() {
        // Shown before loadStatus so it covers the request; the statusResult observer closes it.
        showLoadingDialog()
        model.loadStatus()
    }

    private fun showMessageDialog() {
        if (sureDialog == null) {
            // Built once and reused on later taps, like the dialog on the result screen.
            sureDialog = MessageDialog(this).setMessageRes2(R.string.dialog_msg_is_sure_un_register)
                .setListener(UnRegisterWarnConfirmListener(this))
        }
        sureDialog?.show()
    }

    companion object {
        /**
         * Lets UnRegisterWarnConfirmListener reach the private unRegister; the dialog argument is
         * ignored.
         */
        @JvmStatic
        fun onUnRegisterConfirmed(activity: UnRegisterWarnActivity, dialog: BaseDialog?) {
            activity.unRegister()
        }

        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, UnRegisterWarnActivity::class.java))
        }
    }
}
