/*
 * Models one JSON-decoded wholesale entry plus its nested goods rows; most accessors pass fields
 * straight through, but a few derive values. The amount getters route the raw strings through
 * AppUtils.emptyToZero and BigDecimalUtils: getShowSoldGoodsPrice adds getSoldGoodsPrice and
 * getVirtualSoldPrice, getLessGoodsPrice compares that sum with getPurchaseOrderAmount, and
 * isPurchaseOverPrice tests the result against "0". These getters recompute from the sold, virtual
 * and purchase fields on every call, so changing any of those three through its setter moves every
 * derived value at once. GoodsListBean is a separate Serializable holder for the elements of
 * goodsList, decoded through Gson the same way.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.List;

public class WholesaleMainListItemBean extends BaseBean {

    private String brandAccount;
    /**
     * Read directly by isHasBuyPwd, which accepts only the value 1; a missing key leaves 0, and 0
     * or any other number reads as false.
     */
    private int buyPwdStatus;
    /**
     * Held as a long, so Gson needs a JSON number or numeric string here; any other text makes
     * decoding fail, unlike the String dates in GoodsListBean.
     */
    private long cancelDate;
    private String cancelUser;
    private String categoryAccount;
    private long createDate;
    private String createUser;
    private int delWholesaleOrderAmount;
    private double discount;
    private double discountPrice;
    /**
     * Raw text that getDistributionRatio never returns unchanged; it always passes through
     * emptyToZero and scale first.
     */
    private String distributionRatio;
    private String goodsMainNumber;
    private String goodsWithNumber;
    private String id;
    /**
     * Like every int flag here, a missing JSON key leaves 0, which cannot be told apart from an
     * explicit zero.
     */
    private int isAppSelling;
    private int isDelete;
    /**
     * Read through getIsOrder by isCanShop, which accepts only the value 1.
     */
    private int isOrder;
    private int isPcSelling;
    /**
     * Can be written by setLessGoodsPrice, or by Gson from a lessGoodsPrice key, but no getter
     * reads it; getLessGoodsPrice always recomputes from the price fields instead.
     */
    private String lessGoodsPrice;
    private String logisticsInstructions;
    private int originalWholesaleId;
    private String originalWholesaleNo;
    /**
     * A primitive double, so the boxed Double from getPaymentProportion is never null, and a
     * missing key decodes as 0.0.
     */
    private double paymentProportion;
    private int paymentType;
    private int placeDelivery;
    private long publishDate;
    private String publishUser;
    /**
     * Raw text; getPurchaseOrderAmount feeds it through emptyToZero before it reaches the
     * comparison and subtraction in getLessGoodsPrice.
     */
    private String purchaseOrderAmount;
    private String remarks;
    private String rulesInstructions;
    /**
     * Works the same way as lessGoodsPrice: it can be set by setShowSoldGoodsPrice or by Gson, yet
     * getShowSoldGoodsPrice ignores it and sums the sold and virtual prices instead.
     */
    private String showSoldGoodsPrice;
    /**
     * First addend of getShowSoldGoodsPrice, reached through getSoldGoodsPrice after emptyToZero.
     */
    private String soldGoodsPrice;
    private String supplerNo;
    private long updateDate;
    private String updateUser;
    /**
     * Second addend of getShowSoldGoodsPrice; changing it through setVirtualSoldPrice shifts the
     * show total, the shortfall from getLessGoodsPrice and isPurchaseOverPrice together, without
     * touching soldGoodsPrice.
     */
    private String virtualSoldPrice;
    private long wholesaleEndTime;
    private String wholesaleName;
    private String wholesaleNo;
    private String wholesaleOrderAmount;
    private String wholesaleShopCarNumber;
    private long wholesaleStartTime;
    private int wholesaleStatus;
    private int wholesaleType;
    /**
     * Gson decodes each element as the nested GoodsListBean below.
     */
    private List<GoodsListBean> goodsList;
    /**
     * Gson decodes each element as a HistoryBuyerBean.
     */
    private List<HistoryBuyerBean> historyDTOList;

    /**
     * A new Gson is built per call, and malformed text raises JsonSyntaxException. Gson fills the
     * fields directly rather than through the setters, so no setter runs during decoding.
     */
    public static WholesaleMainListItemBean objectFromData(String str) {

        return new Gson().fromJson(str, WholesaleMainListItemBean.class);
    }

    public String getBrandAccount() {
        return brandAccount;
    }

    public int getBuyPwdStatus() {
        return buyPwdStatus;
    }

    public long getCancelDate() {
        return cancelDate;
    }

    public String getCancelUser() {
        return cancelUser;
    }

    public String getCategoryAccount() {
        return categoryAccount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getDelWholesaleOrderAmount() {
        return delWholesaleOrderAmount;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * 佣金占比
     */
    public String getDistributionRatio() {
        // Returns a processed value, not the field: emptyToZero is applied first, then
        // BigDecimalUtils.scale with 0 as its second argument, so callers never see the raw
        // distributionRatio text.
        return BigDecimalUtils.scale(AppUtils.emptyToZero(distributionRatio), 0);
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getGoodsMainNumber() {
        return goodsMainNumber;
    }

    public String getGoodsWithNumber() {
        return goodsWithNumber;
    }

    public List<HistoryBuyerBean> getHistoryDTOList() {
        return historyDTOList;
    }

    public String getId() {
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

    /**
     * 添加完商品后 - 仍要差额的金额
     */
    public String getLessGoodsPrice() {
        // Both inputs are rebuilt on every call, and again for the subtraction, so each getter in
        // the chain runs twice on that path. When isGreaterOrEqual holds, the literal "0" is
        // returned without subtracting. The argument order differs between the two calls: the
        // comparison takes the show total first, while subtract2 takes the purchase amount first,
        // with 2 as its last argument.
        return BigDecimalUtils.isGreaterOrEqual(getShowSoldGoodsPrice(), getPurchaseOrderAmount()) ? "0" :
                BigDecimalUtils.subtract2(getPurchaseOrderAmount(), getShowSoldGoodsPrice(), 2);
    }

    public String getLogisticsInstructions() {
        return logisticsInstructions;
    }


    public int getOriginalWholesaleId() {
        return originalWholesaleId;
    }

    public String getOriginalWholesaleNo() {
        return originalWholesaleNo;
    }

    /**
     * Boxes the primitive field into a Double; the result is never null.
     */
    public Double getPaymentProportion() {
        return paymentProportion;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getPlaceDelivery() {
        return placeDelivery;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getPublishUser() {
        return publishUser;
    }

    /**
     * 订货金额
     */
    public String getPurchaseOrderAmount() {
        // Applies emptyToZero on every call, so getLessGoodsPrice and isPurchaseOverPrice work on
        // that output rather than on the raw field.
        return AppUtils.emptyToZero(purchaseOrderAmount);
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRulesInstructions() {
        return rulesInstructions;
    }

    /**
     * 实际已经添加过的商品总价 + 前端虚拟的售价
     */
    public String getShowSoldGoodsPrice() {
        // Recomputed on every call from getSoldGoodsPrice and getVirtualSoldPrice via add2, with 2
        // as its last argument; the showSoldGoodsPrice field plays no part.
        return BigDecimalUtils.add2(getSoldGoodsPrice(), getVirtualSoldPrice(), 2);
    }

    public String getSoldGoodsPrice() {
        return AppUtils.emptyToZero(soldGoodsPrice);
    }

    public String getSupplerNo() {
        return supplerNo;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Both addends of getShowSoldGoodsPrice go through emptyToZero here and in getSoldGoodsPrice
     * before add2 receives them.
     */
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
        // Like getPurchaseOrderAmount, passes the field through emptyToZero, but none of the
        // derived getters in this class use it.
        return AppUtils.emptyToZero(wholesaleOrderAmount);
    }

    public String getWholesaleShopCarNumber() {
        return wholesaleShopCarNumber;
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

    public boolean isCanShop() {
        // Goes through getIsOrder rather than the field; only the value 1 gives true.
        return getIsOrder() == 1;
    }

    public boolean isHasBuyPwd() {
        // Reads buyPwdStatus directly instead of through getBuyPwdStatus; only the value 1 gives
        // true.
        return buyPwdStatus == 1;
    }

    public boolean isPurchaseOverPrice() {
        // Rebuilds the whole chain on every call (show total, purchase amount, then the shortfall)
        // and passes the result with the literal "0" to isGreaterThan, so the answer changes
        // whenever the sold, virtual or purchase amount is set.
        return BigDecimalUtils.isGreaterThan(getLessGoodsPrice(), "0");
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

    public void setCancelUser(String cancelUser) {
        this.cancelUser = cancelUser;
    }

    public void setCategoryAccount(String categoryAccount) {
        this.categoryAccount = categoryAccount;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDelWholesaleOrderAmount(int delWholesaleOrderAmount) {
        this.delWholesaleOrderAmount = delWholesaleOrderAmount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDistributionRatio(String distributionRatio) {
        this.distributionRatio = distributionRatio;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsMainNumber(String goodsMainNumber) {
        this.goodsMainNumber = goodsMainNumber;
    }

    public void setGoodsWithNumber(String goodsWithNumber) {
        this.goodsWithNumber = goodsWithNumber;
    }

    public void setHistoryDTOList(List<HistoryBuyerBean> historyDTOList) {
        this.historyDTOList = historyDTOList;
    }

    public void setId(String id) {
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

    /**
     * Has no effect on getLessGoodsPrice, which never reads the stored value.
     */
    public void setLessGoodsPrice(String lessGoodsPrice) {
        this.lessGoodsPrice = lessGoodsPrice;
    }

    public void setLogisticsInstructions(String logisticsInstructions) {
        this.logisticsInstructions = logisticsInstructions;
    }

    public void setOriginalWholesaleId(int originalWholesaleId) {
        this.originalWholesaleId = originalWholesaleId;
    }

    public void setOriginalWholesaleNo(String originalWholesaleNo) {
        this.originalWholesaleNo = originalWholesaleNo;
    }

    public void setPaymentProportion(double paymentProportion) {
        this.paymentProportion = paymentProportion;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPlaceDelivery(int placeDelivery) {
        this.placeDelivery = placeDelivery;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishUser(String publishUser) {
        this.publishUser = publishUser;
    }

    public void setPurchaseOrderAmount(String purchaseOrderAmount) {
        this.purchaseOrderAmount = purchaseOrderAmount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRulesInstructions(String rulesInstructions) {
        this.rulesInstructions = rulesInstructions;
    }

    /**
     * Has no effect on getShowSoldGoodsPrice; only soldGoodsPrice and virtualSoldPrice move the
     * show total.
     */
    public void setShowSoldGoodsPrice(String showSoldGoodsPrice) {
        this.showSoldGoodsPrice = showSoldGoodsPrice;
    }

    public void setSoldGoodsPrice(String soldGoodsPrice) {
        this.soldGoodsPrice = soldGoodsPrice;
    }

    public void setSupplerNo(String supplerNo) {
        this.supplerNo = supplerNo;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Setting this changes what getShowSoldGoodsPrice, getLessGoodsPrice and isPurchaseOverPrice
     * return from their next call on.
     */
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

    public void setWholesaleShopCarNumber(String wholesaleShopCarNumber) {
        this.wholesaleShopCarNumber = wholesaleShopCarNumber;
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

    /**
     * Serializable in its own right, whatever BaseBean gives the enclosing class. Because it is
     * static, it holds no reference to an outer instance, so serializing a row does not pull in
     * the whole entry.
     */
    public static class GoodsListBean implements Serializable{

        /**
         * Fields typed Object receive Gson's generic form of whatever JSON value arrives: a
         * string, double, boolean, list or map.
         */
        private Object appSellingQuantity;
        private String brandName;
        private String brandNo;
        private String categoryName;
        private String categoryNo;
        /**
         * A primitive double, unlike the string-held amounts of the enclosing class, so no
         * emptyToZero step applies and a missing key reads as 0.0.
         */
        private double costPrice;
        /**
         * Text here, unlike the long timestamps of the enclosing class, so any JSON string decodes
         * without a number parse.
         */
        private String createDate;
        private Object createUser;
        private int goodsCollocationState;
        private String goodsName;
        private String goodsNo;
        private Object goodsProcessState;
        private String goodsProp;
        private String goodsPushState;
        private Object goodsShopNumber;
        private String goodsSize;
        private String goodsSizeType;
        private int goodsSource;
        private int goodsState;
        private String goodsUnit;
        private String id;
        private int isDelete;
        private int originalWholesaleGoodsId;
        private Object pcSellingQuantity;
        private String pictureUrl;
        private String remarks;
        private double salePrice;
        private String seasonName;
        private Object seasonNo;
        private String sellingState;
        /**
         * Typed Object, so a JSON array under this key becomes a list of generic values rather
         * than typed beans.
         */
        private Object skuList;
        private String skuNo;
        private String spuNo;
        /**
         * A missing key leaves 0, which cannot be told apart from an explicit zero stock.
         */
        private int stock;
        private String supplerNo;
        private String updateDate;
        private Object updateUser;
        /**
         * An int, so a non-numeric JSON string under this key makes decoding fail, while
         * wholesaleNo beside it accepts any text.
         */
        private int wholesaleId;
        private String wholesaleNo;

        /**
         * Decodes a single row on its own; when a full entry is decoded, Gson builds these rows
         * through goodsList without calling this method.
         */
        public static GoodsListBean objectFromData(String str) {

            return new Gson().fromJson(str, GoodsListBean.class);
        }

        public Object getAppSellingQuantity() {
            return appSellingQuantity;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandNo() {
            return brandNo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryNo() {
            return categoryNo;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public int getGoodsCollocationState() {
            return goodsCollocationState;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public Object getGoodsProcessState() {
            return goodsProcessState;
        }

        public String getGoodsProp() {
            return goodsProp;
        }

        public String getGoodsPushState() {
            return goodsPushState;
        }

        public Object getGoodsShopNumber() {
            return goodsShopNumber;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public String getGoodsSizeType() {
            return goodsSizeType;
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public int getGoodsState() {
            return goodsState;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getOriginalWholesaleGoodsId() {
            return originalWholesaleGoodsId;
        }

        public Object getPcSellingQuantity() {
            return pcSellingQuantity;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getRemarks() {
            return remarks;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getSeasonName() {
            return seasonName;
        }

        public Object getSeasonNo() {
            return seasonNo;
        }

        public String getSellingState() {
            return sellingState;
        }

        public Object getSkuList() {
            return skuList;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public String getSpuNo() {
            return spuNo;
        }

        public int getStock() {
            return stock;
        }

        public String getSupplerNo() {
            return supplerNo;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public int getWholesaleId() {
            return wholesaleId;
        }

        public String getWholesaleNo() {
            return wholesaleNo;
        }

        public void setAppSellingQuantity(Object appSellingQuantity) {
            this.appSellingQuantity = appSellingQuantity;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandNo(String brandNo) {
            this.brandNo = brandNo;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryNo(String categoryNo) {
            this.categoryNo = categoryNo;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setGoodsCollocationState(int goodsCollocationState) {
            this.goodsCollocationState = goodsCollocationState;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsProcessState(Object goodsProcessState) {
            this.goodsProcessState = goodsProcessState;
        }

        public void setGoodsProp(String goodsProp) {
            this.goodsProp = goodsProp;
        }

        public void setGoodsPushState(String goodsPushState) {
            this.goodsPushState = goodsPushState;
        }

        public void setGoodsShopNumber(Object goodsShopNumber) {
            this.goodsShopNumber = goodsShopNumber;
        }

        public void setGoodsSize(String goodsSize) {
            this.goodsSize = goodsSize;
        }

        public void setGoodsSizeType(String goodsSizeType) {
            this.goodsSizeType = goodsSizeType;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }

        public void setGoodsState(int goodsState) {
            this.goodsState = goodsState;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setOriginalWholesaleGoodsId(int originalWholesaleGoodsId) {
            this.originalWholesaleGoodsId = originalWholesaleGoodsId;
        }

        public void setPcSellingQuantity(Object pcSellingQuantity) {
            this.pcSellingQuantity = pcSellingQuantity;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSeasonName(String seasonName) {
            this.seasonName = seasonName;
        }

        public void setSeasonNo(Object seasonNo) {
            this.seasonNo = seasonNo;
        }

        public void setSellingState(String sellingState) {
            this.sellingState = sellingState;
        }

        public void setSkuList(Object skuList) {
            this.skuList = skuList;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public void setSpuNo(String spuNo) {
            this.spuNo = spuNo;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setSupplerNo(String supplerNo) {
            this.supplerNo = supplerNo;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public void setWholesaleId(int wholesaleId) {
            this.wholesaleId = wholesaleId;
        }

        public void setWholesaleNo(String wholesaleNo) {
            this.wholesaleNo = wholesaleNo;
        }
    }
}
