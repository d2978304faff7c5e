/*
 * A Gson-built model of one wholesale order's detail, read by screens that show its status,
 * amounts, payment records and goods. Many getters pass the raw server string through AppUtils
 * helpers before returning it, so callers read normalized values rather than the field.
 * orderStatusEnum combines auditState, paymentMode, paymentState and shippingType with deadlines
 * derived from paymentTimeOut, deliveryTime and applyDeliveryTime, and the result is one
 * OrderStatusEnum. getPayAmount and payAmountStatus read the same paymentState and paymentMode
 * pair to pick the amount to charge and how to present it. Nested classes carry payment vouchers,
 * refund data, amount revisions and goods lines, and each companion parses its type from JSON.
 */
package com.zennevel.android.bean

import android.text.TextUtils
import com.google.gson.Gson
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.ShippingTypeHelper
import com.zennevel.android.bean.enums.OrderStatusEnum
import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils
import com.zennevel.utils.BigDecimalUtils
import com.zennevel.utils.DateUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.PhoneUtils
import java.io.Serializable

/**
 * Extends BaseBean, and instances come from objectFromData below or from other Gson parsing. Gson
 * fills fields directly, so the custom getters only act when the properties are read.
 */
class OrderWholesaleDetailBean : BaseBean() {

    /**
     * orderNo（string，可选）：订单编号
     * outSellRmbAmount  销售报价
     */

    var orderNo: String? = null

    /**
     * Only the value 4 is interpreted here, through isOfo.
     */
    var orderFrom: Int? = 0

    /**
     * Fallbacks in the getters apply only on read, and the stored field keeps whatever the server
     * sent.
     */
    var purchaseAgentDiscount: String? = "0"
        get() = AppUtils.emptyToZero(field)

    var deliveryTime: String? = null
        get() = AppUtils.emptyToZero(field)

    var shippingFinishTime: String? = null
        get() = AppUtils.emptyToZero(field)

    var goodsNum: String? = null

    var sellDiscountAmount: String? = null
        /**
         * 转换为负数
         */
        get() {
            // Prefixes a minus sign to the formatted amount so the discount displays as a
            // deduction. For example, a formatted value of 12.5 reads as "-12.5".
            return String.format("-%s", AppUtils.formatNumberString(field))
        }

    var depositFinishTime: String? = null
        get() = AppUtils.emptyToZero(field)

    var balanceFinishTime: String? = null
        get() = AppUtils.emptyToZero(field)


    /**
     * All three deadline getters read the same paymentTimeOut string. toLong throws
     * NumberFormatException when that string is not an integer.
     */
    val lastPayEndTime: Long
        get() {
            return (paymentTimeOut?.toLong())!!
        }
    /**
     * Holds the same value as lastPayEndTime.
     */
    val firstPayEndTime: Long
        get() {
            return (paymentTimeOut?.toLong())!!
        }


    /**
     * Holds the same value as the other two deadline getters.
     */
    val ofoFirstPayEndTime: Long
        get() {
            return (paymentTimeOut?.toLong())!!
        }

    /**
     * Defaults to -1, which matches no branch in orderStatusEnum, so a missing audit state reads
     * as OVER.
     */
    var auditState: Int? = -1

    /**
     * Nothing in the shown code reads this value.
     */
    var bcState: Int? = null

    //（int,必填），收货方式（1，直邮到家 2.保税自提，3，保税仓发货自提 4.保税仓直邮）
    var shippingType: Int? = null


    //支付时间超时时间
    var paymentTimeOut: String? = null
        get() = AppUtils.emptyToZero(field)

    /**
     * On first read, an empty UniBuyOrderFeeVO is stored into the field and returned. Later reads
     * therefore return the same instance, and edits made through it persist.
     */
    var uniBuyOrderFeeVO: UniBuyOrderFeeVO? = null
        get() {
            if (field == null) {
                field = UniBuyOrderFeeVO()
            }
            return field!!
        }

    //查询第一次支付 的 付款凭证详情UniBuyOrderFeeVO 支付定金 ，全款订单的
    var uniBuyOrderDepositFeeVO: UniBuyOrderFeeVO? = null
        get() {
            if (field == null) {
                field = UniBuyOrderFeeVO()
            }
            return field!!
        }

