package com.zennevel.android.app

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Context 和 Activity 的颜色获取扩展函数
 */
object ContextColors {
    
    /**
     * Activity 扩展：获取颜色值
     * @receiver Activity
     * @param id 颜色资源ID
     * @return 颜色值（Int）
     */
    @JvmStatic
    fun Activity.getActivityColor(id: Int): Int = ContextCompat.getColor(this, id)
    
    /**
     * 通用 Context 扩展：获取颜色值
     * @receiver Context
     * @param id 颜色资源ID
     * @return 颜色值（Int）
     */
    @JvmStatic
    fun Context.getContextColor(id: Int): Int = ContextCompat.getColor(this, id)
}
