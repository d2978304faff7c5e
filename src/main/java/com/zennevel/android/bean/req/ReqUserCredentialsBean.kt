/*
 * Mutable holder of a user's account, contact and registration details, with nullable fields that
 * default to empty, 0 or null and a list of typed images. Unlike the request beans beside it, it
 * does not extend BaseBean.
 */
package com.zennevel.android.bean.req

import com.zennevel.android.bean.ImageAndTypeBean

class ReqUserCredentialsBean {
    constructor() {
    }

    var id: String? = ""

    var userid: String? = ""
    var accountType: Int? = 0
    var companyName: String? = ""
    var businessTypeValues: String? = ""
    var salesChannelValues: String? = ""
    var contactPerson: String? = ""
    var contactPhone: String? = ""
    var identityType: Int? = 0
    var nickName: String? = ""
    var phoneNumber: String? = ""

    /**
     * This one defaults to -1, while every other Int field defaults to 0.
     */
    var registerSubjectType: Int? = -1
    var legalIdcardFile: String? = ""
    var legalOperateFile: String? = ""
    var accountLicenseFile: String? = ""
    var businessRegistrationFile: String? = ""
    var imageFile: String? = ""
    var registrationFile: String? = ""

    var otherBusinessType: String?= ""
    var otherSalesChannel: String?= ""

    /**imageList**/
    var imageList: List<ImageAndTypeBean>? = null
}
