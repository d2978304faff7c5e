/*
 * One after-sales progress step, its enum value and an executed flag.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

data class AfterState(var name:String,//状态名称
                      var orderSalesAfterState:Int,//状态枚举值
                      var state:Int//标识是否有执行该状态
):BaseBean()
