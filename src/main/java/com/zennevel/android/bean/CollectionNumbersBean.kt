/*
 * Holds three counts as strings defaulting to "0". Each getter returns the stored text through
 * AppUtils.formatBadgeCount on every read, and the backing field keeps the unformatted value.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

class CollectionNumbersBean : BaseBean() {
    var collectGoodsCountNum: String = "0" //收藏商品
        get() {
            return AppUtils.formatBadgeCount(field)
        }
    var traceGoodsNum: String = "0" //浏览记录
        get() {
            return AppUtils.formatBadgeCount(field)
        }
    var couponStatusNum: String = "0" //优惠券数量
        get() {
            return AppUtils.formatBadgeCount(field)
        }
}
