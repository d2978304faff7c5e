/*
 * Shows a brand filter: brands flagged hot in the first group appear in a three-column grid placed
 * as a header of a list. All brands from the other groups appear below that grid, sorted by pinyin
 * and grouped under initial letters, with pinned section titles and a touchable letter side bar.
 * initView reads optional brand ids from the arguments and wires the view model and views, then
 * initData asks the model for either the hot brand set or those ids. Both observers feed the same
 * distributeBrands then buildSortModels path, which refills the shared lists in place. Checking a
 * brand in either list mirrors the state to the other by name and posts event 18, while incoming
 * events 21 and 24 clear one check or all of them.
 */
package com.zennevel.android.ui.fragment.filter

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.ofo.HotBrandList
import com.zennevel.android.databinding.FragmentClassifyBrand2Binding
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.adapter.GridSpacingItemDecoration
import com.zennevel.android.ui.adapter.filter.FilterBrandAdapter
import com.zennevel.android.ui.adapter.filter.FilterBrandHotAdapter
import com.zennevel.android.ui.viewmodel.CategoryModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.utils.EmptyUtils
import com.zennevel.widget.layout.WrapRecyclerView
import com.zennevel.widget.sidebar.PinyinComparator
import com.zennevel.widget.sidebar.PinyinUtils
import com.zennevel.widget.sidebar.SortModel
import com.zennevel.widget.sidebar.TitleItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics.FilterTabStore
import java.util.Collections
import java.util.Comparator
import java.util.Locale

class FilterBrandFragment2 : AppFragment<HomeActivity>() {

    private lateinit var binding: FragmentClassifyBrand2Binding
    /**
     * Grid of hot brands, built in setupViews and shown as the list's header view; buildSortModels
     * adds or removes it depending on whether any hot brands exist.
     */
    private var mRvBrandHeader: WrapRecyclerView? = null

    private var pinyinComparator: PinyinComparator? = null
    /**
     * Brand rows without the hot entry; handed to brandAdapter once, and afterwards cleared and
     * refilled by buildSortModels rather than replaced while non-null.
     */
    private var sortModels: MutableList<SortModel<Any>>? = null
    /**
     * The same rows as sortModels, preceded by one title-only hot entry when hot brands exist, so
     * its positions line up with the list once the header is counted; titleDecoration reads it.
     */
    private var sortModelsWithHeader: MutableList<SortModel<Any>>? = null
    /**
     * Letters for the side bar, deduplicated in buildSortModels and ordered by
     * BrandLetterComparator.
     */
    private var letters = mutableListOf<String>()
    private var hotBrands: MutableList<HotBrandList.AllBrandListBean>? = null
    /**
     * Brands from every group after the first, which is the input to buildSortModels.
     */
    private val allBrands = mutableListOf<HotBrandList.AllBrandListBean>()
    private var titleDecoration: TitleItemDecoration? = null

