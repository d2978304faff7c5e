/*
 * Collects an after-sales request for one or more order items and submits it. The items arrive in
 * the launch intent. The user picks a reason from a list dialog, which starts an amount query; its
 * result is shown and stored on the current item. The user then types a requirement and attaches
 * images. Submitting uploads the images first, and the uploaded-URL observer joins the URLs and
 * sends either a single-item refund or an item-list request, depending on the order type extra. A
 * positive result posts event messages, opens the success screen and closes this one. The reason
 * id sits in the reason text view's tag, and tempOrderGoodsIdList holds the item list; both are
 * written during reason selection and read at submit.
 */
package com.zennevel.android.ui.activity.one

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.bean.FilterItemBean
import com.zennevel.android.bean.OrderSalesAfterAmount
import com.zennevel.android.databinding.ActivityAfterServiceApplyBinding
import com.zennevel.android.ui.adapter.ImageAddAdapter
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration
import com.zennevel.android.ui.adapter.afterservice.AfterServiceApplyAdapter
import com.zennevel.android.ui.viewmodel.AfterServiceApplyModel
import com.zennevel.android.ui.viewmodel.UploadModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.base.BaseDialog
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.ToastUtils
import app.dialog.ListDialog
import app.dialog.OnItemSelectedListener
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * The screen's layout comes from getLayoutId. initView and setClickListener wire the views, and
 * initData fills the item grid from the intent.
 */
class AfterServiceApplyActivity : AppActivity() {
    private lateinit var binding: ActivityAfterServiceApplyBinding
    /**
     * Adapter for the order item grid; tapping an item makes it the current item.
     */
    private var adapter: AfterServiceApplyAdapter? = null
    //商品条目
    private var mData: List<AfterServiceApplyItemBean>? = null
    /**
     * Full grid height, cached from the first nonzero measurement so it can be split per item in
     * onDataReady.
     */
    private var measuredHeight = 0


    /**
     * 上传图片文件用
     */
    private var mUploadModel: UploadModel? = null
    /**
     * Holds the picked images; its data2 list is what gets uploaded on submit.
     */
    private var mAdapter: ImageAddAdapter? = null
    /**
     * The uploaded image URLs, each followed by a comma, for example "u1,u2," for two URLs. It is
     * rebuilt on every upload result.
     */
    private var mImageUrl = ""

    //选择售后原因
    private var mMobilePreDialog: ListDialog? = null
    /**
     * Reason options loaded on demand. While this is null or empty, tapping the reason panel loads
     * it instead of opening the dialog.
     */
    private var mApplyReason: List<FilterItemBean>? = null
    /**
     * The item that the refund query and the submit calls act on. It starts as the first intent
     * item and changes when an item is tapped.
     */
    private var currentItem: AfterServiceApplyItemBean? = null
    /**
     * Read from the intent extra keyed by orderType. It is compared with OrderType names to choose
     * the query and submit paths.
     */
    private var currentOrderType: String? = null

    /**
     * Made directly by the application factory rather than through this activity's ViewModelStore,
     * so each activity instance gets its own model.
     */
    private val viewModel: AfterServiceApplyModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(AfterServiceApplyModel::class.java)

    /**
     * The order matters: binding must exist before the list, observers and expand setup use it.
     * The upload model must be made before upLoadImgFile can run.
     */
    override fun initView() {
        setTitle(R.string.service_apply)
        binding = ActivityAfterServiceApplyBinding.bind(findViewById(R.id.afterServiceApply))
        binding.inputEdit.hint = getString(R.string.after_sales_apply_input_service_requirement)
        // When the extra is missing, currentOrderType stays null, and no submit path below matches
        // it.
        if (intent.hasExtra(orderType)) {
            currentOrderType = intent.getStringExtra(orderType)
        }
        initListView()
        initViewModel()
        configExpand()
        uploadImgCallback()
    }

