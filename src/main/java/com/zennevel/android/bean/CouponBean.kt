/*
 * Describes one coupon for display. Most getters pass the stored value through an AppUtils helper
 * before returning it. The text getters turn numeric codes into strings from the application's
 * resources: couponState drives getCouponStatusText, and getCouponTextByType picks between the
 * page-type text and the couponUseType text. couponRemarks is rebuilt from couponThreshold on
 * every read.
 */
package com.zennevel.android.bean

import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

class CouponBean : BaseBean() {
    var couponId: String? = ""
        get() = AppUtils.emptyToBlank(field)  //优惠券ID
    var couponName: String? = ""
        get() = AppUtils.emptyToBlank(field)   //优惠券名称
    var couponState: Int? = null
        get() = AppUtils.integerOrZero(field)   //优惠券状态
    /**
     * Has no getter, so unlike the fields around it, it can be read back as null.
     */
    var isUser: Int? = null   //是否可用

    //使用规则
    var couponRemarks: String? = null
        get() {
            if (AppUtils.formatNumberTrimmed(couponThreshold)
                    .toDouble() <= 0
            ) {
                field = App.application.getString(R.string.text_coupon_not_limit_use)
            } else {
                field = String.format(
                    "%s%s%s", App.application
                        .getString(R.string.text_coupon_full_use), AppUtils.formatNumberTrimmed(
                        couponThreshold
                    ), App.application.getString(R.string.text_coupon_available)
                )
            }

            return field
        }
    /**
     * Defaults to 0, and isChoose treats only 1 as selected.
     */
    var chooseState: Int? = 0   //是否选中

        get() = AppUtils.integerOrZero(field)
    var isExpand: Boolean? = false //是否展开
    var couponExplain: String? = ""
        get() = AppUtils.emptyToBlank(field)  //优惠券说明
    var couponAmount: String? = ""
        get() = AppUtils.emptyToZero(field)  //优惠券可用 -在领取优惠券页面为面值
    var couponThreshold: String? = ""
        get() = AppUtils.emptyToZero(field)
    var effectiveStartTime: Long? = null
        get() = AppUtils.longOrZero(field)  //优惠券生效起始时间
    var effectiveEndTime: Long? = null
        get() = AppUtils.longOrZero(field)  //优惠券生效结束时间
    var couponUseType: Int? = null
        get() = AppUtils.integerOrZero(field)   //优惠券是否可以领取

    //是否是可领取的券
    val isCanGet: Boolean
        get() = couponUseType != null && couponUseType == 0

    fun getCouponStatusText(): String {
        var text = ""
        // Codes 0 through 5 each map to their own status string, and any other value returns an
        // empty string.
        if (couponState == 0) {
            text = App.application.getString(R.string.common_text_coupon_status0)
        } else if (couponState == 1) {
            text = App.application.getString(R.string.common_text_coupon_status1)
        } else if (couponState == 2) {
            text = App.application.getString(R.string.common_text_coupon_status2)
        } else if (couponState == 3) {
            text = App.application.getString(R.string.common_text_coupon_status3)
        } else if (couponState == 4) {
            text = App.application.getString(R.string.common_text_coupon_status4)
        } else if (couponState == 5) {
            text = App.application.getString(R.string.common_text_coupon_status5)
        }
        return text
    }

    //获取优惠卡不同界面显示的状态  pageType:0-优惠券领取页  1-优惠券列表 2-积分兑换列表
    fun getCouponStatusTextByPageType(pageType: Int): String {
        // Any page type other than 0, 1 or 2 yields an empty string.
        val text = if (pageType == 0) {  //领取
            App.application.getString(R.string.common_text_to_used)
        } else if (pageType == 1) {  //已有的优惠券
            App.application.getString(R.string.coupon_all_tab2)
        } else if (pageType == 2) {   //积分兑换
            App.application.getString(R.string.coupon_all_tab3)
        } else {
            ""
        }
        return text
    }

    //获取优惠券需要显示的信息  -是积分兑换页面吗？
    fun getCouponTextByType(use: Boolean, pageType: Int): String {
        // When use is true the text depends on the page type; when it is false it comes from
        // couponUseType.
        return if (use) getCouponStatusTextByPageType(pageType) else couponUseStatusText
    }

    //使用状态(已领取时)
    val couponUseStatusText: String
        get() {
            var text = ""
            // A value of 0 gives the just-get text, 1 gives the to-be-used text, and any other
            // value gives an empty string.
            if (couponUseType == 0) {
                text = App.application.getString(R.string.common_btn_just_get)
            } else if (couponUseType == 1) {
                text = App.application.getString(R.string.common_text_to_used)
            }
            return text
        }

    //1.满减2-抵扣券3-商品折扣
    var couponType: Int? = null
        get() = AppUtils.integerOrZero(field)

    //获取优惠券渠道：0-订单提交页 1-个人中心 2-消息裂变 3-积分兑换 4-分享事件 5-释放助力
    var couponChannel: Int? = null
        get() = field ?: 0

    /**
     * 是否可使用该优惠卷
     */
    fun isCanUse(all: Int): Boolean {
        // Looks only at the argument, not at this coupon's fields, and returns true only when all
        // is 0.
        return all == 0
    }

    //是否为精品分类中的商品券
    fun isClassifyType():Boolean{
        // True only when couponType, read through its getter, is 2.
        return couponType!=null&&couponType==2
    }

    fun isChoose():Boolean{
        return chooseState!=null&&chooseState==1
    }

}