    //查询第 二次支付 的 付款凭证详情UniBuyOrderFeeVO 支付尾款
    var uniBuyOrderBalanceFeeVO: UniBuyOrderFeeVO? = null
        get() {
            if (field == null) {
                field = UniBuyOrderFeeVO()
            }
            return field!!
        }

    //全款订单取全款凭证，否则取定金凭证
    val firstPaymentVo: UniBuyOrderFeeVO?
        get() = if (isPaymentModelAll) uniBuyOrderFeeVO else uniBuyOrderDepositFeeVO

    //（int）付款状态 "0"=未付款，"1"=部分付款 ，“2”==全额付款
    var paymentState: Int? = null

    //（int）付款方式 （1定尾款支付 2全款支付）
    var paymentMode: Int? = null

    /**
     * A paymentMode of 2 means full payment, and any other value, null included, counts as not
     * full payment.
     */
    val isPaymentModelAll: Boolean
        get() {
            return paymentMode == 2
        }

    /**
     * True only when finalEntry is exactly 1, and null gives false.
     */
    val isCanPayOverdue: Boolean
        get() {
            return finalEntry == 1
        }

    /**
     * True only when paymentState is 2, meaning fully paid.
     */
    val isAllPay: Boolean
        get() {
            return paymentState == 2
        }


    /**
     * Its only use here is through isCanPayOverdue.
     */
    var finalEntry: Int? = null

    //申请发货时间。0未申请发货
    var applyDeliveryTime: String? = null
        get() = AppUtils.emptyToZero(field)

    //自提申请时间（申请后如果15天过期不发货，将会展示申请过期）
    val selfDeliveryReserveEndTime: Long
        get() =
            if (applyDeliveryTime == null || applyDeliveryTime!!.toLong() != 0L)
                /**
                 * A non-zero application time gives a pickup deadline of DateUtils.addOffset(time,
                 * 15), while "0" (not applied) gives 0. For example, "0" yields 0 and never
                 * reaches toLong's offset path.
                 */
                applyDeliveryTime?.let { DateUtils.addOffset(it.toLong(), 15) } ?: 0
            else
                0

    val selfDeliveryDisReserveEndTime: Long
        get() =

            if (deliveryTime == null || deliveryTime!!.toLong() != 0L)
                /**
                 * Same scheme using deliveryTime with an offset of 10. orderStatusEnum uses this
                 * as the window for applying for self-pickup before any application exists.
                 */
                deliveryTime?.let { DateUtils.addOffset(it.toLong(), 10) } ?: 0
            else
                0

    val orderFinishEndTime: Long
        get() =
            if (shippingFinishTime == null || shippingFinishTime!!.toLong() != 0L)
                /**
                 * Same scheme using shippingFinishTime with an offset of 15.
                 */
                shippingFinishTime?.let { DateUtils.addOffset(it.toLong(), 15) } ?: 0
            else
                0

