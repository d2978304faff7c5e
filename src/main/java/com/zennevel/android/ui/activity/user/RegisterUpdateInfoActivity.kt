/*
 * Hosts the post-registration information screen. initView reads the page type extra and whether
 * the stored user is a company; initData then shows the company or non-company fragment, passing 2
 * for the update type and 3 otherwise. In the update type the back key opens the logout dialog
 * instead of closing the page, and the right toolbar icon opens the customer service chat.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.databinding.ActivityRegisterUpdateInfoBinding
import com.zennevel.android.manager.DialogManager
import com.zennevel.android.ui.fragment.CompanyInfoFragment
import com.zennevel.android.ui.fragment.CompanyNoInfoFragment
import com.zennevel.android.ui.viewmodel.LoginModel
import app.analytics.UserManager
import support.SupportManager

/**
 *    desc   : 注册信息更新页面
 */
class RegisterUpdateInfoActivity : AppActivity() {

    lateinit var binding: ActivityRegisterUpdateInfoBinding
    lateinit var mViewModel: LoginModel

    var mPageType = 1

    /**
     * Assigned in initView from the stored user and read by initData, so it depends on initView
     * running first.
     */
    var mIsCompany = false

    override fun getLayoutId(): Int = R.layout.activity_register_update_info

    override fun initData() {
        if (mIsCompany) {
            setCurrentFragment(CompanyInfoFragment.newInstanceOfType(if (isUpdateType) 2 else 3))
        } else {
            setCurrentFragment(
                CompanyNoInfoFragment.createForPageType(
                    if (isUpdateType) 2 else 3
                )
            )
        }
    }

    override fun initView() {
        setRightIcon(R.drawable.icon_customer_service)
        // This extra is set by either open overload; the no-argument open always sends
        // PAGE_TYPE_UPDATE.
        mPageType = getInt("extra_page_type")
        binding = ActivityRegisterUpdateInfoBinding.bind(contentView.getChildAt(0))
        mIsCompany = UserManager.getInstance().user.isCompany
        initViewModel()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(LoginModel::class.java)
    }

    override fun onBackPressed() {
        if (isUpdateType) {
            // In the update type, back does not leave the page; it offers logout instead.
            DialogManager.getInstance(this).showLogoutDialog(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onRightClick(view: View?) {
        SupportManager.getInstance().openServiceChat(this, "", "", "SAMPLEMALL 示例客服")
    }

    /**
     * 判断页面类型
     * @return true 更新,false 信息
     */
    private val isUpdateType: Boolean
        /**
         * Only the value 1 counts as update; PAGE_TYPE_INFO or any other number gives false, which
         * selects fragment type 3 and the normal back behaviour.
         */
        private get() = mPageType == PAGE_TYPE_UPDATE

    companion object {
        /**
         * 页面类型
         */
        const val PAGE_TYPE_UPDATE = 1
        const val PAGE_TYPE_INFO = 2

        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, RegisterUpdateInfoActivity::class.java)
            intent.putExtra("extra_page_type", PAGE_TYPE_UPDATE)
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context, pageType: Int) {
            val intent = Intent(context, RegisterUpdateInfoActivity::class.java)
            intent.putExtra("extra_page_type", pageType)
            context.startActivity(intent)
        }
    }
}
