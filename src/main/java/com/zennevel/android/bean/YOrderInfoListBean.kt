/*
 * Plain data for one sub-order and the goods in it, with no logic of its own.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

class YOrderInfoListBean: BaseBean() {

    var applyDeliveryTime: String? = null
    var auditState: String? = null
    var createTime: Long = 0
    var createUser: String? = null
    var finishedTime: String? = null
    var id = 0
    /**
     * The order amount is held as a Double, while each goods unitPrice stays text.
     */
    var orderRmbAmount = 0.0
    var platformState = 0
    var shippingType: String? = null
    var subOrderNo: String? = null
    var updateUser: String? = null
    var yOrderGoodsList: List<YOrderGoodsList>? = null

    /**
     * As an inner class, each goods entry holds a reference to an enclosing YOrderInfoListBean and
     * cannot be constructed without one.
     */
    inner class YOrderGoodsList:BaseBean() {

        var brandName: String? = null
        var categoryName: String? = null
        var createTime:Long=0
        var createUser: String? = null
        var goodsImg: String? = null
        var goodsModel: String? = null
        var goodsName: String? = null
        var goodsSource: String? = null
        var id = 0
        var isAfterSwitch = 0
        var salesAfterNo: String? = null
        var specInfo: String? = null
        var status = 0
        var subOrderNo: String? = null
        var supplyGoodsNo: String? = null
        var unitPrice: String? = null
        var updateUser: String? = null

    }
}
