/*
 * Carries one page of user messages plus paging counts; each item derives its jumpId from its
 * contentId for config-page jumps.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

data class MineMessageBean(
    var list: MutableList<ListContentBean>,
    var pageNo: Int,
    var pageSize: Int,
    var total: Int
) : BaseBean() {

    data class ListContentBean(
        var contentId: String? = null,
        var content: String? = null,
        var createTime: String? = null,
        var isDelete: Int? = null,
        var status: Int? = null,
        var title: String? = null,
        var userId: String? = null,
        var subTitle: String? = null,
        var jumpType: String? = null,
        var floorType: String? = null
    ) : BaseBean() {
        /**
         * Declared in the class body, so jumpId is left out of the data class's equals, hashCode
         * and copy.
         */
        var jumpId: String? = null
            get() {
                // On each read with jumpType "CONFIG_PAGE" the stored value is replaced by
                // contentId, e.g. contentId "42" gives "42"; otherwise the set value is returned.
                if (jumpType == "CONFIG_PAGE") {
                    field = contentId
                }
                return field
            }
    }


}
