/*
 * Holds one logistics company record with its codes, name, type, creator, states and remark.
 */
package com.zennevel.android.bean

data class LogisticsInfoBeanItem(
    var companyCode: String,
    var companyName: String,
    var companyType: String,
    var createTime: Long,
    var createUser: String,
    var dataState: Int,
    var id: Int,
    var logisticsType: Int,
    var openState: Int,
    var remark: String
)
