/*
 * Holds a user's credential application status code and the remark given on refusal.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

class UserCredentialsBean : BaseBean() {

    var credentialsApplyStatus: Int? = 0

    var credentialsRefusedRemark: String? = ""

}