    //订单当前状态枚举
    val orderStatusEnum: OrderStatusEnum
        get() {
            // OVER is the fallback for every combination that no branch returns from, including
            // unknown auditState values.
            var result = OrderStatusEnum.OVER
            // auditState is the primary key of the mapping, and payment and shipping fields refine
            // it within some branches.
            when (auditState) {
                // Awaiting payment, with paymentMode choosing between deposit and full payment.
                0 -> {
                    when (paymentMode) {
                        // Deposit-and-balance mode whose deposit is still unpaid.
                        1 -> return OrderStatusEnum.NO_PAY_DEPOSIT
                        2 -> return OrderStatusEnum.NO_PAY_ALL
                        else -> return result
                    }
                }
                // Audit state 2 depends on payment mode and, in deposit mode, on how much has been
                // paid.
                2 -> {
                    when (paymentMode) {
                        1 -> {

                            // In deposit mode, a paymentState other than 0 or 1 leaves this when
                            // without returning, and the getter ends at OVER.
                            when (paymentState) {
                                0 -> return OrderStatusEnum.NO_PAY_DEPOSIT
                                1 -> {
                                    // A deadline of 0 means no timeout, so the balance stays
                                    // payable indefinitely.
                                    if (lastPayEndTime == 0L) {
                                        return OrderStatusEnum.NO_PAY_BALANCE
                                    }
                                    // Before the deadline the balance is still due, and afterwards
                                    // the order shows as overdue. For example, a deadline already
                                    // in the past yields NO_PAY_BALANCE_OVERDUE.
                                    return if (DateUtils.isNotExpired(lastPayEndTime))
                                        OrderStatusEnum.NO_PAY_BALANCE
                                    else OrderStatusEnum.NO_PAY_BALANCE_OVERDUE
                                }
                            }


                        }
                        2 -> {
                            return OrderStatusEnum.CONFIRM_STOCK_ALL
                        }
                        else -> return result
                    }
                }

                // Audit states 3, 4 and 5 all display the same awaiting-delivery status.
                3, 4, 5 -> {
                    return OrderStatusEnum.NO_DELIVERY
                }
                // Shipped. The result depends on whether ShippingTypeHelper classes shippingType
                // as home delivery or self-pickup, and a type in neither class falls through to
                // OVER.
                6 -> {
                    if (ShippingTypeHelper.isHomeDelivery(shippingType)) {
                        return OrderStatusEnum.DELIVERY_ING
                    } else if (ShippingTypeHelper.isSelfPickup(shippingType)) {
                        when (shippingType) {
                            // Shipping type 3 is the bonded-warehouse self-pickup variant and has
                            // its own status without pickup windows.
                            3 -> return OrderStatusEnum.NO_SELF_WAREHOUSE
                            else -> {
                                // With no application yet (applyDeliveryTime at or below 0), the
                                // window runs from deliveryTime plus 10. After an application, it
                                // runs from applyDeliveryTime plus 15. A null value makes !!
                                // throw.
                                return if ((applyDeliveryTime?.toLong())!! <= 0L) {

                                    /*提货断裂日期内可申请*/
                                    if (DateUtils.isNotExpired(selfDeliveryDisReserveEndTime))
                                        OrderStatusEnum.TAKE_DELIVERY_DATE
                                    else
                                        OrderStatusEnum.TAKE_DELIVERY_DATE_OVERDUE
                                } else {
                                    /*已过断裂日期只能申请一次*/
                                    if (DateUtils.isNotExpired(selfDeliveryReserveEndTime))
                                        OrderStatusEnum.NO_SELF_EXTRACTION
                                    else OrderStatusEnum.SELF_EXTRACTION_OVERDUE
                                }
                            }
                        }
                    }
                }
                // Completed. The statuses here split the same way as for audit state 6, but
                // without deadlines.
                7 -> {
                    if (ShippingTypeHelper.isHomeDelivery(shippingType)) {
                        return OrderStatusEnum.RECEIVED_GOOD
                    } else if (ShippingTypeHelper.isSelfPickup(shippingType)) {
                        when (shippingType) {
                            3 -> return OrderStatusEnum.SELF_WAREHOUSE_OVER
                            else -> return OrderStatusEnum.SELF_EXTRACTION_OVER
                        }
                    }
                }
                // Audit state 9 is a cancelled order.
                9 -> return OrderStatusEnum.CANCEL
                // Awaiting stock confirmation, labelled by payment mode.
                1 -> {
                    when (paymentMode) {
                        1 -> return OrderStatusEnum.CONFIRM_STOCK_DEPOSIT
                        2 -> return OrderStatusEnum.CONFIRM_STOCK_ALL
                        else -> return result
                    }
                }
            }

            return result
        }


    val isOfoFirstPayEndTime: Boolean
        get() {
            // Treats paymentTimeOut as epoch milliseconds. The result is true when the value is
            // null or not later than now. For example, "0" is always due.
            return paymentTimeOut == null || paymentTimeOut!!.toLong() <= System.currentTimeMillis()
        }

    var paymentType: Int? = null

    //支付凭证列表
    var payments: List<Payments>? = null

