package com.zennevel.android.bean

import com.zennevel.base.BaseBean

/**
 * 首页H5页面; url is the page under App.URL_OFO_HOME_BASE.
 */
class OfoHomeWebBean : BaseBean() {
    var url: String? = ""
}
