/*
 * Holds one payment record as named fields, all optional and defaulted, and lets callers test for
 * success from the numeric status alone.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

data class PaymentThirdResultBean(
    //支付流水的id
    var id: String? = "",
    //支付网关的流水号
    var payFlowNo: String? = "",
    //支付方式编码
    var paymentMethodType: String? = "",
    //	支付流水单号
    var outTradeNo: String? = "",
    //	支付类型的描述
    var paymentTypeString: String? = "",
    //支付类型
    var paymentType: String? = "",
    var createTime: String? = "",
    //支付金额
    var paymentAmount: String? = "",
    //已支付金额
    var paidAmount: String? = "",
    //	支付状态的描述
    var paymentStatusString: String? = "",
    //	支付id
    var apiPaymentId: String? = "",
    //	支付方式描述
    var paymentMethodTypeString: String? = "",
    //	未支付金额
    var unPaidAmount: String? = "",
    //支付状态
    var paymentStatus: Int? = 0,
) : BaseBean() {
    /**
     * Only a status of exactly 1 counts as success; null, the default 0 or any other code gives
     * false.
     */
    fun paymentIsSuccess() = paymentStatus == 1
}
