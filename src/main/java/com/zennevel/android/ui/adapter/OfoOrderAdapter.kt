/*
 * Shows orders as a flat list of header, content and fool rows, choosing each row's layout from
 * the item's value.value type code. Header rows show the order number and copy it on tap. Content
 * rows describe the first goods of the order with shipping, source and audit-state labels. Fool
 * rows show the order total, the goods count and a payment countdown. When a fool row's countdown
 * ends, its buttons get isEnableClick and the position bound at that time goes to the
 * onActionListener the caller set. Each holder reads its item from getData() by position, so one
 * item carries both the type code and the fields its row type reads.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zennevel.android.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.app.AppAgreements
import com.zennevel.android.bean.TradeType
import com.zennevel.android.bean.YOrderInfoVo
import com.zennevel.android.databinding.ItemOfoOrderFoolBinding
import com.zennevel.android.databinding.ItemOfoOrderHeaderBinding
import com.zennevel.android.databinding.ItemOfoOrderSubBinding
import com.zennevel.android.widget.viewextend.defEnableClick
import com.zennevel.android.widget.viewextend.isEnableClick
import com.zennevel.base.BaseAdapter
import com.zennevel.base.ItemType
import com.zennevel.utils.AppUtils
import app.helper.GuideHelper
import app.image.ImageLoader
import com.zennevel.utils.ToastUtils

class OfoOrderAdapter(private val mContext: Context) : AppAdapter<YOrderInfoVo>(mContext) {
    // Called with the item position when its countdown ends
    private var onActionListener: ((Int) -> Unit)? = null

    fun getOnActionListener(): ((Int) -> Unit)? {
        return onActionListener
    }

    /**
     * Replaces any earlier listener; passing null stops countdown-end callbacks.
     */
    fun setOnActionListener(listener: ((Int) -> Unit)?) {
        onActionListener = listener
    }
    override fun getItemViewType(position: Int): Int {
        // Falls back to 0 when there is no data or the item has no type code. That 0 is then
        // matched against the ItemType values like any other code.
        return getData()?.get(position)?.value?.value?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {

        return if(viewType == ItemType.headerBean.value) {
            HeaderViewHolder(ItemOfoOrderHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false))
        } else if (viewType == ItemType.contentBean.value) {
            ContentViewHolder(ItemOfoOrderSubBinding.inflate(LayoutInflater.from(mContext), parent, false))
        } else if (viewType == ItemType.foolBean.value) {
            FoolViewHolder(ItemOfoOrderFoolBinding.inflate(LayoutInflater.from(mContext),parent,false))
        } else {
            // Codes that match none of the three ItemType values reuse the content layout.
            ContentViewHolder(ItemOfoOrderSubBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }
    }

    inner class HeaderViewHolder(private val bindingHeader: ItemOfoOrderHeaderBinding) : SimpleViewHolder(bindingHeader.root) {

        override fun onBindView(position: Int) {
            getData()?.let { data ->
                val headerBean = data[position]

                bindingHeader.statusText.text = headerBean.orderNo

                // The toast is shown even when orderNo is null and nothing was copied.
                bindingHeader.dateText.setOnClickListener {
                    headerBean.orderNo?.let { orderNo -> GuideHelper.copyToClipboard(mContext, orderNo) }
                    ToastUtils.showMessageWithContext(mContext,getString(R.string.copy_success))
                }

            }
        }
    }


    inner class FoolViewHolder(private val bindingFoot: ItemOfoOrderFoolBinding): SimpleViewHolder(bindingFoot.root) {

        override fun onBindView(position: Int) {
            getData()?.let { data ->

                    val headerBean = data[position]
                    // The listener is reattached on every bind. The position is captured in this
                    // closure, so a recycled row reports the position it was last bound to rather
                    // than looking it up when the countdown ends.
                    bindingFoot.countdownView.setOnCountdownOverListener {
                        bindingFoot.btnAction1.isEnableClick()
                        bindingFoot.btnAction2.isEnableClick()
                        onActionListener?.invoke(position)
                    }

                bindingFoot.countdownView.setEndText(getString(R.string.over_time))
                    // Resetting the target to 0L first means a row that later takes the
                    // isOfoFirstPayEndTime or audited path does not keep the countdown of the
                    // order it showed before.
                    bindingFoot.countdownView.setTargetDateTime(0L)

                    // Size, color and visibility are reapplied on every bind, so recycled rows get
                    // the same status styling.
                    bindingFoot.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    bindingFoot.statusText.setTextColor(ContextCompat.getColor(context,R.color.color_D2A23D))
                    bindingFoot.statusText.visibility=View.VISIBLE
                    bindingFoot.statusText.text=java.lang.String.format(getString(R.string.ofo_bottom_total), headerBean.orderRmbAmount?.let { AppUtils.formatDouble(it.toDouble()) })
                    headerBean.goodsNum?.toInt()?.let { goodsCount ->
                        if(goodsCount>3){
                            bindingFoot.titleText.text=java.lang.String.format(getString(R.string.ofo_order_list_home_bottom_count),goodsCount)
                            bindingFoot.listLayout.visibility=View.VISIBLE
                        }
                        else{
                            bindingFoot.listLayout.visibility=View.GONE
                        }
                    }

                    // Any positive auditState hides the countdown and action area. Zero or below
                    // shows them, then either enables the buttons with isEnableClick when
                    // isOfoFirstPayEndTime holds, or starts the countdown from paymentTimeOut and
                    // gives the buttons defEnableClick. A null auditState changes none of these
                    // views.
                    if(headerBean.auditState!=null) {
                        headerBean.auditState?.let { auditState ->
                            if (auditState.toDouble() > 0) {
                                bindingFoot.group.visibility=View.GONE
                                bindingFoot.contentLayout.visibility=View.GONE
                                bindingFoot.countdownView.visibility=View.GONE
                            } else {
                                bindingFoot.countdownView.visibility=View.VISIBLE
                                bindingFoot.group.visibility=View.VISIBLE
                                bindingFoot.contentLayout.visibility=View.VISIBLE
                                if (headerBean.isOfoFirstPayEndTime()) {
                                    bindingFoot.btnAction1.isEnableClick()
                                    bindingFoot.btnAction2.isEnableClick()
                                }else {
                                    // Without paymentTimeOut the countdown keeps the 0L target set
                                    // above.
                                    headerBean.paymentTimeOut?.let { paymentTimeOut ->
                                        bindingFoot.countdownView.setTargetDateTime(
                                            paymentTimeOut.toLong(),getString(R.string.time_out_buying)
                                        )
                                    }

                                    bindingFoot.btnAction1.defEnableClick()
                                    bindingFoot.btnAction2.defEnableClick()

                                }

                            }
                        }
                    }

            }
        }
    }


    inner class ContentViewHolder(private val bindingContent: ItemOfoOrderSubBinding) : SimpleViewHolder(bindingContent.root) {
        override fun onBindView(position: Int) {
            getData()?.let { data ->
                val headerBean = data[position]
                // Only the first entry of yOrderGoodsList feeds the image, price and texts below,
                // whatever the list's size.
                headerBean.yOrderGoodsList?.firstOrNull()?.let { firstGoods ->
                    ImageLoader.loadImage(mContext,
                        firstGoods.goodsImg, bindingContent.add)
                }
                bindingContent.itemSubPrice.text = headerBean.yOrderGoodsList
                    ?.firstOrNull()?.unitPrice?.let { AppUtils.formatNumberString(it) }
                // Stays empty, and so clears infoTag, when the goods list is null or empty.
                // Otherwise the shipping branch and then goodsSource may overwrite it.
                var sourceTip = ""
                headerBean.yOrderGoodsList?.takeIf { it.isNotEmpty() }?.let { goodsList ->
                    bindingContent.payMore.text=goodsList[0].brandName
                    bindingContent.itemAmount.text=goodsList[0].goodsName
                    bindingContent.orderCheck.contentTextView.setTextColor(getColor(R.color.color_spec_text))
                    bindingContent.orderCheck.contentTextView.textSize = 10f
                    bindingContent.orderCheck.setText(AppUtils.formatNumberTrimmed(goodsList[0].specInfo))
                    val shippingName: String
                    var headerText: String
                    // Whether the trade state is appended to the spec text
                    val showTradeState: Boolean
                    // Shipping type 1 picks the header from goodsSource: 3 gives the official
                    // store header without trade state, any other non-empty value gives the fast
                    // store header with it, and an empty or null source gives neither. Other
                    // shipping types take their name from AppAgreements and never show trade
                    // state.
                    if(headerBean.shippingType?.toInt() == 1){

                        shippingName=getString(R.string.send_sortems)
                        if(goodsList[0].goodsSource!=null&&goodsList[0].goodsSource!="") {
                            if (goodsList[0].goodsSource?.toInt() == 3) {
                                headerText = getString(R.string.official_store)
                                showTradeState = false
                            } else {
                                headerText = getString(R.string.fast_store)
                                showTradeState = true
                            }
                        }else{
                            headerText = ""
                            showTradeState = false
                        }
                    }
                    else{
                        shippingName=AppAgreements.getShippingTypeName(headerBean.shippingType?.toInt())
                        headerText = ""
                        showTradeState = false
                    }
                    // Compares bcState with TradeType.BC.value: equal gives already_sold, and
                    // anything else gives on_sale.
                    val tradeStateText:String=when(headerBean.bcState==TradeType.BC.value){
                        true->getString(R.string.already_sold)
                        false->getString(R.string.on_sale)

                    }
                    // For shipping type 1 with goodsSource 2 this gives "(fast_store text +
                    // send_sortems text：trade state text)". Without trade state the colon part is
                    // dropped, and with an empty headerText only the shipping name stays in the
                    // brackets.
                    if(showTradeState) {
                        bindingContent.itemSpec.text = java.lang.String.format(
                            "(%s%s：%s)",
                            headerText,
                            shippingName,
                            tradeStateText
                        )
                    }else{
                        bindingContent.itemSpec.text = java.lang.String.format(
                            "(%s%s)",
                            headerText,
                            shippingName
                        )
                    }


                    // This first sets itemStatus, avatar and sourceTip from the shipping type. The
                    // audit-state and goodsSource blocks after it may overwrite each of them, so
                    // their order decides what the row finally shows.
                    if(AppAgreements.isTypeOneOrFour(headerBean.shippingType?.toInt())){
                        bindingContent.itemStatus.text = getString(R.string.rate_pay)
                        bindingContent.avatar.setImageDrawable(null)
                    }
                    else {
                        if (3 == headerBean.shippingType?.toInt()){
                            bindingContent.itemStatus.text = getString(R.string.buy_now)
                        }else{
                            bindingContent.itemStatus.text = getString(R.string.rate_text)
                        }
                        sourceTip = getString(R.string.fast_store_tip)
                        bindingContent.avatar.setImageResource(R.drawable.fast_directly_sure_ic)
                    }

                    if (headerBean.auditState != null) {
                        // Only audit states 0, 1, 3, 6, 8 and 9 replace the status text; any other
                        // value keeps the shipping-based text set above.
                        when (headerBean.auditState?.toInt()) {
                            0 -> {
                                bindingContent.itemStatus.text = getString(R.string.pay_sure)
                            }
                            1 -> {
                                bindingContent.itemStatus.text = getString(R.string.wait_logger)
                            }
                            3 -> {
                                bindingContent.itemStatus.text = getString(R.string.pay_fail)
                            }
                            6 -> {
                                bindingContent.itemStatus.text = getString(R.string.pay_timeout)
                            }

                            8 -> {
                                bindingContent.itemStatus.text = getString(R.string.pay_cancel)
                            }

                            9 -> {
                                bindingContent.itemStatus.text = getString(R.string.replay_timeout)
                            }

                        }

                    }

                    // headerText changes here after itemSpec is already built, so this only
                    // affects itemDiscount. A goodsSource outside 1 to 3 keeps the earlier headerText
                    // and sourceTip.
                    when(goodsList[0].goodsSource?.toInt()){
                        1->{
                            headerText = getString(R.string.fast_deliver)
                            sourceTip = getString(R.string.sure_text)
                            bindingContent.avatar.setImageResource(R.drawable.banner_cardview)
                        }
                        2->{
                            headerText = getString(R.string.fast_store)
                            sourceTip = getString(R.string.fast_store_tip)
                            bindingContent.avatar.setImageResource(R.drawable.fast_directly_sure_ic)
                        }
                        3->{
                            headerText = getString(R.string.official_store)
                            sourceTip = getString(R.string.official_store_tip)
                            bindingContent.avatar.setImageResource(R.drawable.ensure_ic_native)
                        }
                    }

                    bindingContent.itemDiscount.text=java.lang.String.format("%s",headerText)
                }
                bindingContent.infoTag.text=sourceTip
                var titleVisibility = View.VISIBLE
                // The protect title shows when platformState is null or 2 and is hidden for every
                // other value.
                if( headerBean.platformState!=null&& headerBean.platformState!=2){
                    titleVisibility = View.GONE
                }
                bindingContent.protectNow.visibility=titleVisibility
            }
        }
    }

    companion object
}
