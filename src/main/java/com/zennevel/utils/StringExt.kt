package com.zennevel.utils

/**
 * Kotlin form of AppUtils.emptyToBlank: null or empty text becomes "".
 */
fun String?.emptyToBlank(): String = AppUtils.emptyToBlank(this)
