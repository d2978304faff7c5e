/*
 * Shows the progress of an account-unregistration request and lets the user submit or resubmit it.
 * The cached user from UserManager decides which view groups are visible. Pull-to-refresh and each
 * non-null status result call loadCurrentUser on a LoginModel, and the currentUser observer saves
 * the fetched user and redraws. Confirming the reused message dialog reaches unRegister through
 * the companion onUnRegisterConfirmed, and its status result starts another user refresh. While
 * isUnRegisterIng is set, Back shows a logout dialog instead of leaving.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.ActivityStack
import app.analytics.UserManager
import app.dialog.MessageDialog
import com.zennevel.base.BaseDialog
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.SimpleResult
import com.zennevel.android.bean.UserBean
import com.zennevel.android.databinding.ActivityUnRegisterResultBinding
import com.zennevel.android.manager.DialogManager
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.viewmodel.LoginModel
import support.SupportManager

class UnRegisterResultActivity : AppActivity() {
    /**
     * Created on the first tap and kept, so later taps show the same dialog instance.
     */
    var sureDialog: MessageDialog? = null
    lateinit var binding: ActivityUnRegisterResultBinding
    lateinit var model: LoginModel
    /**
     * Copy of the user last read from UserManager in updateUi; onBackPressed uses it to choose
     * between the dialog and leaving.
     */
    var userBean: UserBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_un_register_result
    }

    override fun initView() {
        setTitle(R.string.unregister_btn_text)
        setRightIcon(R.drawable.ic_service)
        // Binds to the first child of contentView, which holds the layout inflated from
        // getLayoutId.
        binding = ActivityUnRegisterResultBinding.bind(contentView.getChildAt(0))
        // Only pull-down refresh is used; it reloads the user, and the currentUser observer ends
        // the spinner.
        binding.tlRefreshLayout.setEnableLoadMore(false)
        binding.tlRefreshLayout.setOnRefreshListener { getUserInfo() }
        // Draws from the cached user right away; updateUi reads only UserManager, so it does not
        // need model to be set yet.
        updateUi()
    }

    override fun initData() {
        initViewModel()
        getUserInfo()
    }

    override fun onBackPressed() {
        if (userBean != null && userBean!!.isUnRegisterIng) {
            DialogManager.getInstance(this).showLogoutDialog(this)
        } else {
            // Opens HomeActivity when it is not already on the stack, so finishing this screen
            // still leaves a home screen behind it.
            if (!ActivityStack.getInstance().hasActivity(HomeActivity::class.java.name)) {
                HomeActivity.open(this)
            }
            finish()
        }
    }

    override fun onRightClick(view: View) {
        SupportManager.getInstance().openServiceChat(this, "", "", "EXAMPLESHOP 客服")
    }

    /**
     * Three states: isUnRegisterIng shows only statusGroup; isUnRegisterBack shows the form and
     * submit button and puts auditRemark into tvStatusResultView; otherwise all three are hidden.
     * isUnRegisterIng is checked first, so it wins if both flags are set. A null user leaves the
     * views unchanged and sets no click listener.
     */
    private fun updateUi() {
        userBean = UserManager.getInstance().getUser()
        if (userBean != null) {
            if (userBean!!.isUnRegisterIng) {
                binding.run {
                    contentGroup.visibility = View.GONE
                    submitButton.visibility = View.GONE
                    statusGroup.visibility = View.VISIBLE
                }
            } else if (userBean!!.isUnRegisterBack) {
                binding.run {
                    statusGroup.visibility = View.GONE
                    contentGroup.visibility = View.VISIBLE
                    submitButton.visibility = View.VISIBLE
                    tvStatusResultView.text = userBean!!.auditRemark
                }
            } else {
                binding.run {
                    contentGroup.visibility = View.GONE
                    submitButton.visibility = View.GONE
                    statusGroup.visibility = View.GONE
                }
            }
            // Set again on every update; it only opens the confirm dialog.
            binding.tvCompleteView.setOnClickListener { showMessageDialog() }
        }
    }

    private fun initViewModel() {
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(LoginModel::class.java)
        // A non-null status result, which follows an unRegister call, triggers a fresh user load
        // so the screen shows the new state.
        model.statusResult.observe(this) { result: SimpleResult? -> if (result != null) getUserInfo() }
        model.currentUser.observe(
            this
        ) { userBean: UserBean? ->
            binding.tlRefreshLayout.finishRefresh()
            // finishRefresh has already run even for a null user, so the spinner stops; only a
            // non-null user replaces the cached one and redraws.
            if (userBean != null) {
                UserManager.getInstance().saveUser(userBean)
                updateUi()
            }
        }
    }

    /**
     * Needs initViewModel to have run first, because model is lateinit and reading it earlier
     * throws.
     */
    private fun getUserInfo() {
        model.loadCurrentUser()
    }

    private fun unRegister() {
        model.loadStatus()
    }

    private fun showMessageDialog() {
        if (sureDialog == null) {
            sureDialog = MessageDialog(this)
                .setMessageRes2(R.string.dialog_msg_is_sure_un_register)
                .setListener(UnRegisterResultConfirmListener(this))
        }
        sureDialog?.show()
    }

    companion object {
        /**
         * Lets UnRegisterResultConfirmListener reach the private unRegister; the dialog argument
         * is not used.
         */
        @JvmStatic
        fun onUnRegisterConfirmed(activity: UnRegisterResultActivity, dialog: BaseDialog?) {
            activity.unRegister()
        }

        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, UnRegisterResultActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openSingle(context: Context) {
            val intent = Intent(context, UnRegisterResultActivity::class.java)
            // NEW_TASK allows this to be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
