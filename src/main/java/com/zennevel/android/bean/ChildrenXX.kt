/*
 * Holds one node record with parent link, level chain, leaf flag, audit fields and category names;
 * only value, isChecked and parentName are var, so callers can attach selection state and a parent
 * label after construction.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.base.ItemType

class ChildrenXX : BaseBean() {
    val id: String? = null
    val parentId: String? = null
    val levelChain: String? = null
    val level: Int? = null
    val isLeaf: Int? = null
    val createUser: String? = null
    val updateUser: String? = null
    val createTime: String? = null
    val updateTime: String? = null
    val status: Int? = null
    val isuse: Int? = null
    val memo: String? = null
    val categoryName: String? = null

    var value: ItemType? = null
    val features: String? = null
    val commodityId: String? = null
    val categoryUrl: String? = null
    val categoryRelationName: String? = null
    /**
     * Starts as false rather than null, so a new node reads as unchecked, though null can still be
     * assigned.
     */
    var isChecked: Boolean? = false
    var parentName: String? = null
    val sort: Int? = null

}
