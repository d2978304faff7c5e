/*
 * Shared helpers covering several areas: search history stored as JSON in UserKvStore, lazily
 * cached dictionary lists, badge and typeface styling for SlidingTabLayout, shipping and
 * order-status resource lookups, and common request headers. saveSearchTag reads the stored list
 * through searchHistory, edits it and writes it back under app_search_data. Each dictionary cache
 * is filled on first non-empty lookup, then the same mutable list is returned to every caller, so
 * one caller's edits are visible to later ones. None of this state is synchronized.
 */
package com.zennevel.android.app

import android.graphics.Typeface
import android.text.TextUtils
import com.zennevel.android.R
import com.zennevel.android.bean.FilterItemBean
import com.zennevel.android.bean.dict.DictByTypes
import com.zennevel.android.bean.dict.DictTypesEnum
import com.zennevel.android.bean.ofo.CategoryListItem
import com.zennevel.android.bean.ofo.HotSearchTagBean
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.JsonUtils
import com.zennevel.utils.UserKvStore
import com.zennevel.widget.tablayout.SlidingTabLayout
import network.TerminalProvider

object AppHelper {
    @JvmField
    var defaultText = ""

    private val regionNames = arrayListOf("中国大陆", "港澳台")

    // 字典数据缓存，首次读取后复用
    private val managers = ArrayList<String>()
    private val sources = ArrayList<String>()
    private val delays = ArrayList<String>()
    private val filters = ArrayList<FilterItemBean>()

    @JvmStatic
    fun saveSearchTag(tag: String) {
        if (TextUtils.isEmpty(tag))
            return
        // Each read parses a fresh list from storage, so edits here persist only through the
        // putString below.
        val tagBeans = searchHistory
        // Trimming runs before the duplicate check and the add. With 31 stored tags and a new one,
        // index 0 (the oldest) is dropped and the list stays at 31, so this method never grows it
        // past 31.
        if (tagBeans.size > 30)
            tagBeans.removeAt(0)
        // Removing an equal tag moves a repeated search to the end instead of storing it twice.
        // The break stops iteration right after the list is modified.
        for (bean in tagBeans)
            if (bean.tagName == tag) {
                tagBeans.remove(bean)
                break
            }
        val bean = HotSearchTagBean()
        bean.tagName = tag
        tagBeans.add(bean)
        UserKvStore.putString("app_search_data", JsonUtils.toJson(tagBeans))
    }

    @JvmStatic
    fun clearSearchHistory() {
        // An empty string is read back by searchHistory as no history.
        UserKvStore.putString("app_search_data", "")
    }

    fun getRegionNames(): ArrayList<String> {
        return regionNames
    }

    val defaultManagers: ArrayList<String>
        get() {
            // The cache fills only while it is empty, so an empty dictionary result is looked up
            // again on every access. A missing dictValue becomes the text "null" through toString.
            if (managers.size <= 0) {
                val data = DictByTypes.getDictDataSourceByType(DictTypesEnum.DIST_KEY_APP_MORENKEHUJINGLI.key)
                if (!EmptyUtils.isEmptyObject(data)) {
                    for (map in data as List<Map<String, String>>) {
                        managers.add(map["dictValue"].toString())
                    }
                }
            }
            return managers
        }

    val goodsSources: ArrayList<String>
        get() {
            // Reads the same goods-source dictionary as getGoodsSourceFilters, but keeps only the
            // labels.
            if (sources.size <= 0) {
                val data =
                    DictByTypes.getDictDataSourceByType(DictTypesEnum.DIST_KEY_GOODS_SOURCE.key)
                if (!EmptyUtils.isEmptyObject(data)) {
                    for (map in data as List<Map<String, String>>) {
                        sources.add(map["dictLabel"].toString())
                    }
                }
            }
            return sources
        }

    val pinOrderRollDelays: ArrayList<String>
        get() {
            // Same lazy fill as defaultManagers, taking dictValue from the pin-order roll-delay
            // dictionary.
            if (delays.size <= 0) {
                val data =
                    DictByTypes.getDictDataSourceByType(DictTypesEnum.DIST_KEY_APP_PIN_ORDER_ROLL_DELAY.key)
                if (!EmptyUtils.isEmptyObject(data)) {
                    for (map in data as List<Map<String, String>>) {
                        delays.add(map["dictValue"].toString())
                    }
                }
            }
            return delays
        }

    fun getGoodsSourceFilters(): ArrayList<FilterItemBean> {
        // Each goods-source entry becomes one filter, with dictLabel as the shown name and
        // dictValue as the id. The list is cached like the properties above.
        if (filters.size <= 0) {
            val data =
                DictByTypes.getDictDataSourceByType(DictTypesEnum.DIST_KEY_GOODS_SOURCE.key)
            if (!EmptyUtils.isEmptyObject(data)) {
                for (map in data as List<Map<String, String>>) {
                    val filterItemBean = FilterItemBean()
                    filterItemBean.name = map["dictLabel"].toString()
                    filterItemBean.id = map["dictValue"].toString()
                    filters.add(filterItemBean)
                }
            }
        }
        return filters
    }

