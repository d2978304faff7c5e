/*
 * Holds order confirmation data: the order number, raw amount strings, a coupon list to choose
 * from, goods lines in UniBuyOrderGoodsListBean and a BCInfoVO with its BCInfoListBean entries.
 * Most amount getters return the stored string after it passes through
 * AppUtils.formatNumberString, so display text comes from the getters and the unformatted total
 * comes from getOrderRmbAmountSource. The discount and summed tax values are computed on each call
 * from the coupon list and the tax fields, not from the fields their setters write.
 */
package com.zennevel.android.bean.ofo;

import com.zennevel.android.bean.CouponBean;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;
import com.zennevel.utils.EmptyUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单确认
 */
public class OrderPrepareDetailBean extends BaseBean {
    /**
     * One goods line of the order, kept as strings apart from goodsSource; it is Serializable,
     * unlike the two BC types below.
     */
    public static class UniBuyOrderGoodsListBean implements Serializable {

        /**
         * 品牌名
         */
        private String brandName;
        private String categoryName;
        private String goodsImg;
        private String goodsName;
        private String goodsNum;
        private int goodsSource;
        private String goodsTitle;
        private String orderGoodsId;
        private String orderNo;
        private String oscsSkuCode;
        private String oscsSpuCode;
        private String sellCurrency;
        private String sellDistributionPrice;
        private String specInfo;
        private String unitPrice;

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        /**
         * Passes the stored count through AppUtils.emptyToZero, so callers get that helper's
         * result for an unset count rather than the raw field.
         */
        public String getGoodsNum() {
            return AppUtils.emptyToZero(goodsNum);
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOscsSkuCode() {
            return oscsSkuCode;
        }

        public String getOscsSpuCode() {
            return oscsSpuCode;
        }

        public String getSellCurrency() {
            return sellCurrency;
        }

        public String getSellDistributionPrice() {
            return sellDistributionPrice;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setOrderGoodsId(String orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOscsSkuCode(String oscsSkuCode) {
            this.oscsSkuCode = oscsSkuCode;
        }

        public void setOscsSpuCode(String oscsSpuCode) {
            this.oscsSpuCode = oscsSpuCode;
        }

        public void setSellCurrency(String sellCurrency) {
            this.sellCurrency = sellCurrency;
        }

        public void setSellDistributionPrice(String sellDistributionPrice) {
            this.sellDistributionPrice = sellDistributionPrice;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    public static class BCInfoListBean {
        /**
         * 身份证号
         */
        public String idCard;

        /**
         * 实名
         */
        public String userName;
    }

    /**
     * Groups bcState, bcType, a message and the BCInfoListBean entries, all as public fields with
     * no accessors.
     */
    public static class BCInfoVO {
        public int bcState;
        public String bcType;
        public List<BCInfoListBean> list;

        /**
         * 提示信息
         */
        public String message;
    }

    public BCInfoVO getBcInfoVO() {
        return bcInfoVO;
    }

    public List<CouponBean> getListOrderCoupon() {
        return listOrderCoupon;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Display form of the order total; getOrderRmbAmountSource below reads the same field but uses
     * emptyToZero instead of number formatting.
     */
    public String getOrderRmbAmount() {
        return AppUtils.formatNumberString(orderRmbAmount);
    }

    /**
     * Use this where the unformatted total is needed, for example to pass on or compute with,
     * since getOrderRmbAmount returns formatted text.
     */
    public String getOrderRmbAmountSource() {
        return AppUtils.emptyToZero(orderRmbAmount);
    }

    public String getOutSellRmbAmount() {
        return AppUtils.formatNumberString(outSellRmbAmount);
    }

    /**
     * Scans listOrderCoupon in order and returns the first coupon whose isChoose() is true, so for
     * [A not chosen, B chosen, C chosen] it returns B. It returns null when EmptyUtils.isEmptyList
     * reports the list empty or when no coupon is chosen, and it rescans on every call.
     */
    public CouponBean getSelectCoupon() {
        CouponBean couponBean = null;
        if (!EmptyUtils.isEmptyList(getListOrderCoupon())) {
            for (CouponBean bean : getListOrderCoupon()) {
                if (bean.isChoose()) {
                    couponBean = bean;
                    break;
                }
            }
        }
        return couponBean;
    }

    /**
     * Built from the currently chosen coupon, not from the sellDiscountAmount field that the
     * setter writes. A minus sign is always put in front, so if formatNumberString turns the
     * coupon amount into "10.00" the result is "-10.00". With no chosen coupon the sign is put in
     * front of formatDouble(0.00). getSelectCoupon runs twice on the coupon path.
     */
    public String getSellDiscountAmount() {
        if (EmptyUtils.isEmptyObject(getSelectCoupon())) {
            return String.format("-%s", AppUtils.formatDouble(0.00));
        } else {
            return String.format("-%s", AppUtils.formatNumberString(getSelectCoupon().getCouponAmount()));
        }
    }

    public String getSellFreightFee() {
        return AppUtils.formatNumberString(sellFreightFee);
    }

    public String getSellTaxesFee() {
        return AppUtils.formatNumberString(sellTaxesFee);
    }

    /**
     * Adds the raw sellTaxesFee and vat strings through BigDecimalUtils.add2 and then formats the
     * sum; the sumTaxesFee field that the setter writes is not read here.
     */
    public String getSumTaxesFee() {
        return AppUtils.formatNumberString(BigDecimalUtils.add2(sellTaxesFee, vat,2));
    }

    public List<UniBuyOrderGoodsListBean> getUniBuyOrderGoodsList() {
        return uniBuyOrderGoodsList;
    }

    public String getVat() {
        return AppUtils.formatNumberString(vat);
    }

    public void setBcInfoVO(BCInfoVO bcInfoVO) {
        this.bcInfoVO = bcInfoVO;
    }

    public void setListOrderCoupon(List<CouponBean> listOrderCoupon) {
        this.listOrderCoupon = listOrderCoupon;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderRmbAmount(String orderRmbAmount) {
        this.orderRmbAmount = orderRmbAmount;
    }

    public void setOutSellRmbAmount(String outSellRmbAmount) {
        this.outSellRmbAmount = outSellRmbAmount;
    }

    /**
     * The stored value is not read by getSellDiscountAmount, which works out its result from the
     * chosen coupon.
     */
    public void setSellDiscountAmount(String sellDiscountAmount) {
        this.sellDiscountAmount = sellDiscountAmount;
    }

    public void setSellFreightFee(String sellFreightFee) {
        this.sellFreightFee = sellFreightFee;
    }

    public void setSellTaxesFee(String sellTaxesFee) {
        this.sellTaxesFee = sellTaxesFee;
    }

    /**
     * getSumTaxesFee does not read this field; it recomputes the value from sellTaxesFee and vat.
     */
    public void setSumTaxesFee(String sumTaxesFee) {
        this.sumTaxesFee = sumTaxesFee;
    }

    public void setUniBuyOrderGoodsList(List<UniBuyOrderGoodsListBean> uniBuyOrderGoodsList) {
        this.uniBuyOrderGoodsList = uniBuyOrderGoodsList;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    /**
     * Variant for a coupon the caller supplies, such as one not yet marked chosen. With no coupon
     * it returns formatDouble(0.00) without the leading minus sign that the no-argument version
     * adds; otherwise the result is "-" followed by the formatted coupon amount.
     */
    public String getSellDiscountAmount(CouponBean couponBean) {
        if (EmptyUtils.isEmptyObject(couponBean)) {
            return AppUtils.formatDouble(0.00);
        } else {
            return String.format("-%s", AppUtils.formatNumberString(couponBean.getCouponAmount()));
        }
    }

    /**
     * Backing fields come after the accessors; the amounts are kept as strings and are only turned
     * into numbers inside the AppUtils and BigDecimalUtils helpers.
     */
    private BCInfoVO bcInfoVO;
    private List<CouponBean> listOrderCoupon;
    private String orderNo;

    /**
     * 订单总金额
     */
    private String orderRmbAmount;
    private String outSellRmbAmount;
    /**
     * Written only by its setter; no getter in this class returns it as it is.
     */
    private String sellDiscountAmount;
    private String sellFreightFee;
    private String sellTaxesFee;
    private String sumTaxesFee;
    private List<UniBuyOrderGoodsListBean> uniBuyOrderGoodsList;
    private String vat;
}
