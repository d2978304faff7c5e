/*
 * Wraps the default MMKV instance for app-wide key-value storage. initialize must run before any
 * other call, because it sets kv and also opens the user store.
 */
package com.zennevel.utils

import android.app.Application

import com.tencent.mmkv.MMKV

object AppKvStore {
    lateinit var kv: MMKV

    /**
     * 初始化默认存储和用户存储
     */
    fun initialize(application: Application) {
        println("mmkv root: ${MMKV.initialize(application)}")
        kv = MMKV.defaultMMKV()!!
        UserKvStore.initUserStore()
    }

    fun getString3(key: String?) = getStringWithDefault(key, "")

    fun getStringWithDefault(key: String?, defVal: String?) = kv.getString(key, defVal)


    fun putBoolean(key: String?, value: Boolean?) {
        // A null value is skipped, so any stored value stays unchanged.
        value ?: return
        kv.encode(key, value)
    }

    fun getBoolean(key: String?, defaultValue: Boolean) = kv.decodeBool(key, defaultValue)


    fun putString(key: String?, value: String?) {
        kv.encode(key, value)
    }
}
