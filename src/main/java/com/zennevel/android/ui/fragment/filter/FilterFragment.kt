/*
 * Builds a filter screen. A left list of section titles switches between child filter fragments
 * shown in one frame, and three horizontal tab strips show the chosen brands, brand types and ship
 * addresses held in the shared FilterTabStore. initData loads either all brand types or a coupon
 * detail, and the categories LiveData then rebuilds the titles and fragments. Child fragments
 * report picks through EventBus messages 18, 20 and 23, and removing a tab here posts 21 or 19
 * back to them. The store keeps working lists and "Sub" lists: opening copies Sub into working,
 * confirm copies working into Sub, and destroy clears Sub.
 */
package com.zennevel.android.ui.fragment.filter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.CouponDetailBean
import com.zennevel.android.bean.FilterBrandTypeBean
import com.zennevel.android.databinding.ActivityFilterBinding
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.activity.one.SearchResultActivity
import com.zennevel.android.ui.adapter.FilterCheckTabAdapter
import com.zennevel.android.ui.adapter.filter.FilterLeftAdapter
import com.zennevel.android.ui.viewmodel.CategoryModel
import com.zennevel.android.ui.viewmodel.CouponModel
import com.zennevel.android.widget.event.EventMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics.FilterTabStore

class FilterFragment : AppFragment<HomeActivity>() {
    companion object {}

    private lateinit var binding: ActivityFilterBinding
    private var categoryModel: CategoryModel? = null
    private var couponModel: CouponModel? = null
    private var leftAdapter: FilterLeftAdapter? = null
    private var brandTabAdapter: FilterCheckTabAdapter? = null
    private var brandTypeAdapter: FilterCheckTabAdapter? = null
    private var addressAdapter: FilterCheckTabAdapter? = null

    private var currentFragment: Fragment? = null
    private var brandFragment: FilterBrandFragment2? = null
    private var brandNos: ArrayList<String>? = null
    /**
     * Parent beans from the last brand-type load; setupFragments walks their children to build the
     * sections.
     */
    private var categories: List<FilterBrandTypeBean> = ArrayList()

