/*
 * Describes one payment-percentage option when an order is submitted. The getters rebuild
 * percentDesc and discountDesc from percent and discount on every read, so a value assigned to
 * them directly is replaced.
 */
package com.zennevel.android.bean

import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils

/**
 * 提交订单  支付百分比
 */
class SubmitPercentBean : BaseBean() {

    var percent: String = "0"
        get() = AppUtils.emptyToZero(field)

    // 支付百分比描述
    var percentDesc: String = ""
        get() {
            // For example, percent "30" reads back as "30%".
            field = "${percent}%"
            return field
        }


    // 折扣
    var discount: String? = ""
        get() = AppUtils.emptyToZero(field)

    /**
     * An empty discount, or one that parses to 100 such as "100" or "100.0", shows discount_no;
     * otherwise "85" becomes "85" followed by discount_desc.
     */
    var discountDesc: String = ""
        get() {
            // 为空 或者 100 的时候 使用 discount_no 描述
            field = if (EmptyUtils.isEmpty(discount) || discount?.toDouble() == 100.0) {
                App.application.getString(R.string.discount_no)
            } else {
                "${discount}${App.application.getString(R.string.discount_desc)}"
            }
            return field
        }

}