    private fun initListView() {
        mAdapter = ImageAddAdapter(this@AfterServiceApplyActivity, binding.listView)
        binding.listView.adapter = mAdapter
        adapter = AfterServiceApplyAdapter(this@AfterServiceApplyActivity).apply {
            // The grid position is mapped back to the adapter's item, so later amount queries and
            // submits use the tapped item.
            setOnItemClickListener { _, _, position ->
                currentItem = adapter?.getItem(position) as AfterServiceApplyItemBean?
            }
        }
        binding.gridView.addItemDecoration(LinearSpacingItemDecoration(8, true, false))
        binding.gridView.adapter = adapter
        // Nested scrolling is off, so the grid lays out at full height inside its parent.
        // onDataReady relies on that height.
        binding.gridView.isNestedScrollingEnabled = false
        binding.gridView.isFocusable = false
    }

    private fun initViewModel() {
        // Both submit paths feed applySuccess; a false or null result only removes the loading
        // dialog.
        viewModel.submitResult.observe(this) { success ->
            onSubmitResult(success)
        }
        viewModel.submitWithItemsResult.observe(this) { success ->
            onSubmitWithItemsResult(success)
        }
        // Refund and exchange amounts come from different queries but are handled the same way.
        viewModel.refundAmount.observe(this) { amount ->
            onRefundAmount(amount)
        }
        viewModel.exchangeAmount.observe(this) { amount ->
            onExchangeAmount(amount)
        }
        // Reason options arrive here after loadFilterItems, and the dialog opens straight away.
        viewModel.filterItems.observe(this) { items ->
            onFilterItems(items)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun configExpand() {
        binding.expandLayout.setAnimationDuration(300L)
        // The arrow and the text follow the expanded state. The text shows the item count in its
        // pack-up or show-all wording.
        binding.expandLayout.setOnToggleExpandListener {
            binding.hintText.apply {
                if (it) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_ic, 0)
                    text = String.format(
                        getString(R.string.ofo_order_list_bottom_count_pack_up),
                        mData?.size
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_ic, 0)
                    text = String.format(
                        getString(R.string.ofo_order_list_bottom_count),
                        mData?.size
                    )
                }
            }
        }

    }

    private fun onSubmitResult(success: Boolean?) {
        hideLoadingDialog()
        if (success == true) {
            applySuccess()
        }
    }

    private fun onSubmitWithItemsResult(success: Boolean?) {
        hideLoadingDialog()
        if (success == true) {
            applySuccess()
        }
    }

    /**
     * A null amount clears the chosen reason text and sets the tag to 0. Because the submit check
     * needs that text, the user must pick a reason again.
     */
    private fun onRefundAmount(amount: OrderSalesAfterAmount?) {
        hideLoadingDialog()
        if (amount == null) {
            binding.nameText.text = ""
            binding.nameText.tag = 0
            ToastUtils.showMessage("退款金额查询有误！")
        } else {
            getOrderAmount(amount)
        }
    }

    private fun onExchangeAmount(amount: OrderSalesAfterAmount?) {
        hideLoadingDialog()
        if (amount == null) {
            binding.nameText.text = ""
            binding.nameText.tag = 0
            ToastUtils.showMessage("退款金额查询有误！")
        } else {
            getOrderAmount(amount)
        }
    }

    private fun onFilterItems(items: List<FilterItemBean>?) {
        mApplyReason = items
        showApplyDialog()
    }

    private fun onToggleClick(view: View?) {
        binding.expandLayout.toggleExpand()
    }

    /**
     * The first tap loads the reasons and waits for onFilterItems to show the dialog; later taps
     * reuse the loaded list.
     */
    private fun onApplyReasonClick(view: View?) {
        if (mApplyReason == null || mApplyReason!!.isEmpty()) {
            viewModel.loadFilterItems()
        } else {
            showApplyDialog()
        }
    }

    /**
     * Checks run in order: a chosen reason, then non-empty requirement text, then images in
     * upLoadImgFile. Only then does the upload start.
     */
    private fun onSubmitClick(v: Any?) {
        if (binding.nameText.text.length == 0) {
            showSnackBar(R.string.apply_reason_err)
        } else if (binding.nameText.text.isEmpty()) {
            showSnackBar(R.string.apply_reason_err)
        } else if (binding.inputEdit.text.isNullOrEmpty()) {
            showSnackBar(R.string.after_sales_apply_input_service_requirement)
        } else {
            upLoadImgFile()
        }
    }

