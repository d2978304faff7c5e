/*
 * One page of after-sales records, with paging fields and a search total.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

data class AfterServiceApplyBean(
    var extObj:Any,//扩展参数
    var list:List<AfterServiceApplyItemBean>,//单据
    var pageNo:Int,
    var pageSize:Int,
    var total:Int//搜索状况下的总单据数量
):BaseBean()
