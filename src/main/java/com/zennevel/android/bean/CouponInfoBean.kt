/*
 * Wraps one page of coupons: total and pageNo pass through AppUtils on read, and list is returned
 * as stored.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

class CouponInfoBean : BaseBean() {
    var total: String? = null
        get() = AppUtils.emptyToZero(field)
    var list: List<CouponBean>? = null
    var pageNo: Int? = null
        get() = AppUtils.integerOrZero(field)

}
