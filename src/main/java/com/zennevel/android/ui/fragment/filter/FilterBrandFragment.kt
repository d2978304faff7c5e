/*
 * Shows a brand filter screen: a header list of hot brands sits above an alphabetical brand list
 * indexed by a letter sidebar. initView reads the optional brand-id list and then wires the view
 * model, adapters, title decoration and sidebar. initData then asks CategoryModel for either hot
 * brands or the given brands. Both LiveData answers pass through parseBrandList into
 * buildSortedList, which refills the lists the adapters and decoration already hold and restores
 * saved selections from FilterTabStore. Clicking a row in either list toggles its check, copies it
 * to same-named rows in the other list and posts event 18, while incoming events 21 and 24 clear
 * checks.
 */
package com.zennevel.android.ui.fragment.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.ofo.HotBrandList
import com.zennevel.android.bean.ofo.HotBrandList.AllBrandListBean
import com.zennevel.android.databinding.FragmentClassifyBrandBinding
import com.zennevel.android.ui.activity.one.HomeActivity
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
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics.FilterTabStore

/**
 * initView must run before initData: loadData does nothing until initViewModel has set
 * categoryModel, and buildSortedList notifies the adapters made in initViews.
 */
class FilterBrandFragment : AppFragment<HomeActivity>() {

    private lateinit var binding: FragmentClassifyBrandBinding

    /**
     * Separate RecyclerView for hot brands, attached as a header of the main list with nested
     * scrolling turned off.
     */
    private var headerRecyclerView: WrapRecyclerView? = null

    private var pinyinComparator: PinyinComparator? = null

    /**
     * Alphabetical brand rows; this same list object is handed to brandAdapter in initViews, and
     * buildSortedList refills it in place.
     */
    private var sortModels: MutableList<SortModel<Any>>? = null
    /**
     * Entries the title decoration reads: an optional leading hot-title entry followed by the
     * sorted rows, so it runs one ahead of sortModels when hot brands exist.
     */
    private var displayModels: MutableList<SortModel<Any>>? = null
    /**
     * Sidebar index of first letters present, plus the 热 marker when hot brands exist, ordered by
     * LetterComparator.
     */
    private var letters: MutableList<String> = mutableListOf()

    /**
     * Hot items taken only from the first group of the response; handed to hotAdapter in
     * initViews.
     */
    private var hotBrands: MutableList<AllBrandListBean>? = null
    /**
     * Items from every group after the first; the source for the alphabetical rows.
     */
    private val brands: MutableList<AllBrandListBean> = mutableListOf()

    private var titleDecoration: TitleItemDecoration? = null
    private var layoutManager: LinearLayoutManager? = null

    private var hotAdapter: FilterBrandHotAdapter? = null
    private var brandAdapter: FilterBrandAdapter? = null

    private var categoryModel: CategoryModel? = null

    /**
     * Ids from the arguments; null selects the hot-brand request in loadData.
     */
    private var brandIdList: ArrayList<String>? = null

    companion object {
        /**
         * A null list is stored as-is, which later sends loadData to the hot-brand request.
         */
        fun newInstance(brandIdList: ArrayList<String>?): FilterBrandFragment {
            val classifyBrandFragment = FilterBrandFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("extra_brand_id_list", brandIdList)
            classifyBrandFragment.arguments = bundle
            return classifyBrandFragment
        }
    }

    private fun parseBrandList(hotBrand: HotBrandList) {
        // An empty response or group list leaves all current lists untouched. Group 0 contributes
        // only items flagged isHot, and every later group goes to brands whether hot or not.
        // Example: groups [[A hot, B], [C, D]] give hotBrands [A] and brands [C, D], so B is in
        // neither list.
        if (!EmptyUtils.isEmpty(hotBrand) && !EmptyUtils.isEmptyCollection(hotBrand.allBrandList)) {
            sortModels?.clear()
            hotBrands?.clear()
            brands.clear()

            val allBrandList = hotBrand.allBrandList
            for (i in allBrandList.indices) {
                val list1 = allBrandList[i] as List<AllBrandListBean>
                if (!EmptyUtils.isEmptyCollection(list1)) {
                    for (j in list1) {
                        if (i == 0) {
                            if (j?.isHot == true) {
                                hotBrands?.add(j)
                            }
                        } else {
                            brands.add(j)
                        }
                    }
                }
            }

            buildSortedList(brands)
        }
    }

