/*
 * Wraps a separate MMKV instance with the ID UserInfo, kept apart from the default store so that
 * clearAll2 wipes only these keys. kv is set by initUserStore, which AppKvStore.initialize calls,
 * and any access before that throws UninitializedPropertyAccessException.
 */
package com.zennevel.utils

import com.tencent.mmkv.MMKV

object UserKvStore {
    lateinit var kv: MMKV

    fun initUserStore() {
        kv = MMKV.mmkvWithID("UserInfo")!!
        println("mmkv root(UserInfo): $kv")
    }

    fun putString(key: String?, value: String?) {
        kv.encode(key, value)
    }


    fun getString2(key: String?) = getStringWithDefault(key, "")

    fun getStringWithDefault(key: String?, defVal: String?) = kv.getString(key, defVal)


    fun putBoolean(key: String?, value: Boolean?) {
        // Each put ignores a null value and keeps the stored entry, except putString, which hands
        // null on to MMKV.
        value ?: return
        kv.encode(key, value)
    }

    fun getBoolean(key: String?) = getBooleanWithDefault(key, false)

    fun getBooleanWithDefault(key: String?, defVal: Boolean) = kv.decodeBool(key, defVal)


    fun putInt(key: String?, value: Int?) {
        value ?: return
        kv.encode(key, value)
    }

    fun getInt(key: String?, default: Int) = kv.decodeInt(key, default)


    fun putLong(key: String?, value: Long?) {
        value ?: return
        kv.encode(key, value)
    }

    fun getLong(key: String?, default: Long) = kv.decodeLong(key, default)

    fun clearAll2() {
        kv.clearAll()
    }
}
