/*
 * Shows goods search results in a two-column grid, loaded page by page from one of two view models
 * according to the launch mode in the intent extras. The text, brand, category and coupon modes
 * send a keyword, one sort field, filter lists and a coupon id; the two image modes send only an
 * image id or an image URL. The search field, sort buttons, EventBus filter events and
 * pull-to-refresh or load-more all end in getData, and results come back through LiveData
 * observers that pass each page to the adapter. Filter choices are shared through FilterTabStore,
 * copied into this screen's query lists and cleared on destroy unless the launch says otherwise.
 * initView reads extras and builds the views; initData then registers observers, starts the first
 * load and replays event 27.
 */
package com.zennevel.android.ui.activity.one

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppHelper
import com.zennevel.android.bean.FilterItemBean
import com.zennevel.android.bean.OrderSearchBean
import com.zennevel.android.databinding.ActivitySearchResultBinding
import com.zennevel.android.ui.adapter.GridSpacingItemDecoration
import com.zennevel.android.ui.adapter.SearchResultAdapter
import com.zennevel.android.ui.viewmodel.HomeModel
import com.zennevel.android.ui.viewmodel.SearchOrderModel
import com.zennevel.android.widget.FilterSortTextView
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.android.widget.viewextend.isCheckEd
import com.zennevel.android.widget.viewextend.isCheckUn
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.analytics.FilterTabStore
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.status.StatusView

class SearchResultActivity : AppActivity(), StatusView {

    /**
     * Built with the application-wide AndroidViewModelFactory's create(), so this is a new
     * instance for each activity object, not one held in this activity's ViewModelStore.
     */
    private var viewModel: SearchOrderModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
        .create(SearchOrderModel::class.java)
    /**
     * Used only in the image-URL mode (JUMPTYPE_HOMETUSOU); its results reach the second observer
     * in initViewModel.
     */
    private val homeModel: HomeModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
        .create(HomeModel::class.java)
    /**
     * Falls back to the text-search mode when no "jumpType" extra is present. getData uses it to
     * pick the request, and initListView uses it to decide where the incoming keyword goes.
     */
    private var jumpType: Int = JUMPTYPE_SEARCHAC
    /**
     * In the brand, category and image-URL modes initListView moves the launch value elsewhere and
     * sets this to null.
     */
    private var searchKeyword: String? = null
    private var binding: ActivitySearchResultBinding? = null
    /**
     * The sort button selected last; a button's deselect callback compares against it to see
     * whether the active sort was touched.
     */
    private var mCurrentFilterView: FilterSortTextView? = null
    /**
     * After any sort button is selected, only one of these three fields is non-null, because each
     * callback nulls the other two.
     */
    private var newestSort: String? = null
    private var priceSort: String? = null
    private var saleSort: String? = null
    /**
     * The query's filter lists. The three *TabList fields below record which entries came from
     * filter tabs, so event 27 can remove exactly those before adding the new selection.
     */
    private var sourceAreaList: MutableList<String> = mutableListOf()
    private var brandNameEnList: MutableList<String> = mutableListOf()
    private var categoryNoList: MutableList<String> = mutableListOf()
    private var brandTabList: MutableList<String> = mutableListOf()
    private var brandTypeTabList: MutableList<String> = mutableListOf()
    private var addressTabList: MutableList<String> = mutableListOf()
    /**
     * True makes getData restart from page one; onRefresh and the search action set it, and
     * onLoadMore clears it.
     */
    private var isRefresh = false
    private var imgId: String? = null
    private var imgUrl: String? = null
    private var couponId: String? = null
    /**
     * When true, the default, onDestroy empties all six FilterTabStore lists.
     */
    private var clearData = true

    private var mAdapter: SearchResultAdapter? = null

    private var mLayoutManager: GridLayoutManager? = null

    /**
     * Keeps only non-null names, e.g. [A, null, an item with a null name, B] gives [A, B], then
     * reloads from page one through autoRefresh.
     */
    private fun dealSelect(list: List<FilterItemBean?>?) {
        sourceAreaList = if (!EmptyUtils.isEmptyList(list)) {
            mutableListOf<String>().apply {
                list?.forEach { item ->
                    item?.name?.let { name ->
                        add(name)
                    }
                }
            }
        } else {
            mutableListOf()
        }
        binding?.refreshLayout?.refreshLayout?.autoRefresh()
    }

