/*
 * Describes one after-sales history entry; fields start as null and getRecordTypeTxt turns the
 * type code into a label.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

class OrderSalesAfterRecordBean : BaseBean() {
    var id: String? = null
    var salesAfterNo: String? = null//售后单号
    var recordType: String? = null//记录类型（1：买家，2：商家）
    var operationTitle: String? = null//操作标题
    var operationContent: String? = null//操作内容
    var createTime: String? = null
    var createUserId: String? = null
    var createUserName: String? = null
    var appOrderNo: String? = null

    /**
     * "1" gives the buyer label and "2" the merchant label; null or any other code gives an empty
     * string.
     */
    fun getRecordTypeTxt(): String {
        return when (recordType) {
            "1" -> "买家"
            "2" -> "商家"
            else -> ""
        }
    }
}
