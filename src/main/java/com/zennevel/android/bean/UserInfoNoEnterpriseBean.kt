/*
 * Holds a user's personal profile together with its review state, and builds display text from
 * both. The three sales-channel properties pass their stored value through AppUtils.emptyToBlank
 * on every read. getChannelValuesByType joins the listed channels with the free-text other
 * channel. identityType selects the identity label, and applyStatus decides isPass.
 */
package com.zennevel.android.bean

import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

/**
 * 用户信息 ： 个人
 */
class UserInfoNoEnterpriseBean : BaseBean() {

    // 身份类型
    var identityType: Int? = 0

    var id: String? = ""

    var nickName: String? = ""

    var phoneNumber: String? = ""

    // 渠道值
    var salesChannelValues: String? = ""
        get() = AppUtils.emptyToBlank(field)

    // 渠道类型
    var salesChannelValuesStr: String? = ""
        get() = AppUtils.emptyToBlank(field)

    // 其他渠道值
    var otherSalesChannel: String? = null
        get() = AppUtils.emptyToBlank(field)

    var imageFile: String? = ""

    // 证照列表
    var imageList: MutableList<ImageAndTypeBean>? = null

    /**
     * 计算下 渠道String
     */
    fun getChannelValuesByType(): String {
        // For example, salesChannelValuesStr "X,Y" with otherSalesChannel "Z" gives "X/Y/Z". With
        // no listed channels, only "Z" is produced.
        val sb = StringBuilder()

        if (!salesChannelValuesStr.isNullOrEmpty()) {
            sb.append(salesChannelValuesStr?.replace(",", "/").toString())
        }

        // The slash is added only when both parts are non-empty, so the result never starts with a
        // separator.
        if (sb.isNotEmpty() && !otherSalesChannel.isNullOrEmpty()) {
            sb.append("/")
        }

        sb.append(otherSalesChannel)
        return sb.toString()
    }

    /**
     * 获取  个人认证提交的身份描述
     */
    fun getIdentityTypeText(): String {
        // Codes 1 to 3 map to their role strings; 0, null and any other value give an empty
        // string.
        return when (identityType) {
            1 -> App.application.getString(R.string.register_info_role1)
            2 -> App.application.getString(R.string.register_info_role2)
            3 -> App.application.getString(R.string.register_info_role3)
            else -> ""
        }
    }

    // ---------------------------------------------------------审核---------------------------------------------------------

    /**
     * 用户表 ： 个人认证 状态(2:审核通过)
     */
    var applyStatus: Int? = 0

    // 不通过原因
    var refusedRemark: String? = ""

    // 是否可以提交
    var canSubmitState: Int? = 0

    /**
     * Only status 2 counts as passed; 0, null and every other code do not.
     */
    fun isPass(): Boolean = applyStatus == 2

    private val targetText = "其他"

}
