/*
 * Holds the status detail of one after-sales order: the amounts, the address, the list of
 * after-sales states, the shipping information and the goods data, in one bean that extends
 * BaseBean. Small helpers turn the numeric codes into a switch flag and display text.
 */
package com.zennevel.android.bean

import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity
import com.zennevel.base.BaseBean

data class AfterServiceOrderStatusDetailBean(
        var actualAmount: String,
        var addressVO: AddressVO,
        var afterStateList: List<AfterState>,
        var appOrderNo: String,
        /**
         * 类型：1-批发订单；其他-OFO订单
         */
        var appOrderType: Int ,
        var appOrderTypeStr: String,
        var brandName: String,
        var closeTime: Any,
        var createTime: Long,
        var goodsImg: String,
        var goodsModel: String,
        var goodsName: String,
        var goodsNum: String,
        /**
         * 货源地:1-欧洲 2-香港 3-大陆
         */
        var goodsSource: Int,
        var id: String,
        var mobile: String,
        var salesAfterMode: Int,
        var salesAfterModeStr: String,
        var salesAfterNo: String,
        var isAfterSwitch: Int,
        var orderGoodsId: String,
        var salesAfterRefundAmount: String,
        var salesAfterState: Int,
        var salesAfterStateDescribe: Any,
        var salesAfterStateStr: String,
        var salesAfterSystemRemark: Any,
        var salesAfterType: String,
        var sellDiscountAmount: String,
        var shippingSalesAfterVO: ShippingSalesAfterVO,
        var specInfo: String,
        var unitPrice: String) : BaseBean() {
    /**
     * The getter is computed again from isAfterSwitch on each read, so this is true only when
     * isAfterSwitch is 1; for example, 0 or 2 give false.
     */
    var isAfterSwitched = false
        get() = isAfterSwitch == 1

    /**
     * Only an appOrderType of exactly 1 gives the WHOLESALE constant's text; any other value,
     * including 0, gives OFOORDER's.
     */
    fun getAppOrderTypeText(): String? {
        return if (appOrderType == 1) AfterServiceApplyActivity.OrderType.WHOLESALE.toString() else AfterServiceApplyActivity.OrderType.OFOORDER.toString()
    }

    /**
     * Codes 1–3 map to the region names listed in the goodsSource comment; any other code returns
     * an empty string rather than null.
     */
    fun getGoodsSourceStr(): String? {
        return when (goodsSource) {
            1 -> "欧洲"
            2 -> "香港"
            3 -> "大陆"
            else -> ""
        }
    }
}
