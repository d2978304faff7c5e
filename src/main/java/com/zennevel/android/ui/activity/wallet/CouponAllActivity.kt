/*
 * Shows a coupon screen whose ViewPager holds a single CouponAllFragment page with lazy mode
 * switched on. The open helpers put a tab index into the "extra_id" extra, and initView reads it
 * back into index and binds the layout. initData then builds the pager through initTabLayout, so
 * initView must run first because binding is lateinit and initTabLayout reads it.
 */
package com.zennevel.android.ui.activity.wallet

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.app.AppHelper
import com.zennevel.android.databinding.ActivityCouponAllBinding
import com.zennevel.android.ui.fragment.CouponAllFragment
import com.zennevel.base.FragmentPagerAdapter

class CouponAllActivity : AppActivity() {
    /**
     * Index read from the "extra_id" extra; the one-argument open passes 0 for it.
     */
    var index: Int = 0
    lateinit var binding: ActivityCouponAllBinding
    var mPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private lateinit var tabArr: Array<String>

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_all
    }


    override fun initView() {
        setTitle(R.string.mine_coupon_all)
        index = getInt("extra_id")
        // Binds to the first child of contentView, so the coupon layout root must sit there.
        binding = ActivityCouponAllBinding.bind(contentView.getChildAt(0))
    }

    override fun initData() {
        initTabLayout()
    }

    private fun initTabLayout() {
        mPagerAdapter = FragmentPagerAdapter(this)
        // Only this one fragment is added, so the pager has a single page at position 0.
        mPagerAdapter!!.addFragment(CouponAllFragment.create())
        mPagerAdapter?.setLazyMode(true)

        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab strip's selected tab and its typeface in step whenever the pager
            // settles on a page.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
                AppHelper.updateTabTypeface(binding.tabLayout, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            open(context, 0)
        }

        @JvmStatic
        fun open(context: Context, index: Int) {
            val intent = Intent(context, CouponAllActivity::class.java)
            intent.putExtra("extra_id", index)
            context.startActivity(intent)
        }
    }
}
