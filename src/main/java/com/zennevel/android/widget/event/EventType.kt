/*
 * Defines integer event codes, each naming something that happened in the app, such as a login, a
 * payment or a cart or list refresh, so that senders and receivers can match on one shared number.
 */
package com.zennevel.android.widget.event

object EventType{
    /**
     * 0x00 is a real event code here, so zero cannot double as a no-event value.
     */
    const val EVENT_TIME_REFRESH_COUNTDOWN = 0x00//时间刷新倒计时
    const val EVENT_USER_INFO_UPDATE = 0x01//用户信息刷新
    const val EVENT_CAR_LIST_SUCCESS = 0x02//购物车成功
    const val EVENT_SET_PAY_PASSWORD_SUCCESS = 0x03//设置支付密码成功
    const val EVENT_SET_PASSWORD_SUCCESS = 0x04//设置登录密码成功
    const val EVENT_USER_INFO_CUSTOMER= 0x05//用户信息修改成功
    const val EVENT_ORDER_PAY_SUCCESS= 0x06//订单支付成功
    const val EVENT_ORDER_SUBMIT_SUCCESS= 0x07//订单提交成功

    const val EVENT_ORDER_DATA_REFRESH= 0x08// 刷新订单数据

    const val EVENT_ADDRESS_EMAIL_DELETE= 0x09
    const val EVENT_ADDRESS_EMAIL_UPDATE= 0x0A
    const val EVENT_LOGIN_SUCCESS= 0x0B
    const val EVENT_UPLOAD_RECHARGE_PROOF_SUCCESS= 0x0C
    const val EVENT_WHOLESALE_BAG_CHANGE= 0x0D// 批发购购物车数据刷新
    const val EVENT_OFO_SHOP_CAR_CHANGE= 0x0E
    const val EVENT_OFO_SHOP_CAR_REFRESH= 0x0F// 一件起购购物车数据刷新
    const val EVENT_OFO_ORDER_DATA_REFRESH= 0x10// 一件起购炒鞋数据刷新
    const val EVENT_OFO_ORDER_PAY_SUCCESS= 0x11// 一件起购支付成功

    const val EVENT_CHECK_BRAND_TAB= 0x12// 品牌列表--请求获取品牌
    const val EVENT_CHECK_ADDRESS_TAB= 0x13// 品牌列表--请地址列表
    const val EVENT_CHECK_ADDRESS_TAB_RESPONSE= 0x14// 地址列表--获取响应
    const val EVENT_CHECK_BRAND_TAB_RESPONSE= 0x15// 品牌列表--获取响应
    /**
     * 0x16 is not used, and the next constants declare 0x19 before 0x18, so order in the file does
     * not follow value.
     */
    const val EVENT_CHECK_BRAND_TYPE_TAB_RESPONSE= 0x17// 品牌列表--获取响应--根据品牌改变分类

    const val EVENT_CHECK_BRAND_TYPE_TAB_CLEAN= 0x19//清除品牌分类选择
    const val EVENT_CHECK_BRAND_TAB_CLEAN= 0x18//清除品牌选择
    const val EVENT_CHECK_ADDRESS_TAB_CLEAN= 0x1A//清除地址选择

    const val EVENT_CHECK_TYPE_TAB_REQUEST= 0x1B// 批发列表--请求获取分类
    const val EVENT_CHECK_TYPE_TAB_REQUEST_RESET= 0x1C// 批发列表--请求重置


    /**
     * Codes are told apart only by value, so a new constant must take a number not already listed,
     * such as the next free one after 0x22.
     */
    const val EVENT_ADD_LOGISTICS_INFO_SUCCESS = 0x1D // 添加物流成功
    const val EVENT_APPLY_OFO_AFTER_SERVICE_SUCCESS = 0x1E // 炒鞋订单退货申请成功
    const val EVENT_APPLY_WHOLESALE_AFTER_SERVICE_SUCCESS = 0x1F // 购包订单退货申请成功

    const val EVENT_HOME_TAB_REFRESH = 0x20// 首页刷新
    const val EVENT_COUPON_GET_SUCCESS = 0x21// 优惠券领取成功
    const val EVENT_COUPON_IS_HAVE = 0x22//优惠券是否
}
