/*
 * Builds the request body for fetching dictionaries. It carries every type key from getDictTypes
 * plus a last-update value taken from the stored data.
 */
package com.zennevel.android.bean.dict

import com.zennevel.utils.AppKvStore
import com.zennevel.utils.AppUtils

import java.text.NumberFormat

class ReqDictByTypes {
    class DictReqBean {
        var dictTypes: Array<String>? = arrayOf()
        var updateTime: String? = ""
    }

    companion object {
        @JvmStatic
        val reqData: DictReqBean
            get() {
                val bean = DictReqBean()
                bean.dictTypes = DictByTypes.getDictTypes()
                val updateTimeStamp =
                    DictByTypes.getDictDataSourceByType(DictTypesEnum.DIST_KEY_UPDATE_TIME.key)
                //判断版本号
                val localVersionTop = AppKvStore.getString3("app_version_top")
                // When a stored app version exists and differs from the current one, updateTime is
                // sent empty and the current version is saved. If nothing is stored yet, this
                // branch is skipped and nothing is saved.
                if (localVersionTop != null && localVersionTop != AppUtils.getVersionName()) {
                    bean.updateTime = ""
                    AppKvStore.putString("app_version_top", AppUtils.getVersionName())
                } else if (updateTimeStamp != null) {
                    // Formats the stored number without grouping or fraction digits. For example,
                    // 1234567.0 becomes "1234567" instead of "1,234,567".
                    val formatter: NumberFormat = NumberFormat.getInstance()
                    formatter.isGroupingUsed = false
                    formatter.maximumFractionDigits = 0
                    bean.updateTime = formatter.format(updateTimeStamp)
                }
                return bean
            }
    }
}
