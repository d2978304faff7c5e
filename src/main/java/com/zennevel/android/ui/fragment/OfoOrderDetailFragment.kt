/*
 * Shows the detail of one order, built from an OrderWholesaleDetailBean that comes either from the
 * fragment arguments or from a fresh load through OrderModel by order number. initView binds the
 * layout, reads the arguments and wires the buttons and goods-list adapter. initData then
 * subscribes to the model's LiveData and either binds the passed bean or starts a load. Each user
 * action (cancel, pay, confirm delivery date, confirm receipt, take-delivery codes, logistics,
 * after-sale) either opens another screen or calls OrderModel. The matching observer hides the
 * loading dialog and usually posts event type 16 and reloads, so the screen is rebuilt from the
 * new bean by bindOrderDetail.
 */
package com.zennevel.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.push.UserTracker
import app.link.FastClickFilter
import app.link.PermissionUtils
import app.dialog.BottomListDialog
import app.dialog.ListDialog
import app.dialog.OnItemSelectedListener
import com.zennevel.android.R
import com.zennevel.android.app.AppAgreements
import com.zennevel.android.app.App
import com.zennevel.android.app.TitleBarFragment
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.bean.OrderTakeDeliveryCodeBean
import com.zennevel.android.bean.OrderTakeDeliveryCodeResultBean
import com.zennevel.android.bean.OrderWholesaleDetailBean
import com.zennevel.android.bean.TradeType
import com.zennevel.android.databinding.ActivityOfoOrderDetailBinding
import com.zennevel.android.manager.DialogManager
import com.zennevel.android.ui.activity.business.OrderDetailActivity
import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity
import com.zennevel.android.ui.activity.one.AfterServiceRefundDetailActivity
import com.zennevel.android.ui.activity.one.ProductDetailActivity
import com.zennevel.android.ui.activity.user.LogisticsInfoActivity
import com.zennevel.android.ui.activity.wallet.CashierActivity
import com.zennevel.android.ui.adapter.BottomListTakeCodeAdapter
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration
import com.zennevel.android.ui.adapter.OfoOrderListDetailAdapter
import com.zennevel.android.ui.viewmodel.OrderModel
import com.zennevel.android.widget.ExpandLayout
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.android.widget.viewextend.isEnableClick
import com.zennevel.base.BaseAdapter
import com.zennevel.utils.AppUtils
import com.zennevel.utils.DateUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

/**
 * Hosted by OrderDetailActivity through TitleBarFragment. Every member that touches binding needs
 * initView to have run first, because binding is lateinit and is only assigned there.
 */