    @JvmStatic
    val searchHistory: MutableList<HotSearchTagBean>
        get() {
            var historyList: MutableList<HotSearchTagBean> = ArrayList<HotSearchTagBean>()
            // Stored JSON is parsed into HotSearchTagBean entries. Absent or empty data yields a
            // new empty ArrayList.
            val dataJson = UserKvStore.getString2("app_search_data")
            if (!TextUtils.isEmpty(dataJson)) {
                historyList =
                    JsonUtils.gsonToList<HotSearchTagBean>(dataJson, HotSearchTagBean::class.java)
            }
            return historyList
        }

    /**
     * 筛选可用
     */
    @JvmStatic
    fun filterUsable(categoryList: List<CategoryListItem>?): MutableList<CategoryListItem> {
        // Keeps only entries whose isCanUse is true, in their original order; null input gives an
        // empty list.
        val alternativeTrees = ArrayList<CategoryListItem>()
        if (categoryList != null) {
            for (tree in categoryList) {
                if (tree.isCanUse) {
                    alternativeTrees.add(tree)
                }
            }
        }
        return alternativeTrees
    }

    /**
     * Evaluated once, when AppHelper is first initialized, so a later change to emptyGoodsInfo is
     * not reflected. When that entry is null or empty, the prefix is an empty string.
     */
    @JvmField
    var imageHtmlPrefix: String = (if (!AppAgreements.emptyGoodsInfo
                .isNullOrEmpty()
        ) "<p><img src=\"" + AppAgreements.emptyGoodsInfo + "\" style=\"max-width:100%;\"></P>" else "")

    @JvmStatic
    fun showTabBadge(tabLayout: SlidingTabLayout, position: Int, text: String?) {
        // A padding of 10 shifts every base margin chosen in setTabBadge left by 10.
        setTabBadge(tabLayout, position, text, 10f)
    }

    @JvmStatic
    fun setTabBadge(
        tabLayout: SlidingTabLayout,
        position: Int,
        text: String?,
        padding: Float
    ) {
        var badgeText = text
        // Null is treated as a count of zero, which hides the badge.
        if (badgeText == null) {
            badgeText = "0"
        }
        // Positions at or beyond tabCount are ignored without error.
        if (position < tabLayout.tabCount) {
            val countStr = AppUtils.emptyToZero(badgeText)
            // Text that is not an integer throws NumberFormatException, which is caught and hides
            // the badge.
            try {
                val count = countStr!!.toInt()
                if (count > 0) {
                    tabLayout.showMsg(position, count)
                    // The horizontal margin shrinks as the count gains digits. With padding 10, a
                    // count of 5 gives 8, 42 gives 0 and 150 gives -10; the vertical margin is
                    // always 10.
                    if (count < 10) {
                        tabLayout.setMsgMargin(position, 18f - padding, 10f)
                    } else if (count < 100) {
                        tabLayout.setMsgMargin(position, 10f - padding, 10f)
                    } else {
                        tabLayout.setMsgMargin(position, -padding, 10f)
                    }
                } else {
                    tabLayout.hideMsg(position)
                }
            } catch (ignore: NumberFormatException) {
                tabLayout.hideMsg(position)
            }
        }
    }

    @JvmStatic
    fun updateTabTypeface(tabLayout: SlidingTabLayout, currentTabPosition: Int) {
        // Only the title at currentTabPosition is bold; an out-of-range position leaves every
        // title normal.
        for (i in 0..<tabLayout.tabCount) {
            val tvTabTitle = tabLayout.getTitleView(i)
            if (i == currentTabPosition) {
                tvTabTitle.setTypeface(null, Typeface.BOLD)
            } else {
                tvTabTitle.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    fun getShippingIcon(type: Int): Int {
        // Types 1, 2 and 3 have their own icons, and every other value falls back to the ship
        // icon.
        when (type) {
            1 -> return R.drawable.ic_car
            2 -> return R.drawable.ic_plane
            3 -> return R.drawable.ic_train
            else -> return R.drawable.ic_ship
        }
    }

    fun getOrderStatusTitle(status: Int): Int {
        when (status) {
            // Any status other than 2 or 3 returns the same value as status 1.
            1 -> return 2131820782

            2 -> return 2131820789

            3 -> return 2131820796

            else -> return 2131820782
        }
    }

    fun getOrderStatusText(status: Int): Int {
        when (status) {
            // Returns exactly the same value as getOrderStatusTitle for every status.
            1 -> return 2131820782

            2 -> return 2131820789

            3 -> return 2131820796

            else -> return 2131820782
        }
    }

    fun getOrderStatusHint(status: Int): Int {
        when (status) {
            // Statuses other than 2 and 3 fall back to the order-contents hint.
            1 -> return R.string.goods_information_order_contents

            2 -> return R.string.goods_information_shipping_progress

            3 -> return R.string.goods_information_receive_goods_contents

            else -> return R.string.goods_information_order_contents
        }
    }

    fun getRequestHeaders(): MutableMap<String?, String?> {
        // A new LinkedHashMap is built on each call, keeping insertion order, so the token is
        // whatever UserKvStore holds at call time.
        val headers: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
        val info = TerminalProvider.Companion
        headers.put("terminal", info.terminal())
        headers.put("reqSource", info.reqSource())
        headers.put("version", AppUtils.getVersionName())
        headers.put("GATEWAY-TOKEN", UserKvStore.getString2("user_token"))
        headers.put("phoneModel", AppUtils.getDeviceModel())
        return headers
    }
}
