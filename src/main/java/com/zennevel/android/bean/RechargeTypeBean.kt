/*
 * Describes one recharge option, shaped like the sample JSON, with a list of nested InfoBean
 * entries.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils

class RechargeTypeBean : BaseBean() {
    /**
    "type": "03",
    "title": "支付宝已安装转账",
    "info": [{
        "title": "支付宝扫码"
    }, ],
     */

    var type: String? = null
        get() = AppUtils.emptyToBlank(field)

    var title: String? = null
        get() = AppUtils.emptyToBlank(field)

    var icon: String? = null
        get() = AppUtils.emptyToBlank(field)

    /**
     * Stays null when absent; unlike type, title and icon, info and qrCode have no getter passing
     * through AppUtils.emptyToBlank.
     */
    var info: List<InfoBean>? = null

    var qrCode: String? = null

    class InfoBean : BaseBean() {
        var des: String? = null
        var title: String? = null
    }
}
