/*
 * Describes one phone region entry, shaped like the sample JSON below, and derives a display label
 * and a hot flag from its fields.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.google.gson.annotations.SerializedName
import com.zennevel.utils.AppUtils

class PhoneRegionBean : BaseBean() {
    /**
    "id": 70,
    "countryId": "86",
    "areaId": "CN",
    "countryCode": "+86",
    "name": "中国大陆",
    "hot": 1,
    "calledLengthMax": 11,
    "calledLengthMin": 11,
    "sort": 1
    */

    var areaId: String? = ""
    var countryId: String? = ""
        get() = AppUtils.emptyToBlank(field)
    var countryCode: String? = ""
        get() = AppUtils.emptyToBlank(field)
    var name: String? = ""
        get() = AppUtils.emptyToBlank(field)
    /**
     * Filled from the JSON key hot, so the property name can differ from the key.
     */
    @SerializedName("hot")
    var isHot: Int? = 0
    var sort: Int? = 0

    /**
     * Joins name and code with full-width brackets, e.g. 中国大陆 and +86 give 中国大陆（+86）, both read
     * through their getters.
     */
    val nameAddCode: String
        get() = name + "（" + countryCode + "）"
    val regionIsHot: Boolean
        get() = isHot == 1
}
