/*
 * Holds counts of orders by state, such as awaiting payment, delivery or after-sale handling, as
 * nullable strings that stay null until set.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

/**
 * Every field has a default, so an instance can be built with no arguments; counts are strings,
 * not numbers, so callers must parse them.
 */
data class BadgeNumberBean(
        /**
         * 待确认/退款数量
         */
        var confirmCount: String? = null,

        /**
         * 待收货数量
         */
        var deliverCount: String? = null,

        /**
         * 待收货退货数量
         */
        var receivedCount: String? = null,

        /**
         * 待付款
         */
        var waitPayCount: String? = null,


        /**
         * 售后数量
         */
        var afterSaleCount: String? = null,
) : BaseBean()
