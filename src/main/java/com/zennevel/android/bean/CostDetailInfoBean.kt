/*
 * Holds one transaction record and turns it into the ordered title/value rows that a
 * CostDetailInfoAdapter detail screen shows. Most getters pass the stored value through an
 * AppUtils helper on every read, so callers never touch the raw fields. dataListInfo reads those
 * getters and picks a row set from transactionType. It resolves every title through
 * App.application, so the application must be initialised before the list is read. Row order in
 * each branch is the display order, and each row is built by createInfoData.
 */
package com.zennevel.android.bean

import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.ui.adapter.CostDetailInfoAdapter
import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils
import com.zennevel.utils.BigDecimalUtils
import com.zennevel.utils.DateUtils

/**
 * Field values are normalised lazily in getters rather than at parse time, so every read of a
 * property, including each read inside dataListInfo, reruns its helper.
 */
class CostDetailInfoBean : BaseBean() {
    /**
     * Amounts are kept as strings and read through AppUtils.emptyToZero. amount feeds every branch
     * except type 5, which uses applyAmount and actualAmount instead.
     */
    var applyAmount: String = ""
        get() = AppUtils.emptyToZero(field)
    /**
     * Read only by the type 5 branch, which compares it with "0" through BigDecimalUtils before
     * showing a second amount row.
     */
    var actualAmount: String = ""
        get() = AppUtils.emptyToZero(field)
    /**
     * Shown with a leading "-" for types 2 and 4 and a leading "+" for types 1, 3 and the else
     * branch, prepended to whatever AppUtils.formatNumber returns.
     */
    var amount: String = ""
        get() = AppUtils.emptyToZero(field)

    //审批备注
    var auditRemark: String = ""
        get() = AppUtils.emptyToBlank(field)

    //审批状态
    var auditStatus: Int? = 0
        get() = AppUtils.integerOrZero(field)
    /**
     * Although non-null, it is still read through AppUtils.longOrZero. Each branch adds its time
     * row only when this is above 0, so a stored 0 hides that row.
     */
    var createTime: Long = 0
        get() = AppUtils.longOrZero(field)

    //项目说明
    var description: String? = ""
        get() {
            // Empty or null counts as missing here, so the type row always has some text.
            if (field.isNullOrEmpty()) {
                // The getter writes the fallback into the backing field, so the first read changes
                // stored state and later reads return "未知" directly.
                field = "未知"
            }
            return field
        }

    /**
     * 订单号
     */
    var outTradeNo: String? = ""
        get() {
            // Only the type 2 and type 3 branches show this as an order-number row.
            return AppUtils.emptyToBlank(field)
        }

    //付款方式
    var payTypeValue: Int? = 0
        get() = AppUtils.integerOrZero(field)

    /**
     * The getter never returns the backing field, so anything assigned through the setter is
     * ignored on read. The label is derived from payTypeValue on each access.
     */
    var payTypeValueStr: String? = ""
        get() = when (payTypeValue) {
            // Codes 1 to 8, 10 and 99 each map to their own string resource. Each lookup happens
            // on every read, so a locale change is reflected the next time the property is read.
            1 -> {
                App.application.getString(R.string.cost_detail_pay_type1)
            }

            2 -> {
                App.application.getString(R.string.cost_detail_pay_type2)
            }
            3 -> {
                App.application.getString(R.string.cost_detail_pay_type3)
            }
            4 -> {
                App.application.getString(R.string.cost_detail_pay_type4)
            }
            5 -> {
                App.application.getString(R.string.cost_detail_pay_type5)
            }
            6 -> {
                App.application.getString(R.string.cost_detail_pay_type6)
            }
            7 -> {
                App.application.getString(R.string.cost_detail_pay_type7)
            }
            8 -> {
                App.application.getString(R.string.cost_detail_pay_type8)
            }
            10 -> {
                App.application.getString(R.string.cost_detail_pay_type10)
            }
            99 -> {
                App.application.getString(R.string.cost_detail_pay_type99)
            }
            else -> {
                // Every code not listed above falls through to cost_detail_pay_type0, including 9,
                // 0 and any other code. For example, payTypeValue 9 shows the same label as 0.
                App.application.getString(R.string.cost_detail_pay_type0)
            }
        }

    //交易信息-备注
    var remark: String? = ""
        get() = AppUtils.emptyToBlank(field)
    /**
     * Shown as the transaction-number row in every branch, but only when non-empty after
     * normalising.
     */
    var sysSerialNo: String? = ""
        get() = AppUtils.emptyToBlank(field)

