/*
 * Hosts a five-tab pager of wholesale after-service order lists and shows count badges on four of
 * its tabs. initView binds the layout, builds the pager with one ServiceWholesaleOrderItemFragment
 * per tab, links tab and page selection both ways, and asks walletModel for badge counts. initData
 * observes walletModel.badgeNumber and hands each value to updateTabBadges.
 */
package com.zennevel.android.ui.fragment.afterservice

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.app.AppHelper
import com.zennevel.android.bean.BadgeNumberBean
import com.zennevel.android.databinding.FragmentAfterServiceOrderAllBinding
import com.zennevel.android.ui.activity.one.AfterServiceActivity
import com.zennevel.android.ui.viewmodel.WalletModel
import com.zennevel.base.FragmentPagerAdapter
import com.zennevel.widget.tablayout.listener.OnTabSelectListener

class ServiceWholesaleOrderAllFragment : AppFragment<AfterServiceActivity>() {
    private lateinit var binding: FragmentAfterServiceOrderAllBinding
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private val walletModel: WalletModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
        .create(WalletModel::class.java)

    /**
     * Badges go only on tab indexes 1 to 4, so the first tab never gets one, and a null value
     * leaves existing badges unchanged. This method reads binding, so it must not run before
     * initView has bound the layout.
     */
    private fun updateTabBadges(data: BadgeNumberBean?) {
        data?.let {
            AppHelper.showTabBadge(binding.tabLayout, 1, it.waitPayCount)      // 待付款
            AppHelper.showTabBadge(binding.tabLayout, 2, it.confirmCount)      // 待确认
            AppHelper.showTabBadge(binding.tabLayout, 3, it.deliverCount)      // 待发货
            AppHelper.showTabBadge(binding.tabLayout, 4, it.receivedCount)     // 待收货
        }
    }

    override fun getLayoutId(): Int = 2131493028

    override fun initView() {
        binding = FragmentAfterServiceOrderAllBinding.bind(findViewById(R.id.afterServiceOrder))
        setupViewPager()
        refreshOrders()
    }

    override fun initData() {
        // observe(this) ties updates to this fragment's lifecycle, so badges refresh only while it
        // is active.
        walletModel.badgeNumber.observe(this) { data -> updateTabBadges(data) }
    }

    private fun setupViewPager() {
        // Titles are in tab order and must stay matched one-to-one with the five fragments added
        // below, because setViewPager pairs them by position.
        val tabs = arrayOf(
            getString(2131820625),
            getString(2131820628),
            getString(2131820629),
            getString(2131820627),
            getString(2131820626)
        )
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter!!.addFragment(ServiceWholesaleOrderItemFragment.newInstance(-1))
        pagerAdapter?.addFragment(ServiceWholesaleOrderItemFragment.newInstance(0))
        pagerAdapter?.addFragment(ServiceWholesaleOrderItemFragment.newInstance(3))
        pagerAdapter?.addFragment(ServiceWholesaleOrderItemFragment.newInstance(4))
        pagerAdapter?.addFragment(ServiceWholesaleOrderItemFragment.newInstance(7))
        pagerAdapter?.setLazyMode(true)
        binding.viewPager.setAdapter(pagerAdapter)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p: Int, f: Float, s: Int) {}
            // Each listener drives the other widget, so swiping moves the tab and tapping a tab
            // moves the page, and both paths restyle the selected tab's text.
            override fun onPageSelected(p: Int) { binding.tabLayout.setCurrentTab(p); AppHelper.updateTabTypeface(binding.tabLayout, p) }
            override fun onPageScrollStateChanged(p: Int) {}
        })
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) { binding.viewPager.setCurrentItem(position); AppHelper.updateTabTypeface(binding.tabLayout, position) }
            override fun onTabReselect(position: Int) {}
        })
        binding.tabLayout.setViewPager(binding.viewPager, tabs)
        // The pager does not report its starting page as selected, so tab 0 is styled here by
        // hand.
        AppHelper.updateTabTypeface(binding.tabLayout, 0)
    }

    /**
     * This method is public, so it can be called again to refetch counts. The result arrives
     * through the badgeNumber observer set up in initData.
     */
    fun refreshOrders() { walletModel.loadBadgeNumber(4) }
}