    /**
     * With isRefresh, mPage is set to 0 and then raised to 1; each load-more raises it by one, so
     * two load-mores after a refresh request page 3.
     */
    private fun getData() {
        if (isRefresh) {
            mPage = 0
            binding?.refreshLayout?.refreshLayout?.setNoMoreData(false)
        }
        ++mPage
        // A keyword that EmptyUtils reports as empty is sent as null.
        if(EmptyUtils.isEmptyText(searchKeyword)){
            searchKeyword = null
        }
        // Modes 1, 4, 5 and 6 share the filtered search, mode 2 searches by image id and mode 3 by
        // image URL. No other value sends a request, but mPage has already been raised.
        when (jumpType) {
            JUMPTYPE_SEARCHAC, JUMPTYPE_CLASSIFY_BRAND, JUMPTYPE_CLASSIFY_ITEM,JUMPTYPE_COUPON -> {
                viewModel.searchGoods(
                    mPage,
                    searchKeyword,
                    newestSort,
                    saleSort,
                    priceSort,
                    sourceAreaList,
                    brandNameEnList,
                    categoryNoList,
                    couponId
                )
            }
            JUMPTYPE_HOMEFRAGMENT -> {
                if (imgId != null) {
                    viewModel.searchByImageId(mPage, imgId!!)
                }
            }
            JUMPTYPE_HOMETUSOU -> {
                if(EmptyUtils.isEmptyText(imgUrl)) {
                    LogUtils.print("this imageUrl is Null")
                    return
                }
                if (imgUrl != null) {
                    homeModel.searchOrders(mPage, imgUrl!!)
                }
            }
        }
    }

    private fun initFilterView() {
        // A selection arrives as "1": it clears the other two sorts, records this view, reloads
        // and resets the other two buttons.
        binding?.filterSortFirst?.init(R.string.newest, {
            val filterSortTextViewBinding = binding
            if (it == "1") {
                saleSort = null
                priceSort = null
                newestSort = it
                mCurrentFilterView = filterSortTextViewBinding?.filterSortFirst
                binding?.refreshLayout?.refreshLayout?.autoRefresh()

                binding?.filterSortThird?.resetStatus()
                binding?.filterSortSecond?.resetStatus()
            } else {
                // Any other value on the active button sets it back to "asc", so it stays marked
                // while newestSort still holds "1".
                if (mCurrentFilterView == filterSortTextViewBinding?.filterSortFirst) {
                    binding?.filterSortFirst?.setSortStatus("asc")
                }
            }
        }, true)

        binding?.filterSortThird?.init(R.string.sales, {
            val filterSortTextViewBinding = binding
            if (it == "1") {
                newestSort = null
                priceSort = null
                saleSort = it
                mCurrentFilterView = filterSortTextViewBinding?.filterSortThird
                binding?.refreshLayout?.refreshLayout?.autoRefresh()

                binding?.filterSortFirst?.resetStatus()
                binding?.filterSortSecond?.resetStatus()
            } else {
                if (mCurrentFilterView == filterSortTextViewBinding?.filterSortThird) {
                    binding?.filterSortThird?.setSortStatus("asc")
                }
            }
        }, true)

        // Unlike the other two buttons, any non-empty value counts as a selection, and the
        // direction is turned into the request's form.
        binding?.filterSortSecond?.init(R.string.price, {
            val filterSortTextViewBinding = binding
            if (it != "") {
                newestSort = null
                saleSort = null
                // e.g. "desc" gives "1", while "asc" or any other non-empty value gives "0".
                priceSort = if (it == "desc") "1" else "0"
                mCurrentFilterView = filterSortTextViewBinding?.filterSortSecond
                binding?.refreshLayout?.refreshLayout?.autoRefresh()

                binding?.filterSortFirst?.resetStatus()
                binding?.filterSortThird?.resetStatus()
            } else {
                if (mCurrentFilterView == filterSortTextViewBinding?.filterSortSecond) {
                    binding?.filterSortSecond?.setSortStatus("asc")
                }
            }
        })

        // Only changes how the first button is shown; newestSort stays null until that button
        // reports a selection.
        if (isContainsFilter()) {
            binding?.filterSortFirst?.setSortStatus("asc")
        }
    }

