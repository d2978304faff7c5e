/*
 * Holds the shipping settings for an order and turns its integer codes into the checks and values
 * the order flow needs: address-type tests, whether paying after domestic loading is allowed, the
 * address-scope enum and the self-service address request code. Each method reads shippingType,
 * addressScopeType or enableInsideAfterPay when called, so it reflects the last assigned value,
 * and a null code never equals a listed value.
 */
package com.zennevel.android.bean

import com.zennevel.android.app.AppAgreements
import com.zennevel.android.bean.enums.AddressSelectTypeEnum
import com.zennevel.base.BaseBean

class ShippingTypeInfoBean(

    // 地址选择范围类型
    var addressScopeType: Int? = 0,

    // 默认邮寄地址
    var defaultAddressInfo: AddressBean? = AddressBean(),

    // 默认自助地址
    var defaultAutoAddressInfo: AddressSelfBean? = AddressSelfBean(),

    // 是否可以国内装车后支付，	1：是
    var enableInsideAfterPay: Int? = 0,

    // 交运方式 ( 1:邮寄 3:门店自助 )
    var shippingType: Int? = 0,

    var shippingTypeName: String? = ""

) : BaseBean() {

    /**
     * 是否自助地址
     */
    fun isAddressAuto(): Boolean = AppAgreements.isTypeTwoOrThree(shippingType)

    /**
     * 是否是邮寄地址
     */
    fun isAddressMail(): Boolean = AppAgreements.isTypeOneOrFour(shippingType)

    /**
     * 是否可以国内装车后支付
     */
    fun isEnableInsideAfterPay(): Boolean = enableInsideAfterPay == 1

    /**
     * 是否只能 邮寄
     */
    fun isOnlyMail(): Boolean = shippingType == 1


    /**
     * 控制订单地址选择的 范围
     */
    fun getAddressSelectTypeEnum(): AddressSelectTypeEnum {
        // Null, 0 and any unlisted code fall to else and get SELECT_ALL, the same as 1; for
        // example, addressScopeType 5 yields SELECT_ALL.
        return when (addressScopeType) {
            1 -> AddressSelectTypeEnum.SELECT_ALL
            2 -> AddressSelectTypeEnum.SELECT_LAND
            3 -> AddressSelectTypeEnum.SELECT_NO_LAND
            4 -> AddressSelectTypeEnum.SELECT_HK
            else -> AddressSelectTypeEnum.SELECT_ALL
        }
    }

    /**
     * 获取 自助地址类型
     */
    fun getReqAutoAddressType(): Int {
        // Only shippingType 3 maps to request type 2; shippingType 1, null and every other value
        // give 1.
        return if (shippingType == 3) {
            2
        } else {
            1
        }
    }
}
