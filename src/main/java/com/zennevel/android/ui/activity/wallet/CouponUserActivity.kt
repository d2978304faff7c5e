/*
 * Shows the user's coupons as three tabs, each a CouponAllFragment built with argument 0, 1 or 2,
 * inside a ViewPager with lazy mode on. The tab strip and the pager are linked both ways: a swipe
 * updates the selected tab, and a tab tap moves the pager. Both paths refresh the tab typeface
 * through AppHelper. open stores the starting tab in the "extra_id" extra, and initView reads it
 * into index. initTabLayout, called from initData, selects that tab last, after the pager and its
 * titles are attached.
 */
package com.zennevel.android.ui.activity.wallet

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.app.AppHelper
import com.zennevel.android.databinding.ActivityCouponUserBinding
import com.zennevel.android.ui.fragment.CouponAllFragment
import com.zennevel.base.FragmentPagerAdapter
import com.zennevel.widget.tablayout.listener.OnTabSelectListener

class CouponUserActivity : AppActivity() {

    lateinit var binding: ActivityCouponUserBinding
    /**
     * Starting tab position; it should be 0, 1 or 2 to match one of the three pages added below.
     */
    var index: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_user
    }


    override fun initView() {
        setTitle(R.string.mine_coupon_user)
        index = getInt("extra_id")
        binding = ActivityCouponUserBinding.bind(contentView.getChildAt(0))
    }

    override fun initData() {
        initTabLayout()
    }

    /** 标签栏标题数组 */
    private lateinit var tabArr: Array<String>

    /** viewPager 适配器 */
    var mPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    private fun initTabLayout() {
        // One title per fragment added below; tab i and page i are paired by position, so both
        // lists must keep the same order.
        tabArr = arrayOf(
            getString(R.string.coupon_all_tab1),
            getString(R.string.coupon_all_tab2),
            getString(R.string.coupon_all_tab3)
        )
        mPagerAdapter = FragmentPagerAdapter(this)
        // Each fragment's argument equals its page position, so page 1 is created with 1.
        mPagerAdapter!!.addFragment(CouponAllFragment.create(0))
        mPagerAdapter?.addFragment(CouponAllFragment.create(1))
        mPagerAdapter?.addFragment(CouponAllFragment.create(2))
        mPagerAdapter?.setLazyMode(true)

        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
                AppHelper.updateTabTypeface(binding.tabLayout, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // A tap moves the pager, which then fires onPageSelected for a changed page and sets the
        // same tab again.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
                AppHelper.updateTabTypeface(binding.tabLayout, position)
            }

            override fun onTabReselect(position: Int) {}
        })
        // Titles and pager are attached before currentTab is set, so the starting index applies to
        // a filled tab strip.
        binding.tabLayout.setViewPager(binding.viewPager, tabArr)
        // For example, open(context, 2) opens on the third tab, which is titled with
        // coupon_all_tab3; the typeface is set here too, so this tab looks the same as one reached
        // by a tap or a swipe.
        binding.tabLayout.currentTab = index
        AppHelper.updateTabTypeface(binding.tabLayout, index)
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            open(context, 0)
        }

        @JvmStatic
        fun open(context: Context, index: Int) {
            val intent = Intent(context, CouponUserActivity::class.java)
            intent.putExtra("extra_id", index)
            context.startActivity(intent)
        }
    }

}