    override fun getLayoutId(): Int {
        // Raw layout resource id; the inflated layout must contain the fragmentClassifyBrand view
        // that initView binds.
        return 2131493030
    }

    override fun initView() {
        binding = FragmentClassifyBrandBinding.bind(findViewById(R.id.fragmentClassifyBrand))
        val arguments: Bundle? = getBundle()
        brandIdList = arguments?.getStringArrayList("extra_brand_id_list")
        // View model before views, so categoryModel exists by the time initData calls loadData.
        initViewModel()
        initViews()
    }

    override fun initData() {
        loadData()
    }

    private fun scrollTo(letter: String) {
        // Looks up the first row for the touched letter by its character code; -1 means no row
        // uses that letter.
        val position: Int? = brandAdapter?.getPositionForLetter(letter[0].code)

        // A found row below the row count is scrolled to the top one position after its adapter
        // index. A letter with no row that matches the first character of the hot-title string
        // scrolls to the very top, where the header is.
        if (position == null || position != -1) {
            if (position!! < sortModels!!.size) {
                layoutManager?.scrollToPositionWithOffset(position + 1, 0)
            }
        } else if (letter[0] == getString(2131821781)[0]
        ) {
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Toggling a hot brand mirrors the new state onto A–Z rows whose name equals the hot item's
     * brandName, so both lists show the same selection, then posts event 18 with the brand name.
     */
    private fun onHotBrandClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int
    ) {
        val item: AllBrandListBean? =
            hotAdapter?.getItem(position) as AllBrandListBean?
        if (item != null) {
            item.isCheck = !item.isCheck
        }

        if (brandAdapter != null
            && brandAdapter?.allData != null
        ) {
            val data: MutableList<SortModel<Any>>? = brandAdapter?.allData
            if (data != null) {
                for (entity in data) {
                    if (item?.brandName == entity.name) {
                        entity.isCheck = item?.isCheck
                    }
                }
            }
        }

        // The whole A–Z list is redrawn because mirrored rows can be anywhere, while only the
        // clicked hot row needs redrawing.
        brandAdapter?.notifyDataSetChanged()
        hotAdapter?.notifyItemChanged(position)

        postEventMessage(EventMessage(18, item?.brandName))
    }

    /**
     * The reverse of onHotBrandClick: the A–Z row's state is copied to hot items whose brandName
     * equals the row's name.
     */
    private fun onBrandClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int
    ) {
        val item: SortModel<Any>? =
            brandAdapter?.getItem(position) as SortModel<Any>?
        if (item != null) {
            item.isCheck = !item.isCheck
        }

        if (hotAdapter != null
            && hotAdapter?.allData != null
        ) {
            val data: MutableList<AllBrandListBean>? = hotAdapter?.allData
            if (data != null) {
                for (entity in data) {
                    if (entity.brandName == item!!.name) {
                        entity.isCheck = item.isCheck
                    }
                }
            }
        }

        // Both lists are redrawn in full here, unlike the hot-click path, which refreshes only the
        // clicked hot row.
        hotAdapter?.notifyDataSetChanged()
        brandAdapter?.notifyDataSetChanged()

        // The row's name was copied from brandName in buildSortedList, so this event carries the
        // same text the hot path sends for the same brand.
        postEventMessage(EventMessage(18, item?.name))
    }

    private fun onTitleOverlayChange(position: Int, titleOverlay: String) {
        // Keeps the sidebar highlight in step with the title the decoration reports as its
        // overlay.
        binding.sideBar?.setChoosePosition(titleOverlay)
    }

    fun loadData() {
        // Returns silently until initViewModel has created the model.
        if (categoryModel == null) {
            return
        }
        // The dialog is dismissed in both LiveData handlers, including when the answer is empty.
        showLoadingDialog2()
        // Without ids the hot-brand request is made; otherwise only the given brands are asked
        // for. Both answers end in parseBrandList.
        if (brandIdList == null) {
            categoryModel?.loadHotBrands()
        } else {
            categoryModel?.loadBrandList(brandIdList!!)
        }
    }

