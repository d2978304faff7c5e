/*
 * Carries popup text and a status that says whether to show it.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

/**
 * 订单提交成功，获取当前弹窗信息
 */
class WholesaleSubmitInfoBean : BaseBean() {

    var contentVO: ContentVO? = null
    var showStatus: Int? = 0 //0 显示弹窗

    fun isShow(): Boolean {
        // Only status 0 means show; null does not.
        return showStatus != null && showStatus == 0
    }

    class ContentVO : BaseBean() {
        var content: String? = ""
    }
}