    //收货信息
    var receiverName: String? = null
        set(value) {
            // A plain assignment. It adds no behaviour over the default setter.
            field = value
        }

    var addressName: String? = ""

    var receiverMobile: String? = null
        get() = AppUtils.emptyToBlank(field)

    /**
     * Gives a display form of the mobile number built by PhoneUtils.maskMobile from the normalized
     * value.
     */
    val receiverMobilePrivate: String
        get() = PhoneUtils.maskMobile(receiverMobile)


    var receiverFullAddress: String? = null


    var createUser: String? = null

    var createTime: String? = null
        get() = AppUtils.emptyToZero(field)

    //订单取消时间
    var cancelTime: String? = null
        get() = AppUtils.emptyToZero(field)

    //订单创建时间
    var orderCreateTime: String? = null
        get() = AppUtils.emptyToZero(field)

    var confirmInventoryTime: String? = null
        get() = AppUtils.emptyToZero(field)

    //订单海关交易支付完成时间
    var paymentFinishTime: String? = null

    //客户备注
    var customerRemarks: String? = null


    /**
     * 支付比例，为空时取"0"，否则格式化
     */
    var paymentProportion: String? = ""
        get() {

            // Writes the normalized value back into the field, so the stored proportion changes on
            // the first read.
            if (EmptyUtils.isEmpty(field)) {
                field = AppUtils.emptyToZero(field)
            } else {
                field = AppUtils.formatNumberTrimmed(field)
            }

            return field
        }

    /**
     * Chooses the amount still to pay. Unpaid deposit mode gives depositRmbAmount and unpaid full
     * mode gives orderRmbAmount. Partly paid deposit mode gives balanceRmbAmount, and every other
     * pair gives "0". The return type is nullable because depositRmbAmount returns its raw field.
     */
    fun getPayAmount(): String? {

        var returnValue = "0"
        when (paymentState) {
            /**
             * 付款状态 0 未付款 1 部分付款 2 全额付款
             * 支付方式（1 定尾款支付 2 全款支付）
             */
            0 -> {
                when (paymentMode) {
                    1 -> return depositRmbAmount
                    2 -> return orderRmbAmount
                }
            }
            1 -> {
                when (paymentMode) {
                    1 -> return balanceRmbAmount
                }
            }
            2 -> {
                when (paymentMode) {
                    2 -> return returnValue
                }
            }
        }
        return returnValue
    }


    /**
     * purchaseAgentMode is read through AppUtils.integerOrZero, and any value other than 0 counts
     * as supported.
     */
    val isSupportPurchaseMode: Boolean
        get() {
                /*定尾款和全款都支持*/
            return purchaseAgentMode != 0
        }
    //(int, 必填) 代采模式 0 不支持 1 定尾款 2 全款
    var purchaseAgentMode: Int? = 0
        get() = AppUtils.integerOrZero(field)
    //0不是 1是代采
    val isPurchaseMode: Boolean
        get() = purchaseAgentMode == 1

    /**
     * Display code: 1 shows the deposit, 2 shows the amount, and 3 shows payment success. For
     * example, paymentState 0 with mode 1 gives 1, and paymentState 1 with mode 1 gives 3. Null or
     * unknown states give 2.
     */
    val payAmountStatus: Int
        get() {


            var returnValue = 2
            when (paymentState) {
                /**
                 * 付款状态 0 未付款 1 部分付款 2 全额付款
                 * 1 显示定金 2显示金额 3支付成功
                 * 支付方式（1 定尾款支付 2 全款支付）
                 */
                0 -> {
                    when (paymentMode) {
                        1 -> return 1
                        else -> return 2
                    }
                }
                1 -> {
                    when (paymentMode) {
                        1 -> return 3
                        else -> return returnValue
                    }


                }
                2 -> {
                    when (paymentMode) {
                        2 -> return 3
                        else -> return returnValue
                    }
                }
                else -> return returnValue
            }


        }

    var finishedTime: String? = null
        get() = AppUtils.emptyToZero(field)

    //订单总金额
    var orderRmbAmount: String? = null
        get() = AppUtils.emptyToZero(field)

