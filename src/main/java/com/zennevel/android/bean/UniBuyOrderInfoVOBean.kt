/*
 * Models one page of a paged order-list response. The outer class carries paging fields such as
 * current, size, pages and total, and records holds that page's rows. Each Record describes one
 * order with timestamps, amount, payment data and an itemType, plus nested detail in
 * uniBuyOrderInfoVO and yOrderInfoList. Every field is nullable and defaults to null, so readers
 * must handle missing values at each level.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.base.ItemType

class UniBuyOrderInfoVOBean : BaseBean() {

    var countId: Any? = null
    var current: Int? = null
    var hitCount: Boolean? = null
    var maxLimit: Any? = null
    var optimizeCountSql: Boolean? = null
    var orders: List<Any>? = null
    var pages: Int? = null
    /**
     * Null when the response has no records, which differs from an empty list.
     */
    var records: MutableList<Record>? = null

    var searchCount: Boolean? = null
    var size: Int? = null
    var total: Int? = null

    class Record : BaseBean() {

        var auditState: Int? = null

        var createTime: Long? = null

        var goodsNum: Int? = null

        var itemType: ItemType? = null

        var orderCreateTime: Long? = null

        var orderNo: String? = null

        /**
         * The amount is kept as a String, so any arithmetic or comparison needs a parse first.
         */
        var orderRmbAmount: String? = null

        var paymentTimeOut: Long? = null

        var paymentType: Int? = null

        var uniBuyOrderInfoVO: UniBuyOrderInfoVO? = null

        /**
         * Null when absent; a Record may have both this list and uniBuyOrderInfoVO, either of
         * them, or neither.
         */
        var yOrderInfoList: MutableList<YOrderInfoVo>? = null

        class UniBuyOrderInfoVO : BaseBean() {

            var createTime: Long? = null

            var createUser: String? = null

            var orderCreateTime: Long? = null

            var orderNo: String? = null

            var updateUser: String? = null

            class UniBuyOrderGoodsListBean {

                var brandName: String? = null

                var createTime: String? = null

                var createUser: String? = null

                var goodsName: String? = null

                var goodsSource: String? = null

                var orderNo: String? = null

                var status: Int? = null

                var supplyGoodsNo: String? = null

                var updateUser: String? = null
            }

        }
    }
}
