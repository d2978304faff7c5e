/*
 * Holds the refundable amounts of an after-sales request as strings, plus remarks.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

data class OrderSalesAfterAmount(
    var amount: String,//退款金额
    var freightAmount: String,//最大可退运费
    var taxationAmount: String,//最大可退关税
    var remarks: String
) : BaseBean()
