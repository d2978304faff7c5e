package com.zennevel.utils

import com.tencent.mmkv.MMKV

/**
 * kv is set by initValueStore, which AppKvStore.initialize calls after MMKV.initialize.
 */
object ValueKvStore {
    lateinit var kv: MMKV

    fun initValueStore() {
        kv = MMKV.mmkvWithID("ValueInfo")!!
    }

    fun putString(key: String?, value: String?) {
        kv.encode(key, value)
    }

    fun getString(key: String?) = kv.getString(key, "")
}
