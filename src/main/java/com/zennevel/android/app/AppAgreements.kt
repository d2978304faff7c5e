/*
 * Exposes agreement and rule texts looked up by fixed keys in DictByTypes, plus helpers for
 * shipping-type codes 1 to 4. Each property getter queries DictByTypes again on every access, so
 * it returns whatever the dictionary holds at that moment and may be null. The shipping helpers
 * turn a code into a localized name or test it against one of two fixed groups.
 */
package com.zennevel.android.app

import com.zennevel.android.R
import com.zennevel.android.bean.dict.DictByTypes
import com.zennevel.base.BaseApplication

/**
 * 应用协议和规则配置类
 * 用于管理应用中各种协议、政策等字典数据
 */
object AppAgreements {
    /**
     * 用户协议
     */
    @JvmStatic
    val serviceAgreement: String?
        get() = DictByTypes.getAgreementByKey("service_agreement")
    
    /**
     * 隐私政策
     */
    @JvmStatic
    val privacyPolicy: String?
        get() = DictByTypes.getAgreementByKey("privacy_policy")
    
    /**
     * 国内充值说明
     */
    @JvmStatic
    val rechargeInside: String?
        get() = DictByTypes.getAgreementByKey("recharge_inside")
    
    /**
     * 海外充值说明
     */
    @JvmStatic
    val rechargeOutside: String?
        get() = DictByTypes.getAgreementByKey("recharge_outside")
    
    /**
     * 会员规则
     */
    @JvmStatic
    val memberRules: String?
        get() = DictByTypes.getAgreementByKey("member_rules")
    
    /**
     * 首页说明
     */
    @JvmStatic
    val homePage: String?
        get() = DictByTypes.getAgreementByKey("home_page")
    
    /**
     * 动态信息示例
     */
    @JvmStatic
    val exampleInfoTimeline: String?
        get() = DictByTypes.getAgreementByKey("example_info_timeline")
    
    /**
     * 用户信息示例
     */
    @JvmStatic
    val exampleInfoUser: String?
        get() = DictByTypes.getAgreementByKey("example_info_user")
    
    /**
     * 空商品信息说明
     */
    @JvmStatic
    val emptyGoodsInfo: String?
        get() = DictByTypes.getAgreementByKey("empty_goods_info")
    
    /**
     * 代购说明
     */
    @JvmStatic
    val agentBuyExplain: String?
        get() = DictByTypes.getAgreementByKey("agent_buy_explain")
    
    /**
     * 用户注销
     */
    @JvmStatic
    val userCancellation: String?
        get() = DictByTypes.getAgreementByKey("user_cancellation")

    /**
     * 根据发货方式获取物流方式名称
     */
    fun getShippingTypeName(shippingType: Int?): String {
        // Names are string resources read through the application context, so they follow its
        // current configuration. Null or any code other than 1 to 4 gives an empty string rather
        // than throwing.
        return when (shippingType) {
            1 -> BaseApplication.appContext.getString(R.string.shipping_type_name1)
            2 -> BaseApplication.appContext.getString(R.string.shipping_type_name2)
            3 -> BaseApplication.appContext.getString(R.string.shipping_type_name3)
            4 -> BaseApplication.appContext.getString(R.string.shipping_type_name4)
            else -> ""
        }
    }

    /**
     * 判断运输方式类型是否为 2 或 3
     *
     * @param type 运输方式类型
     * @return 是否为 2 或 3
     */
    fun isTypeTwoOrThree(type: Int?): Boolean {
        // Null compares unequal to both values, so null gives false; for example 3 gives true and
        // 4 gives false.
        return type == 2 || type == 3
    }

    /**
     * 判断运输方式类型是否为 1 或 4
     *
     * @param type 运输方式类型
     * @return 是否为 1 或 4
     */
    fun isTypeOneOrFour(type: Int?): Boolean {
        // Together with isTypeTwoOrThree this splits codes 1 to 4 into two disjoint groups. Null
        // or any other code is in neither group.
        return type == 1 || type == 4
    }
}
