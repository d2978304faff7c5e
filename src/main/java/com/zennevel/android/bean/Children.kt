/*
 * Describes one category node in a tree: it points up through parentId and down through children,
 * whose items are the next level as ChildrenX.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import java.util.ArrayList

/**
 * All properties are non-null with no defaults, so each must be supplied; children keeps the
 * ArrayList reference it was given, so later edits to that list show here.
 */
data class Children(
        val categoryName: String,
        val categoryRelationName: String,
        val categoryUrl: String,
        val children: ArrayList<ChildrenX>,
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
