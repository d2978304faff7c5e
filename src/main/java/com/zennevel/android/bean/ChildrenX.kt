/*
 * Has the same category node shape as Children, one level deeper; its children list holds
 * ChildrenXX items, so each nesting depth has its own type.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import java.util.ArrayList

/**
 * As a data class, equals and hashCode cover every property, including the children list, so two
 * nodes are equal only if their child lists match element by element.
 */
data class ChildrenX(
        val categoryName: String,
        val categoryRelationName: String,
        val categoryUrl: String,
        val children: ArrayList<ChildrenXX>,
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
) : BaseBean()
