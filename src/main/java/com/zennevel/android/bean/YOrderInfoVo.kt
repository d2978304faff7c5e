/*
 * Holds one order with its numeric state codes, payment type and deadline, plus its goods lines as
 * nested YOrderGoods records. Every field is nullable and starts as null, and isOfoFirstPayEndTime
 * holds the only logic.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.base.ItemType

class YOrderInfoVo : BaseBean() {
    var appOrderNo: String? = null
    var auditState: String? = null

    /**
     * BC业务系统状态（0 待认证 1 审核通过 2 审核驳回 3 支付状态 4 超时 5 支付成功 6 下单成功 10 下单失败 20 库房拒单 30 物流状态 40 已签收）
     */
    var bcState: Int? = null
    var createTime: Long? = null
    var createUser: String? = null
    var goodsNum: Int? = null
    var id: Int? = null
    var orderCreateTime: Long? = null
    var orderNo: String? = null
    var orderRmbAmount: Double? = null
    var paymentTimeOut: Long? = null

    /**
     * 支付方式(0:预付款支付  1：大额订单保障金支付 2：加急费用支付 3:支付期款 4：押宝 5:押宝全款)
     */
    var paymentType: Int? = null

    /**
     * 平台系统状态（0 待认证 1 支付状态 2 超时 3 支付成功 6 下单成功 10 下单失败 20 库房拒单 30 物流状态 40 退款成功 50 交易成功）（新版）
     */
    var platformState: Int? = null
    var shippingType: String? = null
    var updateUser: String? = null
    var value: ItemType? = null
    var yOrderGoodsList: List<YOrderGoods>? = null
    /**
     * Reports the payment deadline as passed when paymentTimeOut is null or not after the current
     * epoch-millisecond clock. For example, a deadline of 5000 checked at 5000 gives true.
     */
    fun isOfoFirstPayEndTime(): Boolean {
        // Copying the mutable property into a local lets the null check smart-cast it for the
        // comparison.
        val timeOut = paymentTimeOut
        return timeOut == null || timeOut <= System.currentTimeMillis()
    }

    class YOrderGoods : BaseBean() {
        var brandName: String? = null
        var createTime: Long? = null
        var createUser: String? = null
        var goodsImg: String? = null
        var goodsName: String? = null
        var goodsSource: String? = null
        var id: Int? = null
        var specInfo: String? = null

        /**
         * 状态（0下单断货，1下单有货，2已拆单，3待预约（预付款付清），4待送前确认 5预约失败，6代预约，7预约成功,8待送出,9快递单出库,10已签收）
         */
        var status: Int? = null
        var supplyGoodsNo: String? = null
        var unitPrice: String? = null
        var updateUser: String? = null
        var value: ItemType? = null
    }
}
