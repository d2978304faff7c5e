/*
 * Holds a user's enterprise profile together with its review state, and builds display text from
 * both. The three business-type properties pass their stored value through AppUtils.emptyToBlank
 * on every read. getBusinessValuesByType joins the listed types with the free-text other type.
 * registerSubjectType selects the subject-type label, and applyStatus decides isPass.
 */
package com.zennevel.android.bean

import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

/**
 * 用户信息 ： 企业
 */
class UserInfoEnterpriseBean : BaseBean() {

    // 经营类型
    var businessTypeValues: String? = ""
        get() = AppUtils.emptyToBlank(field)

    // 经营类型
    var businessTypeValuesStr: String? = ""
        get() = AppUtils.emptyToBlank(field)

    // 其他  经营类型
    var otherBusinessType: String? = null
        get() = AppUtils.emptyToBlank(field)

    var companyName: String? = ""

    var contactPerson: String? = ""

    var contactPhone: String? = ""

    var id: String? = ""

    // 登记主体类型
    var registerSubjectType: Int? = 0

    // 证照列表
    var imageList: MutableList<ImageAndTypeBean>? = null

    /**
     * 计算下 经营类型String
     */
    fun getBusinessValuesByType(): String {
        // For example, businessTypeValuesStr "A,B" with otherBusinessType "C" gives "A/B/C". With
        // no listed types, only "C" is produced.
        val sb = StringBuilder()

        if (!businessTypeValuesStr.isNullOrEmpty()) {
            sb.append(businessTypeValuesStr?.replace(",", "/").toString())
        }

        // The slash is added only when both parts are non-empty, so the result never starts with a
        // separator.
        if (sb.isNotEmpty() && !otherBusinessType.isNullOrEmpty()) {
            sb.append("/")
        }

        sb.append(otherBusinessType)
        return sb.toString()
    }

    /**
     * 登记主体类型是否为 1
     */
    fun isLand(): Boolean = registerSubjectType == 1

    /**
     * 获取企业登记主体类型
     */
    fun getRegisterSubjectTypeText(): String {
        // Only registerSubjectType 1 gets company_register_type1; 0, null and any other value get
        // company_register_type2.
        return if (isLand()) App.application.getString(R.string.company_register_type1)
        else App.application.getString(R.string.company_register_type2)
    }


    // ---------------------------------------------------------审核---------------------------------------------------------

    /**
     * 用户表 ： 企业认证 状态(2:审核通过)
     */
    var applyStatus: Int? = 0

    // 不通过原因
    var refusedRemark: String? = ""

    // 查询证件认证是否可以允许提交
    var canSubmitState: Int? = 0

    /**
     * Only status 2 counts as passed; 0, null and every other code do not.
     */
    fun isPass(): Boolean = applyStatus == 2

    private val targetText = "其他"

}
