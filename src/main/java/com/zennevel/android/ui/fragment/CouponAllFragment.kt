/*
 * Shows a paged, pull-to-refresh list of coupons, either for one usage type passed in the fragment
 * arguments or, without a type, for general coupon info. initView reads the type and builds the
 * binding and adapter, and initData subscribes to the view model and starts a refresh. The refresh
 * and load-more callbacks move the page counter and ask the view model for data. Its LiveData
 * results are handed back to the adapter. A coupon chosen through the adapter's use callback is
 * remembered until the view model reports a status result, then marked as used in the shown list.
 */
package com.zennevel.android.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.CouponBean
import com.zennevel.android.databinding.FragmentSimpleListBinding
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.activity.one.SearchResultActivity
import com.zennevel.android.ui.activity.wallet.CouponAllActivity
import com.zennevel.android.ui.adapter.CouponAllAdapter
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration
import com.zennevel.android.ui.viewmodel.CouponModel
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.widget.layout.WrapRecyclerView
import app.status.StatusView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponAllFragment : AppFragment<AppActivity?>(), OnRefreshLoadMoreListener, StatusView {
    lateinit var binding: FragmentSimpleListBinding
    private var adapter: CouponAllAdapter? = null
    /**
     * Built directly from the application factory, so each fragment object gets its own
     * CouponModel instead of one held in a ViewModelStore.
     */
    private var viewModel: CouponModel? = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create<CouponModel>(
        CouponModel::class.java
    )
    private var clickListener: View.OnClickListener? = null
    private var hasType = false
    private var type = -1
    private var pageSize = 14
    private var couponId = ""
    /**
     * Last requested page; requestPage keeps it one-based, so it is 0 only before the first
     * request.
     */
    private var page = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_simple_list
    }

    override fun initView() {
        // A missing "type" argument yields -1, which later selects the coupon-info request instead
        // of the typed page request.
        type = getInt("type", -1)
        hasType = type != -1
        // For example, create(2) gives type 2, so hasType is true and 17 is passed to the adapter
        // as the page size; create() keeps 14.
        pageSize = if (hasType) 17 else 14
        clickListener = if (hasType) View.OnClickListener { view: View? ->
            CouponAllActivity.open(
                attachActivity!!
            )
        } else null
        // The binding must be set here before any of the recyclerView, refreshLayout or statusView
        // getters run, since each reads through it.
        binding = FragmentSimpleListBinding.bind(findViewById(R.id.bindingRoot))
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setEnableLoadMore(true)
        initAdapter()
    }

    override fun initData() {
        observeViewModel()
        // Observers are registered first, so the result of the automatic refresh reaches the
        // adapter.
        refreshLayout?.autoRefresh()
    }

    private fun initAdapter() {
        recyclerView?.setLayoutManager(LinearLayoutManager(attachActivity))
        recyclerView?.addItemDecoration(LinearSpacingItemDecoration(4, true, true))
        adapter = CouponAllAdapter(attachActivity!!)
        adapter!!.listener = object : CouponAllAdapter.CouponListener {
            override fun onItemClick(coupon: CouponBean?) {
                // Coupon types 1 and 2 open the search results for this coupon, others go home
                if (coupon?.couponType == 1 || coupon?.couponType == 2) {
                    SearchResultActivity.open(attachActivity!!, 6, "", "", "", coupon?.couponId)
                } else {
                    HomeActivity.open(attachActivity!!, 0)
                }
            }

            override fun onCouponUse(couponId: String) {
                super.onCouponUse(couponId)
                // Saved so the couponStatusResult observer can find this coupon when the view
                // model reports a true result.
                this@CouponAllFragment.couponId = couponId
            }

        }
        adapter?.model = viewModel
        // Selection and the usage scene follow the argument type; without one, useScene is -1.
        adapter?.selectable = hasType
        adapter?.useScene = type
        recyclerView?.setAdapter(adapter)
    }

    private fun observeViewModel() {
        if (viewModel != null) {
            viewModel!!.couponPage.observe(this) { data ->
                if (data != null) {
                    // The current page number goes with the data, so the adapter receives the same
                    // page that requestPage asked for.
                    adapter?.refreshAdapter(
                        pageSize,
                        this@CouponAllFragment,
                        refreshLayout,
                        page,
                        data.list,
                        clickListener
                    )
                }
            }
            viewModel!!.couponInfo.observe(this) { data ->
                if (data != null) {
                    adapter?.refreshAdapter(pageSize, this@CouponAllFragment, refreshLayout, page, data.list, clickListener)
                }
            }
            // Only the first coupon whose id equals the id saved by onCouponUse is marked as
            // used; the whole list is then redrawn.
            viewModel!!.couponStatusResult.observe(this) { data ->
                if (data) {
                    // Posted before the local list is changed, and only when the reported status
                    // is true.
                    postEventMessage(EventMessage.getInstance(33))
                    val list = adapter?.getData2()
                    if (list != null) {
                        // Mark the coupon that was just used
                        for (bean in list) {
                            if (bean.couponId == couponId) {
                                bean.couponUseType = 1
                                break
                            }
                        }
                        // The whole list is redrawn, even when no coupon id matched.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestPage(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestPage(false)
    }

    /**
     * Refresh resets the counter before the increment, so a refresh always asks for page 1 and
     * each load-more for the next page: 1, then 2, then 3.
     */
    private fun requestPage(refresh: Boolean) {
        if (refresh) {
            page = 0
        }
        page++
        if (type < 0) {
            if (viewModel != null) {
                viewModel!!.loadCouponInfo(page)
            }
        } else {
            if (viewModel != null) {
                viewModel!!.loadCouponPage(type, page)
            }
        }
    }

    override fun getStatusLayout(): StatusLayout {
        // Throws if the binding has no status layout.
        return statusView!!
    }

    val recyclerView: WrapRecyclerView?
        get() = binding.refreshLayout.recyclerView
    val refreshLayout: RefreshLayout?
        get() = binding.refreshLayout.refreshLayout
    val statusView: StatusLayout?
        get() = binding.refreshLayout.statusLayout

    companion object Factory {
        fun create(): CouponAllFragment {
            return CouponAllFragment()
        }

        /**
         * The type is stored in the arguments so initView can read it back with getInt.
         */
        fun create(type: Int): CouponAllFragment {
            val fragment = CouponAllFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
