/*
 * Holds one wholesale record that Gson fills from JSON through objectFromData, and serves its
 * values through getters, several of which normalise what was received. The string getters for
 * distributionRatio, goodsMainNumber and goodsWithNumber turn an empty or null value into "0" and
 * write it back into the field, so a read changes state that later reads see.
 * getDistributionRatio, getPercentMain and getPercentSub all go through
 * getDistributionRatioNumber, so they agree on one truncated whole number. Other results are
 * derived on each call: getShowSoldGoodsPrice from the two price getters, getSettlementType from
 * placeDelivery, and the is... flags from integer codes compared with 1.
 */
package com.zennevel.android.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;

/**
 * objectFromData uses a default Gson with no naming policy, so JSON keys must match these field
 * names exactly, and renaming a field stops that key from filling it.
 */
public class WholesaleDetailBean extends BaseBean {
    private String brandAccount;
    private int buyPwdStatus;
    /**
     * Dates are held as the long values received; a key absent from the JSON leaves 0 here, as it
     * does for every primitive field.
     */
    private long cancelDate;
    /**
     * Fields typed Object take whatever Gson builds for untyped JSON, such as a String, a Double
     * for any number, a map for an object or a list for an array, so callers must check the
     * runtime type.
     */
    private Object cancelUser;
    private String categoryAccount;
    private long createDate;
    private Object createUser;
    private Object delWholesaleOrderAmount;
    private int deliveryState;
    private double discount;
    /**
     * Kept as text; getDistributionRatio and getDistributionRatioNumber may overwrite it with "0"
     * or with its truncated whole-number form.
     */
    private String distributionRatio;
    private Object goodsList;
    private String goodsMainNumber;
    private String goodsWithNumber;
    private double grossProfitMargin;
    private int id;
    private int isAppSelling;
    private int isDelete;
    private int isOrder;
    private int isPcSelling;
    private String logisticsInstructions;
    private Object orderNumber;
    private String originalWholesaleNo;
    private int originalWholesaleId;
    private String paymentProportion;
    private int paymentType;
    private Object perfectSkuNumber;
    private int placeDelivery;
    private int procurementState;
    private long publishDate;
    private Object publishUser;
    private String purchaseOrderAmount;
    private Object remarks;
    private String rulesInstructions;
    private Object skuNumber;
    private String showSoldGoodsPrice;
    private String soldGoodsPrice;
    private Object soldPerfectSkuNumber;
    private Object soldSkuNumber;
    private Object supplerNo;
    private long updateDate;
    private Object updateUser;
    private String virtualSoldPrice;
    private long wholesaleEndTime;
    private String wholesaleName;
    private String wholesaleNo;
    private String wholesaleOrderAmount;
    private long wholesaleStartTime;
    private int wholesaleStatus;
    private int wholesaleType;

