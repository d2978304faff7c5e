/*
 * Holds a payment response as nullable strings, each starting as null until it is filled.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

class PayResponseBean : BaseBean() {
    var accountType: String? = null
    var amount: String? = null
    var createTime: String? = null
    var errorCode: String? = null
    var errorMsg: String? = null
    var payUrl: String? = null
    var paymentAmount: String? = null
    var paymentOrderDetailId: String? = null
        get() = AppUtils.emptyToBlank(field)
    var paymentOrderId: String? = null
    var redirectUrl: String? = null
    var thirdPartyPaymentAmount: String? = null
    var transactionType: String? = null
}
