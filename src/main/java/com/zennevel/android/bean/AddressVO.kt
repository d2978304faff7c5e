package com.zennevel.android.bean

import com.zennevel.base.BaseBean

/**
 *@description 收货地址信息实体类
 */
data class AddressVO(
    var appOrderNo:String,//	应用订单号
    var createTime:Long,//创建时间
    var createUserId:Int,//创建用户Id
    var createUserName:String,//创建用户姓名（创建客服名称）
    var id:Int,//售后收货人信息ID
    var receiverAddress:String,//售后收货人收货详细地址
    var receiverMobile:String,//售后收货人电话
    var receiverName:String,//售后收货人名称
    var salesAfterNo:String,//售后单号
):BaseBean()
