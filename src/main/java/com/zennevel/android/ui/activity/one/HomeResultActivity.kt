/*
 * Shows a two-column, paged list of search results for the id passed in the launch intent, and
 * queries again whenever the keyword, sort or filter selection changes. Each change ends in
 * autoRefresh on the refresh layout, whose onRefresh and onLoadMore callbacks call getData.
 * getData sends the id, keyword, the one active sort and the filter lists to SearchOrderModel.
 * Results come back through the LiveData observed in initViewModel, which stops the spinners and
 * picks an empty, end, bad-network or list state. Filter choices arrive as event messages that
 * merge the shared FilterTabStore lists into this screen's own lists, and onDestroy clears that
 * shared store.
 */
package com.zennevel.android.ui.activity.one

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.status.StatusView
import app.analytics.FilterTabStore

class HomeResultActivity : AppActivity(), StatusView {

    private var mAdapter: SearchResultAdapter? = null

    private var mLayoutManager: GridLayoutManager? = null

    /**
     * Read from the extra_id extra in initView; getData sends no request while it is null.
     */
    private var imgId: String? = null

    /**
     * Read from the extra_data extra and passed unchanged to every search request.
     */
    private var floorType: String? = null

    /**
     * At most one of saleSort, newestSort and priceSort is non-null after a sort callback runs,
     * because each callback in initFilterView clears the other two.
     */
    private var saleSort :String? =null

    private var newestSort : String? =null

    private var priceSort: String? =null

    private var viewModel: SearchOrderModel? = null

    /**
     * The sort view whose criterion is active; tapping it again sets it back to asc, so the active
     * sort cannot be switched off that way.
     */
    private var mCurrentFilterView: FilterSortTextView? = null

    private val homeModel: HomeModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(HomeModel::class.java)


    var binding : ActivitySearchResultBinding? = null

    /**
     * True for pull-to-refresh and new searches, false for load more; getData reads it to decide
     * whether paging restarts at page 1.
     */
    private var isRefresh = false

    private var searchKeyword :String?=null

    /**
     * The filter lists actually sent with each search.
     */
    private var sourceAreaList = mutableListOf<String>()

    private var brandNameEnList = mutableListOf<String?>()

    private var categoryNoList = mutableListOf<String?>()

    /**
     * Remember which entries filter events added to the query lists, so the next event can remove
     * them before adding the current selection.
     */
    private var brandTabList = mutableListOf<String?>()

    private var brandTypeTabList = mutableListOf<String?>()

    private var addressTabList = mutableListOf<String>()

    private var pageStatus: PageStatus? = null