    //交易信息-状态
    var transactionStatus: Int = 0
        get() = AppUtils.integerOrZero(field)

    //交易信息-状态
    var transactionStatusStr: String? = ""
        get() = AppUtils.emptyToBlank(field)

    //消费类别
    var transactionType: Int = 0
        get() = AppUtils.integerOrZero(field)

    //消费类别
    var transactionTypeStr: String? = ""
        get() = AppUtils.emptyToBlank(field)
    /**
     * Only types 1 and 4 show this as the completion-time row. As with createTime, a value of 0
     * suppresses the row.
     */
    var updateTime: Long = 0
        get() = AppUtils.longOrZero(field)

    /**
     * No normalising getter. Both null and an empty list suppress the voucher row, and when shown
     * the whole list becomes the row value.
     */
    var voucherList: List<String>? = null

    /**
     * 获取详情数据
     */
    val dataListInfo: List<CostDetailInfoAdapter.CostDetailItem>
        get() {
            // A fresh list is built on every read with no caching, so repeated reads of
            // dataListInfo repeat all getter and resource work.
            val dataList = ArrayList<CostDetailInfoAdapter.CostDetailItem>()
            // The branch chooses which rows appear, their order, the amount sign and the time
            // labels. Every branch starts with the description row and then an amount row.
            when (transactionType) {
                // Type 2 adds the payment row, status, transaction time, serial number and order
                // number. It never shows remark, vouchers or the audit remark.
                2 -> {//消费
                    val overview = App.application.getString(R.string.cost_info_type)
                    dataList.add(createInfoData(overview, description))
                    val cast = App.application.getString(R.string.cost_info_consume_price)
                    // With amount "0", the row still appears, because emptyToZero is applied
                    // before formatting and no zero check exists here.
                    dataList.add(createInfoData(cast, "-" + AppUtils.formatNumber(amount)))
                    val paymentMode = App.application.getString(R.string.cost_info_payment_type)
                    //支付方式
                    dataList.add(createInfoData(paymentMode, payTypeValueStr))
                    // A status row appears only when the text is non-empty. An empty string from
                    // the server simply drops the row rather than showing a blank value.
                    if (!transactionStatusStr.isNullOrEmpty() && transactionStatusStr?.isNotEmpty() == true) {
                        val transactionTypeTitle = App.application.getString(R.string.cost_info_status)
                        dataList.add(createInfoData(transactionTypeTitle, transactionStatusStr))
                    }
                    if (createTime > 0) {
                        val consumptionTime = App.application.getString(R.string.cost_info_transaction_time)
                        dataList.add(createInfoData(consumptionTime, DateUtils.formatTime(createTime)))
                    }
                    if (!sysSerialNo.isNullOrEmpty() && sysSerialNo?.isNotEmpty() == true) {
                        val code = App.application.getString(R.string.cost_info_transaction_number)
                        dataList.add(createInfoData(code, sysSerialNo))
                    }
                    if (!outTradeNo.isNullOrEmpty() && outTradeNo?.isNotEmpty() == true) {
                        val tradeNo = App.application.getString(R.string.cost_info_order_number)
                        dataList.add(createInfoData(tradeNo, outTradeNo))
                    }
                }
                // Type 1 is the only branch that shows both the payment method and the completion
                // time.
                1 -> {//充值
                    val overview = App.application.getString(R.string.cost_info_type)
                    dataList.add(createInfoData(overview, description))
                    val cast = App.application.getString(R.string.cost_info_recharge_price)
                    dataList.add(createInfoData(cast, "+" + AppUtils.formatNumber(amount)))
                    val paymentMode = App.application.getString(R.string.cost_info_payment_type)
                    //支付方式
                    dataList.add(createInfoData(paymentMode, payTypeValueStr))
                    if (!transactionStatusStr.isNullOrEmpty() && transactionStatusStr?.isNotEmpty() == true) {
                        val transactionTypeTitle = App.application.getString(R.string.cost_info_status)
                        dataList.add(createInfoData(transactionTypeTitle, transactionStatusStr))
                    }
                    if (createTime > 0) {
                        // Type 1 labels createTime with cost_info_create_time. Types 2, 3 and the
                        // else branch use cost_info_transaction_time for the same value.
                        val consumptionTime = App.application.getString(R.string.cost_info_create_time)
                        dataList.add(createInfoData(consumptionTime, DateUtils.formatTime(createTime)))
                    }
                    if (updateTime > 0) {
                        val top = App.application.getString(R.string.cost_info_complete_time)
                        dataList.add(createInfoData(top, DateUtils.formatTime(updateTime)))
                    }
                    if (!sysSerialNo.isNullOrEmpty() && sysSerialNo?.isNotEmpty() == true) {
                        val code = App.application.getString(R.string.cost_info_transaction_number)
                        dataList.add(createInfoData(code, sysSerialNo))
                    }
                    if (!remark.isNullOrEmpty() && remark?.isNotEmpty() == true) {
                        val annotation = App.application.getString(R.string.cost_info_remark)
                        dataList.add(createInfoData(annotation, remark))
                    }
                    if (!voucherList.isNullOrEmpty()) {
                        val title = App.application.getString(R.string.cost_info_ping)
                        // The value here is a List<String>, not a String, so whatever reads
                        // CostDetailItem.value must check its type before rendering.
                        dataList.add(createInfoData(title, voucherList))
                    }
                    // Unlike the other rows, this one uses the literal key "failMsg" instead of a
                    // resource title. The row is added whenever the normalised remark is
                    // non-empty.
                    if (auditRemark.isNotEmpty() == true) {
                        dataList.add(createInfoData("failMsg", auditRemark))
                    }
                }
                // Type 3 has no payment-method or completion-time row. It is the only branch after
                // type 2 that also shows the order number.
                3 -> {//退款
                    val overview = App.application.getString(R.string.cost_info_type)
                    dataList.add(createInfoData(overview, description))
                    val cast = App.application.getString(R.string.cost_info_refund_price)
                    dataList.add(createInfoData(cast, "+" + AppUtils.formatNumber(amount)))
                    if (!transactionStatusStr.isNullOrEmpty() && transactionStatusStr?.isNotEmpty() == true) {
                        val transactionTypeTitle = App.application.getString(R.string.cost_info_status)
                        dataList.add(createInfoData(transactionTypeTitle, transactionStatusStr))
                    }
                    if (createTime > 0) {
                        val consumptionTime = App.application.getString(R.string.cost_info_transaction_time)
                        dataList.add(createInfoData(consumptionTime, DateUtils.formatTime(createTime)))
                    }
                    if (!sysSerialNo.isNullOrEmpty() && sysSerialNo?.isNotEmpty() == true) {
                        val code = App.application.getString(R.string.cost_info_transaction_number)
                        dataList.add(createInfoData(code, sysSerialNo))
                    }
                    if (!outTradeNo.isNullOrEmpty() && outTradeNo?.isNotEmpty() == true) {
                        val tradeNo = App.application.getString(R.string.cost_info_order_number)
                        dataList.add(createInfoData(tradeNo, outTradeNo))
                    }
                    if (!remark.isNullOrEmpty() && remark?.isNotEmpty() == true) {
                        val annotation = App.application.getString(R.string.cost_info_remark)
                        dataList.add(createInfoData(annotation, remark))
                    }
                    if (!voucherList.isNullOrEmpty()) {
                        val title = App.application.getString(R.string.cost_info_ping)
                        dataList.add(createInfoData(title, voucherList))
                    }
                    if (auditRemark.isNotEmpty() == true) {
                        dataList.add(createInfoData("failMsg", auditRemark))
                    }
                }
                // Type 4 omits the payment method, remark and vouchers, but shows both the
                // creation and completion times.
                4 -> {
                    val overview = App.application.getString(R.string.cost_info_type)
                    dataList.add(createInfoData(overview, description))
                    val cast = App.application.getString(R.string.cost_info_cash_price)
                    // Type 4 shares the "-" sign with type 2, while every other branch uses "+".
                    dataList.add(createInfoData(cast, "-" + AppUtils.formatNumber(amount)))
                    if (!transactionStatusStr.isNullOrEmpty() && transactionStatusStr?.isNotEmpty() == true) {
                        val transactionTypeTitle = App.application.getString(R.string.cost_info_status)
                        dataList.add(createInfoData(transactionTypeTitle, transactionStatusStr))
                    }
                    if (createTime > 0) {
                        val consumptionTime = App.application.getString(R.string.cost_info_create_time)
                        dataList.add(createInfoData(consumptionTime, DateUtils.formatTime(createTime)))
                    }
                    if (updateTime > 0) {
                        val top = App.application.getString(R.string.cost_info_complete_time)
                        dataList.add(createInfoData(top, DateUtils.formatTime(updateTime)))
                    }
                    if (!sysSerialNo.isNullOrEmpty() && sysSerialNo?.isNotEmpty() == true) {
                        val code = App.application.getString(R.string.cost_info_transaction_number)
                        dataList.add(createInfoData(code, sysSerialNo))
                    }
                    if (auditRemark.isNotEmpty() == true) {
                        dataList.add(createInfoData("failMsg", auditRemark))
                    }
                }
                // Type 5 is the only branch that shows applyAmount rather than amount.
                5 -> {
                    val overview = App.application.getString(R.string.cost_info_type)
                    dataList.add(createInfoData(overview, description))
                    val cast = App.application.getString(R.string.cost_info_submit_price)
                    dataList.add(createInfoData(cast, "+" + AppUtils.formatNumber(applyAmount)))
                    //1,根据实际到账金额是否大于0 ，判断是否需要显示为到账金额：
                    if (BigDecimalUtils.isGreaterThan(actualAmount, "0")) {
                        val actual = App.application.getString(R.string.cost_info_pass_price)
                        dataList.add(createInfoData(actual, "+" + AppUtils.formatNumber(actualAmount)))
                    }
                    if (!transactionStatusStr.isNullOrEmpty() && transactionStatusStr?.isNotEmpty() == true) {
                        val transactionTypeTitle = App.application.getString(R.string.cost_info_status)
                        dataList.add(createInfoData(transactionTypeTitle, transactionStatusStr))
                    }
                    if (createTime > 0) {
                        val consumptionTime = App.application.getString(R.string.cost_info_create_time)
                        dataList.add(createInfoData(consumptionTime, DateUtils.formatTime(createTime)))
                    }
                    if (!sysSerialNo.isNullOrEmpty() && sysSerialNo?.isNotEmpty() == true) {
                        val code = App.application.getString(R.string.cost_info_transaction_number)
                        dataList.add(createInfoData(code, sysSerialNo))
                    }
                    if (!remark.isNullOrEmpty() && remark?.isNotEmpty() == true) {
                        val annotation = App.application.getString(R.string.cost_info_remark)
                        dataList.add(createInfoData(annotation, remark))
                    }
                    if (!voucherList.isNullOrEmpty()) {
                        val title = App.application.getString(R.string.cost_info_ping)
                        dataList.add(createInfoData(title, voucherList))
                    }
                    if (auditRemark.isNotEmpty() == true) {
                        dataList.add(createInfoData("failMsg", auditRemark))
                    }
                }

                else -> {
                    val overview = App.application.getString(R.string.cost_info_type)
                    dataList.add(createInfoData(overview, description))
                    val cast = App.application.getString(R.string.cost_info_transaction_price)
                    dataList.add(createInfoData(cast, "+" + AppUtils.formatNumber(amount)))
                    if (!transactionStatusStr.isNullOrEmpty() && transactionStatusStr?.isNotEmpty() == true) {
                        val transactionTypeTitle = App.application.getString(R.string.cost_info_status)
                        dataList.add(createInfoData(transactionTypeTitle, transactionStatusStr))
                    }
                    if (createTime > 0) {
                        val consumptionTime = App.application.getString(R.string.cost_info_transaction_time)
                        dataList.add(createInfoData(consumptionTime, DateUtils.formatTime(createTime)))
                    }
                    if (!sysSerialNo.isNullOrEmpty() && sysSerialNo?.isNotEmpty() == true) {
                        val code = App.application.getString(R.string.cost_info_transaction_number)
                        dataList.add(createInfoData(code, sysSerialNo))
                    }
                    if (!remark.isNullOrEmpty() && remark?.isNotEmpty() == true) {
                        val annotation = App.application.getString(R.string.cost_info_remark)
                        dataList.add(createInfoData(annotation, remark))
                    }
                    if (!voucherList.isNullOrEmpty()) {
                        val title = App.application.getString(R.string.cost_info_ping)
                        dataList.add(createInfoData(title, voucherList))
                    }
                    if (auditRemark.isNotEmpty() == true) {
                        dataList.add(createInfoData("failMsg", auditRemark))
                    }
                }
            }
            // Returns the list in insertion order, which is the order the rows appear on screen.
            return dataList
        }

    /**
     * 创建 CostDetailItem bean
     */
    private fun createInfoData(title: String, data: Any?): CostDetailInfoAdapter.CostDetailItem {
        // Wraps a title and a value of any type into one row, with no null checks. A null value is
        // stored as is.
        val item = CostDetailInfoAdapter.CostDetailItem()
        item.key = title
        item.value = data
        return item
    }
}
