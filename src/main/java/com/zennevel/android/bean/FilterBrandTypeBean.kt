/*
 * An immutable category tree node with its children, names, image URL, ordering and audit fields;
 * isCanUse is true only when isuse equals 1.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

data class FilterBrandTypeBean(
    val categoryName: String,
    val categoryRelationName: String,
    val categoryUrl: String,
    val children: List<Children>,
    val commodityId: String,
    val createTime: String,
    val createUser: String,
    val features: String,
    val id: String,
    val isLeaf: Int,
    val isuse: Int,
    val level: Int,
    val levelChain: String,
    val memo: String,
    val parentId: String,
    val sort: Int,
    val status: Int,
    val updateTime: String,
    val updateUser: String
) : BaseBean(){
    fun isCanUse():Boolean{
        return isuse==1
    }
}