    private fun initListView() {
        binding?.titleBar?.searchEditText?.also {
            // On the search key the trimmed text is saved as a search tag and becomes the keyword
            // for a reload from page one. Returning true consumes the action; other actions return
            // false.
            it.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchContent = AppUtils.getTextTrimmed(binding?.titleBar?.searchEditText)
                    AppHelper.saveSearchTag(searchContent)
                    isRefresh = true
                    this.searchKeyword = searchContent
                    binding?.refreshLayout?.refreshLayout?.autoRefresh()
                    hideKeyboard(binding?.titleBar?.searchEditText)
                    true
                } else false
            }
        }

        binding?.titleBar?.contentLayout?.visibility = View.VISIBLE
        binding?.contentLayout?.visibility = View.VISIBLE
        // The image-id mode hides the content layout; the image-URL mode below also hides the
        // title bar's content layout and sets a fixed title.
        if (jumpType == JUMPTYPE_HOMEFRAGMENT) {
            binding?.titleBar?.contentLayout?.visibility = View.VISIBLE
            binding?.contentLayout?.visibility = View.GONE
        }
        // The brand from the launch goes into both the query list and brandTabList, so the event
        // 27 replayed in initData removes it again unless FilterTabStore.brandTabListSub contains
        // it. The category mode below works the same way.
        if (jumpType == JUMPTYPE_CLASSIFY_BRAND) {
            brandNameEnList = arrayListOf<String>().apply {
                searchKeyword?.let {
                    add(it)
                    brandTabList.add(it)
                }
            }
            searchKeyword = null
        }
        if (jumpType == JUMPTYPE_CLASSIFY_ITEM) {
            categoryNoList = arrayListOf<String>().apply {
                searchKeyword?.let {
                    add(it)
                    brandTypeTabList.add(it)
                }
            }
            searchKeyword = null
        }
        if (jumpType == JUMPTYPE_SEARCHAC) {
            binding?.titleBar?.searchEditText?.setText(searchKeyword)
            binding?.titleBar?.searchEditText?.clearFocus()
        }

        if (jumpType == JUMPTYPE_HOMETUSOU) {
            binding?.titleBar?.contentLayout?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.GONE
            setTitle(getString(R.string.home_tusou_title))
            // In this mode the launch passes the image URL in the keyword extra.
            imgUrl = searchKeyword
            searchKeyword = null
        }

        // The item decoration below is given the same span count, 2.
        mLayoutManager = GridLayoutManager(context, 2)
        binding?.refreshLayout?.recyclerView?.layoutManager = mLayoutManager
        mAdapter = SearchResultAdapter(this, null)
        // Looks up the clicked item by position in the adapter's data and opens its detail page by
        // supplyGoodsNo.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val data = mAdapter?.getData()?.get(position)
            ProductDetailActivity.open(
                this,
                data?.supplyGoodsNo
            )
        }

        binding?.refreshLayout?.recyclerView?.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                16,
                true
            )
        )

        binding?.refreshLayout?.recyclerView?.adapter = mAdapter
        binding?.refreshLayout?.refreshLayout?.setEnableLoadMore(true)
        // Both callbacks call getData and differ only in isRefresh.
        binding?.refreshLayout?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                getData()
            }
        })
    }

    /**
     * Runs on the main thread for EventBus posts, and initData also calls it directly with event
     * 27.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(msg: EventMessage<*>) {
        super.onGetEventMessage(msg)
        println("Kpz:received")
        when (msg.mEventType) {
            //先移除旧的筛选条件，再加入当前选中的条件
            27 -> {
                // e.g. addressTabList [X], sourceAreaList [X, Y] and addressTabListSub [Z] give
                // sourceAreaList [Y, Z] and addressTabList [X, Z]. The tracking list is never
                // emptied, so X is removed again on later events.
                addressTabList.forEach {
                    if (sourceAreaList.contains(it)) {
                        sourceAreaList.remove(it)
                    }
                }
                brandTabList.forEach {
                    if (brandNameEnList.contains(it)) {
                        brandNameEnList.remove(it)
                    }
                }
                brandTypeTabList.forEach {
                    if (categoryNoList.contains(it)) {
                        categoryNoList.remove(it)
                    }
                }

                FilterTabStore.addressTabListSub.forEach {
                    if (!addressTabList.contains(it)) {
                        addressTabList.add(it)
                    }
                    if (!sourceAreaList.contains(it)) {
                        sourceAreaList.add(it)
                    }
                }

                FilterTabStore.brandTabListSub.forEach {
                    if (!brandTabList.contains(it)) {
                        brandTabList.add(it)
                    }
                    if (!brandNameEnList.contains(it)) {
                        brandNameEnList.add(it)
                    }
                }

                // brandTypeTabListSub is iterated as entries, and only their keys are used as
                // category numbers.
                FilterTabStore.brandTypeTabListSub.forEach {
                    if (!brandTypeTabList.contains(it.key)) {
                        brandTypeTabList.add(it.key)
                    }
                    if (!categoryNoList.contains(it.key)) {
                        categoryNoList.add(it.key)
                    }
                }
                binding?.refreshLayout?.refreshLayout?.autoRefresh()
            }
            // Only removes the values in FilterTabStore's non-Sub lists from the query lists. The
            // tracking lists are left as they are and no reload starts.
            28 -> {
                FilterTabStore.addressTabList.onEach {
                    if (sourceAreaList.contains(it)) {
                        sourceAreaList.remove(it)
                    }
                }
                FilterTabStore.brandTabList.onEach {
                    if (brandNameEnList.contains(it)) {
                        brandNameEnList.remove(it)
                    }
                }
                FilterTabStore.brandTypeTabList.onEach {
                    if (categoryNoList.contains(it.key)) {
                        categoryNoList.remove(it.key)
                    }
                }
            }
        }
        // Runs after every event type, not only 27 and 28.
        isParamsEmpty()
    }

    /**
     * Reads FilterTabStore's Sub collections, not this screen's query lists: if any is non-empty,
     * the empty view shows the checked text with the search icon, otherwise the unchecked text
     * with the empty icon.
     */
    private fun isParamsEmpty(){
        FilterTabStore.let {
            if (it.addressTabListSub.size > 0 || it.brandTabListSub.size > 0
                || it.brandTypeTabListSub.isNotEmpty()){
                binding?.emptyText?.isCheckEd()
                binding?.icon?.setImageResource(R.mipmap.infi_search)
            }else{
                binding?.emptyText?.isCheckUn()
                binding?.icon?.setImageResource(R.mipmap.infi_empty)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    /**
     * Extras are read before initListView because it depends on jumpType and searchKeyword. Each
     * extra is read only when present, so the field defaults stay otherwise.
     */
    override fun initView() {
        binding = ActivitySearchResultBinding.bind(findViewById(R.id.recycler_view))
        if (intent.hasExtra("searchKeyword")) {
            searchKeyword = intent.getStringExtra("searchKeyword")
        }
        if (intent.hasExtra("jumpType")) {
            jumpType = intent.getIntExtra("jumpType", JUMPTYPE_SEARCHAC)
        }
        if (intent.hasExtra("imgId")) {
            imgId = intent.getStringExtra("imgId")
        }
        if (intent.hasExtra("extra_title")) {
            setTitle(getString("extra_title"))
        }

        if (intent.hasExtra("couponId")) {
            couponId = intent.getStringExtra("couponId")
        }

        if (intent.hasExtra("clearData")) {
            clearData = intent.getBooleanExtra("clearData", true)
        }

        initListView()
        initFilterView()
        //监测条件是否为空
        isParamsEmpty()
    }

    /**
     * With clearData false, the selections stay in FilterTabStore for the next screen that reads
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(clearData){
            FilterTabStore.brandTabList.clear()
            FilterTabStore.brandTypeTabList.clear()
            FilterTabStore.addressTabList.clear()
            FilterTabStore.brandTabListSub.clear()
            FilterTabStore.brandTypeTabListSub.clear()
            FilterTabStore.addressTabListSub.clear()
        }
    }

    /**
     * Observers are registered first, then the first load starts. The event 27 replay copies the
     * current store selections into the query lists and calls autoRefresh again.
     */
    override fun initData() {
        initViewModel()
        if (!isContainsFilter()) {
            binding?.refreshLayout?.refreshLayout?.autoRefresh()
        }
        //手动处理一次筛选事件，同步当前筛选条件
        EventMessage.getInstance(27).apply {
            onGetEventMessage(this)
        }
    }

    override fun setClickListener() {
        //筛选
        binding?.filterLayout?.setOnClickListener {
            if(EmptyUtils.isEmptyText(couponId)){
                FilterActivity.start(this)
            }else{
                FilterActivity.start(this,couponId!!)
            }
        }
    }

    fun initViewModel() {
        // Finishes both refresh and load-more before anything else. A null result shows the empty
        // view with no retry action.
        viewModel.orderSearchResult.observe(this) { data: OrderSearchBean? ->
            binding?.refreshLayout?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.refreshLayout?.finishLoadMore()
            if (data == null) {
                showEmptyGood(null)
                return@observe
            }
            // mPage is the page just requested, since getData raises it before sending.
            mAdapter?.refreshAdapter(
                20,
                this@SearchResultActivity,
                binding?.refreshLayout?.refreshLayout,
                mPage,
                data.list,
                null
            )

        }

        // Refresh and load-more are finished here only for a null result, which shows the empty
        // view with a retry that starts a new reload.
        homeModel.orderSearchResult.observe(this) { data: OrderSearchBean? ->
            if (data == null) {
                binding?.refreshLayout?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.refreshLayout?.finishLoadMore()
                showEmptyGood {  binding?.refreshLayout?.refreshLayout?.autoRefresh()  }
                return@observe
            }
            mAdapter?.refreshAdapter(
                20,
                this@SearchResultActivity,
                binding?.refreshLayout?.refreshLayout,
                mPage,
                data.list,
                null
            )
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding?.refreshLayout?.statusLayout
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    fun isContainsFilter(): Boolean {
        return jumpType != JUMPTYPE_HOMETUSOU || jumpType != JUMPTYPE_HOMEFRAGMENT
    }

    /**
     * These values are passed as the "jumpType" extra and read back in initView.
     */
    companion object {
        const val JUMPTYPE_SEARCHAC = 1
        const val JUMPTYPE_HOMEFRAGMENT = 2
        const val JUMPTYPE_HOMETUSOU = 3

        const val JUMPTYPE_CLASSIFY_BRAND = 4
        const val JUMPTYPE_CLASSIFY_ITEM = 5

        const val JUMPTYPE_COUPON = 6

        /**
         * Every overload ends in the last one, and the shorter ones pass "" for the title and
         * coupon id. e.g. open(ctx, 2, null, "abc", false) ends as jumpType 2, imgId "abc",
         * extraTitle "", couponId "" and clearData false.
         */
        @JvmStatic
        fun open(context: Context, jumpType: Int, keyword: String?, imgId: String? = "", clearData: Boolean) {
            open(context, jumpType, keyword, imgId, "", "", clearData)
        }

        @JvmStatic
        fun open(context: Context, jumpType: Int, keyword: String?, imgId: String? = "") {
            open(context, jumpType, keyword, imgId, "")
        }

        @JvmStatic
        fun open(context: Context, jumpType: Int, keyword: String?, imgId: String? = "",extraTitle:String? = "") {
            open(context,jumpType, keyword,imgId,extraTitle,"")
        }

        /**
         * All six extras are always written, even when null or empty, so every hasExtra check in
         * initView is true and null values replace the field defaults.
         */
        @JvmStatic
        fun open(context: Context, jumpType: Int, keyword: String?, imgId: String? = "",extraTitle: String?,couponId:String?,clearData:Boolean = true) {
            Intent(context, SearchResultActivity::class.java).run {
                putExtra("jumpType", jumpType)
                putExtra("searchKeyword", keyword)
                putExtra("imgId", imgId)
                putExtra("extra_title", extraTitle)
                putExtra("couponId", couponId)
                putExtra("clearData", clearData)
                context.startActivity(this)
            }
        }
    }

}
