/*
 * Carries lists of brand and category numbers; each getter creates and stores an empty list when
 * the field is null, so reading never returns null.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

class CouponDetailBean : BaseBean() {
    var listBrandNo: ArrayList<String>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
    var listCategoryNo: ArrayList<String>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
