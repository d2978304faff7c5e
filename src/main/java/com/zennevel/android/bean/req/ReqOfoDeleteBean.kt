package com.zennevel.android.bean.req

import com.zennevel.base.BaseBean

/**
 * Request to delete entries by their unique keys
 */
data class ReqOfoDeleteBean (
    var uniqueKeyList: MutableList<String>,
): BaseBean()
