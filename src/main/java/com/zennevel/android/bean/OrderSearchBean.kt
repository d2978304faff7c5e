/*
 * Holds one page of order search results: page number, size and total around a nullable list of
 * detail records, each with string fields and a source-area list that its getter reorders on every
 * read.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

class OrderSearchBean : BaseBean() {
    var list: ArrayList<OrderDetailBean>? = null
    var pageNo: Int? = 0
    var pageSize: Int? = 0
    var total: Int? = 0


    class OrderDetailBean constructor(
        var appGoodsPropVoList: String,
        var appSupplySkuGroupVoList: String,
        var brandName: String,
        var brandNameEn: String,
        var channelNo: String,
        var detailDesc: String,
        var goodsModel: String,
        var goodsName: String,
        var mainImgUrl: String,
        var minCostPrice: String,
        var supplyGoodsNo: String,
        var supplySkuNoList: String,
        var retailPrice: String,
        var sizeValueList: ArrayList<String>
    ) {
        // Sorted numerically in place on every read
        var sourceAreasIdxList: ArrayList<String>? = ArrayList()
            get() {
                // Compares by integer value, so "10","9" reads back as "9","10"; a non-numeric
                // entry makes toInt throw during the read.
                field?.sortWith { o1, o2 -> o1!!.toInt() - o2!!.toInt() }
                return field
            }
    }
}