    /**
     * Creates a new Gson per call and maps the JSON onto a fresh instance; Gson returns null for
     * null or empty input and throws JsonSyntaxException for malformed JSON.
     */
    public static WholesaleDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, WholesaleDetailBean.class);
    }

    /**
     * The value passes through AppUtils.emptyToBlank on each read, and the field itself is left
     * unchanged, unlike the getters that store "0".
     */
    public String getBrandAccount() {
        return AppUtils.emptyToBlank(brandAccount);
    }

    public int getBuyPwdStatus() {
        return buyPwdStatus;
    }

    public long getCancelDate() {
        return cancelDate;
    }

    public Object getCancelUser() {
        return cancelUser;
    }

    public String getCategoryAccount() {
        return AppUtils.emptyToBlank(categoryAccount);
    }

    public long getCreateDate() {
        return createDate;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public Object getDelWholesaleOrderAmount() {
        return delWholesaleOrderAmount;
    }

    public int getDeliveryState() {
        return deliveryState;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Rewrites the field on every call: empty or null becomes "0"; otherwise the text is parsed as
     * a float and truncated toward zero, so "30.7" is stored as "30" and "-2.5" as "-2". Text that
     * Float.parseFloat cannot read, such as "abc", throws NumberFormatException.
     */
    public String getDistributionRatio() {
        if (TextUtils.isEmpty(distributionRatio)) {
            distributionRatio = "0";
        } else {
            distributionRatio = String.valueOf(getDistributionRatioNumber());
        }
        return distributionRatio;
    }

    /**
     * Stores "0" into an empty or null field before parsing, so even a numeric read has that side
     * effect. The float-to-int cast drops the fraction toward zero ("45.9" gives 45), and values
     * beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE under Java's narrowing rules.
     */
    public int getDistributionRatioNumber() {
        if (TextUtils.isEmpty(distributionRatio)) {
            distributionRatio = "0";
        }
        return (int) Float.parseFloat(distributionRatio);
    }

    public Object getGoodsList() {
        return goodsList;
    }

    public String getGoodsMainNumber() {
        // Stores "0" back into the field when it is empty or null, so later reads see "0"; any
        // other text, numeric or not, is returned unchecked.
        if (TextUtils.isEmpty(goodsMainNumber)) {
            goodsMainNumber = "0";
        }
        return goodsMainNumber;
    }

    /**
     * Same rule as getGoodsMainNumber: empty or null becomes a stored "0".
     */
    public String getGoodsWithNumber() {
        if (TextUtils.isEmpty(goodsWithNumber)) {
            goodsWithNumber = "0";
        }
        return goodsWithNumber;
    }

    public double getGrossProfitMargin() {
        return grossProfitMargin;
    }

    public int getId() {
        return id;
    }

    public int getIsAppSelling() {
        return isAppSelling;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public int getIsPcSelling() {
        return isPcSelling;
    }

    public String getLogisticsInstructions() {
        // Returned as received, so null when the JSON lacked the key; the same holds for
        // getRulesInstructions, getWholesaleName, getWholesaleNo and getWholesaleOrderAmount.
        return logisticsInstructions;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public int getOriginalWholesaleId() {
        return originalWholesaleId;
    }

    public String getOriginalWholesaleNo() {
        return originalWholesaleNo;
    }

    /**
     * Formatted through AppUtils.formatNumberTrimmed on each read; the stored text stays as
     * received.
     */
    public String getPaymentProportion() {
        return AppUtils.formatNumberTrimmed(paymentProportion);
    }

    public int getPaymentType() {
        return paymentType;
    }

    /**
     * Subtraction runs before string concatenation because both operators associate left to right,
     * so a ratio of "30" gives "70%" and a ratio of "120" gives "-20%".
     */
    public String getPercentMain() {
        return 100 - getDistributionRatioNumber() + "%";
    }

    /**
     * A ratio of "30.8" truncates to 30, giving "30%"; since both getters use the same number,
     * this and getPercentMain always add up to 100.
     */
    public String getPercentSub() {
        return getDistributionRatioNumber() + "%";
    }

    public Object getPerfectSkuNumber() {
        return perfectSkuNumber;
    }

    public int getPlaceDelivery() {
        return placeDelivery;
    }

    public int getProcurementState() {
        return procurementState;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public Object getPublishUser() {
        return publishUser;
    }

    /**
     * Normalised through AppUtils.emptyToZero without touching the field; getWholesaleOrderAmount,
     * by contrast, returns its field raw.
     */
    public String getPurchaseOrderAmount() {
        return AppUtils.emptyToZero(purchaseOrderAmount);
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getRulesInstructions() {
        return rulesInstructions;
    }

    /**
     * Maps placeDelivery code 3 to 0 and every other code, including the default 0 when the key is
     * absent, to 1.
     */
    public int getSettlementType() {
        int type;
        if (getPlaceDelivery() == 3) {
            type = 0;
        } else {
            type = 1;
        }
        return type;
    }

    public String getShowSoldGoodsPrice() {
        // Sums getSoldGoodsPrice() and getVirtualSoldPrice() through BigDecimalUtils.add2 on each
        // call, so both inputs pass through emptyToZero first, and a change made through either
        // price setter shows up at once.
        return BigDecimalUtils.add2(getSoldGoodsPrice(), getVirtualSoldPrice(), 2);
    }

    public Object getSkuNumber() {
        return skuNumber;
    }

    /**
     * Normalised through AppUtils.emptyToZero on read, as getVirtualSoldPrice is; both feed
     * getShowSoldGoodsPrice.
     */
    public String getSoldGoodsPrice() {
        return AppUtils.emptyToZero(soldGoodsPrice);
    }

    public Object getSoldPerfectSkuNumber() {
        return soldPerfectSkuNumber;
    }

    public Object getSoldSkuNumber() {
        return soldSkuNumber;
    }

    public Object getSupplerNo() {
        return supplerNo;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public String getVirtualSoldPrice() {
        return AppUtils.emptyToZero(virtualSoldPrice);
    }

    public long getWholesaleEndTime() {
        return wholesaleEndTime;
    }

    public String getWholesaleName() {
        return wholesaleName;
    }

    public String getWholesaleNo() {
        return wholesaleNo;
    }

    public String getWholesaleOrderAmount() {
        return wholesaleOrderAmount;
    }

    public long getWholesaleStartTime() {
        return wholesaleStartTime;
    }

    public int getWholesaleStatus() {
        return wholesaleStatus;
    }

    public int getWholesaleType() {
        return wholesaleType;
    }

    /**
     * Only the exact code 1 counts as true; any other buyPwdStatus, including the default 0, gives
     * false.
     */
    public boolean isBuyPwd() {
        return getBuyPwdStatus() == 1;
    }

    /**
     * Reads the isOrder field directly rather than through getIsOrder; true only for 1.
     */
    public boolean isCanShop() {
        return isOrder == 1;
    }

    /**
     * True only when paymentType is 1.
     */
    public boolean isPaymentDeposit() {
        return getPaymentType() == 1;
    }

    public void setBrandAccount(String brandAccount) {
        this.brandAccount = brandAccount;
    }

    public void setBuyPwdStatus(int buyPwdStatus) {
        this.buyPwdStatus = buyPwdStatus;
    }

    public void setCancelDate(long cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCancelUser(Object cancelUser) {
        this.cancelUser = cancelUser;
    }

    public void setCategoryAccount(String categoryAccount) {
        this.categoryAccount = categoryAccount;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public void setDelWholesaleOrderAmount(Object delWholesaleOrderAmount) {
        this.delWholesaleOrderAmount = delWholesaleOrderAmount;
    }

    public void setDeliveryState(int deliveryState) {
        this.deliveryState = deliveryState;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Stores the text as given; it is only turned into a whole number on the next
     * getDistributionRatio or getDistributionRatioNumber call.
     */
    public void setDistributionRatio(String distributionRatio) {
        this.distributionRatio = distributionRatio;
    }

    public void setGoodsList(Object goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsMainNumber(String goodsMainNumber) {
        this.goodsMainNumber = goodsMainNumber;
    }

    public void setGoodsWithNumber(String goodsWithNumber) {
        this.goodsWithNumber = goodsWithNumber;
    }

    public void setGrossProfitMargin(double grossProfitMargin) {
        this.grossProfitMargin = grossProfitMargin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAppSelling(int isAppSelling) {
        this.isAppSelling = isAppSelling;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsPcSelling(int isPcSelling) {
        this.isPcSelling = isPcSelling;
    }

    public void setLogisticsInstructions(String logisticsInstructions) {
        this.logisticsInstructions = logisticsInstructions;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOriginalWholesaleId(int originalWholesaleId) {
        this.originalWholesaleId = originalWholesaleId;
    }

    public void setOriginalWholesaleNo(String originalWholesaleNo) {
        this.originalWholesaleNo = originalWholesaleNo;
    }

    public void setPaymentProportion(String paymentProportion) {
        this.paymentProportion = paymentProportion;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPerfectSkuNumber(Object perfectSkuNumber) {
        this.perfectSkuNumber = perfectSkuNumber;
    }

    /**
     * getSettlementType derives from this code, so changing it changes that result at once.
     */
    public void setPlaceDelivery(int placeDelivery) {
        this.placeDelivery = placeDelivery;
    }

    public void setProcurementState(int procurementState) {
        this.procurementState = procurementState;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishUser(Object publishUser) {
        this.publishUser = publishUser;
    }

    public void setPurchaseOrderAmount(String purchaseOrderAmount) {
        this.purchaseOrderAmount = purchaseOrderAmount;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setRulesInstructions(String rulesInstructions) {
        this.rulesInstructions = rulesInstructions;
    }

    public void setShowSoldGoodsPrice(String showSoldGoodsPrice) {
        this.showSoldGoodsPrice = showSoldGoodsPrice;
    }

    public void setSkuNumber(Object skuNumber) {
        this.skuNumber = skuNumber;
    }

    public void setSoldGoodsPrice(String soldGoodsPrice) {
        this.soldGoodsPrice = soldGoodsPrice;
    }

    public void setSoldPerfectSkuNumber(Object soldPerfectSkuNumber) {
        this.soldPerfectSkuNumber = soldPerfectSkuNumber;
    }

    public void setSoldSkuNumber(Object soldSkuNumber) {
        this.soldSkuNumber = soldSkuNumber;
    }

    public void setSupplerNo(Object supplerNo) {
        this.supplerNo = supplerNo;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public void setVirtualSoldPrice(String virtualSoldPrice) {
        this.virtualSoldPrice = virtualSoldPrice;
    }

    public void setWholesaleEndTime(long wholesaleEndTime) {
        this.wholesaleEndTime = wholesaleEndTime;
    }

    public void setWholesaleName(String wholesaleName) {
        this.wholesaleName = wholesaleName;
    }

    public void setWholesaleNo(String wholesaleNo) {
        this.wholesaleNo = wholesaleNo;
    }

    public void setWholesaleOrderAmount(String wholesaleOrderAmount) {
        this.wholesaleOrderAmount = wholesaleOrderAmount;
    }

    public void setWholesaleStartTime(long wholesaleStartTime) {
        this.wholesaleStartTime = wholesaleStartTime;
    }

    public void setWholesaleStatus(int wholesaleStatus) {
        this.wholesaleStatus = wholesaleStatus;
    }

    public void setWholesaleType(int wholesaleType) {
        this.wholesaleType = wholesaleType;
    }
}
