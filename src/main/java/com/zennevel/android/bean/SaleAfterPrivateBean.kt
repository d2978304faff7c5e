/*
 * Holds the title and text of the after-sale service; both text fields are read through
 * AppUtils.emptyToBlank.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

// 直售假一赔百服务
class SaleAfterPrivateBean : BaseBean() {
    var title: String? = null
    var introductionContent: String? = null
        get() = AppUtils.emptyToBlank(field)
    var content: String? = null
        get() = AppUtils.emptyToBlank(field)
}
