package com.zennevel.android.bean

import com.zennevel.base.BaseBean

class AfterServiceApplyItemBean:BaseBean(){
    var appOrderNo:String?=null    //8位业务单号
    var appOrderType:String?=null  //场景类型  0-正常/1-大支持
    var appOrderTypeStr:String?=null
    var brandName:String?=null    //品牌名称
    var closeTime:String?=null    //订单关闭时间
    var createTime:String?=null    //创建时间
    var goodsImg:String?=null    //图片
    var goodsModel:String?=null    //型号
    var goodsName:String?=null    //品名
    var goodsNum:String?=null    //数量
    var goodsSource:String?=null    //商品来源 1-欧洲 2-香港 3-大陆
    var goodsTempNum:String?=null    //大支持：暂存，传0就好
    var id:String?=null   //余单ID(入参)
    var isAfterSwitch:Int=0 //是否允许售后
    var isCheck:Boolean=false

    var mobile:String?=null   //手机号（出参）
    var orderGoodsId:String?=null    //余单ID(出参)
    var salesAfterMode:String?=null    //1-退货退款 2-仅退款
    var salesAfterNo:String?=null    //售后单号
    var salesAfterRefundAmount:String?=null    //退款金额
    var salesAfterRefundNumber:String?=null    //售后数量
    /**
     * Defaults to -1 rather than null, so an unset state reads as -1 until the server supplies
     * one.
     */
    var salesAfterState:Int?=-1
    var salesAfterStateStr:String?=null

    var salesAfterStateDescribe:String?=null    //进度描述
    var salesAfterSystemRemark:String?=null    //系统描述
    var salesAfterType:String?=null    //售后种类 0-极速退款 1-正常/大支持售后 2-取消余单（余单专用）
    var specInfo:String?=null     //尺寸
    var unitPrice:String?=null    //单价
    /**
     * Maps goodsSource codes 1, 2 and 3 to region names; any other value, including null, gives an
     * empty string.
     */
    fun getGoodsSourceStr():String{
        return when(goodsSource){
            "1" -> "欧洲"
            "2" -> "香港"
            "3" -> "大陆"
            else -> ""
        }
    }
    /**
     * Maps salesAfterMode codes 1 and 2 to names; unknown or null modes give an empty string.
     */
    fun getSalesAfterModeStr():String{
        return when(salesAfterMode){
            "1" -> "退货退款"
            "2" -> "仅退款"
            else -> ""
        }
    }
}
