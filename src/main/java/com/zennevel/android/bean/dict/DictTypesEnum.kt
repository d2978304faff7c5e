/*
 * Pairs each dictionary type key, as stored in the data map, with a description.
 */
package com.zennevel.android.bean.dict

enum class DictTypesEnum(var key: String, var desc: String) {
    DIST_KEY_GOODS_SOURCE("app_goods_source", "货源地"),
    DIST_KEY_AGREEMENT_TEXT_URL("app_agreement_text", "App中用到的协议等静态地址"),
    DIST_KEY_APP_BUSINESS_TYPE("app_business_type", "企业注册资料中业务类型列表信息"),
    DIST_KEY_APP_SALES_CHANNELS("app_sales_channels", "非企业注册资料中售卖渠道列表信息"),
    /**
     * getDictTypes leaves this key out of requests, and ReqDictByTypes reads its value as the last
     * update time.
     */
    DIST_KEY_UPDATE_TIME("updateTime", "更新时间"),
    DIST_KEY_APP_PIN_ORDER_ROLL_DELAY("app_pin_order_roll_delay", "延迟时间"),
    DIST_KEY_APP_MORENKEHUJINGLI("appmorenkehujingli","App默认客户经理")
}
