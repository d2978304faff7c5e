/*
 * Holds one collected goods entry and derives display values from its raw fields. Getters for
 * updateTime, specInfo and price adjust what is returned. The date labels mouth and onlyDay are
 * built from createTime and updateTime. isUp turns sellState into a flag.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils
import com.zennevel.utils.DateUtils

class CollectionItemBean : BaseBean() {

    /**
     * An unset value (zero or negative) is replaced by createTime and written back into the field.
     * For example, with updateTime 0 and createTime 5000, the first read returns 5000 and later
     * reads keep 5000 even if createTime changes.
     */
    var updateTime = 0L //更新时间，未设置时取创建时间
        get() {
            if (field <= 0) {
                field = this.createTime
            }
            return field
        }
    var createTime: Long = 0L//创建时间
    var userId: String = "" //所属用户Id
    var id: String = "" //id
    var stockType: Int? = 0
    var categoryName: String = ""//商品品类
    var supplyGoodsNo: String = "" //库存主键
    var isDelete: Int? = 0
    var channelNo: String = ""//商品渠道编号
    var currencyName: String = ""//所属币种
    var currencyNo: String = "" //币种Id
    var goodsImg: String = ""//商品图片
    var goodsTitle: String = ""//商品标题
    var brandName: String = ""//商品品牌
    var goodsName: String = ""//商品名称
    var market: Any = Any() //市场类型
    var specInfo: String = ""
        get() {
            // Each read passes the stored text through AppUtils, and the backing field itself is
            // left unchanged.
            return AppUtils.emptyToBlank(field)
        }
    var price: String = ""
        get() {
            return AppUtils.emptyToZero(field)
        }
    var goodsSource: String = ""
    var sellState: Int = 0//上架状态 1为上架
    var isSelect = false //当前管理状态是否勾选

    //月
    val mouth: String
        get() {
            // Uses createTime, while onlyDay uses updateTime, so an edited item's month and day
            // labels can come from different times.
            return DateUtils.formatMonth(this.createTime)
        }

    //天：当年只显示月日，否则按天格式显示
    val onlyDay: String
        get() {
            // Compares the formatted year of updateTime with the current year as strings; a match
            // picks the shorter month-day format.
            return if (DateUtils.formatTime(
                    this.updateTime,
                    DateUtils.TimeFormat.ONLY_YYYY
                ) == DateUtils.getCurrentYear().toString()
            ) {
                DateUtils.formatTime(
                    this.updateTime,
                    DateUtils.TimeFormat.ONLY_MONTH_DAY_CHINA
                )
            } else {
                DateUtils.formatTime(
                    this.updateTime,
                    DateUtils.TimeFormat.ONLY_DAY_CHINA
                )
            }

        }

    //是否上架商品
    val isUp: Boolean
        get() = this.sellState == 1
}
