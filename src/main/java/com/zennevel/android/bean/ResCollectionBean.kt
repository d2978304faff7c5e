/*
 * Wraps one page of collection items; the paging counters are strings defaulting to page 1, size
 * 10, total 0.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

/**
 * 收藏列表
 */
class ResCollectionBean : BaseBean() {
    /**
     * pageNo : 2
     * pageSize : 10
     * total : 23
     * list : []
     */
    var pageNo: String? = "1"
    var pageSize: String? = "10"
    var total: String? = "0"
    var list: List<CollectionItemBean>? = null
}
