/*
 * Shows after-sales orders in two lazily loaded tabs, ofo orders first and wholesale orders
 * second, through a FragmentPagerAdapter that the TabLayout mirrors. initView builds the pager and
 * selects the first tab. initData then reads an optional orderType extra to switch tabs, so it
 * needs the binding that initView sets up.
 */
package com.zennevel.android.ui.activity.one

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.app.NoOpIntentHandler
import com.zennevel.android.databinding.ActivityAfterServiceBinding
import com.zennevel.android.ui.fragment.afterservice.ServiceOfoOrderAllFragment
import com.zennevel.android.ui.fragment.afterservice.ServiceWholesaleOrderAllFragment
import com.zennevel.base.FragmentPagerAdapter

/**
 * desc   : 售后服务
 */
class AfterServiceActivity : AppActivity() {
    companion object {
        /**
         * The context must be an Activity, because any other context makes this cast throw.
         */
        fun start(context: Context) {
            (context as Activity).apply {
                startActivity(Intent(this, AfterServiceActivity::class.java).apply(NoOpIntentHandler))
            }
        }
    }

    private lateinit var binding: ActivityAfterServiceBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_after_service
    }

    override fun initData() {
        if (intent.hasExtra("orderType")) {
            currentOrderType = intent.getStringExtra("orderType")
            // Only an exact match with OFOORDER's string selects the first tab; any other value,
            // null included, selects the second.
            if (currentOrderType == AfterServiceApplyActivity.OrderType.OFOORDER.toString()) {
                binding.tabLayout.getTabAt(0)?.select()
            } else {
                binding.tabLayout.getTabAt(1)?.select()
            }
        }
    }

    override fun initView() {
        binding = ActivityAfterServiceBinding.bind(findViewById(R.id.afterService))
        setTitle(R.string.mine_after_service)
        mPagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this)
        // Fragments are added in tab order, so index 0 is the ofo list and index 1 the wholesale
        // list, matching the indices initData selects.
        mPagerAdapter?.addFragment(ServiceOfoOrderAllFragment(), getString(R.string.weekdeal))
        mPagerAdapter?.addFragment(
            ServiceWholesaleOrderAllFragment(),
            getString(R.string.wholesale)
        )
        mPagerAdapter?.run {
            setLazyMode(true)
        }
        binding.viewPager.adapter = mPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.select()
    }

    private var mPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var currentOrderType: String? = null
}