    /**
     * titles and fragments are kept index-aligned (title i belongs to fragment i), because a
     * left-list click uses its position to index fragments.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<AppFragment<*>> = ArrayList()

    /**
     * Filled from the store on reset and never cleared in this class, so repeated resets append
     * the same entries again.
     */
    private var selectedBrands: MutableList<String> = ArrayList()
    private var selectedBrandTypes: MutableMap<String, String> = LinkedHashMap()
    private var selectedAddresses: MutableList<String> = ArrayList()
    /**
     * initData branches on this value: empty or null loads all brand types, anything else is sent
     * as a coupon lookup.
     */
    private var keyword: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_filter
    }

    override fun initView() {
        binding = ActivityFilterBinding.bind(findViewById(R.id.activityFilter))
        binding.titleBar.titleBar.setTitle(R.string.filter_title)
        binding.titleBar.titleBar.leftView.visibility = View.GONE
        // Hidden until updateVisibility, which initTabLists calls, decides from the store's
        // contents.
        binding.sideLayout.visibility = View.GONE
        // binding must be assigned first, since every call below reads views from it.
        setClickListener()
        initViewModels()
        initLeftList()
        initTabLists()
    }

    override fun initData() {
        if (keyword.isNullOrEmpty()) {
            // Results arrive through the filterBrandTypes observer registered in initViewModels,
            // not as a return value.
            categoryModel?.loadFilterBrandTypes()
        } else {
            couponModel?.loadCouponDetail(keyword!!)
        }
    }

    private fun initViewModels() {
        // create builds a fresh instance rather than fetching one from a ViewModelStore, so each
        // call to this method replaces the models and their observers.
        categoryModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CategoryModel::class.java)
        couponModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CouponModel::class.java)
        // Observing with the fragment as owner stops delivery once the fragment is destroyed.
        categoryModel?.filterBrandTypes?.observe(this) { onCategoriesChanged(it) }
        couponModel?.couponDetail?.observe(this) { onCouponChanged(it) }
    }

    private fun onCategoriesChanged(e: List<FilterBrandTypeBean>?) {
        // The dialog is hidden even when the list is null, so a failed load does not leave it
        // spinning.
        hideLoadingDialog()
        e?.let {
            categories = it
            setupFragments()
        }
    }

    private fun onCouponChanged(bean: CouponDetailBean?) {
        if (bean != null) {
            // The coupon's category numbers narrow the brand-type load, and the brand numbers are
            // kept for the brand fragment built in setupFragments.
            categoryModel?.loadFilteredBrandTypes(bean.listCategoryNo)
            // Reset to an empty list so a coupon without brand numbers does not keep the previous
            // coupon's list.
            brandNos = ArrayList()
            bean.listBrandNo?.let { brandNos = it }
        }
    }

    private fun setupFragments() {
        titles.clear()
        fragments.clear()
        // brandNos stays null unless a coupon detail has arrived, so a keyword-less load gives the
        // brand fragment no brand filter.
        brandFragment = FilterBrandFragment2.newInstance(brandNos)
        fragments.add(brandFragment!!)
        addClassifyTitle()
        for (bean in categories) {
            for (children in bean.children) {
                // The check is on the parent, so an unusable parent drops all its children.
                // Example: a usable parent with 3 children and an unusable one with 2 give 5
                // titles and 5 fragments, the first and last being the classify and ship address
                // sections.
                if (bean.isCanUse()) {
                    titles.add(children.categoryName)
                    fragments.add(FilterCommonFragment.newInstance(children.children))
                }
            }
        }
        addShipAddressTitle()
        fragments.add(FilterAddressFragment())
        leftAdapter?.setData(titles)
        // The brand section is shown first; the left adapter's selected position is not changed
        // here.
        showFragment(brandFragment!!)
    }

    private fun showFragment(q: Fragment) {
        // Uses the hosting activity's fragment manager, so the context must be a FragmentActivity
        // or this cast throws.
        val beginTransaction = (requireContext() as FragmentActivity).supportFragmentManager
            .beginTransaction()
        if (!q.isAdded) {
            val q1 = currentFragment
            if (q1 == null) {
                // Tagging by class name gives every FilterCommonFragment the same tag, so lookups
                // by tag cannot tell the sections apart.
                beginTransaction.add(binding.maskFrame.id, q, q::class.simpleName).commit()
            } else {
                beginTransaction.hide(q1)
                    .add(binding.maskFrame.id, q, q::class.simpleName).commit()
            }
        } else {
            // If q is already added but nothing is current, no transaction is committed; if q is
            // the current fragment, it is hidden and shown again in one commit, so it stays
            // visible.
            currentFragment?.let {
                beginTransaction.hide(it).show(q).commit()
            }
        }
        // Updated in every branch, so the next switch hides this fragment.
        currentFragment = q
    }

    fun setClickListener() {
        binding.actionLayout.setOnClickListener { view -> onResetClick(view) }
        binding.confirmText.setOnClickListener { view: View -> onConfirmClick(view) }
    }

    private fun initLeftList() {
        initViewModels()
        val adapter = FilterLeftAdapter(requireContext())
        leftAdapter = adapter
        adapter.setOnItemClickListener { view1,view2,position ->
            leftAdapter?.setSelectedPosition(position)
            // position comes from the left list, which setupFragments fills from titles, the same
            // order as fragments.
            showFragment(fragments[position])
        }
        binding.sortList.setAdapter(adapter)
    }

    private fun initTabLists() {
        // Rebuilds the working lists from the last confirmed Sub lists, so reopening the screen
        // restores the confirmed filters.
        FilterTabStore.brandTabList.clear()
        for (s in FilterTabStore.brandTabListSub) {
            FilterTabStore.saveBrandTabList(s)
        }
        FilterTabStore.brandTypeTabList.clear()
        for ((key, value) in FilterTabStore.brandTypeTabListSub) {
            FilterTabStore.saveBrandTypeTabList(key, value)
        }
        FilterTabStore.addressTabList.clear()
        FilterTabStore.saveAddressTabList(FilterTabStore.addressTabListSub)
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val brandTabAdapter = FilterCheckTabAdapter(requireContext())
        this.brandTabAdapter = brandTabAdapter
        // Only taps on each tab's R.id.del view remove it.
        brandTabAdapter.setOnChildClickListener(R.id.del) { view1,view2,position ->
            onBrandTabChildClick(view1,view2,position)
        }
        brandTabAdapter.data = FilterTabStore.brandTabList
        binding.styleList.setLayoutManager(manager)
        binding.styleList.setAdapter(brandTabAdapter)
        val manager1 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val brandTypeAdapter = FilterCheckTabAdapter(requireContext())
        this.brandTypeAdapter = brandTypeAdapter
        // The store holds brand types as a map, so the adapter gets a list of its values, and it
        // must be rebuilt whenever the map changes, as in onBrandTypeTabChildClick and event 23.
        brandTypeAdapter.setData(ArrayList(FilterTabStore.brandTypeTabList.values))
        brandTypeAdapter.setOnChildClickListener(R.id.del) { view1,view2,position ->
            onBrandTypeTabChildClick(view1,view2,position)
        }
        binding.priceList.setLayoutManager(manager1)
        binding.priceList.setAdapter(brandTypeAdapter)
        val manager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val addressAdapter = FilterCheckTabAdapter(requireContext())
        this.addressAdapter = addressAdapter
        addressAdapter.data = FilterTabStore.addressTabList
        addressAdapter.setOnChildClickListener(R.id.del) { view1,view2,position ->
            onAddressTabChildClick(view1,view2,position)
        }
        binding.brandList.setLayoutManager(manager2)
        binding.brandList.setAdapter(addressAdapter)
        updateVisibility()
    }

    private fun onBrandTabChildClick(view1: RecyclerView, view2: View?, position: Int) {
        val item = brandTabAdapter?.getItem(position) as String?
        if (item != null) {
            FilterTabStore.removeBrandTabList(item);
        }
        // Posted even when item is null, so children always get a 21 message for the tapped
        // position.
        brandTabAdapter?.notifyItemRemoved(position)
        postEventMessage(EventMessage(21, item))
        updateVisibility()
    }

    private fun onBrandTypeTabChildClick(view1: RecyclerView, view2: View?, position: Int) {
        val item = brandTypeAdapter?.getItem(position) as String? ?: ""
        FilterTabStore.removeBrandTypeTabList(item);
        // Rebuilt from the map rather than notified, because the adapter holds a list built from
        // the map's values.
        brandTypeAdapter?.setData(ArrayList(FilterTabStore.brandTypeTabList.values))
        postEventMessage(EventMessage(21, item))
        updateVisibility()
    }

    private fun onAddressTabChildClick(view1: RecyclerView, view2: View?, position: Int) {
        val item = addressAdapter?.getItem(position) as String?
        if (item != null) {
            FilterTabStore.removeAddressTabList(item)
        }
        addressAdapter?.notifyItemRemoved(position)
        // Address removals use message 19, while brand and brand-type removals share 21.
        postEventMessage(EventMessage(19, item))
        updateVisibility()
    }

    private fun addShipAddressTitle() {
        titles.add(getString(R.string.ofo_ship_address))
    }

    private fun updateVisibility() {
        // The category and side layouts are hidden only when all three store collections are
        // empty.
        val allEmpty = FilterTabStore.addressTabList.isEmpty()
                && FilterTabStore.brandTabList.isEmpty()
                && FilterTabStore.brandTypeTabList.isEmpty();
        // Example: one brand and no brand types or addresses gives visible category and side
        // layouts, a visible style list, and hidden price and brand lists.
        val visibility = if (allEmpty) View.GONE else View.VISIBLE
        binding.categoryLayout.visibility = visibility
        binding.sideLayout.visibility = visibility
        if (FilterTabStore.brandTabList.isEmpty()) {
            binding.styleList.visibility = View.GONE
        } else {
            binding.categoryLayout.visibility = View.VISIBLE
            binding.styleList.visibility = View.VISIBLE
        }
        if (FilterTabStore.brandTypeTabList.isEmpty()) {
            binding.priceList.visibility = View.GONE
        } else {
            binding.categoryLayout.visibility = View.VISIBLE
            binding.priceList.visibility = View.VISIBLE
        }
        if (FilterTabStore.addressTabList.isEmpty()) {
            binding.brandList.visibility = View.GONE
        } else {
            binding.categoryLayout.visibility = View.VISIBLE
            binding.brandList.visibility = View.VISIBLE
        }
    }

    private fun addClassifyTitle() {
        titles.add(getString(R.string.classify_top_logo))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(msg: EventMessage<*>) {
        super.onGetEventMessage(msg)
        when (msg.mEventType) {
            18 -> {
                FilterTabStore.saveBrandTabList(msg.mContent.toString())
                brandTabAdapter?.notifyDataSetChanged()
                updateVisibility()
            }
            20 -> {
                if (msg.mContent != null) {
                    // Unchecked cast: message 20 content must be a MutableList<String> or this
                    // throws.
                    FilterTabStore.saveAddressTabList(msg.mContent as MutableList<String>)
                    addressAdapter?.data = FilterTabStore.addressTabList
                }
                updateVisibility()
            }
            23 -> {
                val list = ArrayList<String>()
                for ((_, value) in FilterTabStore.brandTypeTabList) {
                    list.add(value)
                }
                brandTypeAdapter?.data = list
                updateVisibility()
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    private fun onResetClick(view: View) {
        postEventMessage(EventMessage(28, ""))
        // Give the child fragments a moment to handle the first event before clearing the tabs
        lifecycleScope.launch {
            delay(100)
            postEventMessage(EventMessage(24, ""))
            postEventMessage(EventMessage(25, ""))
            postEventMessage(EventMessage(26, ""))
            // Selections are copied out before the working collections are cleared; the Sub lists
            // are untouched, so the last confirmed filter survives a reset.
            selectedBrands.addAll(FilterTabStore.brandTabList)
            for ((key, value) in FilterTabStore.brandTypeTabList) {
                selectedBrandTypes[key] = value
            }
            selectedAddresses.addAll(FilterTabStore.addressTabList)
            FilterTabStore.brandTabList.clear()
            FilterTabStore.brandTypeTabList.clear()
            FilterTabStore.addressTabList.clear()
            // Notified after clearing, so all three strips empty in the same pass before
            // updateVisibility hides them.
            addressAdapter?.notifyDataSetChanged()
            brandTabAdapter?.notifyDataSetChanged()
            brandTypeAdapter?.notifyDataSetChanged()
            updateVisibility()
        }
    }

    private fun onConfirmClick(view: View) {
        // Confirm replaces the committed Sub lists with the current working selections.
        FilterTabStore.brandTabListSub.clear()
        FilterTabStore.brandTypeTabListSub.clear()
        FilterTabStore.addressTabListSub.clear()
        for (s in FilterTabStore.brandTabList) {
            FilterTabStore.saveBrandTabListSub(s)
        }
        val brandTypeTabList = FilterTabStore.brandTypeTabList
        val collection: ArrayList<Unit> = ArrayList(brandTypeTabList.size)
        for ((key, value) in brandTypeTabList) {
            collection.add(FilterTabStore.saveBrandTypeTabListSub(key, value))
        }
        FilterTabStore.saveAddressTabListSub(FilterTabStore.addressTabList)
        // Search results are opened with the committed filters already saved in the store's Sub
        // lists.
        SearchResultActivity.open(requireContext(), 1, "", "", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the Sub lists means the next FilterFragment's initTabLists starts with no tabs.
        FilterTabStore.brandTabListSub.clear()
        FilterTabStore.brandTypeTabListSub.clear()
        FilterTabStore.addressTabListSub.clear()
    }
}
