/*
 * Shows five order-list tabs, each holding a ServiceOfoOrderItemFragment built with its own
 * integer argument, and keeps the tab strip and the ViewPager in step in both directions. initView
 * binds the layout, builds the tabs and pager, then asks WalletModel to load badge counts.
 * initData observes those counts and draws them on tabs 1 to 4. Everything that touches binding
 * depends on initView having run first.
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

class ServiceOfoOrderAllFragment : AppFragment<AfterServiceActivity>() {

    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private lateinit var binding: FragmentAfterServiceOrderAllBinding
    /**
     * AndroidViewModelFactory.create builds a new instance on each call, so this model belongs to
     * this fragment alone and is not shared through a ViewModelStore.
     */
    private val walletModel: WalletModel = ViewModelProvider.AndroidViewModelFactory
        .getInstance(App.application)
        .create(WalletModel::class.java)

    override fun getLayoutId(): Int = 2131493028

    override fun initView() {
        // Must come before setupTabs and refreshData, since both reach the lateinit binding.
        binding = FragmentAfterServiceOrderAllBinding.bind(findViewById(R.id.afterServiceOrder))
        setupTabs()
        refreshData()
    }

    /** 初始化 Tablayout */
    private fun setupTabs() {
        val titles = arrayOf(
            getString(2131820625),
            getString(2131820628),
            getString(2131820629),
            getString(2131820627),
            getString(2131820626)
        )

        // The order of addFragment fixes each page's position. Position 0 gets -1 and positions 1
        // to 4 get 0, 3, 4 and 7, in the same order as the titles array.
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(ServiceOfoOrderItemFragment.newInstance(-1))
            addFragment(ServiceOfoOrderItemFragment.newInstance(0))
            addFragment(ServiceOfoOrderItemFragment.newInstance(3))
            addFragment(ServiceOfoOrderItemFragment.newInstance(4))
            addFragment(ServiceOfoOrderItemFragment.newInstance(7))
            setLazyMode(true)
        }

        // 设置 ViewPager
        binding.viewPager.apply {
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                // A swipe moves the tab. onTabSelect below does the reverse, and both restyle the
                // selected tab.
                override fun onPageSelected(position: Int) {
                    binding.tabLayout.currentTab = position
                    AppHelper.updateTabTypeface(binding.tabLayout, position)
                }
            })
        }

        // 绑定 TabLayout 和 ViewPager
        binding.tabLayout.apply {
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.viewPager.currentItem = position
                    AppHelper.updateTabTypeface(binding.tabLayout, position)
                }

                override fun onTabReselect(position: Int) {}
            })
            // The five titles line up one to one with the five fragments added above.
            setViewPager(binding.viewPager, titles)
            // 初始高亮
            AppHelper.updateTabTypeface(binding.tabLayout, 0)
        }
    }

    override fun initData() {
        walletModel.badgeNumber.observe(this) { number ->
            updateTabBadges(number)
        }
    }

    /**
     * 更新所有 Tab 的角标数量
     */
    private fun updateTabBadges(number: BadgeNumberBean?) {
        // A null value leaves the badges as they were. Tab 0 never gets a badge.
        if (number != null) {
            AppHelper.showTabBadge(binding.tabLayout, 1, number.waitPayCount)
            AppHelper.showTabBadge(binding.tabLayout, 2, number.confirmCount)
            AppHelper.showTabBadge(binding.tabLayout, 3, number.deliverCount)
            AppHelper.showTabBadge(binding.tabLayout, 4, number.receivedCount)
        }
    }

    fun refreshData() {
        // This is public, so the host can ask for the counts again. The result arrives through the
        // badgeNumber observer set in initData.
        walletModel.loadBadgeNumber(3)
    }
}