    fun initViews() {
        pinyinComparator = PinyinComparator()
        // Touching a sidebar letter scrolls the main list to that letter's first row.
        binding.sideBar?.setOnTouchLetterChangeListener { letter ->
            scrollTo(
                letter
            )
        }

        sortModels = ArrayList()
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView?.layoutManager = layoutManager

        brandAdapter = FilterBrandAdapter(requireContext()).apply {
            // The adapter receives sortModels itself, which buildSortedList later fills.
            setData(sortModels)
        }
        brandAdapter?.setOnItemClickListener { rv, itemView, position ->
            onBrandClick(
                rv, itemView, position
            )
        }

        displayModels = ArrayList()
        // The decoration reads displayModels rather than sortModels, so it also sees the hot-title
        // entry.
        titleDecoration = TitleItemDecoration(context, displayModels).apply {
            setOnItemOverLayerChangeListener { position, titleOverlay ->
                onTitleOverlayChange(
                    position, titleOverlay
                )
            }
        }
        if (titleDecoration != null) {
            binding.recyclerView?.addItemDecoration(titleDecoration!!)
        }

        hotBrands = ArrayList()

        // The hot list gets its own RecyclerView and layout manager and is then added as a header
        // of the main list.
        headerRecyclerView = WrapRecyclerView(attachActivity)
        headerRecyclerView?.setLayoutManager(LinearLayoutManager(requireActivity()))
        hotAdapter = FilterBrandHotAdapter(requireContext()).apply {
            setData(hotBrands)
        }
        hotAdapter?.setOnItemClickListener { rv, itemView, position ->
            onHotBrandClick(
                rv, itemView, position
            )
        }
        headerRecyclerView?.setNestedScrollingEnabled(false)
        headerRecyclerView?.setAdapter(hotAdapter)
        binding.recyclerView?.addHeaderView(headerRecyclerView)
        binding.recyclerView?.setAdapter(brandAdapter)
    }