    companion object {

        @JvmStatic
        fun open(context: Context, id: String? = "",flag : String? = "") {
            val intent = Intent(context, HomeResultActivity::class.java)
            intent.putExtra("extra_id", id)
            intent.putExtra("extra_data", flag)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openSingle(context: Context, id: String?, flag : String? = "") {
            val intent = Intent(context, HomeResultActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("extra_id", id)
            intent.putExtra("extra_data", flag)
            context.startActivity(intent)
        }
    }

    /**
     * Replaces sourceAreaList with the names of the given items, or empties it, then reloads from
     * page 1 through autoRefresh.
     */
    private fun dealSelect(data: List<FilterItemBean?>) {
        if (!EmptyUtils.isEmptyList(data)) {
            sourceAreaList = mutableListOf()
            data.forEach { item ->
                sourceAreaList?.add(item!!.name)
            }
        } else {
            sourceAreaList = mutableListOf()
        }
        binding?.refreshLayout?.refreshLayout?.autoRefresh()
    }

    /**
     * Worked example: a refresh sets mPage to 0, so the request asks for page 1, and two load-more
     * calls then ask for pages 2 and 3. Clearing no-more-data on refresh lets load more work again
     * after an earlier query reached its last page.
     */
    private fun getData() {
        if (isRefresh) {
            mPage = 0
            binding!!.refreshLayout.refreshLayout.setNoMoreData(false) //解除加载更多
        }
        val page = ++mPage
        imgId?.let {
            viewModel?.searchOrders(page,
                it,floorType,searchKeyword,newestSort,saleSort,priceSort,sourceAreaList,brandNameEnList,categoryNoList)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun initData() {
        // The observer needs viewModel, which initListView creates, so this must run after
        // initView or the safe call silently observes nothing.
        initViewModel()
        binding?.refreshLayout?.refreshLayout?.autoRefresh()
    }

    override fun initView() {
        // The binding is created first because every later setup step reads views through it.
        binding = ActivitySearchResultBinding.bind(findViewById(R.id.recycler_view))
        imgId = getString("extra_id")
        floorType = getString("extra_data")
        // Fails with an exception if the layout has no statusLayout.
        pageStatus = PageStatus(binding?.statusLayout!!)
        initListView()
        initFilterView()
    }

    override fun getStatusLayout(): StatusLayout? {
        // Returns null until initView has created the binding.
        return if (binding != null) {
            binding!!.refreshLayout.statusLayout
        } else {
            null
        }
    }

    private fun initFilterView() {
        // A value of 1 selects newest-first: it clears the other sorts, resets the other two views
        // and reloads. Any other value on the already active view puts it back to asc.
        binding?.filterSortFirst?.init(2131821062, { data ->
            if (data == "1") {
                saleSort = null
                priceSort = null
                newestSort = data
                mCurrentFilterView = binding?.filterSortFirst
                binding?.refreshLayout?.refreshLayout?.autoRefresh()
                binding?.filterSortThird?.resetStatus()
                binding?.filterSortSecond?.resetStatus()
            } else {
                if (mCurrentFilterView == binding?.filterSortFirst) {
                    binding?.filterSortFirst?.setSortStatus("asc")
                }
            }

        }, true)
        // Same pattern as the first view, but it sets saleSort.
        binding?.filterSortThird?.init(2131821066, { data ->
            if (data == "1") {
                newestSort = null
                priceSort = null
                saleSort = data
                mCurrentFilterView = binding?.filterSortThird
                binding?.refreshLayout?.refreshLayout?.autoRefresh()
                binding?.filterSortFirst?.resetStatus()
                binding?.filterSortSecond?.resetStatus()
            } else {
                if (mCurrentFilterView == binding?.filterSortThird) {
                    binding?.filterSortThird?.setSortStatus("asc")
                }
            }

        }, true)
        // Any non-empty value selects price sorting: desc maps to 1, and any other value, such as
        // asc, maps to 0. An empty value on the active view is forced back to asc.
        binding?.filterSortSecond?.init(2131821064, { data ->
            if (data != "") {
                newestSort = null
                saleSort = null
                priceSort = if (data == "desc") "1" else "0"
                mCurrentFilterView = binding?.filterSortSecond
                binding?.refreshLayout?.refreshLayout?.autoRefresh()
                binding?.filterSortFirst?.resetStatus()
                binding?.filterSortThird?.resetStatus()
            } else {
                if (mCurrentFilterView == binding?.filterSortSecond) {
                    binding?.filterSortSecond?.setSortStatus("asc")
                }
            }
        })

        // Shows the first sort view as the initial selection.
        binding?.filterSortFirst?.setSortStatus("asc")
    }

    private fun initListView() {
        // A blank keyword consumes the search action without reloading. Returning false for other
        // actions leaves them to default handling.
        binding?.titleBar?.searchEditText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = AppUtils.getTextTrimmed(binding?.titleBar?.searchEditText)
                if (EmptyUtils.isEmpty(key)) {
                    true
                } else {
                    // Saves the keyword as a search tag, makes it the query keyword, reloads from
                    // page 1 and hides the keyboard.
                    AppHelper.saveSearchTag(key)
                    isRefresh = true
                    searchKeyword = key
                    binding?.refreshLayout?.refreshLayout?.autoRefresh()
                    hideKeyboard(binding?.titleBar?.searchEditText)
                    true
                }
            } else {
                false
            }
        }
        binding?.titleBar?.contentLayout?.setVisibility(View.VISIBLE)
        binding?.contentLayout?.setVisibility(View.VISIBLE)
        // Created here because initViewModel observes it; it is not available before initView.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(SearchOrderModel::class.java)
        mLayoutManager = GridLayoutManager(context, 2)
        binding?.refreshLayout?.recyclerView?.setLayoutManager(mLayoutManager)
        mAdapter =
            SearchResultAdapter(this, null)
        // Takes the clicked row's supplyGoodsNo from the adapter data and opens the product
        // detail; a null row passes a null number.
        mAdapter?.setOnItemClickListener { recyclerView, itemView, position ->
            val goodsNo = (mAdapter?.getData2()?.get(position) as OrderSearchBean.OrderDetailBean?)?.supplyGoodsNo
            ProductDetailActivity.open(this, goodsNo)
        }
        binding?.refreshLayout?.recyclerView?.addItemDecoration(GridSpacingItemDecoration(2, 16, true))
        binding?.refreshLayout?.recyclerView?.setAdapter(mAdapter)

        //启用加载
        binding?.refreshLayout?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            // Both callbacks share getData; only the isRefresh flag tells it whether to restart
            // paging.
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

    fun initViewModel() {
        // Both spinners are stopped on every result, so whichever of refresh or load more started
        // the request ends.
        viewModel?.getOrderSearchResult()?.observe(this, Observer { result ->
            binding!!.refreshLayout.refreshLayout.finishRefresh()
            binding!!.refreshLayout.refreshLayout.finishLoadMore()
            // 如果是空的，就不执行
            if (result == null) {
                pageStatus?.showEmptyGood(null)
                return@Observer
            }
            // Code 90100001 shows an end state with the server message whose action closes the
            // screen, and -100 shows a bad-network state whose retry reloads. Only 0 shows the
            // list; any other code changes nothing beyond stopping the spinners.
            if (result.code != null && result.code == 90100001
            ) {
                pageStatus?.showEmptyActivityEnd(
                    result.msg
                ) { finish() }
            } else if (result.code != null && result.code == -100) {
                pageStatus?.showBadNetwork { binding?.refreshLayout?.refreshLayout?.autoRefresh() }
            } else if (result.code != null && result.code == 0) {
                pageStatus?.showComplete()
                // Passes the same mPage that getData sent, so the adapter gets the page number of
                // this result.
                mAdapter?.refreshAdapter(3, this, binding!!.refreshLayout.refreshLayout, mPage, result.list, null)
            }

        })
    }

    /**
     * Shows the filter label as checked, with the matching icon, when any shared filter sub-list
     * holds a selection, and unchecked otherwise.
     */
    private fun isParamsEmpty() {
        if (FilterTabStore.addressTabListSub.size>0||FilterTabStore.brandTabListSub.size>0||
            FilterTabStore.brandTypeTabListSub.isNotEmpty()){
            binding?.emptyText?.isCheckEd()
            binding?.icon?.setImageResource(2131230959)
        }else{
            binding?.emptyText?.isCheckUn()
            binding?.icon?.setImageResource(2131230960)
        }
    }

    /**
     * The FilterTabStore lists are shared and outlive this screen, so they are emptied here and
     * the next screen starts with no filters.
     */
    override fun onDestroy() {
        super.onDestroy()
        FilterTabStore.brandTabList.clear()
        FilterTabStore.brandTypeTabList.clear()
        FilterTabStore.addressTabList.clear()
        FilterTabStore.brandTabListSub.clear()
        FilterTabStore.brandTypeTabListSub.clear()
        FilterTabStore.addressTabListSub.clear()

    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public override fun onGetEventMessage(event: EventMessage<*>) {
        super.onGetEventMessage(event)
        when(event.mEventType) {
            // First removes every entry an earlier event added, then adds the current
            // FilterTabStore sub-selections once each. A deselected value therefore leaves the
            // query but stays in the tracking list. The screen then reloads.
            27 -> {
                addressTabList.forEach { t->
                    if(sourceAreaList.contains(t)) sourceAreaList.remove(t)
                }
                brandTabList.forEach { t ->
                    if(brandNameEnList.contains(t)) brandNameEnList.remove(t)
                }
                brandTypeTabList.forEach { t ->
                    if(categoryNoList.contains(t)) categoryNoList.remove(t)
                }
                FilterTabStore.addressTabListSub.forEach { t ->
                    if(!addressTabList.contains(t)) addressTabList.add(t)
                    if(!sourceAreaList.contains(t)) sourceAreaList.add(t)
                }
                FilterTabStore.brandTabListSub.forEach { t ->
                    if(!brandTabList.contains(t)) brandTabList.add(t)
                    if(!brandNameEnList.contains(t)) brandNameEnList.add(t)
                }
                // For categories the keys of the sub-selection entries are used, not the entries
                // themselves.
                FilterTabStore.brandTypeTabListSub.map { t ->
                    if(!brandTypeTabList.contains(t.key)) brandTypeTabList.add(t.key)
                    if(!categoryNoList.contains(t.key)) categoryNoList.add(t.key)
                }
                binding?.refreshLayout?.refreshLayout?.autoRefresh()
            }
            // Removes the FilterTabStore main-list entries from the query lists without reloading.
            28 -> {
                FilterTabStore.addressTabList.forEach { t ->
                    if(sourceAreaList.contains(t)) sourceAreaList.remove(t)
                }
                FilterTabStore.brandTabList.forEach { t ->
                    if(brandNameEnList.contains(t)) brandNameEnList.remove(t)
                }
                FilterTabStore.brandTypeTabList.map { t ->
                    if(categoryNoList.contains(t.key)) categoryNoList.remove(t.key)
                }
            }
        }
        // Runs after every event type, not only 27 and 28.
        isParamsEmpty()
    }

    override fun setClickListener() {
        binding?.filterLayout?.setOnClickListener {
            // Opens the filter screen; its choices reach this screen only through FilterTabStore
            // when an event 27 arrives.
            FilterActivity.start(this)
        }
    }


    /**
     * Gives the StatusView helpers used above, such as showComplete and showBadNetwork, a fixed
     * StatusLayout to act on.
     */
    class PageStatus(var layout: StatusLayout) : StatusView {

        override fun getStatusLayout(): StatusLayout {
            return layout
        }

    }
}