    companion object {
        /**
         * A null list is stored as null, which later makes loadBrands request hot brands instead
         * of a specific brand list.
         */
        fun newInstance(brandIdList: ArrayList<String>?): FilterBrandFragment2 {
            val fragment = FilterBrandFragment2()
            val bundle = Bundle()
            bundle.putStringArrayList("extra_brand_id_list", brandIdList)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mLayoutManager: LinearLayoutManager? = null
    private var hotAdapter: FilterBrandHotAdapter? = null
    private var brandAdapter: FilterBrandAdapter? = null
    private var categoryModel: CategoryModel? = null
    private var brandIdList: ArrayList<String>? = null

    // The first group holds the hot brands, the remaining groups hold all other brands
    private fun distributeBrands(allBrands: HotBrandList) {
        // On a null or empty response the previous lists and adapters are left untouched.
        if (EmptyUtils.isNull(allBrands) || EmptyUtils.isEmpty(allBrands.allBrandList)) return
        sortModels?.clear()
        hotBrands?.clear()
        this@FilterBrandFragment2.allBrands.clear()
        for (index in 0 until allBrands.allBrandList.size) {
            val brands = allBrands.allBrandList[index]
            if (EmptyUtils.isEmpty(brands)) continue
            for (item in brands) {
                // Only group 0 supplies hot brands, and only its items with isHot true; its other
                // items are dropped, while items of all later groups go to allBrands unfiltered.
                if (index == 0) {
                    if (item?.isHot == true) hotBrands?.add(item)
                } else this@FilterBrandFragment2.allBrands.add(item)
            }
        }
        buildSortModels(this@FilterBrandFragment2.allBrands)
    }

    fun loadBrands() {
        categoryModel?.apply {
            showLoadingDialog2()
            val ids = brandIdList
            // Without ids from the arguments the hot brand set is loaded; with ids, only those
            // brands are loaded, and either result reaches distributeBrands through the observers
            // below.
            if (ids == null) { loadHotBrands() } else { loadBrandList(ids) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_classify_brand2

    override fun initView() {
        binding = FragmentClassifyBrand2Binding.bind(findViewById(R.id.fragmentClassifyBrand))
        brandIdList = bundle?.getStringArrayList("extra_brand_id_list")
        setupViewModel()
        setupViews()
    }

    fun setupViewModel() {
        // AndroidViewModelFactory.create builds a new CategoryModel on each call instead of
        // fetching one from a ViewModelStore, so the instance lives only in this field.
        categoryModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CategoryModel::class.java).apply {
            // Inside apply the model is the receiver, so hotBrands here is the model's observable,
            // not the fragment's list of the same name.
            hotBrands?.observe(this@FilterBrandFragment2, { response ->
                hideLoadingDialog()
                if (!EmptyUtils.isNull(response)) {
                    response?.let { distributeBrands(it) }
                    if (!EmptyUtils.isNull(response))
                        // After a reload the side bar highlight returns to its first entry.
                        binding.sideBar?.setChoosePosition(0)
                }
            })
        }
        categoryModel?.brandList?.observe(this@FilterBrandFragment2, { response ->
            hideLoadingDialog()
            if (!EmptyUtils.isNull(response)) {
                response?.let { distributeBrands(it) }
                if (!EmptyUtils.isNull(response))
                    binding.sideBar?.setChoosePosition(0)
            }
        })
    }

    fun setupViews() {
        pinyinComparator = PinyinComparator()
        binding.sideBar?.setOnTouchLetterChangeListener {
            // The adapter reports -1 when no row starts with the touched letter; in that case only
            // the hot letter does anything, jumping to the header at position 0.
            val position: Int? = brandAdapter?.getPositionForLetter(it[0].code)
            if (position == -1) {
                if (it[0] == getString(R.string.text_hot)[0]) {
                    mLayoutManager?.scrollToPositionWithOffset(0, 0)
                }
            } else if (position!! < sortModels!!.size) {
                // One is added because the header view sits at position 0 ahead of the adapter
                // rows.
                mLayoutManager?.scrollToPositionWithOffset(position + 1, 0)
            }
        }
        sortModels = arrayListOf()

        mLayoutManager = LinearLayoutManager(context)
        binding.recyclerView?.layoutManager = mLayoutManager
        brandAdapter = FilterBrandAdapter(requireContext())
        brandAdapter?.setData(sortModels!!)
        brandAdapter?.setOnItemClickListener { _, _, position ->
            val item = brandAdapter?.getItem(position)
            if (item != null) item.isCheck = !item.isCheck
            // Check state is mirrored to the hot grid by matching brandName against the row's
            // name, so duplicate names are all toggled together.
            hotAdapter?.data2?.forEach { if (it.brandName == item!!.name) it.isCheck = item.isCheck }
            hotAdapter?.notifyDataSetChanged()
            brandAdapter?.notifyDataSetChanged()
            // Event 18 carries the toggled brand name for other listeners.
            postEventMessage(EventMessage(18, item?.name))
        }
        sortModelsWithHeader = arrayListOf()
        // The decoration reads sortModelsWithHeader, which buildSortModels refills in place after
        // each load.
        titleDecoration = TitleItemDecoration(context, sortModelsWithHeader)
        // When a different section title becomes pinned while scrolling, the side bar highlight
        // follows it.
        titleDecoration?.setOnItemOverLayerChangeListener { _, str ->
            binding.sideBar?.setChoosePosition(str)
        }
        titleDecoration?.let { binding.recyclerView?.addItemDecoration(it) }


        hotBrands = arrayListOf()
        mRvBrandHeader = WrapRecyclerView(attachActivity)
        // Three columns for the hot brand grid, matching the span count given to the spacing
        // decoration.
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        val itemDecoration = GridSpacingItemDecoration(3, 10, false)
        mRvBrandHeader?.addItemDecoration(itemDecoration)
        mRvBrandHeader?.layoutManager = layoutManager

        hotAdapter = FilterBrandHotAdapter(requireContext(), true)
        hotAdapter?.setData(hotBrands!!)
        hotAdapter?.setOnItemClickListener { _, _, position ->
            val item: HotBrandList.AllBrandListBean? = hotAdapter?.getItem(position)
            if (item != null) item.isCheck = !item.isCheck
            brandAdapter?.data2?.forEach {
                if (item?.brandName == it.name) {
                    it.isCheck = item?.isCheck
                }
            }
            brandAdapter?.notifyDataSetChanged()
            hotAdapter?.notifyItemChanged(position)
            postEventMessage(EventMessage(18, item?.brandName))
        }
        // The grid is nested inside the outer list, so nested scrolling is turned off and the
        // outer list handles the scrolling.
        mRvBrandHeader?.setNestedScrollingEnabled(false)
        mRvBrandHeader?.adapter = hotAdapter
        binding.recyclerView?.addHeaderView(mRvBrandHeader)
        binding.recyclerView?.adapter = brandAdapter
    }

    private fun buildSortModels(datas: List<HotBrandList.AllBrandListBean>) {
        if (sortModels != null) {
            sortModels!!.clear()
            letters.clear()
        } else {
            sortModels = arrayListOf()
            letters = arrayListOf()
        }
        // The hot letter goes in first and the header is shown only when hot brands exist.
        if (!EmptyUtils.isEmpty(hotBrands)) {
            letters.add("热")
            binding.recyclerView?.addHeaderView(mRvBrandHeader)
        } else binding.recyclerView?.removeHeaderView(mRvBrandHeader)
        for (data in datas) {
            if (EmptyUtils.isNull(data)) continue
            val sortModel = SortModel<Any>()
            sortModel.name = data.brandName
            val pingYin = PinyinUtils.getPingYin(data.brandName)
            // Names whose pinyin is empty are skipped and never appear in the list.
            if (TextUtils.isEmpty(pingYin)) continue
            val sortString = pingYin.substring(0, 1).uppercase(Locale.getDefault())
            // The first pinyin character decides the section: a pinyin starting with "b" files the
            // brand under B, and one starting with a digit or any other non-letter files it under
            // #.
            if (sortString.matches("[A-Z]".toRegex())) {
                sortModel.letters = sortString.uppercase(Locale.getDefault())
            } else {
                sortModel.letters = "#"
            }
            if (!letters.contains(
                    sortModel.letters
                )
            ) {
                letters.add(sortModel.letters)
            }
            sortModel.data = data
            sortModels?.add(sortModel)
        }

        // 根据a-z进行排序源数据
        Collections.sort(sortModels, pinyinComparator)

        sortModelsWithHeader?.clear()
        // 如果有热门品牌，则将其排在最前面
        if (!EmptyUtils.isEmpty(hotBrands)) {
            // This entry has only a title and no name or data, so it serves as the hot section's
            // title.
            val sortModel = SortModel<Any>()
            sortModel.letters = getString(R.string.text_hot)
            sortModelsWithHeader?.add(sortModel)
        }
        sortModels?.let { sortModelsWithHeader?.addAll(it) }
        // Sorting happens after all letters are collected, so the hot marker ends up first and #
        // last whatever order they were added in.
        Collections.sort(letters, BrandLetterComparator())
        binding.sideBar?.setLetters(letters)
        // Names stored in FilterTabStore.brandTabList are marked checked in both lists, so earlier
        // selections survive a reload.
        FilterTabStore.brandTabList?.let { pathList ->
            pathList.forEach { item ->
                hotBrands?.forEach {
                    if (item == it.brandName) it.isCheck = true
                }
                sortModels?.forEach {
                    if (item == it.name) it.isCheck = true
                }
            }
        }
        hotAdapter?.notifyDataSetChanged()
        brandAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        loadBrands()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(messageEvent: EventMessage<*>) {
        super.onGetEventMessage(messageEvent)
        // 21 unchecks the brand whose name equals the message content in both lists; 24 unchecks
        // everything; any other type only refreshes both adapters.
        when (messageEvent.mEventType) {
            21 -> {
                hotAdapter?.data2?.forEach {
                    if (it.brandName == messageEvent.mContent)
                        it.isCheck = false
                }
                brandAdapter?.data2?.forEach {
                    if (it.name == messageEvent.mContent)
                        it.isCheck = false
                }
            }
            24 -> {
                hotAdapter?.data2?.forEach {
                    it.isCheck = false
                }
                brandAdapter?.data2?.forEach {
                    it.isCheck = false
                }
            }
        }
        hotAdapter?.notifyDataSetChanged()
        brandAdapter?.notifyDataSetChanged()

    }

    /**
     * Returns true unconditionally.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    // Keeps the hot entry first and "#" last, the other letters in natural order
    class BrandLetterComparator : Comparator<String> {
        /**
         * For example, "C", "#", "热", "A" sort to "热", "A", "C", "#"; letters other than the two
         * markers compare as plain strings.
         */
        override fun compare(o1: String?, o2: String?): Int {
            if ("热" == o1) {
                return -1
            }
            if ("热" == o2) {
                return 1
            }
            if ("#" == o1) {
                return 1
            }
            return if ("#" == o2) {
                -1
            } else o1!!.compareTo(o2!!)
        }

    }
}
