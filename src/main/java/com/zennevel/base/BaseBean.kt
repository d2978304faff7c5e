/*
 * Serializable base with nullable code and msg, defaulting to 0 and empty.
 */
package com.zennevel.base

import java.io.Serializable

open class BaseBean(
    var code: Int? = 0,
    var msg: String? = "",
) : Serializable {
    override fun toString(): String {
        return super.toString()
    }
}
