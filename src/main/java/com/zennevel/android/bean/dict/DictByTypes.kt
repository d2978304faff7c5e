/*
 * Keeps a map from dictionary type key to data, saved as JSON in UserKvStore under
 * "app_data_source". dictDataSource returns catchDictData when it has entries and otherwise parses
 * the stored string, and the per-type getters read from its result. setDictDataSource merges new
 * entries into that map, writes it back and clears catchAgreementMap. getAgreementByKey then
 * rebuilds that cache lazily from the agreement type's label/value list.
 */
package com.zennevel.android.bean.dict

import com.google.gson.internal.LinkedTreeMap
import com.zennevel.base.BaseBean
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.JsonUtils
import com.zennevel.utils.UserKvStore

class DictByTypes : BaseBean() {
    /**
     * Label/value pair built from one dictionary entry, with both defaulting to empty strings.
     */
    class CommonItemBean() {
        var dictLabel: String = ""
        var dictValue: String = ""
    }

    companion object {
        //startregion 数据相关
        var catchDictData: HashMap<String, Any>? = null
        var catchAgreementMap: HashMap<String, String>? = null

        @JvmStatic
        fun getAgreementByKey(key: String): String? {
            // Rebuilds when the cache is null or empty, so an agreement list with no entries is
            // reread on every call.
            if (catchAgreementMap.isNullOrEmpty()) {
                catchAgreementMap = HashMap()
                val list =
                    getDictDataSourceByType(DictTypesEnum.DIST_KEY_AGREEMENT_TEXT_URL.key)
                            as List<LinkedTreeMap<String, Any>>?
                if (list != null) {
                    for (map in list) {
                        // Maps each entry's label to its value. A later duplicate label overwrites
                        // an earlier one, and a missing field is stored as the text "null".
                        catchAgreementMap!!.put(
                            map[DictItemBean.KEY_LABEL].toString(),
                            map[DictItemBean.KEY_VALUE].toString()
                        )
                    }
                }
            }
            // Unknown keys yield an empty string rather than null.
            return if (catchAgreementMap?.containsKey(key) == true) {
                catchAgreementMap?.get(key)
            } else {
                ""
            }
        }

        //endregion
        /**
         * 全局数据源
         */
        @JvmStatic
        val dictDataSource: MutableMap<String, Any>?
            get() {
                // Without cached data, each call parses the stored JSON again into a new map. A
                // missing or empty string gives a new empty map, and so does any parse exception.
                var dict: HashMap<String, Any>?
                if (catchDictData.isNullOrEmpty()) {
                    dict = try {
                        val dataStr =
                            UserKvStore.getString2("app_data_source")
                        if (dataStr.isNullOrEmpty()) {
                            return HashMap()
                        }
                        JsonUtils.jsonToMap(
                            dataStr
                        )
                    } catch (e: Exception) {
                        HashMap()
                    }
                } else {
                    dict = catchDictData
                }
                return dict
            }

        /**
         * 获取指定type的数据
         */
        @JvmStatic
        fun getDictDataSourceByType(type: String): Any? {
            val dict = dictDataSource
            return if (dict == null || !dict.containsKey(type)) {
                null
            } else dict[type]
        }


        /**
         * 获取字典类型列表
         */
        @JvmStatic
        fun getDictTypes():Array<String> {
            // Collects every enum key except updateTime in declaration order, so the seven
            // constants give six types.
            val dictTypeList: MutableList<String> =
                ArrayList()
            for (dictTypesEnum in DictTypesEnum.values()){
                if (dictTypesEnum.key != DictTypesEnum.DIST_KEY_UPDATE_TIME.key) {
                    dictTypeList.add(dictTypesEnum.key)
                }
            }
           return dictTypeList.toTypedArray()
        }

        /**
         * 设置全局变量
         * @param mapDict
         */
        @JvmStatic
        fun setDictDataSource(mapDict: Map<String, Any>) {
            // Incoming keys overwrite existing ones, and keys absent from mapDict keep their
            // stored values. The whole merged map is then saved.
            var storageMap = dictDataSource
            for ((key, value) in mapDict) {
                storageMap?.put(key, value)
            }
            val dataStr: String = JsonUtils.toJson(storageMap)
            UserKvStore.putString(
                "app_data_source",
                dataStr
            )
            // Dropping the agreement cache makes the next getAgreementByKey rebuild it from the
            // merged data.
            catchAgreementMap = null
        }

        @JvmStatic
        fun getDictBeanListByKey(key: String): List<CommonItemBean> {
            val currDataList = ArrayList<CommonItemBean>()
            val list = getDictDataSourceByType(key)
            // Empty type data gives an empty list. Otherwise the value is cast to a list of string
            // maps, and one bean is made per entry.
            if (!EmptyUtils.isEmpty(list)) {
                for (map in list as List<Map<String, String>>) {
                    val bean = CommonItemBean()
                    bean.dictLabel = map[DictItemBean.KEY_LABEL].toString()
                    bean.dictValue = map[DictItemBean.KEY_VALUE].toString()
                    currDataList.add(
                        bean
                    )
                }
            }
            return currDataList
        }
    }
}
