/*
 * Carries share details as nullable fields that default to empty or 0; the companion defines
 * business type codes 1 and 2.
 */
package com.zennevel.android.bean.req

import com.zennevel.base.BaseBean

class ReqShareInfoBean : BaseBean() {
    var title: String? = ""
    var des: String? = ""
    var router: String? = ""
    var thumbImage: String? = ""
    var shareType: Int? = 0
    var htmlImage: String? = ""
    var businessType: Int? = 0
    var wholesaleId: String? = ""

    companion object {
        const val BUSINESS_TYPE_OFO = 1
        const val BUSINESS_TYPE_WHOLESALE = 2
    }
}
