/*
 * Holds string constants: the two field names read from each dictionary entry, and fixed key
 * strings grouped under agreement and page comments.
 */
package com.zennevel.android.bean.dict

class DictItemBean {
    companion object{
        /**
         * DictByTypes reads these names from every entry map when filling its agreement cache and
         * its CommonItemBean lists. They equal CommonItemBean's property names.
         */
        const val KEY_LABEL="dictLabel"
        const val KEY_VALUE="dictValue"
        //region 协议相关 begin
        /**  服务协议  */
        const val KEY_AGREEMENT_SERVICE_AGREEMENT = "service_agreement"

        /**  隐私政策  */
        const val KEY_AGREEMENT_PRIVACY_POLICY = "privacy_policy"

        /**  会员权益规则  */
        const val KEY_AGREEMENT_MEMBER_RULES = "member_rules"

        /**  用户样例资料  */
        const val KEY_AGREEMENT_EXAMPLE_INFO_USER = "example_info_user"

        /**  开团帮助  */
        const val KEY_AGREEMENT_HELP_BUY = "agent_buy_explain"

        /**  注销协议  */
        const val KEY_AGREEMENT_UN_REGISTER = "user_cancellation"

        /**  线下充值  */
        const val KEY_AGREEMENT_RECHARGE_OUTSIDE = "recharge_outside"

        /**  线上充值  */
        const val KEY_AGREEMENT_RECHARGE_INSIDE = "recharge_inside"
        //endregion
        //region 开团相关

        /**  首页公告  */
        const val KEY_AGREEMENT_HOME_PAGE = "home_page"

        /**  空白首页货品图片及证书样例  */
        const val KEY_AGREEMENT_EMPTY_GOODS_INFO = "empty_goods_info"

        /**  货品真假识别流程  */
        const val KEY_AGREEMENT_EXAMPLE_INFO_TIMELINE = "example_info_timeline"
    }
}
