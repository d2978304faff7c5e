/*
 * Keeps the filter-tab selections shared across the process: lists of brand and address tabs, and
 * maps from id to category tab, each with a separate Sub copy. Brand saves toggle membership,
 * category saves keep the first value for an id, and address saves replace the whole list. The Sub
 * variants only ever add entries. Callers may also read and reassign the public fields directly,
 * and no access here is synchronized.
 */
package app.analytics

/**
 * 筛选标签
 */
/**
 * Singleton: one shared set of tab selections for the whole process.
 */
object FilterTabStore {

    var brandTabList: MutableList<String> =  ArrayList<String>()

    var brandTypeTabList: MutableMap<String, String> = LinkedHashMap<String, String>()

    var addressTabList: MutableList<String> = ArrayList<String>()

    var brandTabListSub: MutableList<String> = ArrayList<String>()

    var brandTypeTabListSub: MutableMap<String, String> = LinkedHashMap<String, String>()

    var addressTabListSub: MutableList<String> = ArrayList<String>()

    /**
     * 删除归属地
     */
    fun removeAddressTabList(tab: String) {
        if (addressTabList.contains(tab)) {
            addressTabList.remove(tab)
        }
    }

    /**
     * 删除品牌
     */
    fun removeBrandTabList(tab: String) {
        if (brandTabList.contains(tab)) {
            brandTabList.remove(tab)
        }
    }

    /**
     * 删除分类
     */
    fun removeBrandTypeTabList(tab: String) {
        // Matching keys are collected first and removed afterwards, because removing from the map
        // while iterating its entries would throw ConcurrentModificationException.
        val keysToRemove: MutableList<String> = ArrayList()
        for (entry in brandTypeTabList.entries) {
            // Matches by value, so every id mapped to this tab is removed; {a→X, b→X, c→Y} with
            // tab "X" leaves {c→Y}.
            if (entry.value == tab) {
                keysToRemove.add(entry.key)
            }
        }
        for (key in keysToRemove) {
            brandTypeTabList.remove(key)
        }
        val tabList: MutableList<String> = ArrayList()
    }

    /**
     * 保存归属地
     */
    fun saveAddressTabList(addressTab: MutableList<String>) {
        addressTabList.clear()
        addressTabList.addAll(addressTab)
    }

    fun saveAddressTabListSub(addressTab: MutableList<String>) {
        // No clear happens first, unlike saveAddressTabList, so repeated calls keep appending.
        addressTabListSub.addAll(addressTab)
    }

    /**
     * 保存品牌（已存在时移除）
     */
    fun saveBrandTabList(brandTab: String) {
        // Acts as a toggle: the first call with "A" adds it, and a second call with "A" removes
        // it.
        if (!brandTabList.contains(brandTab)) {
            brandTabList.add(brandTab)
        } else {
            brandTabList.remove(brandTab)
        }
    }
    fun saveBrandTabListSub(brandTab: String) {
        if (!brandTabListSub.contains(brandTab)) {
            brandTabListSub.add(brandTab)
        }
    }

    /**
     * 保存分类
     */
    fun saveBrandTypeTabList(id: String, brandTypeTab: String) {
        // An id that is already present keeps its old value, and the new one is dropped.
        if (!brandTypeTabList.keys.contains(id)) {
            brandTypeTabList.put(id, brandTypeTab)
        }
    }
    fun saveBrandTypeTabListSub(id: String, brandTypeTab: String) {
        if (!brandTypeTabListSub.keys.contains(id)) {
            brandTypeTabListSub.put(id, brandTypeTab)
        }
    }
}