    //定金金额（RMB 汇率转化后的支付金额）
    var depositRmbAmount: String? = null
        get() {
            // Unlike its neighbours, this getter returns the raw field without a fallback.
            return field
        }

    //确认代采定金订单使用金额
    var depositDiscount: String? = ""
        get() = AppUtils.emptyToBlank(field)
    //确认定尾款的时候要支付的金额
    var balanceRmbAmount: String? = null
        get() {
            // When an amount-change record exists, its revised balance takes precedence over the
            // stored balance.
            if (uniBuyOrderAmountChangeRecordVO != null) {
                return uniBuyOrderAmountChangeRecordVO!!.ackBalanceAmount
            }

            return AppUtils.emptyToZero(field)
        }

    //确认代采定金订单代采抵扣金额
    var depositDiscountSource: String? = ""
        get() = AppUtils.emptyToBlank(field)

    //总销售金额
    var sellAmount: String? = null
        get() = AppUtils.emptyToZero(field)
    //优惠金额
    var discountAmount: String? = ""
        get() = AppUtils.emptyToZero(field)

    //优惠前总金额
    var orderRmbAmountNoDiscount: String? = "0"
        get() = AppUtils.emptyToZero(field)

    //权益费(转化成人民币)（国内境外当前汇率下的金额）
    var outSellRmbAmount: String? = null
        get() = AppUtils.emptyToZero(field)


    //关税 也就是 进口税(国内境外当前汇率下的金额)
    var sellTaxesFee: String? = null
        get() = AppUtils.emptyToZero(field)

    //vat国内的关税
    var vat: String? = null
        get() = AppUtils.emptyToZero(field)

    //sellTaxesFee 与 vat 相加
    val sumTaxesFee: String
        get() {
            // Combines sellTaxesFee and vat through BigDecimalUtils.add2 with 2 as the last
            // argument, then formats the result for display.
            val taxesFee = BigDecimalUtils.add2(sellTaxesFee, vat, 2)
            return AppUtils.formatNumberString(taxesFee)
        }

    //物流费(含国内物流和国际物流)
    var sellFreightFee: String? = null
        get() = AppUtils.emptyToZero(field)


    //退款信息
    var uniBuyOrderRefundVO: UniBuyOrderRefundVO? = null


    //账户变更记录（带账期抵扣商品金额，修订原商品金额）
    var uniBuyOrderAmountChangeRecordVO: UniBuyOrderAmountChangeRecordVO? = null

    //商品列表
    var uniBuyOrderGoodsList: List<UniBuyOrderGoodsListBean>? = null

    /**
     * Nothing in the shown code reads this count.
     */
    var confirmNumber: String? = null
        get() = AppUtils.emptyToZero(field)

    //实到商品数量
    var actualGoodsNum: String? = null
        get() = AppUtils.emptyToZero(field)


    /**
     * Parsed by Gson as given. Its elements are YOrderInfoListBean.
     */
    var yOrderInfoList: List<YOrderInfoListBean>? = null


    /**
     * Only orderFrom 4 makes this true.
     */
    val isOfo: Boolean
        get() = orderFrom == 4


    /**
     * Nothing in the shown code reads this value.
     */
    var updateUser: String? = null

    /**
     * Maps payment type codes "1", "2" and "99" to localized labels through the application
     * context. Any other code, including an empty one, gives an empty string.
     */
    fun getPaymentTypeStatus(type: String): String {
        return when (type) {
            "1" -> App.application.getString(R.string.transaction_pay_type_status_account)
            "2" -> App.application.getString(R.string.transaction_pay_type_status_other)
            "99" -> App.application.getString(R.string.transaction_pay_type_status_compose)
            else -> ""
        }
    }


    /**
     * Holds revised amounts, and ackBalanceAmount overrides balanceRmbAmount on the outer order.
     */
    class UniBuyOrderAmountChangeRecordVO : Serializable {

        //	修订后的确认定尾款的时候要支付的金额
        var ackBalanceAmount: String? = null
            get() = AppUtils.emptyToZero(field)

        //修订后的原商品金额
        var ackOrderAmount: String? = null
            get() = AppUtils.emptyToZero(field)

    }