class OfoOrderDetailFragment : TitleBarFragment<OrderDetailActivity>() {
    companion object {
        /**
         * Stores the bean as a Serializable under "extra_bundle" and its order number under
         * "extra_id". initView reads both back: the bean lets initData bind without a request, and
         * the number is what loadDetail sends. A bean with a null orderNo leaves loadDetail doing
         * nothing.
         */
        fun create(orderDetailBean: OrderWholesaleDetailBean): OfoOrderDetailFragment {
            val fragment = OfoOrderDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_bundle", orderDetailBean)
            bundle.putString("extra_id", orderDetailBean.orderNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in setupBottomViews; stays null until then, so any earlier adapter?.setData call is
     * silently skipped.
     */
    private var adapter: OfoOrderListDetailAdapter? = null
    private var orderModel: OrderModel? = null
    /**
     * Current order shown on screen. It is replaced on every successful detail load and read by
     * nearly every click handler, so handlers always act on the latest loaded data.
     */
    private var orderDetail: OrderWholesaleDetailBean? = null
    /**
     * Codes from the last take-delivery-code result; showTakeDeliveryDialog reads these two
     * fields, so they must be set before it is called.
     */
    private var takeDeliveryCodes: List<OrderTakeDeliveryCodeBean>? = null
    private var deliveryCodeResult: OrderTakeDeliveryCodeResultBean? = null
    private var bottomListDialog: BottomListDialog? = null
    /**
     * Last date picked in the date picker, formatted year-month-day, passed to confirmOrder
     * together with selectedSubOrderNo.
     */
    private var selectedDate: String? = null
    /**
     * Order number from the "extra_id" argument; loadDetail does nothing while it is null or
     * empty.
     */
    private var orderId: String? = null
    private var cancelDialog: ListDialog? = null
    private lateinit var binding: ActivityOfoOrderDetailBinding
    /**
     * Full measured height of the goods list, captured once on the first non-zero measurement and
     * then reused to compute the collapsed height.
     */
    private var expandHeight = 0
    /**
     * Order or sub-order number that the cancel dialog's listener submits; it is set by the click
     * handler just before showCancelDialog, falling back to "0" when no number is known.
     */
    private var cancelTargetNo = ""
    /**
     * Sub-order chosen for delivery-date confirmation; it is read twice, first when loading its
     * delivery code and later when confirmOrder sends the picked date.
     */
    private var selectedSubOrderNo = ""

    // 0 cancels the whole order, any other value cancels a sub order
    private var cancelType = 0

    /**
     * Subscribes to every OrderModel LiveData with the fragment as lifecycle owner. Each observer
     * that follows a user request hides the loading dialog first, so the spinner shown by the
     * request closes whatever the outcome.
     */
    private fun observeModel() {
        // Calling create on the factory directly builds a new OrderModel each time, instead of
        // fetching one from a ViewModelStore; this fragment holds its only reference in
        // orderModel.
        val model =
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create<OrderModel>(
                OrderModel::class.java
            )
        this.orderModel = model
        // A non-null detail replaces orderDetail, feeds its sub-order list to the adapter and
        // redraws the page. A null value only closes the loading dialog and keeps the old screen.
        model.getWholesaleDetail()?.observe(
            this,
            object : Observer<OrderWholesaleDetailBean?> {
                override fun onChanged(orderWholesaleDetailBean: OrderWholesaleDetailBean?) {
                    this@OfoOrderDetailFragment.hideLoadingDialog()
                    if (orderWholesaleDetailBean != null) {
                        this@OfoOrderDetailFragment.orderDetail = orderWholesaleDetailBean
                        adapter?.setData(orderWholesaleDetailBean.yOrderInfoList)
                        this@OfoOrderDetailFragment.bindOrderDetail()
                    }
                }
            })
        // On true, posts event type 16 for other listeners and reloads the detail so the page
        // shows the changed state; false just closes the spinner.
        model.getSuccessFlag()?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(bool: Boolean?) {
                this@OfoOrderDetailFragment.hideLoadingDialog()
                if (bool!!) {
                    this@OfoOrderDetailFragment.postEventMessage(EventMessage.getInstance(16))
                    this@OfoOrderDetailFragment.loadDetail()
                }
            }
        })
        // Reached after requestCloseOrder. A non-empty result is stored in both fields before
        // showTakeDeliveryDialog, which reads them; an empty result shows nothing beyond closing
        // the spinner.
        model.getTakeDeliveryCode()?.observe(
            this,
            object : Observer<OrderTakeDeliveryCodeResultBean?> {
                override fun onChanged(orderTakeDeliveryCodeResultBean: OrderTakeDeliveryCodeResultBean?) {
                    this@OfoOrderDetailFragment.hideLoadingDialog()
                    if (!EmptyUtils.isEmpty(orderTakeDeliveryCodeResultBean)) {
                        this@OfoOrderDetailFragment.deliveryCodeResult = orderTakeDeliveryCodeResultBean
                        this@OfoOrderDetailFragment.takeDeliveryCodes =
                            orderTakeDeliveryCodeResultBean?.list

                        this@OfoOrderDetailFragment.showTakeDeliveryDialog()
                    }
                }
            })
        // Same handling as the success flag: true posts event type 16 and reloads the detail.
        model.getOperationFlag()?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(bool: Boolean?) {
                this@OfoOrderDetailFragment.hideLoadingDialog()
                if (bool!!) {
                    this@OfoOrderDetailFragment.postEventMessage(EventMessage.getInstance(16))
                    this@OfoOrderDetailFragment.loadDetail()
                }
            }
        })
        // Any update result, null included, posts event type 16 and reloads; this observer does
        // not touch the loading dialog.
        model.updateResult?.observe(this, object : Observer<String?> {
            override fun onChanged(str: String?) {
                this@OfoOrderDetailFragment.postEventMessage(EventMessage.getInstance(16))
                this@OfoOrderDetailFragment.loadDetail()
            }
        })
        // Any submit result posts event type 16 and then closes the screen instead of reloading
        // it.
        model.submitResult?.observe(this, object : Observer<String?> {
            override fun onChanged(str: String?) {
                this@OfoOrderDetailFragment.postEventMessage(EventMessage.getInstance(16))
                this@OfoOrderDetailFragment.finish()
            }
        })
        // Second step of the delivery-date flow begun by showSelectedSubOrder: a non-null code
        // opens the date picker, and a null one only closes the spinner.
        model.getDeliveryCode()?.observe(this, object : Observer<String?> {
            override fun onChanged(str: String?) {
                this@OfoOrderDetailFragment.hideLoadingDialog()
                if (str != null) {
                    this@OfoOrderDetailFragment.showDatePicker()
                }
            }
        })
    }

    /**
     * Hides the status-specific views before each bind, so only the block chosen by the current
     * audit state ends up visible.
     */
    private fun hideStatusViews() {
        binding.layoutWaitPay.setVisibility(View.GONE)
        binding.layoutAuditState8.setVisibility(View.GONE)
        binding.layoutAuditState9.setVisibility(View.GONE)
        binding.layoutStatus.setVisibility(View.GONE)
        binding.groupPayTime.setVisibility(View.GONE)
    }

    /**
     * Refund section: the header, arrow and panel appear only when a refund amount exists. Each
     * per-channel row (account, WeChat app, Alipay, Alipay HK, credit) appears only when that
     * channel's amount is a non-empty string. Texts are set even for hidden rows.
     */
    private fun bindRefundInfo() {
        binding.expandRefund.initExpand(false, 1)
        binding.expandRefund.visibility = View.GONE
        binding.ivRefundArrow.visibility = View.GONE
        binding.layoutRefundTitle.visibility = View.GONE
        // The overall refund amount decides whether the whole section shows, separately from the
        // channel rows; for example, a refund with only a WeChat amount still hides the section
        // when refundAmount is null.
        if (this.orderDetail != null && this.orderDetail!!.uniBuyOrderRefundVO != null && this.orderDetail!!.uniBuyOrderRefundVO!!.refundAmount != null) {
            binding.tvRefundAmount.text = AppUtils.formatNumberString(
                this.orderDetail!!.uniBuyOrderRefundVO!!.refundAmount
            )
            binding.expandRefund.visibility = View.VISIBLE
            binding.ivRefundArrow.visibility = View.VISIBLE
            binding.layoutRefundTitle.visibility = View.VISIBLE
        }
        // Each flag needs the whole chain present and a non-empty amount, so an empty string hides
        // its row exactly like null would.
        val z = this.orderDetail != null && this.orderDetail!!.uniBuyOrderRefundVO != null && this.orderDetail!!.uniBuyOrderRefundVO!!.accountRefundAmount != null && this.orderDetail!!.uniBuyOrderRefundVO!!.accountRefundAmount!!.length != 0
        val z2 = this.orderDetail != null && this.orderDetail!!.uniBuyOrderRefundVO != null && this.orderDetail!!.uniBuyOrderRefundVO!!.wxAppRefundAmount != null && this.orderDetail!!.uniBuyOrderRefundVO!!.wxAppRefundAmount!!.length != 0
        val z3 = this.orderDetail != null && this.orderDetail!!.uniBuyOrderRefundVO != null && this.orderDetail!!.uniBuyOrderRefundVO!!.aliPayRefundAmount != null && this.orderDetail!!.uniBuyOrderRefundVO!!.aliPayRefundAmount!!.length != 0
        val z4 = this.orderDetail != null && this.orderDetail!!.uniBuyOrderRefundVO != null && this.orderDetail!!.uniBuyOrderRefundVO!!.aliPayHkRefundAmount != null && this.orderDetail!!.uniBuyOrderRefundVO!!.aliPayHkRefundAmount!!.length != 0
        val z5 = this.orderDetail != null && this.orderDetail!!.uniBuyOrderRefundVO != null && this.orderDetail!!.uniBuyOrderRefundVO!!.creditRefundAmount != null && this.orderDetail!!.uniBuyOrderRefundVO!!.creditRefundAmount!!.length != 0
        binding.tvAccountRefundAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderRefundVO?.accountRefundAmount
        )
        binding.layoutAccountRefund.visibility = if (z) View.VISIBLE else View.GONE
        binding.tvWxRefundAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderRefundVO?.wxAppRefundAmount
        )
        binding.layoutWxRefund.visibility = if (z2) View.VISIBLE else View.GONE
        binding.tvAliRefundAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderRefundVO?.aliPayRefundAmount
        )
        binding.layoutAliRefund.visibility = if (z3) View.VISIBLE else View.GONE
        binding.tvAliHkRefundAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderRefundVO?.aliPayHkRefundAmount
        )
        binding.layoutAliHkRefund.visibility = if (z4) View.VISIBLE else View.GONE
        binding.tvCreditRefundAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderRefundVO?.creditRefundAmount
        )
        binding.layoutCreditRefund.visibility = if (z5) View.VISIBLE else View.GONE
    }

    /**
     * Same pattern as bindRefundInfo for payments: paidAmount controls the section header and
     * panel, and each payment channel row is visible only when its own amount is non-empty.
     */
    private fun bindFeeInfo() {
        binding.expandFee.initExpand(false, 1)
        binding.expandFee.visibility = View.GONE
        binding.ivFeeArrow.visibility = View.GONE
        binding.layoutFeeTitle.visibility = View.GONE
        if (this.orderDetail != null && this.orderDetail!!.uniBuyOrderFeeVO != null && this.orderDetail!!.uniBuyOrderFeeVO!!.paidAmount != null) {
            binding.tvPaidAmount.text = AppUtils.formatNumberString(this.orderDetail!!.uniBuyOrderFeeVO!!.paidAmount)
            binding.expandFee.visibility = View.VISIBLE
            binding.ivFeeArrow.visibility = View.VISIBLE
            binding.layoutFeeTitle.visibility = View.VISIBLE
        }
        // For example, an aliPayPaymentAmount of "" makes z3 false and hides the Alipay row, while
        // its text view still receives the formatted empty value.
        val z =
            this.orderDetail?.uniBuyOrderFeeVO?.accountPaymentAmount != null && this.orderDetail!!.uniBuyOrderFeeVO!!.accountPaymentAmount!!.length != 0
        val z2 =
            this.orderDetail?.uniBuyOrderFeeVO?.wxAppPaymentAmount != null && this.orderDetail!!.uniBuyOrderFeeVO!!.wxAppPaymentAmount!!.length != 0
        val z3 =
            this.orderDetail?.uniBuyOrderFeeVO?.aliPayPaymentAmount != null && this.orderDetail!!.uniBuyOrderFeeVO!!.aliPayPaymentAmount!!.length != 0
        val z4 =
            this.orderDetail?.uniBuyOrderFeeVO?.aliPayHkPaymentAmount != null && this.orderDetail!!.uniBuyOrderFeeVO!!.aliPayHkPaymentAmount!!.length != 0
        val z5 =
            this.orderDetail?.uniBuyOrderFeeVO?.creditPaymentAmount != null && this.orderDetail!!.uniBuyOrderFeeVO!!.creditPaymentAmount!!.length != 0
        binding.tvAccountPayAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderFeeVO?.accountPaymentAmount
        )
        binding.layoutAccountPay.visibility = if (z) View.VISIBLE else View.GONE
        binding.tvWxPayAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderFeeVO?.wxAppPaymentAmount
        )
        binding.layoutWxPay.visibility = if (z2) View.VISIBLE else View.GONE
        binding.tvAliPayAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderFeeVO?.aliPayPaymentAmount
        )
        binding.layoutAliPay.visibility = if (z3) View.VISIBLE else View.GONE
        binding.tvAliPayHkAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderFeeVO?.aliPayHkPaymentAmount
        )
        binding.layoutAliPayHk.visibility = if (z4) View.VISIBLE else View.GONE
        binding.tvCreditPayAmount.text = AppUtils.formatNumberString(
            this.orderDetail?.uniBuyOrderFeeVO?.creditPaymentAmount
        )
        binding.layoutCreditPay.visibility = if (z5) View.VISIBLE else View.GONE
    }

    /**
     * Wires the two bottom action buttons and tapping the order number.
     */
    fun initClickListeners() {
        binding.btnAction1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The whole order's number becomes the cancel target, or "0" when unknown; mode 0
                // tells the shared cancel dialog to treat the choice as a whole-order cancel.
                val str =
                    if (this@OfoOrderDetailFragment.orderDetail == null || this@OfoOrderDetailFragment.orderDetail!!.orderNo == null) "0" else this@OfoOrderDetailFragment.orderDetail!!.orderNo!!
                this@OfoOrderDetailFragment.cancelTargetNo = str
                this@OfoOrderDetailFragment.showCancelDialog(0)
            }
        })
        // Opens the cashier for this order number; nothing happens until a detail with a number
        // has been loaded.
        binding.btnAction2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (this@OfoOrderDetailFragment.orderDetail != null) {
                    val orderNo = this@OfoOrderDetailFragment.orderDetail!!.orderNo
                    if (orderNo != null) {
                        CashierActivity.Companion.open(
                            this@OfoOrderDetailFragment.attachActivity,
                            orderNo
                        )
                    }
                }
            }
        })
        // Copies the order number to the clipboard and shows a toast.
        binding.tvOrderNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (this@OfoOrderDetailFragment.orderDetail != null) {
                    val orderNo = this@OfoOrderDetailFragment.orderDetail!!.orderNo
                    if (orderNo != null) {
                        AppUtils.copyTextToClipboard(orderNo)
                        ToastUtils.showResource(2131821921)
                    }
                }
            }
        })
    }

    /**
     * The dialog is built once and reused. Its listener reads cancelType and cancelTargetNo only
     * when a reason is picked, so this method stores the mode before showing and callers must set
     * the target first. Mode 0 calls submitConfirm, any other mode calls submitCancel, and both
     * pass "1" plus the chosen reason text.
     */
    private fun showCancelDialog(i: Int) {
        val reasons = resources.getStringArray(R.array.order_cancel_list).toList()
        this.cancelType = i
        // The reason list is read from resources on every call, but it is handed to the dialog
        // only when the dialog is first built.
        if (this.cancelDialog == null) {
            this.cancelDialog = ListDialog(context)
                .setTitleRes(R.string.dialog_title_cancel_order)
                .setMessageRes(R.string.dialog_message_subtitle_text)
                .setDismissOnSelect(true)
                .setConfirmMode(true)
                .setData(reasons)
                .setSelection(2131230908, 2131230909)
                .setTip(getString(2131821335))
                .setListener(OnItemSelectedListener<String> { _, _, str ->
                    if (this@OfoOrderDetailFragment.cancelType == 0) {
                        // Result arrives through one of the model observers, which then reloads or
                        // closes the screen.
                        this@OfoOrderDetailFragment.orderModel?.submitConfirm(
                            this@OfoOrderDetailFragment.cancelTargetNo,
                            "1",
                            str
                        )
                    } else {
                        this@OfoOrderDetailFragment.orderModel?.submitCancel(
                            this@OfoOrderDetailFragment.cancelTargetNo,
                            "1",
                            str
                        )
                    }
                })
        }
        this.cancelDialog?.show()
    }

    /**
     * Third step of the delivery-date flow. The picked date becomes a "year-month-day" string and
     * is sent with selectedSubOrderNo to confirmOrder under a loading dialog; the result comes
     * back through a model observer.
     */
    private fun showDatePicker() {
        DialogManager.getInstance(this)
            .showDatePicker(this.attachActivity, 10) { date, _ ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                this@OfoOrderDetailFragment.selectedDate =
                    String.format(
                        "%s-%s-%s",
                        DateUtils.padZero(calendar.get(Calendar.YEAR)),
                        DateUtils.padZero(calendar.get(Calendar.MONTH) + 1),
                        DateUtils.padZero(calendar.get(Calendar.DAY_OF_MONTH))
                    )
                // String.format always gives a non-empty string here, so the request is sent for
                // every picked date.
                if (!TextUtils.isEmpty(this@OfoOrderDetailFragment.selectedDate)) {
                    this@OfoOrderDetailFragment.showLoadingDialog()
                    this@OfoOrderDetailFragment.orderModel?.confirmOrder(
                        this@OfoOrderDetailFragment.selectedSubOrderNo,
                        this@OfoOrderDetailFragment.selectedDate
                    )
                }
            }
    }

    /**
     * The bottom sheet is built once with its adapter and kept open on item taps. Each call
     * refreshes its items, title and tip text from the latest result before showing it.
     */
    private fun showTakeDeliveryDialog() {
        if (this.bottomListDialog == null) {
            this.bottomListDialog = BottomListDialog(
                this.attachActivity,
                BottomListTakeCodeAdapter(this.attachActivity)
            )
                .setTitleRes(R.string.goods_take_delivery_code)
                .setHeaderHidden(false)
                .setDismissOnItemClick(false)
        }
        // With no codes, a snackbar reports the codes as expired instead of opening the sheet.
        if (!EmptyUtils.isEmptyList(this.takeDeliveryCodes)) {
            this.bottomListDialog?.setItems(this.takeDeliveryCodes)
                ?.setTitleText(
                    String.format(
                        "%s(%s)",
                        getString(R.string.goods_take_delivery_code),
                        this.takeDeliveryCodes?.get(0)?.deliveryTime?.let {
                            // The title appends, in brackets, the delivery day of the first code
                            // only; deliveryTime must parse as a Long. A null time prints as
                            // "null" inside the brackets.
                            DateUtils.formatTime(it.toLong(), DateUtils.TimeFormat.ONLY_DAY)
                        }
                    )
                )
                ?.setMessageText(this.deliveryCodeResult?.tips)?.show()
        } else {
            showSnackBar(R.string.goods_take_delivery_code_expire)
        }
    }

    /**
     * Redraws the whole page from orderDetail: receiver and address, amounts, fee and refund
     * sections, timestamps, shipping type, remarks and the audit-state block. Status views are
     * hidden first so each call starts from a clean state. The content layout is shown at the end
     * even when orderDetail is null.
     */
    private fun bindOrderDetail() {
        if (this.orderDetail != null) {
            hideStatusViews()
            if (this.orderDetail?.receiverName != null) {
                binding.tvReceiverName.text = this.orderDetail!!.receiverName
            }
            if (this.orderDetail?.receiverMobile != null) {
                binding.tvReceiverMobile.text = this.orderDetail!!.receiverMobilePrivate
            }
            if (this.orderDetail?.receiverFullAddress != null) {
                binding.tvAddress.text = this.orderDetail!!.receiverFullAddress
            }
            if (this.orderDetail?.sellAmount != null) {
                binding.tvSellAmount.text = AppUtils.formatNumberString(this.orderDetail!!.outSellRmbAmount)
            }
            // True only when goodsNum parses above 3 (for example "5" → true, "3" → false);
            // goodsNum must be an integer string, and a null goodsNum gives null and hides the
            // expand bar.
            val goodsNum: Boolean? =
                this.orderDetail?.goodsNum?.let {
                    Integer.parseInt(it).compareTo(3) == 1
                }
            binding.layoutGoodsExpand.visibility = if (goodsNum == true) View.VISIBLE else View.GONE
            bindFeeInfo()
            bindRefundInfo()
            binding.tvOrderNo.text = this.orderDetail!!.orderNo
            binding.tvTaxesFee.text = this.orderDetail!!.sumTaxesFee
            binding.tvFreightFee.text = AppUtils.formatNumberString(this.orderDetail!!.sellFreightFee)
            binding.tvDiscountAmount.text = this.orderDetail!!.sellDiscountAmount
            val orderCreateTime = this.orderDetail?.orderCreateTime
            // Timestamps are strings holding epoch values and must parse as Long; a null field
            // clears the text.
            binding.tvCreateTime.text = if (orderCreateTime != null) formatTime(orderCreateTime.toLong()) else null
            val finishedTime = this.orderDetail?.finishedTime
            binding.tvFinishTime.text = if (finishedTime != null) formatTime(finishedTime.toLong()) else null
            val cancelTime = this.orderDetail?.cancelTime
            binding.tvCancelTime.text = if (cancelTime != null) formatTime(cancelTime.toLong()) else null
            if (this.orderDetail?.paymentFinishTime != null) {
                binding.tvPayTime.text = DateUtils.formatTime(
                    this.orderDetail!!.paymentFinishTime!!.toLong(),
                    DateUtils.TimeFormat.ALL_TIME
                )
            }
            // The pay-time group shows only for a non-empty payment time, so unpaid orders never
            // show a pay-time row.
            binding.groupPayTime.visibility =
                if (this.orderDetail?.paymentFinishTime == null || this.orderDetail!!.paymentFinishTime!!.isEmpty()) View.GONE else View.VISIBLE
            // The receiver and shipping-type block is drawn only when the first goods entry
            // exists.
            var orderRespVO = this.orderDetail?.uniBuyOrderGoodsList?.get(0)
            if (orderRespVO != null) {
                orderDetail?.shippingType?.let {
                    // When AppAgreements.isTypeOneOrFour is true, the address name is hidden and
                    // the receiver's masked mobile is shown with a tap that does nothing.
                    // Otherwise the address name is shown, the mobile is formatted by
                    // formatPhoneNumber and tapping it calls that number.
                    if (AppAgreements.isTypeOneOrFour(it)) {
                        binding.tvAddressName.visibility = View.GONE
                        binding.tvReceiverName.visibility = View.VISIBLE
                        binding.tvReceiverMobile.visibility = View.VISIBLE
                        binding.tvReceiverMobile.text = this.orderDetail?.receiverMobilePrivate
                        binding.tvReceiverMobile.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                            }
                        })
                    } else {
                        binding.tvAddressName.text = this.orderDetail?.addressName
                        binding.tvAddressName.visibility = View.VISIBLE
                        // Visibility here reflects the texts set earlier in this method, before
                        // the mobile text below is replaced.
                        binding.tvReceiverName.visibility = if (binding.tvReceiverName.text == null || binding.tvReceiverName.text.length == 0) View.GONE else View.VISIBLE
                        binding.tvReceiverMobile.visibility = if (binding.tvReceiverMobile.text == null || binding.tvReceiverMobile.text.length == 0) View.GONE else View.VISIBLE
                        binding.tvReceiverMobile.text =
                            AppUtils.formatPhoneNumber(this.orderDetail?.receiverMobile, true)
                        binding.tvReceiverMobile.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                AppUtils.callPhone(this@OfoOrderDetailFragment.orderDetail?.receiverMobile)
                            }
                        })
                    }
                }
                val str = AppAgreements.getShippingTypeName(
                    this.orderDetail?.shippingType
                )
                // For the shipping type whose name equals title_ofo_order_cbc, the name is
                // followed by a full-width colon and the BC or CBC label. The BC label is chosen
                // when bcState equals TradeType.BC.value, and any other or null state gives CBC.
                if (str == getString(R.string.title_ofo_order_cbc)) {
                    val bcState = this.orderDetail?.bcState
                    val z =
                        bcState != null && bcState == TradeType.BC.value
                    val string =
                        if (z) getString(R.string.goods_cbc_type_bc) else getString(
                            R.string.goods_cbc_type_cbc
                        )
                    binding.tvShippingType.text = String.format("%s：%s", str, string)
                } else {
                    binding.tvShippingType.text = str
                }
            }
            val customerRemarks = this.orderDetail?.customerRemarks
            // Null or empty remarks hide the remarks group.
            binding.groupRemarks.visibility =
                if (customerRemarks == null || customerRemarks.isEmpty() || customerRemarks == "") View.GONE else View.VISIBLE
            binding.tvRemarks.text = this.orderDetail?.customerRemarks
            binding.tvOrderAmount.text = AppUtils.formatNumberString(this.orderDetail?.orderRmbAmount)
            // Audit states 0, 8 and 9 each show their own block; any other value leaves all of
            // them hidden, as set by hideStatusViews.
            val auditState = this.orderDetail?.auditState
            if (auditState != null) {
                when (auditState) {
                    0 -> {
                        binding.layoutWaitPay.visibility = View.VISIBLE
                        val ofoFirstPayEndTime = this.orderDetail?.ofoFirstPayEndTime
                        // State 0 (awaiting payment): when isOfoFirstPayEndTime is true, a timeout
                        // text replaces the countdown and both action buttons go through
                        // isEnableClick. Otherwise the countdown runs toward ofoFirstPayEndTime,
                        // or 0 when it is missing.
                        if (isFirstPayEnd() == true) {
                            binding.countdownView.visibility = View.GONE
                            binding.tvPayTimeout.visibility = View.VISIBLE
                            binding.btnAction1.isEnableClick()
                            binding.btnAction2.isEnableClick()
                        } else {
                            binding.tvPayTimeout.visibility = View.GONE
                            binding.countdownView.setVisibility(View.VISIBLE)
                            binding.countdownView.setTargetDateTime(
                                ofoFirstPayEndTime ?: 0L,
                                getString(2131821456)
                            )
                        }
                    }

                    8 -> binding.layoutAuditState8.visibility = View.VISIBLE
                    9 -> binding.layoutAuditState9.visibility = View.VISIBLE
                }
            }
        }
        // Shown unconditionally so the layout appears once binding has run, even without data.
        binding.layoutContent.visibility = View.VISIBLE
    }

    /**
     * Sets up three collapsible panels: goods list, fee and refund. Only the goods panel depends
     * on data; its collapsed height is computed after a short delay.
     */
    private fun initExpandViews() {
        binding.tvGoodsCount.text = String.format(
            getString(R.string.ofo_order_list_bottom_count),
            this.orderDetail?.goodsNum?.let { Integer.parseInt(it) }
        )
        // The 500 ms delay lets the list lay out before its height is read; expandHeight is
        // captured only while still 0, so later calls reuse the first measurement.
        binding.rvGoods.postDelayed({
            if (this.expandHeight == 0) {
                this.expandHeight = binding.rvGoods.measuredHeight
            }
            // Collapsed height is an even share of the full height for three items. For example,
            // 600 px with 5 goods gives 600 / 5 * 3 = 360 px; integer division drops remainders.
            // Lists of three or fewer hide the expand bar.
            this.orderDetail?.goodsNum?.let { goodsNum ->
                if (Integer.parseInt(goodsNum) > 3) {
                    // collapsed height keeps the first three goods visible
                    val collapsedHeight = this.expandHeight / Integer.parseInt(goodsNum) * 3
                    binding.layoutGoodsExpand.visibility = View.VISIBLE
                    binding.expandGoods.initExpand(false, collapsedHeight)
                } else {
                    binding.layoutGoodsExpand.visibility = View.GONE
                }
            }
        }, 500L)
        // Tapping the bar toggles the goods panel; the listener below swaps the arrow drawable and
        // switches between the two count texts, both filled with the parsed goods count.
        binding.layoutGoodsExpand.setOnClickListener { binding.expandGoods.toggleExpand() }
        binding.expandGoods.setAnimationDuration(300L)
        binding.expandGoods.setOnToggleExpandListener(object : ExpandLayout.OnToggleExpandListener {
            override fun onToggleExpand(isExpand: Boolean) {
                val countView = binding.tvGoodsCount
                if (isExpand) {
                    countView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230958, 0)
                    countView.text = String.format(
                        getString(2131821372),
                        this@OfoOrderDetailFragment.orderDetail?.goodsNum?.let { Integer.parseInt(it) }
                    )
                } else {
                    countView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230953, 0)
                    countView.text = String.format(
                        getString(R.string.ofo_order_list_bottom_count),
                        this@OfoOrderDetailFragment.orderDetail?.goodsNum?.let { Integer.parseInt(it) }
                    )
                }
            }
        })
        // Fee panel starts with the same initExpand(false, 1) call that bindFeeInfo repeats;
        // tapping the title toggles it and flips the arrow drawable.
        binding.expandFee.initExpand(false, 1)
        binding.layoutFeeTitle.setOnClickListener { binding.expandFee.toggleExpand() }
        binding.expandFee.setAnimationDuration(300L)
        binding.expandFee.setOnToggleExpandListener(object : ExpandLayout.OnToggleExpandListener {
            override fun onToggleExpand(isExpand: Boolean) {
                binding.ivFeeArrow.setBackgroundResource(if (isExpand) 2131230958 else 2131230953)
            }
        })
        binding.expandRefund.setAnimationDuration(300L)
        // Refund panel starts with initExpand(true, 1) here, but bindRefundInfo resets it with
        // initExpand(false, 1) on every bind.
        binding.expandRefund.initExpand(true, 1)
        binding.layoutRefundTitle.setOnClickListener { binding.expandRefund.toggleExpand() }
        binding.expandRefund.setOnToggleExpandListener(object : ExpandLayout.OnToggleExpandListener {
            override fun onToggleExpand(isExpand: Boolean) {
                binding.ivRefundArrow.setBackgroundResource(if (isExpand) 2131230958 else 2131230953)
            }
        })
    }

    /**
     * Shows the loading dialog, records the "manifest_order_confirm" tracking event, then asks the
     * model to confirm receipt of the sub order; nothing happens without a model.
     */
    private fun requestConfirmReceipt(subOrderNo: String) {
        if (orderModel != null) {
            showLoadingDialog()
            UserTracker.onEvent(attachActivity, "manifest_order_confirm")
            orderModel?.confirmReceipt(subOrderNo)
        }
    }

    /**
     * Returns the bean's isOfoFirstPayEndTime flag, or null before any detail exists; callers
     * compare with true, so null counts as not ended.
     */
    private fun isFirstPayEnd(): Boolean? {
        return if (this.orderDetail != null) this.orderDetail!!.isOfoFirstPayEndTime else null
    }

    /**
     * Loads take-delivery codes for the sub order; the getTakeDeliveryCode observer then opens the
     * code sheet.
     */
    private fun requestCloseOrder(subOrderNo: String) {
        if (orderModel != null) {
            showLoadingDialog()
            orderModel?.loadTakeDeliveryCode(subOrderNo)
        }
    }

    /**
     * Formats an epoch value with the ALL_TIME pattern for the order timestamps.
     */
    private fun formatTime(l: Long): String {
        return DateUtils.formatTime(
            l,
            DateUtils.TimeFormat.ALL_TIME
        )
    }

    /**
     * Configures the countdown and the goods list. It creates the adapter and attaches one handler
     * per child view id; each handler maps the clicked position to the sub order at the same
     * index. The adapter holds orderDetail.yOrderInfoList, so adapter items and list entries share
     * indexes.
     */
    private fun setupBottomViews() {
        binding.countdownView.setEndText(getString(2131821419))
        // When the payment countdown runs out, the detail is reloaded so the page moves to its
        // next state.
        binding.countdownView.setOnCountdownOverListener {
            lifecycleScope.launch {
                loadDetail()
            }
        }
        adapter = OfoOrderListDetailAdapter(this.attachActivity)
        binding.rvGoods.setNestedScrollingEnabled(false)
        binding.rvGoods.addItemDecoration(LinearSpacingItemDecoration(8, true, false))
        binding.rvGoods.setFocusable(false)
        // Opens the product page for the first goods entry of the tapped sub order; taps too close
        // together are dropped by FastClickFilter.
        adapter?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(
                recyclerView: RecyclerView?,
                view: View,
                i: Int
            ) {
                if (!FastClickFilter.isFastClick(view)) {
                    val orderList = adapter?.getItem(i)
                    val orderGoodsList = orderList?.yOrderGoodsList?.get(0)

                    ProductDetailActivity.open(
                        this@OfoOrderDetailFragment.attachActivity,
                        orderGoodsList?.supplyGoodsNo
                    )
                }
            }
        })
        // Copies the sub-order number to the clipboard and shows a toast.
        adapter?.setOnChildClickListener(
            2131297785,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View,
                    i: Int
                ) {
                    if (!FastClickFilter.isFastClick(view)) {
                        val yOrderInfoListBean = adapter?.getItem(i)
                        if (yOrderInfoListBean != null) {
                            AppUtils.copyTextToClipboard(yOrderInfoListBean.subOrderNo)
                            ToastUtils.showResource(2131821921)
                        }
                    }
                }
            })
        // Cancel for a single sub order: its number (or "0") becomes the cancel target and mode 1
        // routes the chosen reason to submitCancel.
        adapter?.setOnChildClickListener(
            2131297774,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View,
                    i: Int
                ) {
                    if (!FastClickFilter.isFastClick(view)) {
                        val orderRespVO = this@OfoOrderDetailFragment.orderDetail?.yOrderInfoList?.get(i)
                        this@OfoOrderDetailFragment.cancelTargetNo = (orderRespVO?.subOrderNo ?: "0")
                        this@OfoOrderDetailFragment.showCancelDialog(1)
                    }
                }
            })
        // Starts the delivery-date flow: stores the sub-order number, then showSelectedSubOrder
        // loads its delivery code.
        adapter?.setOnChildClickListener(
            2131297811,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View,
                    i: Int
                ) {
                    if (!FastClickFilter.isFastClick(view)) {
                        val orderRespVO = this@OfoOrderDetailFragment.orderDetail?.yOrderInfoList?.get(i)
                        this@OfoOrderDetailFragment.selectedSubOrderNo =
                            orderRespVO?.subOrderNo.toString()
                        this@OfoOrderDetailFragment.showSelectedSubOrder()
                    }
                }
            })
        // Requests the take-delivery codes for this sub order.
        adapter?.setOnChildClickListener(
            2131297900,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View,
                    i: Int
                ) {
                    if (!FastClickFilter.isFastClick(view)) {
                        val orderRespVO = orderDetail?.yOrderInfoList?.get(i)
                        this@OfoOrderDetailFragment.requestCloseOrder(orderRespVO?.subOrderNo.toString())
                    }
                }
            })
        // Opens the logistics screen for this sub order.
        adapter?.setOnChildClickListener(
            2131297841,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View,
                    i: Int
                ) {
                    if (!FastClickFilter.isFastClick(view)) {
                        val orderRespVO = this@OfoOrderDetailFragment.adapter?.getItem(i)
                        LogisticsInfoActivity.open(
                            this@OfoOrderDetailFragment.activity,
                            orderRespVO?.subOrderNo
                        )
                    }
                }
            })
        // Confirms receipt of this sub order through requestConfirmReceipt.
        adapter?.setOnChildClickListener(
            2131297813,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View?,
                    i: Int
                ) {
                    if (!FastClickFilter.isFastClick(view)) {
                        val orderRespVO = this@OfoOrderDetailFragment.orderDetail?.yOrderInfoList?.get(i)
                        this@OfoOrderDetailFragment.requestConfirmReceipt(orderRespVO?.subOrderNo.toString())
                    }
                }
            })
        // After-sale entry for the first goods entry of the sub order. When that goods entry has
        // no after-sale number, opens the apply screen with a one-item list; otherwise it opens
        // the refund detail for the existing number. Both screens receive the OFOORDER order type.
        adapter?.setOnChildClickListener(
            2131297724,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View?,
                    i: Int
                ) {
                    if (FastClickFilter.isFastClick(view)) {
                        return
                    }
                    val item = this@OfoOrderDetailFragment.adapter?.getItem(i)
                    val orderGoodsRespVO = item?.yOrderGoodsList?.get(0)
                    val afterServiceApplyItemBean = AfterServiceApplyItemBean()
                    afterServiceApplyItemBean.salesAfterNo = orderGoodsRespVO?.salesAfterNo
                    // A missing switch value defaults to 0. The goods quantity is always sent as
                    // "1", and both id fields get the same goods id text.
                    afterServiceApplyItemBean.isAfterSwitch = orderGoodsRespVO?.isAfterSwitch ?: 0
                    afterServiceApplyItemBean.appOrderNo = orderGoodsRespVO?.subOrderNo
                    afterServiceApplyItemBean.id = orderGoodsRespVO?.id.toString()
                    afterServiceApplyItemBean.orderGoodsId = orderGoodsRespVO?.id.toString()
                    afterServiceApplyItemBean.goodsImg = orderGoodsRespVO?.goodsImg
                    afterServiceApplyItemBean.goodsName = orderGoodsRespVO?.goodsName
                    afterServiceApplyItemBean.specInfo = orderGoodsRespVO?.specInfo
                    afterServiceApplyItemBean.goodsNum = "1"
                    afterServiceApplyItemBean.brandName = orderGoodsRespVO?.brandName
                    afterServiceApplyItemBean.createTime = orderGoodsRespVO?.createTime.toString()
                    afterServiceApplyItemBean.goodsSource = orderGoodsRespVO?.goodsSource
                    afterServiceApplyItemBean.unitPrice = orderGoodsRespVO?.unitPrice
                    afterServiceApplyItemBean.goodsModel = orderGoodsRespVO?.goodsModel
                    val activity = this@OfoOrderDetailFragment.requireActivity()
                    val salesAfterNo: CharSequence? = orderGoodsRespVO?.salesAfterNo
                    // An empty or null after-sale number means no request exists yet, so the apply
                    // screen is chosen.
                    if (salesAfterNo == null || salesAfterNo.length == 0) {
                        val intent = Intent(activity, AfterServiceApplyActivity::class.java)
                        intent.putExtra(
                            AfterServiceApplyActivity.Companion.orderType,
                            AfterServiceApplyActivity.OrderType.OFOORDER.toString()
                        )
                        intent.putExtra("applyOrderBean", arrayListOf(afterServiceApplyItemBean))
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, AfterServiceRefundDetailActivity::class.java)
                        intent.putExtra("salesAfterNo", orderGoodsRespVO?.salesAfterNo)
                        intent.putExtra(
                            AfterServiceApplyActivity.Companion.orderType,
                            AfterServiceApplyActivity.OrderType.OFOORDER.toString()
                        )
                        activity.startActivity(intent)
                    }
                }
            })
        // Opens the refund detail for the first goods entry of the sub order. Unlike the other
        // handlers, this one has no fast-click check.
        adapter?.setOnChildClickListener(
            2131297701,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(
                    recyclerView: RecyclerView?,
                    view: View?,
                    i: Int
                ) {
                    val activity = this@OfoOrderDetailFragment.requireActivity()
                    val intent = Intent(
                        activity,
                        AfterServiceRefundDetailActivity::class.java
                    )
                    val orderGoodsRespVO = this@OfoOrderDetailFragment.adapter?.getItem(i)?.yOrderGoodsList?.get(0)
                    intent.putExtra("salesAfterNo", orderGoodsRespVO?.salesAfterNo)
                    intent.putExtra(
                        AfterServiceApplyActivity.Companion.orderType,
                        AfterServiceApplyActivity.OrderType.OFOORDER.toString()
                    )
                    activity.startActivity(intent)
                }
            })
        binding.rvGoods.setAdapter(adapter)
    }

    /**
     * Second half of the delivery-date flow's start: asks the model for the delivery code of
     * selectedSubOrderNo, which must be set beforehand; a non-null result opens the date picker.
     */
    fun showSelectedSubOrder() {
        if (orderModel != null) {
            showLoadingDialog()
            orderModel!!.loadDeliveryCode(selectedSubOrderNo)
        }
    }

    /**
     * Reloads by orderId under a loading dialog; the wholesale-detail observer closes the dialog
     * and redraws.
     */
    fun loadDetail() {
        if (!TextUtils.isEmpty(orderId)) {
            showLoadingDialog()
            orderModel?.loadWholesaleDetail(orderId)
        }
    }

    /**
     * Observers must be attached before loadDetail so the loaded detail is received. A bean from
     * the arguments is bound right away and skips the first request. The adapter used here was
     * created by setupBottomViews in initView.
     */
    protected override fun initData() {
        observeModel()
        initExpandViews()
        if (orderDetail != null) {
            adapter?.setData(orderDetail!!.yOrderInfoList)
            bindOrderDetail()
        } else {
            loadDetail()
        }
    }

    /**
     * Binds the layout under R.id.ofo_order_detail, reads both arguments, then wires buttons and
     * the goods list; orderDetail must be read before any click can use it.
     */
    protected override fun initView() {
        setTitleRes(2131821908)
        setLeftIcon(ContextCompat.getDrawable(this.attachActivity, 2131230983))
        binding = ActivityOfoOrderDetailBinding.bind(
            findViewById<View>(R.id.ofo_order_detail)
        )
        orderId = getString("extra_id")
        this.orderDetail = getSerializable("extra_bundle") as OrderWholesaleDetailBean?
        initClickListeners()
        setupBottomViews()
    }

    /**
     * Event type 17 from elsewhere in the app triggers a reload; other types are handled only by
     * the base class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(eventMessage: EventMessage<*>) {
        super.onGetEventMessage(eventMessage)
        if (eventMessage.mEventType == 17) {
            this.loadDetail()
        }
    }

    /**
     * Back in the title bar closes the whole host activity, not just this fragment.
     */
    override fun onLeftClick(view: View) {
        super.onLeftClick(view)
        attachActivity.finish()
    }

    /**
     * Title-bar right button: hands the order number and three labelled text lines to
     * PermissionUtils.runWithCameraAndStorage. The lines carry the order number, the first goods'
     * creation time (0 when missing) and the formatted sell amount. The first goods' image is
     * passed twice, plus a fixed service name.
     */
    public override fun onRightClick(view: View?) {
        PermissionUtils.runWithCameraAndStorage(
            attachActivity,
            orderDetail?.orderNo,
            "订单号：${orderDetail?.orderNo}",
            "下单时间：${
                DateUtils.formatTime(
                    orderDetail?.uniBuyOrderGoodsList?.get(0)?.createTime?.toLong() ?: 0L,
                    DateUtils.TimeFormat.ALL_TIME
                )
            }",
            "金额：${AppUtils.formatNumberString(orderDetail?.sellAmount)}",
            orderDetail?.uniBuyOrderGoodsList?.get(0)?.goodsImg,
            orderDetail?.uniBuyOrderGoodsList?.get(0)?.goodsImg,
            "ACME 客服"
        )
    }

    /**
     * Layout resource inflated by the base fragment; initView then binds to a view inside it.
     */
    protected override fun getLayoutId(): Int {
        return 2131492921
    }

    /**
     * Registers the fragment for EventMessage delivery so onGetEventMessage receives events.
     */
    override fun isRegisterEvent(): Boolean =
        true

    // After one second: hide the waiting view, show the action bar and re-enable both action buttons
    private suspend fun DelayedButtonEnable() {
        delay(1000)
        hideLoadingDialog()
        binding.layoutWaiting.setVisibility(View.GONE)
        binding.layoutBottom.setVisibility(View.VISIBLE)
        binding.btnAction1.isEnableClick()
        binding.btnAction2.isEnableClick()
        postEventMessage(EventMessage.getInstance(16))
    }
    /**
     * Fills an intent for the after-sale screens from the sub order at position: the after-sale
     * number of its first goods entry, and the OFOORDER order type. Data is read from the
     * fragment's current orderDetail when invoked, not when the builder is created.
     */
    private class AfterServiceIntentBuilder (private val fragment: OfoOrderDetailFragment, private val position: Int) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            val bean: OrderWholesaleDetailBean? = fragment.orderDetail
            val salesAfterNo = bean?.yOrderInfoList?.get(position)?.yOrderGoodsList?.get(0)?.salesAfterNo
            intent.putExtra("salesAfterNo",
                salesAfterNo
            )
            intent.putExtra(com.zennevel.android.ui.activity.one.AfterServiceApplyActivity.orderType, AfterServiceApplyActivity.OrderType.OFOORDER.toString())
        }
    }
}
