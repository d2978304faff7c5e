/*
 * Holds order amounts as strings and normalizes them on every read: progress and quarter amounts
 * pass through AppUtils.emptyToZero, quarter is capped at progress, and the future remainder is
 * recomputed from both. Each getter stores its result back into its backing field.
 */
package com.zennevel.android.bean.ofo

import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils
import com.zennevel.utils.BigDecimalUtils

data class OrderAmountReturnBean(var rebate: String? = "0") : BaseBean() {

    var progressAmount: String? = "0"
        get() {
            field = AppUtils.emptyToZero(field)
            return field
        }

    // Capped at the progress amount
    var quarterAmount: String? = "0"
        get() {
            field = AppUtils.emptyToZero(field)
            if (BigDecimalUtils.isGreaterOrEqual(field, progressAmount)) {
                field = progressAmount
            }
            return field
        }

    // Progress amount minus quarter amount, "0" otherwise
    var futureLessAmount: String? = "0"
        get() {
            // Reading quarterAmount here caps and stores it first.
            if (BigDecimalUtils.isGreaterOrEqual(progressAmount,quarterAmount)) {
                field = BigDecimalUtils.subtract2(progressAmount,quarterAmount, 2)
            } else {
                field = "0"
            }
            return field
        }
}
