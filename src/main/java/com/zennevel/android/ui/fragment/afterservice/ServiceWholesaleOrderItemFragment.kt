/*
 * Shows a paged, pull-to-refresh list of after-sale applications for wholesale orders, filtered by
 * a page type read from the fragment arguments. Every load goes through loadPage, which resets or
 * advances the page counter and asks the view model for that page. The view model's applyDetail
 * result then flows into setApplyDetailData, which hands the list to the adapter or rolls the
 * counter back. Refreshes come from pull-down, the adapter's position listener, a cancel result
 * and event message type 31, and each refresh also asks the parent fragment to reload its orders.
 */
package com.zennevel.android.ui.fragment.afterservice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.AfterServiceApplyBean
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.databinding.FragmentAfterServiceOrderBinding
import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity
import com.zennevel.android.ui.activity.one.AfterServiceRefundDetailActivity
import com.zennevel.android.ui.activity.wholesale.WholesaleOrderActivity
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration
import com.zennevel.android.ui.adapter.afterservice.AfterServiceWholesaleOrderAdapter
import com.zennevel.android.ui.viewmodel.AfterServiceApplyModel
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import app.status.StatusView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 批发售后
 */
class ServiceWholesaleOrderItemFragment : AppFragment<WholesaleOrderActivity>(),
    StatusView, OnRefreshLoadMoreListener {

    private lateinit var binding: FragmentAfterServiceOrderBinding
    private var pageType = 0
    /**
     * Built directly by the application factory's create call, so this fragment instance gets its
     * own model rather than one looked up from a ViewModelStore.
     */
    private val viewModel: AfterServiceApplyModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
        .create(AfterServiceApplyModel::class.java)

    private var adapter: AfterServiceWholesaleOrderAdapter? = null

    private var selectedPosition = 0

    override fun getLayoutId(): Int = R.layout.fragment_after_service_order

    override fun initView() {
        binding = FragmentAfterServiceOrderBinding.bind(findViewById(R.id.afterServiceOrder))
        // A missing argument gives -1, which loadPage turns into an empty type filter.
        pageType = getInt("extra_page_type", -1)
        initRecyclerView()
        loadPage(true)
    }

    /**
     * Refresh sets page to 0 and the increment below makes it 1, while load more moves it from,
     * say, 2 to 3. The filter is chosen from pageType: 7 sends [2, 6, 7], -1 sends [], and any
     * other value such as 3 sends [3].
     */
    fun loadPage(isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
            // Clears any earlier no-more-data state so load more can fire again after the list is
            // reloaded.
            binding.refreshLayout.refreshLayout.setNoMoreData(false)
            if (parentFragment != null) {
                (parentFragment as ServiceWholesaleOrderAllFragment?)?.refreshOrders()
            }
        }
        // Incremented before the request so page names the page being fetched, and
        // setApplyDetailData can undo it if the fetch fails.
        page++
        val types: Array<Int> = when (pageType) {
            7 -> {
                arrayOf(2, 6, 7)
            }
            -1 -> {
                arrayOf()
            }
            else -> {
                arrayOf(pageType)
            }
        }
        viewModel.loadApplyList("1", types, page.toString())
    }

    private fun initRecyclerView() {
        binding.refreshLayout.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = AfterServiceWholesaleOrderAdapter(requireActivity()).apply {
            // Any position callback from the adapter reloads the list from the first page.
            setPositionListener {
                loadPage(true)
            }
        }
        // The adapter passes the sales-after number here, and it opens the same refund detail
        // screen as the tv_apply button.
        adapter?.setSalesAfterNoListener {
            requireActivity().startActivity(Intent(requireActivity(), AfterServiceRefundDetailActivity::class.java).apply {
                putExtra("salesAfterNo", it)
                putExtra(AfterServiceApplyActivity.orderType, AfterServiceApplyActivity.OrderType.WHOLESALE.toString())
            })
        }
        // Each child view id is routed to its handler with the RecyclerView, the clicked view and
        // the item position.
        adapter?.setOnChildClickListener(R.id.btn_cancel, ::onApplyItemClick)
        adapter?.setOnChildClickListener(R.id.tv_detail, ::onEditApplyClick)
        adapter?.setOnChildClickListener(R.id.tv_apply, ::onRefundDetailClick)
        binding.refreshLayout.recyclerView.addItemDecoration(
            LinearSpacingItemDecoration(
                8,
                true,
                false
            )
        )
        binding.refreshLayout.recyclerView.adapter = adapter
    }

    private fun onApplyItemClick(recyclerView: RecyclerView, view: View, position: Int) {
        selectedPosition = position
        val afterDetailBean = adapter?.getItem(position) as AfterServiceApplyItemBean
        // The cancel request is sent only when the item has a sales-after number. Its outcome
        // arrives through cancelResult, which triggers a reload.
        afterDetailBean.salesAfterNo?.let { viewModel.cancelAfterSale(it) }
        adapter?.notifyItemChanged(position)
    }

    private fun onEditApplyClick(recyclerView: RecyclerView, view: View, position: Int) {
        val applyItemBean = adapter?.getItem(position) as AfterServiceApplyItemBean
        requireActivity().startActivity(Intent(requireActivity(), AfterServiceApplyActivity::class.java).apply {
            putExtra(AfterServiceApplyActivity.orderType, AfterServiceApplyActivity.OrderType.WHOLESALE.toString())
            // The apply screen receives the single selected item wrapped in an ArrayList.
            putExtra("applyOrderBean", arrayListOf(applyItemBean))
        })
    }

    private fun onRefundDetailClick(recyclerView: RecyclerView, view: View, position: Int) {
        val applyItemBean = adapter?.getItem(position) as AfterServiceApplyItemBean
        requireActivity().startActivity(Intent(requireActivity(), AfterServiceRefundDetailActivity::class.java).apply {
            putExtra("salesAfterNo", applyItemBean.salesAfterNo)
            putExtra(AfterServiceApplyActivity.orderType, AfterServiceApplyActivity.OrderType.WHOLESALE.toString())
        })
    }

    override fun getStatusLayout(): StatusLayout = binding.refreshLayout.statusLayout

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadPage(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadPage(false)
    }

    override fun initData() {
        // Both observers are tied to the view lifecycle, so results stop reaching this fragment
        // once its view is destroyed.
        viewModel.applyDetail.observe(viewLifecycleOwner, ::setApplyDetailData)
        viewModel.cancelResult.observe(viewLifecycleOwner, ::setCancelApplyState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(msg: EventMessage<*>) {
        // The base class handling runs first. Only type 31 adds a reload here, and every other
        // type is ignored.
        super.onGetEventMessage(msg)
        when (msg.mEventType) {
            31 -> {
                loadPage(true)
            }
            else -> {
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    private fun setApplyDetailData(applyBean: AfterServiceApplyBean?) {
        if (applyBean != null) {
            adapter?.refreshAdapter(
                16,
                this,
                binding.refreshLayout.refreshLayout,
                page,
                applyBean.list,
                View.OnClickListener {
                    // The adapter is given this listener, and calling autoRefresh from it leads
                    // back through onRefresh to loadPage(true).
                    binding.refreshLayout.refreshLayout.autoRefresh()
                })
        } else {
            // A null bean is treated as a failed load. If a load more for page 3 fails, page drops
            // back to 2 so the next load more asks for page 3 again. The guard keeps page at 1 or
            // above after a failed refresh.
            if (page > 1) page--
            binding.refreshLayout.refreshLayout.finishRefresh()
            binding.refreshLayout.refreshLayout.finishLoadMore()
        }
    }

    private fun setCancelApplyState(cancel: Boolean?) {
        // The list is reloaded whatever the cancel result is, including null or false.
        loadPage(true)
    }

    companion object {
        /**
         * Stores pageType under the same key that initView reads.
         */
        fun newInstance(pageType: Int): ServiceWholesaleOrderItemFragment {
            return ServiceWholesaleOrderItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("extra_page_type", pageType)
                }
            }
        }
    }
}
