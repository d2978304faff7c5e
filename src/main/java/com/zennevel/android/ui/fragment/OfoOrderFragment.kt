/*
 * Shows a paged list of orders that can be refreshed, loaded further and acted on, filtered by the
 * page type passed to newInstance. Each server record is flattened into a header row, its item
 * rows and a footer row before going to OfoOrderAdapter, and taps on a row map back to an order
 * number. Pull-to-refresh, load-more, the adapter's action callback, a submit result and events of
 * type 16 all end in loadOrders, which drives the OrderModel. The model's uniBuyOrderInfo observer
 * rebuilds the row list and stops the refresh and load-more indicators.
 */
package com.zennevel.android.ui.fragment

import app.status.StatusView
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.UniBuyOrderInfoVOBean
import com.zennevel.android.bean.YOrderInfoVo
import com.zennevel.android.bean.req.ReqOrderBean
import com.zennevel.android.databinding.FragmentOfoOrderBinding
import com.zennevel.android.ui.activity.business.OrderDetailActivity
import com.zennevel.android.ui.activity.business.OrderListActivity
import com.zennevel.android.ui.activity.wallet.CashierActivity
import com.zennevel.android.ui.adapter.OfoOrderAdapter
import com.zennevel.android.ui.viewmodel.OrderModel
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.base.BaseAdapter
import com.zennevel.base.BaseDialog
import com.zennevel.base.ItemType
import com.zennevel.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dialog.ListDialog
import app.dialog.OnItemSelectedListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.link.FastClickFilter

class OfoOrderFragment : AppFragment<OrderListActivity?>(), StatusView, OnRefreshLoadMoreListener {
    private var model: OrderModel? = null
    private var adapter: OfoOrderAdapter? = null
    /**
     * Read from the "extra_page_type" argument in initView; -1 (the default) loads with an empty
     * type string and no audit-state list.
     */
    private var pageType: Int = 0
    /**
     * Flat row list rebuilt from scratch on every uniBuyOrderInfo emission, so rows are never
     * appended to an older list here.
     */
    private var orderInfoVos: MutableList<YOrderInfoVo?> = ArrayList<YOrderInfoVo?>()
    private var refresh: Boolean = false
    private lateinit var binding: FragmentOfoOrderBinding
    private var cancelDialog: ListDialog? = null
    /**
     * Order number of the row whose cancel button was tapped last; the cancel dialog's listener
     * reads it when a reason is picked.
     */
    private var showAudit: String = ""
    private val request = ReqOrderBean()

    override fun getLayoutId(): Int {
        return R.layout.fragment_ofo_order
    }

    override fun initView() {
        // Must run before setupAdapter or loadOrders, because getAuditStatusList and the load
        // request both depend on pageType.
        pageType = getInt("extra_page_type", -1)
        binding = FragmentOfoOrderBinding.bind(
            findViewById<View>(
                R.id.fragment_ofo_order_content
            )
        )
        // The observers are registered before the adapter exists; they use adapter?. so an early
        // emission simply skips the adapter update.
        initViewModel()
        setupAdapter()
    }

    override fun initData() {
        // autoRefresh fires onRefresh, which starts the first load with loadOrders(true), so page
        // 1 is requested without a direct call here.
        getRefreshLayout().autoRefresh()
        // Any action the adapter reports causes a full reload from page 1.
        adapter?.setOnActionListener {
            loadOrders(true)
        }
    }

    private fun getRecyclerView(): WrapRecyclerView {
        return binding.refreshLayout.recyclerView
    }

