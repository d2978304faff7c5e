/*
 * Builds a flat order record with id, total, payment type and line items, from either of two order
 * detail beans or from raw values. The prepare-detail factory copies fields directly. The
 * wholesale factory asserts each nullable field with !!, so any null throws NullPointerException.
 * The three-argument factory sets only id, total and payment type and leaves items null. profileId
 * ignores any stored value and reads the current user's id on every access.
 */
package com.zennevel.android.bean.req

import com.zennevel.android.bean.OrderWholesaleDetailBean
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean
import app.analytics.UserManager

class TDataOrder {
    constructor() {
    }

    companion object {
        @JvmStatic
        fun getTDataOrderByLocal(orderDetailBean: OrderPrepareDetailBean):TDataOrder {
            val tDataOrder = TDataOrder()

            tDataOrder.orderId = orderDetailBean.orderNo
            tDataOrder.totalPrice = orderDetailBean.orderRmbAmountSource

            val items = mutableListOf<ItemBean>()
            val uniBuyOrderGoodsList = orderDetailBean.uniBuyOrderGoodsList
            // A null goods list still yields an empty items list rather than null.
            if (uniBuyOrderGoodsList != null) {
                for (detailItem in uniBuyOrderGoodsList) {
                    val itemBean = ItemBean()
                    itemBean.itemId = detailItem.goodsNum
                    itemBean.category = detailItem.categoryName
                    itemBean.name = detailItem.goodsName
                    itemBean.unitPrice = detailItem.unitPrice
                    // toInt throws NumberFormatException unless goodsNum is an integer string; for
                    // example "2" gives 2.
                    itemBean.amount = detailItem.goodsNum.toInt()
                    items.add(itemBean)
                }
            }
            tDataOrder.items = items

            return tDataOrder
        }

        @JvmStatic
        fun getTDataOrderByLocal(orderDetailBean: OrderWholesaleDetailBean):TDataOrder {
            val tDataOrder = TDataOrder()

            tDataOrder.orderId = orderDetailBean.orderNo!!
            tDataOrder.totalPrice = orderDetailBean.orderRmbAmount!!

            val items = mutableListOf<ItemBean>()
            val uniBuyOrderGoodsList = orderDetailBean.uniBuyOrderGoodsList
            if (uniBuyOrderGoodsList != null) {
                for (detailItem in uniBuyOrderGoodsList) {
                    val itemBean = ItemBean()
                    itemBean.itemId = detailItem.goodsNum!!
                    itemBean.category = detailItem.categoryName!!
                    itemBean.name = detailItem.goodsName!!
                    itemBean.unitPrice = detailItem.unitPrice!!
                    itemBean.amount = detailItem.goodsNum?.toInt()!!
                    items.add(itemBean)
                }
            }
            tDataOrder.items = items

            return tDataOrder
        }

        @JvmStatic
        fun getTDataOrderByLocal(orderId: String, totalPrice: String, paymentType: String):TDataOrder {
            val tDataOrder = TDataOrder()
            tDataOrder.orderId = orderId
            tDataOrder.totalPrice = totalPrice
            tDataOrder.paymentType = paymentType
            return tDataOrder
        }

    }

    // Always read from the current user, whatever was set
    var profileId: String = ""
        get() {
            val userBean = UserManager.getInstance().getUser()
            // With no user, the safe call yields null and toString turns it into the text "null".
            return userBean?.userId.toString()
        }
    var items: List<ItemBean>? = null
    var orderId: String = ""
    var totalPrice: String = ""
    var paymentType: String = ""

    class ItemBean {
        var amount: Int = 0
        var itemId: String = ""
        var category: String = ""
        var name: String = ""
        var unitPrice: String = ""
    }
}
