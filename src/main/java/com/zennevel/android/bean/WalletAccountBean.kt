/*
 * Holds wallet, credit and order payment fields parsed from JSON and answers payment questions
 * from them. objectFromData builds an instance with Gson, which fills the backing fields. Many
 * getters pass the stored text through AppUtils or BigDecimalUtils helpers, so what is read can
 * differ from what was parsed. The check methods compare those getter results and turn them into
 * booleans or chosen amount strings. Nested AllowsUsePaymentBean entries describe each payment
 * option offered.
 */
package com.zennevel.android.bean

import com.google.gson.Gson
import com.zennevel.base.BaseBean
import com.zennevel.utils.AppUtils
import com.zennevel.utils.BigDecimalUtils

/**
 * 充值/钱包 接口 返回实体
 */
class WalletAccountBean : BaseBean() {

    //钱包账户信息
    var accountPaidAmount: String? = null //账户已还款金额
        get() = AppUtils.emptyToZero(field)
    var accountSource: String? = null //账户来源
    var allowsUsePaymentList: MutableList<AllowsUsePaymentBean>? = null
    var availableAmount: String? = null //账户可用金额
        get() = AppUtils.emptyToZero(field)
    var bcState: Int = 0 //汇率变化状态
    var consumeAmount: String? = null //消费金额
    //国内社区相关内容
    var creditAvailableBalance: String? = null //可用金额
        get() = AppUtils.emptyToBlank(field)
    var creditExpired: Int? = null //额度是否过期
        get() = AppUtils.integerOrZero(field)
    var creditTotalBalance: String? = null //额度总金额
        get() = AppUtils.emptyToBlank(field)
    var domesticAvailableBalance: String? = null //可用金额
        get() = AppUtils.emptyToZero(field)
    var domesticLockBalance: String? = null //冻结金额
    var domesticSpecialFundBalance: String? = null //运营赠送余额
        get() = AppUtils.emptyToZero(field)
    var domesticSumBalance: String? = null //基准余额 可用金额与运营赠送余额之和
        get() = BigDecimalUtils.add2(domesticAvailableBalance, domesticSpecialFundBalance, 2)
    var domesticTotalBalance: String? = null //可用总金额
    var exchangeRate: String? = null //汇率
    var mobile: String? = null //手机号码
    //钱包基础信息
    var nickname: String? = null //用户名
    var orderCreateTime: String? = null //订单支付时间
    var outTradeNo: String? = null //外部订单号
    //国外社区相关内容
    var outsideAvailableBalance: String? = null //可用金额
        get() = AppUtils.emptyToZero(field)
    var outsideLockBalance: String? = null //冻结金额
    var outsideSpecialFundBalance: String? = null //运营赠送余额
        get() = AppUtils.emptyToZero(field)
    var outsideSumBalance: String? = null //基准余额 可用金额与运营赠送余额之和
        get() = BigDecimalUtils.add2(outsideAvailableBalance, outsideSpecialFundBalance, 2)
    var outsideTotalBalance: String? = null //总金额
    var paidAmount: String? = null //订单已还款金额
        get() = AppUtils.emptyToZero(field)
    var paymentAmount: String? = null //应还款金额
    var paymentModeType: String? = null //支付方式类型
    var paymentStatus: String? = null //支付状态
    var paymentTimeOut: String? = null //支付过期时间
        get() = AppUtils.emptyToZero(field)
    var regionType: String? = null //地域类型 1国内 2国外
    var sellDiscountAmount: String? = null //余额抵扣金额
        get() = AppUtils.emptyToZero(field)
    var unPaidAmount: String? = null //订单待还款金额
        get() = AppUtils.emptyToZero(field)
    var userId: String? = null //用户id
    var walletStatus: String? = null //当前用户余额状态
    var manyPayState: Int? = 0 //1 支持多笔支付

    class AllowsUsePaymentBean : BaseBean() {
        var icon: String? = ""
        var name: String? = ""
        var paymentFunction: String? = ""
        /**
         * A paymentMethod of 1 reads as balance and 4 as credit; any other code is neither.
         */
        var paymentMethod: Int = 0
        var methodType: String? = ""
        var redirectUrl: String? = ""
        var thirdCurrency: String? = "" //第三方支付方式支持的币种

