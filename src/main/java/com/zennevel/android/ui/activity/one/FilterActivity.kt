/*
 * Hosts a filter screen: a left-hand list of categories switches fragments inside a mask frame,
 * while three horizontal chip rows show the brand, brand-type and address selections held in
 * FilterTabStore. On start, initSearchTab copies the committed Sub collections into the working
 * collections, and initData loads brand types either directly or, when a coupon id was passed,
 * through the coupon detail. Fragments and chip removals exchange numbered EventMessage posts,
 * which onGetEventMessage handles by refreshing the chip rows. Confirm writes the working
 * collections back into the Sub collections and finishes; reset empties the working collections
 * after a short delay.
 */
package com.zennevel.android.ui.activity.one

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.FilterBrandTypeBean
import com.zennevel.android.databinding.ActivityFilterBinding
import com.zennevel.android.ui.adapter.FilterCheckTabAdapter
import com.zennevel.android.ui.adapter.filter.FilterLeftAdapter
import com.zennevel.android.ui.fragment.filter.FilterAddressFragment
import com.zennevel.android.ui.fragment.filter.FilterBrandFragment
import com.zennevel.android.ui.fragment.filter.FilterCommonFragment
import com.zennevel.android.ui.viewmodel.CategoryModel
import com.zennevel.android.ui.viewmodel.CouponModel
import com.zennevel.android.widget.event.EventMessage
import app.analytics.FilterTabStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FilterActivity : AppActivity() {

    private lateinit var binding: ActivityFilterBinding

    private var categoryModel: CategoryModel? = null
    private var couponModel: CouponModel? = null
    /**
     * Brand-type groups from the category model; setLeftData turns each usable group's children
     * into left-list entries.
     */
    private var tabList: List<FilterBrandTypeBean> = mutableListOf()
    /**
     * Brand numbers taken from the coupon detail; setLeftData passes this list to the brand
     * fragment.
     */
    private var hotBrandListByCoupon: ArrayList<String>? = null
    private var brandAdapter: FilterCheckTabAdapter? = null
    private var brandTypeAdapter: FilterCheckTabAdapter? = null
    private var addressAdapter: FilterCheckTabAdapter? = null

    private var leftAdapter: FilterLeftAdapter? = null
    /**
     * leftList and fragmentList stay aligned by index, because a left-list click opens
     * fragmentList[position].
     */
    private var leftList = mutableListOf<String>()

    private var fragmentList = mutableListOf<AppFragment<*>>()
    /**
     * Snapshots of the working selections, filled by the reset action and cleared by confirm; each
     * reset appends without clearing first.
     */
    public val brandTabList = mutableListOf<String>()
    public val brandTypeTabList: MutableMap<String, String> = mutableMapOf()
    public val addressTabList = mutableListOf<String>()

    private var currentFragment: Fragment? = null
    private var filterBrandFragment: FilterBrandFragment? = null
    /**
     * An empty or null value means no coupon, so initData loads all brand types.
     */
    private var couponId: String? = ""
    companion object {

        const val EXTRA_DATA_COUPON_ID = "extra_data_coupon_id"

        /**
         * The context is cast to Activity, so this overload must be called with an Activity.
         */
        fun start(context: Context) {
            val activity = context as Activity
            val intent = Intent(activity, FilterActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, couponId: String) {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra(EXTRA_DATA_COUPON_ID, couponId)
            context.startActivity(intent)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public override fun onGetEventMessage(msg: EventMessage<*>) {
        super.onGetEventMessage(msg)
        when (msg.mEventType) {
            // Event 18 points the brand row back at the store's brand collection and redraws it.
            18 -> {
                // 刷新品牌选项卡
                brandAdapter?.data = FilterTabStore.brandTabList
                brandAdapter?.notifyDataSetChanged()
                resetTab()
            }
            20 -> {
                // A null content leaves the address chips as they were, but the row visibility is
                // still recomputed.
                if (msg.mContent != null) {
                    FilterTabStore.saveAddressTabList(msg.mContent as MutableList<String>)
                    addressAdapter?.data = FilterTabStore.addressTabList
                }
                resetTab()
            }
            23 -> {
                // 品牌类型选项卡
                val typeNameList: MutableList<String> = mutableListOf()
                // Only the map values, the display names, become chips; they follow the map's
                // iteration order.
                for ((key, value) in FilterTabStore.brandTypeTabList) {
                    typeNameList.add(value)
                }
                brandTypeAdapter?.data = typeNameList
                resetTab()
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter
    }

    override fun initView() {
        // Binds to the first child of contentView, so the layout from getLayoutId must be that
        // child.
        binding = ActivityFilterBinding.bind(contentView!!.getChildAt(0));
        setTitle(R.string.filter)
        if (intent.hasExtra(EXTRA_DATA_COUPON_ID)) {
            couponId = getString(EXTRA_DATA_COUPON_ID)
        }
        initViewModel()
        initPage()
        initSearchTab()
    }

    override fun initData() {
        showLoadingDialog(true)
        // Both branches end in filterBrandTypes being observed, and its observer hides the loading
        // dialog.
        if (couponId.isNullOrEmpty()) {
            categoryModel?.loadFilterBrandTypes()
        } else {
            // The coupon detail observer then requests brand types filtered by the coupon's
            // category numbers.
            couponModel?.loadCouponDetail(couponId!!)
        }
    }

    private fun initPage() {
        initViewModel()
        leftAdapter = FilterLeftAdapter(this).apply {
            setOnItemClickListener { _, _, position ->
                leftAdapter?.setSelectedPosition(position)
                showFragment(fragmentList[position])
            }
        }
        binding.sortList!!.adapter = leftAdapter
    }

    private fun initSearchTab() {
        // Rebuilds each working collection from its committed Sub collection, so selections left
        // unconfirmed last time are dropped.
        FilterTabStore.brandTabList.clear()
        FilterTabStore.brandTabListSub.forEach {
            FilterTabStore.saveBrandTabList(it)
        }
        FilterTabStore.brandTypeTabList.clear()
        FilterTabStore.brandTypeTabListSub.forEach {
            FilterTabStore.saveBrandTypeTabList(it.key, it.value)
        }
        FilterTabStore.addressTabList.clear()
        FilterTabStore.saveAddressTabList(FilterTabStore.addressTabListSub)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        brandAdapter = FilterCheckTabAdapter(getContext()).apply {
            // Tapping a chip's status icon removes that brand from the store, drops the row item,
            // and posts event 21 with the removed name.
            setOnChildClickListener(R.id.iv_status_image) { _, _, position ->
                val str = brandAdapter?.getItem(position) as String?
                str?.let { FilterTabStore.removeBrandTabList(it) }
                brandAdapter?.notifyItemRemoved(position)
                postEventMessage(EventMessage(21, str))
                resetTab()
            }
        }

        brandAdapter?.data = FilterTabStore.brandTabList
        binding.styleList.layoutManager = layoutManager
        binding.styleList.adapter = brandAdapter


        val layoutManagerPrice = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        brandTypeAdapter = FilterCheckTabAdapter(getContext()).apply {
        }

        brandTypeAdapter?.data = ArrayList(FilterTabStore.brandTypeTabList.values)
        brandTypeAdapter?.setOnChildClickListener(R.id.iv_status_image) { _, _, position ->
            val value = brandTypeAdapter?.getItem(position) as String?
            val item: String? = value ?: ""
            FilterTabStore.removeBrandTypeTabList(item!!)
            // The adapter data is rebuilt from the map values rather than notified per item,
            // because the map itself is not a list.
            brandTypeAdapter?.data = ArrayList(FilterTabStore.brandTypeTabList.values)
            postEventMessage(EventMessage(21, item))
            resetTab()
        }
        binding.priceList.layoutManager = layoutManagerPrice
        binding.priceList.adapter = brandTypeAdapter


        val layoutManagerAddress = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        addressAdapter = FilterCheckTabAdapter(getContext()).apply {
        }

        addressAdapter?.data = FilterTabStore.addressTabList
        addressAdapter?.setOnChildClickListener(R.id.iv_status_image) { _, _, position ->
            val str = addressAdapter?.getItem(position) as String?
            str?.let { FilterTabStore.removeAddressTabList(it) }
            addressAdapter?.notifyItemRemoved(position)
            // Address removals post event 19, unlike brand and brand-type removals, which post 21.
            postEventMessage(EventMessage(19, str))
            resetTab()
        }
        binding.brandList.layoutManager = layoutManagerAddress
        binding.brandList.adapter = addressAdapter


        resetTab()
    }

    /**
     * Shows the outer layout when any collection has entries and each row only when its own
     * collection does. For example, no brands, one brand type and no addresses leaves
     * categoryLayout and priceList visible and styleList and brandList gone.
     */
    public fun resetTab() {
        binding.categoryLayout!!.visibility =
            if (FilterTabStore.addressTabList.isEmpty() && FilterTabStore.brandTabList.isEmpty() && FilterTabStore.brandTypeTabList.isEmpty()
            ) View.GONE else View.VISIBLE
        binding.styleList!!.visibility = if (!FilterTabStore.brandTabList.isEmpty()) {
            binding.categoryLayout!!.visibility = View.VISIBLE
            View.VISIBLE
        } else View.GONE

        binding.priceList!!.visibility = if (!FilterTabStore.brandTypeTabList.isEmpty()) {
            binding.categoryLayout!!.visibility = View.VISIBLE
            View.VISIBLE
        } else View.GONE

        binding.brandList!!.visibility = if (!FilterTabStore.addressTabList.isEmpty()) {
            binding.categoryLayout!!.visibility = View.VISIBLE
            View.VISIBLE
        } else View.GONE
    }

    private fun setLeftData() {
        leftList.clear()
        fragmentList.clear()
        // Index 0 of both lists is the brand fragment with its logo label, added before the
        // category entries.
        filterBrandFragment = FilterBrandFragment.newInstance(hotBrandListByCoupon)
        fragmentList.add(filterBrandFragment!!)
        initTabLogo()
        for (item in tabList) {
            for (tabItem in item.children) {
                // Usability is checked on the parent group, so an unusable group adds none of its
                // children. For example, one usable group with two children gives leftList [logo,
                // c1, c2, address] and fragmentList [brand, common, common, address].
                if (item.isCanUse()) {
                    leftList.add(tabItem.categoryName)
                    fragmentList.add(FilterCommonFragment.newInstance(tabItem.children))
                }
            }
        }
        initTabAddress()

        // The address fragment goes last to match the address label added just above.
        fragmentList.add(FilterAddressFragment())

        leftAdapter?.data = leftList
        // The brand fragment is shown first, which sets currentFragment for later switches.
        showFragment(filterBrandFragment!!)
    }

    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // A fragment not yet added is added to the mask frame, tagged with its class name; when
        // another fragment is current, that one is hidden in the same transaction.
        if (!fragment.isAdded) {
            if (currentFragment == null) {
                fragmentTransaction.add(
                    binding.maskFrame!!.id,
                    fragment,
                    fragment::class.simpleName
                ).commit()
            } else {
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment!!)
                        .add(binding.maskFrame!!.id, fragment, fragment::class.simpleName)
                        .commit()
                }

            }
        } else {
            // An already added fragment is only shown, after the current one is hidden; if it is
            // itself current, it is hidden and shown again in the same transaction.
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment!!).show(fragment)
                    .commit()
            }
        }
        currentFragment = fragment
    }

    private fun initTabAddress() {
        val addressName: String = getString(R.string.ofo_ship_address);
        leftList.add(addressName)
    }

    private fun initTabLogo() {
        val logoName: String = getString(R.string.classify_top_logo);
        leftList.add(logoName)
    }

    private fun initViewModel() {
        // create builds a fresh model each time instead of going through a ViewModelProvider
        // store.
        categoryModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CategoryModel::class.java)
        couponModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CouponModel::class.java)
        // Every non-null list replaces tabList and rebuilds both the left list and the fragment
        // list.
        categoryModel?.filterBrandTypes?.observe(this) { list ->
            hideLoadingDialog()
            if (list != null) {
                tabList = list
                setLeftData()
            }
        }

        couponModel?.couponDetail?.observe(this) { detailBean ->
            if (detailBean != null) {
                categoryModel?.loadFilteredBrandTypes(detailBean.listCategoryNo)
                // Reset to an empty list first, so a detail without brand numbers still gives a
                // non-null list.
                hotBrandListByCoupon = arrayListOf<String>()
                detailBean.listBrandNo?.let {
                    hotBrandListByCoupon = it
                }
            }
        }

    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun setClickListener() {
        binding.actionLayout!!.setOnClickListener {
            // Event 28 is posted at once, and the rest runs 100 ms later in lifecycleScope, so it
            // is cancelled if the activity is destroyed first.
            postEventMessage(EventMessage(28, ""))
            lifecycleScope.launch {
                delay(100)
                postEventMessage(EventMessage(24, ""))
                postEventMessage(EventMessage(25, ""))
                postEventMessage(EventMessage(26, ""))
                // The working selections are copied into the public snapshots before the store is
                // cleared, so the values survive the clear.
                brandTabList.addAll(FilterTabStore.brandTabList)
                FilterTabStore.brandTypeTabList.forEach { (key, value) ->
                    brandTypeTabList[key] = value
                }
                addressTabList.addAll(FilterTabStore.addressTabList)
                FilterTabStore.brandTabList.clear()
                FilterTabStore.brandTypeTabList.clear()
                FilterTabStore.addressTabList.clear()
                addressAdapter?.notifyDataSetChanged()
                brandAdapter?.notifyDataSetChanged()
                brandTypeAdapter?.notifyDataSetChanged()
                resetTab()
            }
        }

        binding.confirmText!!.setOnClickListener {
            // Replaces the committed selections with the working ones, so the next initSearchTab
            // starts from what was confirmed here.
            FilterTabStore.brandTabListSub.clear()
            FilterTabStore.brandTypeTabListSub.clear()
            FilterTabStore.addressTabListSub.clear()
            FilterTabStore.brandTabList.forEach {
                FilterTabStore.saveBrandTabListSub(it)
            }
            FilterTabStore.brandTypeTabList.forEach {
                FilterTabStore.saveBrandTypeTabListSub(it.key, it.value)
            }
            FilterTabStore.saveAddressTabListSub(FilterTabStore.addressTabList)
            postEventMessage(EventMessage(27, ""))
            // The reset snapshots are emptied only here, after event 27 is posted.
            brandTabList.clear()
            brandTypeTabList.clear()
            addressTabList.clear()
            finish()
        }
    }

}
