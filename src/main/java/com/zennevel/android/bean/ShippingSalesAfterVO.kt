package com.zennevel.android.bean

import com.zennevel.base.BaseBean

/**
 * Every field is non-null with no default, so all must be supplied at construction. createTime is
 * a Long for the integer timestamp.
 */
data class ShippingSalesAfterVO(
    /**
     *   appOrderNo (string): AppOrderNo ,
     *   createTime (integer): 创建时间 ,
     *   createUserId (integer): 创建用户id ,
     *   createUserName (string): 创建用户名称 ,
     *   id (integer): 主键id ,
     *   shippingSn (string): 物流单号 ,
     *   shippingType (string): 物流方式 ,
     *   salesAfterNo (string): 售后单号 ,
     *   phoneNumber (string): 手机号
     */
    var appOrderNo: String,//	AppOrderNo
    var createTime: Long,//	创建时间
    var createUserId: Int,//	创建用户id
    var createUserName: String,//	创建用户名称
    var id: Int,//	主键id
    var shippingSn: String,//	物流单号
    var shippingType: String,//	物流方式
    var salesAfterNo: String,//	售后单号
    var phoneNumber: String, //手机号
) : BaseBean()
