/*
 * Shows a paged, pull-to-refresh list of after-sale applications whose type filter comes from the
 * "extra_page_type" argument. loadData sends a request through the view model, and the result
 * comes back on applyDetail, where handleApplyList either rolls the page counter back or hands the
 * list to the adapter. Pull-to-refresh, bus event 30, an expired adapter countdown and any cancel
 * result all reload from page 1. A reload also asks a parent ServiceOfoOrderAllFragment to
 * refresh. Row clicks open the refund detail or apply screens, or start a cancellation.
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
import com.zennevel.android.ui.adapter.afterservice.AfterServiceOfoOrderAdapter
import com.zennevel.android.ui.viewmodel.AfterServiceApplyModel
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.status.StatusView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *    desc   : 售后 售后列表条目
 */
class ServiceOfoOrderItemFragment:AppFragment<WholesaleOrderActivity>(),StatusView,OnRefreshLoadMoreListener{
    /**
     * Stores the type under "extra_page_type". initView reads it with a default of -1, which
     * loadData turns into an empty type filter.
     */
    companion object{
        fun newInstance(type:Int):ServiceOfoOrderItemFragment{
            val fragment = ServiceOfoOrderItemFragment()
            val bundle = Bundle()
            bundle.putInt("extra_page_type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var binding: FragmentAfterServiceOrderBinding
    /**
     * Stays null until initAdapter runs, so the ?. calls on it do nothing before then.
     */
    private var adapter:AfterServiceOfoOrderAdapter? = null
    /**
     * Built with the factory's create directly rather than through a ViewModelProvider store, so
     * each fragment instance makes its own new model that no store keeps across recreation.
     */
    private val viewModel:AfterServiceApplyModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(
        AfterServiceApplyModel::class.java)
    /**
     * Holds the row index of the most recent cancel click.
     */
    private var position = 0
    /**
     * 7 widens to types 2, 6 and 7; -1 means no argument was given.
     */
    private var pageType = 0

    override fun getStatusLayout(): StatusLayout = binding.refreshLayout.statusLayout

    override fun getLayoutId(): Int = R.layout.fragment_after_service_order

    override fun initView() {
        // Binds the already inflated layout found by id. This must come before initAdapter and
        // loadData, which both use binding.
        binding = FragmentAfterServiceOrderBinding.bind(findViewById(R.id.afterServiceOrder))
        binding.refreshLayout.refreshLayout.setEnableLoadMore(true)
        pageType = getInt("extra_page_type",-1)
        initAdapter()
        loadData(true)
    }

    override fun initData() {
        // Observed with the view's lifecycle owner, so these observers end with the fragment view.
        viewModel.applyDetail.observe(viewLifecycleOwner){
            handleApplyList(this,it)
        }
        viewModel.cancelResult.observe(viewLifecycleOwner){
            onRefreshFlag(this,it)
        }

    }

    /**
     * A null result moves page back one so the next load-more asks for the same page again. For
     * example, a failed page 2 leaves page at 1, and the next loadData(false) raises it to 2
     * again. Both indicators are finished because either one may be running. A non-null list goes
     * to the adapter with the current page, and the adapter's callback triggers autoRefresh.
     */
    private fun handleApplyList(fragment: ServiceOfoOrderItemFragment, it: AfterServiceApplyBean?) {
        if(it == null){
            if (fragment.page > 1) fragment.page--
            fragment.binding.refreshLayout.refreshLayout.finishRefresh()
            fragment.binding.refreshLayout.refreshLayout.finishLoadMore()
        }else{
            fragment.adapter?.refreshAdapter(16,fragment,fragment.binding.refreshLayout.refreshLayout,fragment.page,it.list){
                autoRefreshOnClick(fragment,it)
            }
        }
    }
    /**
     * autoRefresh shows the refresh header and calls back into onRefresh through the listener set
     * in initAdapter, which reloads page 1.
     */
    private fun autoRefreshOnClick(fragment: ServiceOfoOrderItemFragment, it: View?) {
        fragment.binding.refreshLayout.refreshLayout.autoRefresh()
    }

    /**
     * The value is ignored, so true, false or null all reload from page 1.
     */
    private fun onRefreshFlag(fragment: ServiceOfoOrderItemFragment, it: Boolean?) {
        fragment.loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this@ServiceOfoOrderItemFragment.loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this@ServiceOfoOrderItemFragment.loadData(false)
    }

    override fun isRegisterEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(msg:EventMessage<*>){
        super.onGetEventMessage(msg)
        // Only event type 30 is handled here; other types get just the base handling.
        when(msg.mEventType){
            30 -> loadData(true)
        }
    }

    private fun initAdapter(){
        binding.refreshLayout.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = AfterServiceOfoOrderAdapter(requireActivity())
        // A row whose countdown ends reloads the whole list from page 1.
        adapter?.setOnCountdownOverListener {
            loadData(true)
        }
        // The listener receives a sales-after number and opens the refund detail screen for it.
        adapter?.setOnSalesAfterNoClickListener {
            val activity = requireActivity()
            val intent = Intent(activity,
                AfterServiceRefundDetailActivity::class.java)
            intent.putExtra("salesAfterNo",it)
            intent.putExtra(AfterServiceApplyActivity.orderType,AfterServiceApplyActivity.OrderType.OFOORDER.toString())
            activity.startActivity(intent)
        }
        // tv_apply opens refund detail, btn_cancel cancels, and tv_detail opens the apply screen.
        adapter?.setOnChildClickListener(R.id.tv_apply){recyclerView, chileView, position->
            onItemClick(this,recyclerView,chileView,position)
        }
        adapter?.setOnChildClickListener(R.id.btn_cancel){recyclerView, chileView, position->
            onApplyClick(this,recyclerView,chileView,position)
        }
        adapter?.setOnChildClickListener(R.id.tv_detail){recyclerView, chileView, position->
            onDetailClick(this,recyclerView,chileView,position)
        }
        binding.refreshLayout.recyclerView.addItemDecoration(LinearSpacingItemDecoration(8,true,false))
        binding.refreshLayout.recyclerView.setAdapter(adapter)
    }

    /**
     * 查看退款详情
     */
    private fun onItemClick(
        fragment: ServiceOfoOrderItemFragment,
        recyclerView: RecyclerView,
        chileView: View,
        position: Int
    ) {
        // The row item is cast to AfterServiceApplyItemBean, and its salesAfterNo keys the detail
        // screen.
        val bean = fragment.adapter?.getItem(position) as AfterServiceApplyItemBean
        val activity = fragment.requireActivity()
        val intent = Intent(activity,AfterServiceRefundDetailActivity::class.java)
        intent.putExtra("salesAfterNo",bean.salesAfterNo)
        intent.putExtra(AfterServiceApplyActivity.orderType,AfterServiceApplyActivity.OrderType.OFOORDER.toString())
        activity.startActivity(intent)
    }

    /**
     * 取消售后
     */
    private fun onApplyClick(fragment: ServiceOfoOrderItemFragment, recyclerView: RecyclerView, chileView: View, position: Int) {
        fragment.position = position
        val bean = fragment.adapter?.getItem(position) as AfterServiceApplyItemBean
        // The cancel request is sent only when salesAfterNo is non-null. Its outcome arrives on
        // cancelResult, which reloads the list.
        bean.salesAfterNo?.let { fragment.viewModel.cancelAfterSale(it) }
    }

    /**
     * 打开售后申请页面
     */
    private fun onDetailClick(fragment: ServiceOfoOrderItemFragment, recyclerView: RecyclerView, chileView: View, position: Int) {
        val bean = fragment.adapter?.getItem(position) as AfterServiceApplyItemBean
        val activity = fragment.requireActivity()
        val intent = Intent(activity,AfterServiceApplyActivity::class.java)
        intent.putExtra(AfterServiceApplyActivity.orderType, AfterServiceApplyActivity.OrderType.OFOORDER.toString())
        // The single bean is sent wrapped in a one-element list.
        intent.putExtra("applyOrderBean",arrayListOf(bean))
        activity.startActivity(intent)
    }

    /**
     * 加载数据
     */
    fun loadData(isRefresh:Boolean){
        // A refresh resets page to 0 and clears the no-more-data flag so load-more works again.
        // When nested, it also refreshes the parent fragment.
        if(isRefresh){
            page = 0
            binding.refreshLayout.refreshLayout.setNoMoreData(false)
            if(parentFragment != null){
                val allFragment = parentFragment as ServiceOfoOrderAllFragment?
                allFragment?.refreshData()

            }
        }
        // The counter is raised before the request, so a refresh asks for page 1 and each
        // load-more asks for the next page, e.g. 1 then 2.
        page++
        var types:Array<Int> = when (pageType) {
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
        // The page is sent as a string together with the type array built above.
        viewModel.loadApplyList("2",types,page.toString())
    }
}