    private fun buildSortedList(brandsList: MutableList<AllBrandListBean>) {
        // Rebuilds rows, sidebar letters and decoration entries from the non-hot brands; the null
        // branch applies only if this runs before initViews.
        if (sortModels == null) {
            sortModels = mutableListOf()
            letters = mutableListOf()
        } else {
            sortModels?.clear()
            letters.clear()
        }

        displayModels?.clear()

        // The hot header and the 热 index entry appear only when hot brands exist.
        val notEmpty = !EmptyUtils.isEmptyCollection(hotBrands)
        if (notEmpty) {
            letters.add("热")
            binding.recyclerView?.addHeaderView(headerRecyclerView)
        } else {
            binding.recyclerView?.removeHeaderView(headerRecyclerView)
        }

        for (brand: AllBrandListBean? in brandsList) {
            if (!EmptyUtils.isEmpty(brand)) {
                val sortModel =
                    SortModel<Any>()
                sortModel.name = brand?.brandName
                // 汉字转换成拼音
                val pinyin = PinyinUtils.getPingYin(brand?.brandName)
                // Brands whose pinyin is empty get no row and add no letter.
                if (TextUtils.isEmpty(pinyin)) {
                    continue
                }
                // 首字母
                val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]".toRegex())) {
                    sortModel.letters = sortString.uppercase(Locale.getDefault())
                } else {
                    sortModel.letters = "#"
                }

                // Example: names whose pinyin starts with b and with 3 give letters B and #; each
                // letter is added once.
                if (!letters.contains(sortModel.letters)) {
                    letters.add(sortModel.letters)
                }

                sortModel.data = brand
                sortModels?.add(sortModel)
            }
        }
        // Rows are put in pinyinComparator order; the adapters see the new order after the notify
        // calls at the end.
        sortModels?.let {
            Collections.sort(
                sortModels,
                pinyinComparator
            )
        }

        if (!EmptyUtils.isEmptyCollection(hotBrands)) {
            val sortModel =
                SortModel<Any>()
            // A nameless entry whose letters field holds the hot-title string, placed first so the
            // decoration can title the hot section.
            sortModel.letters = getString(2131821781)
            displayModels?.add(sortModel)
        }

        sortModels?.let {
            displayModels?.addAll(sortModels!!)
        }

        Collections.sort(letters, LetterComparator())
        binding.sideBar?.setLetters(letters)

        // Restores saved selections by name: any hot item or row whose name is listed gets
        // checked. Nothing is unchecked here; rows are newly created on each rebuild, so among
        // them only listed names end up checked.
        val stringList: List<String>? = FilterTabStore.brandTabList
        if (stringList != null) {
            for (key in stringList) {
                if (hotBrands != null) {
                    for (h in hotBrands!!) {
                        if (key == h.brandName) {
                            h.isCheck = true
                        }
                    }
                }

                if (sortModels != null) {
                    for (model in sortModels!!) {
                        if (key == model.name) {
                            model.isCheck = true
                        }
                    }
                }
            }
        }

        hotAdapter?.notifyDataSetChanged()
        brandAdapter?.notifyDataSetChanged()
    }

    fun initViewModel() {
        // Built directly by the application factory, so this fragment holds its own CategoryModel
        // instance.
        categoryModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CategoryModel::class.java)
        val hotBrandsData = categoryModel?.hotBrands
        // Both sources are observed with the fragment as lifecycle owner and share the same
        // parsing path.
        hotBrandsData?.observe(this) { hotBrands -> onLoadHotBrands(hotBrands) }
        val brandListData = categoryModel?.brandList
        brandListData?.observe(this@FilterBrandFragment) { hotBrands -> onLoadBrandList(hotBrands) }
    }

    private fun onLoadHotBrands(hotBrands: HotBrandList?) {
        // Dismissed before the empty check, so an empty answer still clears the loading dialog.
        hideLoadingDialog()
        if (EmptyUtils.isEmpty(hotBrands)) {
            return
        }
        if (hotBrands != null) {
            parseBrandList(hotBrands)
        }
        // The sidebar highlight returns to its first index entry after each load.
        binding.sideBar?.setChoosePosition(0)
    }

    private fun onLoadBrandList(brands: HotBrandList?) {
        hideLoadingDialog()
        if (EmptyUtils.isEmpty(brands)) {
            return
        }
        if (brands != null) {
            parseBrandList(brands)
        }
        binding.sideBar?.setChoosePosition(0)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(eventMessage: EventMessage<*>) {
        super.onGetEventMessage(eventMessage)
        // Event 21 unchecks the brand whose hot brandName or row name equals the message
        // content; event 24 unchecks everything. Both adapters redraw for any event type.
        if (eventMessage.mEventType == 21) {
            // uncheck the brand named in the message
            val data1: MutableList<AllBrandListBean>? = hotAdapter?.allData
            data1?.let {
                for (item in data1) {
                    if (item.brandName == eventMessage.mContent) {
                        item.isCheck = false
                    }
                }
            }

            val data2: MutableList<SortModel<Any>>? = brandAdapter?.allData
            data2?.let {
                for (item in data2) {
                    if (item.name == eventMessage.mContent) {
                        item.isCheck = false
                    }
                }
            }
        } else if (eventMessage.mEventType == 24) {
            // uncheck every brand
            val data1: MutableList<AllBrandListBean>? = hotAdapter?.allData
            data1?.let {
                for (item in data1) {
                    item.isCheck = false
                }
            }
            val data2: MutableList<SortModel<Any>>? = brandAdapter?.allData
            data2?.let {
                for (item in data2) {
                    item.isCheck = false
                }
            }
        }
        hotAdapter?.notifyDataSetChanged()
        brandAdapter?.notifyDataSetChanged()
    }

    /**
     * Example: sorting [B, #, 热, A] yields [热, A, B, #]; any two other strings compare by
     * String.compareTo.
     */
    class LetterComparator : Comparator<String> {
        // "热" sorts first, "#" last, other letters alphabetically
        override fun compare(lhs: String?, rhs: String?): Int {
            if ("热" == lhs) {
                return -1
            }
            if ("热" == rhs) {
                return 1
            }
            if ("#" == lhs) {
                return 1
            }
            return if ("#" == rhs) {
                -1
            } else lhs?.compareTo(rhs!!)!!
        }
    }

}