    /**
     * Holds one payment voucher with its per-method breakdown in paymentDetails.
     */
    class Payments(var paidAmount: String? = null
                   , var paymentFinishTime: String? = null
                   , var paymentString: String? = null
                   , var paymentType: Int? = 0
                   , var paymentTypeMsg: String? = null
                   , var receivableAmount: String? = null
                   , var refundedAmount: String? = null
                   , var paymentDetails: List<PaymentDetails>? = null) : BaseBean() {

    }


    /**
     * Holds one payment method's share within a Payments entry.
     */
    class PaymentDetails(var paidAmount: String? = null
                         , var paymentMethodType: String? = null
                         , var paymentMethodTypeString: String? = null
                         , var paymentString: String? = null
                         , var refundedAmount: String? = null) : BaseBean() {


    }

    /**
     * Holds the refund breakdown by channel, and all its fields keep the raw server strings.
     */
    class UniBuyOrderRefundVO(var creditRefundAmount: String? = null, var refundAmount: String? = null, var accountRefundAmount: String? = null, var accountRefundSn: String? = null, var aliPayHkRefundAmount: String? = null, var aliPayRefundAmount: String? = null, var orderNo: String? = null,
        /**
         * 权益费(转化成人民币)
         */
        var outSellRmbAmount: String? = null, var regionType: String? = null, var sellFreightFee: String? = null, var sellInternationalFreightFee: String? = null, var sellTaxesFee: String? = null, var thirdPartyRefundSn: String? = null, var vat: String? = null, var wxAppRefundAmount: String? = null) : BaseBean() {


    }


    /**
     * Holds one payment voucher's amounts by channel. With every parameter defaulting to null, the
     * lazily created empty instance yields an empty payTypeList.
     */
    class UniBuyOrderFeeVO(
        var creditPaymentAmount: String? = null
        , var paymentFinishTime: String? = null
        , var accountPaymentAmount: String? = null
        /**
         * 记账原订单号
         */
        , var accountPaymentSn: String? = null
        /**
         * 支付宝国际币种人民币
         */
        , var aliPayHkPaymentAmount: String? = null
        /**
         * 支付宝人民币
         */
        , var aliPayPaymentAmount: String? = null
        , var orderPayRmbAmount: String? = null
        , var orderRmbAmount: String? = null
        /**
         * 实际支付的金额
         */
        , var paidAmount: String? = null, var regionType: String? = null
        /**
         * 销售优惠折扣金额汇总
         */
        , var sellDiscountAmount: String? = null
        , var outSellRmbAmount: String? = null
        /**
         * 物流费(含国内物流和国际物流)
         */
        , var sellFreightFee: String? = null
        , var sellInternationalFreightFee: String? = null
        /**
         * 关税 也就是 进口税(国内境外当前汇率下的金额)
         */
        , var sellTaxesFee: String? = null
        , var thirdPartyPaymentSn: String? = null
        /**
         * vat、国内的关税
         */
        , var vat: String? = null

        /**
         * 微信国际币种人民币
         */
        , var wxAppPaymentAmount: String? = null) : BaseBean() {


        /**
         * A getter-normalized mode code, which the shown code never reads.
         */
        var paymentModeType: String? = null
            get() = AppUtils.emptyToZero(field)


        /**
         * Builds a new list on each read, in the fixed order account, Alipay, Alipay
         * international, WeChat. Null amounts are skipped, but empty strings still produce an
         * entry.
         */
        val payTypeList: List<PayTypeItem>
            get() {
                var list: MutableList<PayTypeItem> = mutableListOf()
                accountPaymentAmount?.let {
                    list.add(PayTypeItem(App.application.getString(R.string.account_pay_type_account), it))
                }
                aliPayPaymentAmount?.let {
                    list.add(PayTypeItem(App.application.getString(R.string.account_pay_type_alipay), it))
                }
                aliPayHkPaymentAmount?.let {
                    list.add(PayTypeItem(App.application.getString(R.string.account_pay_type_alipay_international), it))
                }
                wxAppPaymentAmount?.let {
                    list.add(PayTypeItem(App.application.getString(R.string.account_pay_type_weichat_international), it))
                }
                return list
            }

        /**
         * 支付金额
         * @return String?
         */
        val realPayAmount: String?
            get() = if (TextUtils.isEmpty(paidAmount)) orderPayRmbAmount else paidAmount


    }