        fun isBalance(): Boolean {
            return paymentMethod == 1
        }

        fun isCredit(): Boolean {
            return paymentMethod == 4
        }
    }

    /**
     * 判断当前支付金额和钱包余额的对比 金额是否超限 （判断全部支付是否可用）
     */
    fun compareBalanceByWalletInfo(amount: String?): Boolean {
        return !BigDecimalUtils.isGreaterThan(unPaidAmount, amount)
    }

    /**
     * 判断当前支付金额和钱包余额的对比 金额是否超限 （判断部分支付是否可用）
     * @param amount String 待支付金额
     * @return String 部分支付扣除余额值
     */
    fun getBalanceByPayInfo(amount: String?): String {
        // Returns amount when isGreaterThan(unPaidAmount, amount) holds, otherwise unPaidAmount; a
        // null amount becomes the text "null" through toString.
        return if (BigDecimalUtils.isGreaterThan(unPaidAmount, amount)) {
            amount.toString()
        } else {
            unPaidAmount.toString()
        }
    }

    /**
     * 获取对应地域可用余额
     */
    fun getUseBalanceByRegionType(type: String): String {
        // Keys follow regionType: "1" gives the domestic available balance, "2" the outside one,
        // and any other text, such as "3" or "", gives "0".
        return when (type) {
            "1" -> {
                domesticAvailableBalance.toString()
            }
            "2" -> {
                outsideAvailableBalance.toString()
            }
            else -> {
                "0"
            }
        }
    }

    /**
     * 是否过期
     */
    fun isCreditExpired(): Boolean {
        return creditExpired != null && creditExpired == 1
    }

    /**
     * 判断是否需要第三方支付
     */
    fun isOutLimit(): Boolean {
        return !BigDecimalUtils.isGreaterOrEqual(availableAmount, unPaidAmount)
    }

    /**
     * 是否已经支付
     */
    fun isPaid(): Boolean {
        return BigDecimalUtils.isGreaterThan(paidAmount, "0")
    }

    /**
     * 当前是否支付过期
     */
    fun isPayTimeOut(): Boolean {
        var isTimeOut = false
        if (paymentTimeOut != null) {
            // toLong throws NumberFormatException on text that is not a whole number, such as
            // "12.5".
            val longTime = paymentTimeOut!!.toLong()
            // The amounts are compared as text, so "10" and "10.00" differ. Here 0, or a value
            // earlier than now, counts as timed out.
            isTimeOut =
                paidAmount != paymentAmount && (longTime == 0L || longTime.compareTo(System.currentTimeMillis()) < 0)
        }
        return isTimeOut
    }

    /**
     * 是否支持多笔支付
     */
    fun isPaymentsMore(): Boolean {
        // null and any value other than 1 give false.
        return manyPayState != null && manyPayState == 1
    }

    fun isUnEnableThird(): Boolean {
        return BigDecimalUtils.isGreaterOrEqual("0", availableAmount)
    }

    fun isWholesalePayTimeOut(): Boolean {
        // Unlike isPayTimeOut, an empty value returns false before toLong is reached, 0 counts as
        // not timed out, and paid amounts are not looked at.
        return if (paymentTimeOut == null || paymentTimeOut!!.isEmpty()) {
            false
        } else  if (paymentTimeOut != null) {
            val timeOut = paymentTimeOut!!.toLong()
            timeOut != 0L && timeOut < System.currentTimeMillis()
        } else {
            false
        }
    }

    /**
     * 统配支付获取第三方待支付金额
     */
    fun getLastThirdPayPrice(): String {
        // Returns availableAmount when isOutLimit holds, otherwise unPaidAmount, both read through
        // their getters.
        return if (isOutLimit()) {
            availableAmount!!
        } else {
            unPaidAmount!!
        }
    }

    companion object {
        fun objectFromData(str: String?): WalletAccountBean {
            // Gson writes the JSON into the backing fields through reflection, so the custom
            // getters take effect only when values are read afterwards.
            return Gson().fromJson(str, WalletAccountBean::class.java)
        }
    }
}