    private fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout.refreshLayout
    }

    private fun getStatusHintLayout(): StatusLayout {
        return binding.refreshLayout.statusLayout
    }

    private fun setupAdapter() {
        getRefreshLayout().setEnableLoadMore(true)
        getRefreshLayout().setOnRefreshLoadMoreListener(this)
        adapter = OfoOrderAdapter(requireActivity())
        adapter!!.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(
                recyclerView: RecyclerView?,
                itemView: View?,
                position: Int
            ) {
                // Drops repeated taps on the same item view so the detail screen is not opened
                // twice.
                if (FastClickFilter.isFastClick(itemView)) return
                val orderNo = getOrderNoAt(position)
                if (orderNo == null) return
                OrderDetailActivity.open(requireActivity(), orderNo)
            }
        })
        adapter?.setOnChildClickListener(R.id.tv_ofo_cancel,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    childView: View?,
                    position: Int
                ) {
                    val orderNo = getOrderNoAt(position)
                    if (orderNo == null) return
                    // The order number is stored before the dialog shows, because the dialog is
                    // reused and its listener uses whatever showAudit holds when a reason is
                    // selected.
                    showAudit = orderNo
                    showCancelDialog()
                }
            })
        adapter?.setOnChildClickListener(R.id.tv_ofo_confirm,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    childView: View?,
                    position: Int
                ) {
                    val orderNo = getOrderNoAt(position)
                    if (orderNo == null) return
                    CashierActivity.open(requireActivity(), orderNo)
                }
            })
        adapter?.setOnChildClickListener(R.id.tv_ofo_details,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    childView: View?,
                    position: Int
                ) {
                    val orderNo = getOrderNoAt(position)
                    if (orderNo == null) return
                    OrderDetailActivity.open(requireActivity(), orderNo)
                }
            })
        getRecyclerView().setAdapter(adapter)
    }

    // Header and footer rows carry the order number, item rows the app order number.
    private fun getOrderNoAt(position: Int): String? {
        // Positions index getData2() directly, so this relies on the adapter's data matching the
        // displayed row positions.
        val item: YOrderInfoVo? = adapter?.getData2()?.get(position)
        val type: Int? = item?.value?.getValue()
        return when (type) {
            ItemType.headerBean.getValue() -> if (item != null) item.orderNo.toString() else null
            ItemType.contentBean.getValue() -> if (item != null) item.appOrderNo.toString() else null
            ItemType.foolBean.getValue() -> if (item != null) item.orderNo.toString() else null
            else -> if (item != null) item.appOrderNo.toString() else null
        }
    }

    private fun splitCsv(csv: String): Array<String>? {
        val arr = csv.split(",").toTypedArray()
        // An empty input splits into one empty element, which this turns into null instead of a
        // one-element array; for example "3,4,5" gives three elements.
        if (arr.size == 1 && android.text.TextUtils.isEmpty(arr[0])) return null
        return arr
    }

    private fun initViewModel() {
        // The factory's create builds a new OrderModel directly instead of fetching one from a
        // ViewModelStore, so the model lives only as long as this fragment instance.
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(OrderModel::class.java)
        model?.uniBuyOrderInfo?.observe(this, Observer { orderInfo: UniBuyOrderInfoVOBean? ->
            orderInfoVos = ArrayList<YOrderInfoVo?>()
            if (orderInfo != null) {
                if (!orderInfo.records.isNullOrEmpty()) {
                    // Each record becomes a header row, its item rows and a footer row.
                    val records = orderInfo.records
                    if (records != null) {
                        // For example, two records with 3 and 1 items produce header, 3 items,
                        // footer, header, 1 item, footer, 9 rows in all.
                        for (vo in records) {
                            val header: YOrderInfoVo = YOrderInfoVo()
                            header.value = ItemType.headerBean
                            header.orderNo = vo.orderNo
                            orderInfoVos.add(header)
                            if (vo.yOrderInfoList != null) {
                                for (item in vo.yOrderInfoList!!) {
                                    item.value = ItemType.contentBean
                                    orderInfoVos.add(item)
                                }
                            }
                            // The footer copies the record's summary fields, converting the amount
                            // to Double and the audit state to a String, so the adapter can draw
                            // totals and state from one row.
                            val footer: YOrderInfoVo = YOrderInfoVo()
                            footer.value = ItemType.foolBean
                            footer.orderNo = vo.orderNo
                            footer.goodsNum = vo.goodsNum
                            footer.orderRmbAmount = vo.orderRmbAmount?.toDouble()
                            footer.paymentType = vo.paymentType
                            footer.auditState = vo.auditState.toString()
                            footer.createTime = vo.createTime
                            footer.orderCreateTime = vo.orderCreateTime
                            footer.paymentTimeOut = vo.paymentTimeOut
                            orderInfoVos.add(footer)
                        }
                    }
                    orderInfo.records?.size?.let {
                        // The refreshAdapter call hands the adapter the current page and the
                        // refresh layout, plus a callback that triggers autoRefresh again.
                        adapter?.refreshAdapter(
                            6, this, getRefreshLayout(), page, orderInfoVos
                        ) {
                            getRefreshLayout().autoRefresh()
                        }
                    }
                }else {
                    if (adapter != null) {
                        // With no records, null is passed as the data so the adapter can handle an
                        // empty page for the current page number.
                        adapter!!.refreshAdapter(
                            6,
                            this,
                            getRefreshLayout(),
                            page,
                            null
                        ) { getRefreshLayout().autoRefresh() }
                    }
                }

            }
            // Both indicators are stopped on every emission, including a null orderInfo, so
            // neither spinner is left running.
            getRefreshLayout().finishRefresh()
            getRefreshLayout().finishLoadMore()
        })

        // A completed submit, such as a cancellation sent from the dialog, reloads the list from
        // page 1 to show the new state.
        model?.submitResult?.observe(this, Observer { data: String? ->
            loadOrders(true)
        })
    }

    fun loadOrders(reset: Boolean) {
        if (reset) {
            // Resetting to 0 and then incrementing below makes a reset always request page 1; a
            // load-more without reset requests the next page.
            page = 0
            if (getParentFragment() != null) {
                // When this fragment is nested in a parent, a reset also asks the parent to
                // refresh its own orders.
                val parent = getParentFragment() as OfoOrderAllFragment?
                parent?.refreshOrders()
            }
        }
        page++

        request.auditStatusList = getAuditStatusList()
        if (model != null) {
            model!!.loadUniBuyOrderInfo(
                page,
                if (pageType == -1) "" else pageType.toString()
            )
        }
    }

    // Audit states listed for each page type.
    private fun getAuditStatusList(): Array<String>? {
        // Types not listed here, such as 2, fall through to null; -1 also yields null through
        // splitCsv on an empty string.
        when (pageType) {
            -1 -> return splitCsv("")
            0 -> return splitCsv("0,2")
            1 -> return splitCsv("1")
            3 -> return splitCsv("3,4,5")
            6 -> return splitCsv("6,7")
        }
        return null
    }

    private fun showCancelDialog() {
        val reasons = resources.getStringArray(R.array.order_cancel_list)
        // The dialog is built on first use and kept, so later cancels reuse the same instance and
        // reason list.
        if (cancelDialog == null) {
            cancelDialog = ListDialog(getContext())
                .setTitleRes(R.string.order_cancel_title)
                .setMessageRes(R.string.order_cancel_message)
                .setConfirmMode(true)
                .setDismissOnSelect(false)
                .setSelection(
                    R.drawable.arrow_up_drop1, R.drawable.arrow_down_drop
                )
                .setData(listOf(*reasons))
                .setTip(getString(R.string.welcome_error3))
                .setListener(object : OnItemSelectedListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String?) {
                        if (model != null) {
                            // The order number comes from showAudit and the reason from the
                            // selected list entry.
                            model!!.submitConfirm(showAudit, "1", data)
                        }
                    }
                })
        }
        if (cancelDialog != null) {
            cancelDialog!!.show()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh always reloads from page 1.
        refresh = true
        loadOrders(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A load-more keeps the current page and requests the next one.
        refresh = false
        loadOrders(false)
    }

    override fun getStatusLayout(): StatusLayout? {
        return getStatusHintLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(event: EventMessage<*>) {
        super.onGetEventMessage(event)
        // Only events of type 16 trigger a reload; other events go only to the superclass handler.
        if (event.mEventType == 16) {
            loadOrders(true)
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onResume() {
        super<AppFragment>.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): OfoOrderFragment {
            val fragment = OfoOrderFragment()
            val bundle = Bundle()
            // The key must match the one read in initView, otherwise pageType falls back to -1.
            bundle.putInt("extra_page_type", type)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