    /**
     * Pairs a localized channel label with its amount for payTypeList.
     */
    data class PayTypeItem(var payType: String? = "", var payAmount: String? = null) {}

    //入库明细部分集合
    class UniBuyOrderGoodsListBean()
        : Serializable {
        //订单编号
        var orderNo: String? = null
        var salesAfterNo: String? = null
        var orderGoodsId: String? = null

        //不允许售后
        var isAfterSwitched: Boolean = false
            get() = isAfterSwitch == 1

        /**
         * Raw flag from the server. isAfterSwitched ignores its own backing field and reports true
         * only when this value is 1.
         */
        var isAfterSwitch: Int = 0
        var brandName: String? = null
        var categoryName: String? = null

        //商品图片地址
        var goodsImg: String? = null

        //型号
        var goodsModel: String? = null


        //商品名称
        var goodsName: String? = null

        /**
         * goodsSource string, 必填) 商品类型 (1境内商品  2境外商品)
         */
        var goodsSource: String? = null

        /**
         * lessGoodsConfirmStockNumber and lessGoodsNumber subtract from this normalized count with
         * toInt, which throws if the string is not an integer.
         */
        var goodsNum: String? = null
            get() = AppUtils.emptyToZero(field)

        var canAfterNum: String? = null

        //库存确认数量
        var confirmInventory: String? = null
            get() = AppUtils.emptyToZero(field)

        //还需要确认数量
        val lessGoodsConfirmStockNumber: String
            get() = (goodsNum!!.toInt() - confirmInventory!!.toInt()).toString()

        //规格
        var specInfo: String? = null

        var status: Int? = null

        var supplyGoodsNo: String? = null


        var unitPrice: String? = null

        /**
         * Read by isShowOriginal, which compares it with unitPrice to decide whether the original
         * price is struck through.
         */
        var unitPriceNoDiscount: String? = "0"
            get() = AppUtils.emptyToZero(field)
        var createTime: String? = null
            get() = AppUtils.emptyToZero(field)
        var createUser: String? = null
        var updateUser: String? = null

        var refundAmount: String? = null
            get() = AppUtils.emptyToZero(field)


        //到货交数量
        var confirmArrival: String? = null
            get() = AppUtils.emptyToZero(field)


        //还未到货
        val lessGoodsNumber: String
            get() = (goodsNum!!.toInt() - confirmArrival!!.toInt()).toString()



        //有折扣的情况下 删除线显示原价
        val isShowOriginal: Boolean
            get() = BigDecimalUtils.isGreaterThan(unitPriceNoDiscount, unitPrice)


        //规格为"x-y"形式时取"-"后的部分
        fun getGoodsSize(): String? {
            // Returns the part after the dash only when the spec splits into exactly two pieces.
            // For example, "Red-XL" gives "XL", "A-B-C" gives itself, and null or empty input
            // comes back unchanged.
            if (!TextUtils.isEmpty(specInfo)) {
                if (specInfo!!.contains("-")) {
                    val split = specInfo!!.split("-".toRegex()).toTypedArray()
                    if (split.size == 2) {
                        return split[1]
                    }
                }
            }
            return specInfo
        }

        companion object {
            /**
             * Parses a single goods line with a new Gson instance. Malformed JSON makes Gson
             * throw.
             */
            fun objectFromData(str: String): UniBuyOrderGoodsListBean {
                return Gson().fromJson<UniBuyOrderGoodsListBean>(str, UniBuyOrderGoodsListBean::class.java)
            }
        }

    }

    companion object {

        /**
         * Parses a whole order with a new Gson instance. Fields absent from the JSON keep their
         * declared defaults.
         */
        fun objectFromData(str: String): OrderWholesaleDetailBean {
            return Gson().fromJson(str, OrderWholesaleDetailBean::class.java)
        }
    }

}
