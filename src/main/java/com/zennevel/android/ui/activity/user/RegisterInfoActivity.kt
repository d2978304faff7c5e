/*
 * Shows two form fragments as pages of a view pager under a two-title tab bar, with a
 * customer-service icon on the right of the title bar. Selecting a tab moves the pager to the page
 * with the same index. Because of this, the order of the addFragment calls must match the order of
 * the tab titles. The right icon opens a service chat. open starts the page with no extras.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.view.View
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.databinding.ActivityRegisterInfoBinding
import com.zennevel.android.ui.fragment.CompanyInfoFragment
import com.zennevel.android.ui.fragment.CompanyNoInfoFragment
import com.zennevel.base.FragmentPagerAdapter
import com.zennevel.widget.tablayout.listener.OnTabSelectListener
import support.SupportManager

/**
 *    desc   : 注册信息首次录入页面（企业 / 个人两个表单）
 */
class RegisterInfoActivity : AppActivity() {

    lateinit var binding: ActivityRegisterInfoBinding

    private var mPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int = R.layout.activity_register_info

    override fun initView() {
        setRightIcon(R.drawable.icon_customer_service)
        // Binds to the first child of contentView, so the layout's root view must be that child.
        binding = ActivityRegisterInfoBinding.bind(contentView.getChildAt(0))
        // Both forms open in first-entry mode (page type 1).
        mPagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this)
        // Page order is tab order: index 0 here matches the first title below.
        mPagerAdapter?.addFragment(CompanyInfoFragment.newInstance())
        mPagerAdapter?.addFragment(CompanyNoInfoFragment.createDefault())
        binding.viewPager.adapter = mPagerAdapter
        binding.tabLayout.setTabData(
            arrayOf(
                getString(R.string.register_info_company_header),
                getString(R.string.title_sub_register_info_company_no)
            )
        )
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initData() {}

    override fun onRightClick(view: View?) {
        SupportManager.getInstance().openServiceChat(this, "", "", "SAMPLEMALL 示例客服")
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            // No flags are added, so the context must be able to start an Activity without
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(Intent(context, RegisterInfoActivity::class.java))
        }
    }
}