    /**
     * The intent list is expected to hold at least one item, since the first one becomes the
     * current item.
     */
    override fun initData() {
        if (intent.hasExtra("applyOrderBean")) {
            mData = intent.getSerializableExtra("applyOrderBean") as MutableList<AfterServiceApplyItemBean>
            mData?.let {
                currentItem = it[0]
                adapter?.setData(mData)
                binding.hintText.text = String.format(
                    getString(R.string.ofo_order_list_bottom_count),
                    mData?.size
                )
                // The delay lets the grid lay out first, so onDataReady can read a measured
                // height.
                binding.gridView.postDelayed({ onDataReady(it) }, 600)
            }
        }
    }

    /**
     * With more than three items, the collapsed height is three rows' share of the full height.
     * For example, 700 px over 6 items is 116 px per row by integer division, so 348 px. Three or
     * fewer items hide the toggle section.
     */
    private fun onDataReady(data: List<AfterServiceApplyItemBean>) {
        if (measuredHeight == 0) {
            measuredHeight = binding.gridView.measuredHeight
        }
        "configExpand: $measuredHeight"
        if (data.size > 3) {
            val visibleHeight = measuredHeight.div(data.size) * 3
            binding.sectionTwo.visibility = View.VISIBLE
            binding.expandLayout.initExpand(false, visibleHeight)
        } else {
            binding.sectionTwo.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_after_service_apply
    }

    override fun setClickListener() {
        // throttleFirst passes the first tap and drops further taps for 3 seconds, so one request
        // is not sent twice.
        RxView.clicks(binding.submitButton)
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe { onSubmitClick(it) }
        binding.sectionTwo.setOnClickListener { onToggleClick(it) }
        binding.panelOne.setOnClickListener { onApplyReasonClick(it) }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The hint shows only while the field is empty.
                if (s.isNullOrEmpty()) {
                    binding.inputEdit.hint = getString(R.string.after_sales_apply_input_service_requirement)
                } else {
                    binding.inputEdit.hint = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    private fun getOrderAmount(amount: OrderSalesAfterAmount): Boolean {
        val amount2 = amount.amount
        if (amount2 != null) {
            currentItem?.salesAfterRefundAmount = amount2
            binding.timeText.apply {
                val visiblePart = getString(R.string.refund_price) + AppUtils.formatNumberString(amount2)
                text = String.format(visiblePart)
            }
        }

        val remarks = amount.remarks
        if (remarks != null) {
            binding.detailText.text = remarks
        }
        return false
    }

    @SuppressLint("StringFormatInvalid")
    private fun showApplyDialog() {
        hideKeyboard(binding.inputEdit)
        // The dialog is built only on the first call, so it keeps the reason list that
        // mApplyReason held at that time.
        if (mMobilePreDialog == null) {
            mMobilePreDialog = ListDialog(getContext())
                .setTitleRes(R.string.after_sales_apply_choose_reason)
                .setMessageRes(R.string.prompt)
                .setConfirmMode(true)
                .setDismissOnSelect(true)
                .setData(mApplyReason)
                .setSelection(R.drawable.select_ic, R.drawable.unselect)
                .setListener(object : OnItemSelectedListener<FilterItemBean> {
                    override fun onSelected(
                        dialog: BaseDialog?,
                        position: Int,
                        data: FilterItemBean?
                    ) {
                        showLoadingDialog(true)
                        // The text shows the reason and the tag keeps its id. At submit,
                        // tag.toString() is sent as the reason id.
                        binding.nameText.text = data?.toString()
                        binding.nameText.tag = data?.id
                        // The OFOORDER path asks for a refund amount using only the current item's
                        // id and count. Every other type sends the whole item list for an exchange
                        // amount.
                        if (currentOrderType == OrderType.OFOORDER.toString()) {
                            currentItem?.let {
                                viewModel.requestRefundAmount(
                                    it.appOrderNo ?: "",
                                    "2",
                                    it.orderGoodsId.toString(),
                                    it.goodsNum.toString(),
                                    data?.id.toString()
                                )
                            }
                        } else {
                            // The list is rebuilt on each selection, one entry per intent item.
                            // The count is goodsTempNum, or goodsNum when that is null. The
                            // wholesale submit later sends this same list.
                            tempOrderGoodsIdList.clear()
                            mData?.forEach {
                                tempOrderGoodsIdList.add(
                                    AfterServiceApplyItemBean().apply {
                                        orderGoodsId = it.orderGoodsId.toString()
                                        salesAfterRefundNumber = it.goodsTempNum ?: it.goodsNum
                                    }
                                )
                            }
                            // The after-sales mode of the first intent item is sent for the whole
                            // list.
                            currentItem?.let { item ->
                                viewModel.requestExchangeAmount(
                                    item.appOrderNo ?: "",
                                    "1",
                                    tempOrderGoodsIdList,
                                    mData?.get(0)?.salesAfterMode.toString(),
                                    data?.id.toString(),
                                )
                            }
                        }
                    }
                })
        }
        mMobilePreDialog?.show()
    }

    /**
     * The upload goes ahead only when images are attached. The URL observer from uploadImgCallback
     * takes over when it finishes.
     */
    fun upLoadImgFile() {
        hideLoadingDialog()
        if (EmptyUtils.isEmpty(mAdapter?.data2)) {
            showSnackBar(R.string.order_comment_reply_input_require)
        } else {
            if (EmptyUtils.isEmpty(mAdapter?.data2)) {
                showSnackBar(R.string.order_comment_reply_input_require)
            } else {
                mUploadModel?.let {
                    showLoadingDialog(true)
                    it.uploadFiles(mAdapter?.data2)
                }
            }
        }
    }

    private fun applySuccess() {
        // Four event messages are posted before the success screen opens.
        postEventMessage(EventMessage(8, ""))
        postEventMessage(EventMessage(16, ""))
        postEventMessage(EventMessage(30, ""))
        postEventMessage(EventMessage(31, ""))
        val intent = Intent(this@AfterServiceApplyActivity, AfterServiceApplySuccessActivity::class.java)
        // The after-sales number is passed when the item has one; otherwise the order number is
        // passed.
        intent.putExtra("salesAfterNo", (currentItem?.salesAfterNo) ?: (currentItem?.appOrderNo))
        intent.putExtra(orderType, currentOrderType)
        startActivity(intent)
        finish()
    }

    /**
     * Joins the uploaded URLs, then submits by order type. Only OFOORDER and WHOLESALE trigger a
     * submit. An empty result only removes the loading dialog.
     */
    private fun uploadImgCallback() {
        mUploadModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(UploadModel::class.java)
        mUploadModel?.getUploadedUrls()
            ?.observe(this, Observer<List<String>> { urls: List<String>? ->
                mImageUrl = ""
                if (!EmptyUtils.isEmpty(urls)) {
                    for (str in urls!!) {
                        mImageUrl = "$mImageUrl$str,"
                    }
                    if (currentOrderType == OrderType.OFOORDER.toString()) {
                        userSubOrderInitSalesAfter()
                    } else if (currentOrderType == OrderType.WHOLESALE.toString()) {
                        userUniBuyOrderInitSalesAfter()
                    }
                } else {
                    hideLoadingDialog()
                }
            })
    }

    private fun userSubOrderInitSalesAfter() {
        currentItem?.let {
            // The amount comes from the last amount query through getOrderAmount. If no query
            // stored one, an empty string is sent.
            viewModel.submitRefund(
                it.appOrderNo ?: "",
                it.orderGoodsId ?: "",
                "1",
                it.salesAfterRefundAmount ?: "",
                it.goodsNum ?: "",
                binding.nameText.tag.toString(),
                binding.inputEdit.text.toString(),
                mImageUrl
            )
        }
    }

    /**
     * Sends tempOrderGoodsIdList as it was built by the last reason selection.
     */
    private fun userUniBuyOrderInitSalesAfter() {
        currentItem?.let {
            viewModel.submitRefundWithItems(
                it.appOrderNo ?: "",
                tempOrderGoodsIdList,
                "1",
                it.salesAfterRefundAmount ?: "",
                binding.nameText.tag.toString(),
                binding.inputEdit.text.toString(),
                mImageUrl
            )
        }
    }

    /**
     * Shared between reason selection, which fills it, and the wholesale submit, which reads it.
     */
    private val tempOrderGoodsIdList: MutableList<AfterServiceApplyItemBean> = ArrayList()

    enum class OrderType {
        OFOORDER,
        WHOLESALE
    }

    companion object {
        /**
         * The extra key for the order type, read here and passed on to the success screen.
         */
        var orderType: String = "orderType"
    }
}
