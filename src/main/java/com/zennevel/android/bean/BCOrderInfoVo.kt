package com.zennevel.android.bean

/**
 * 保管(BC)订单的实名信息
 */
data class BCOrderInfoVo(
    var idCard: String?,
    var realName: String?
)
