/*
 * Holds one product's detail as parsed by Gson from JSON, with nested types for display
 * properties, SKU groups and the SKUs inside each group. objectFromData on each type builds an
 * instance from a JSON string. The outer getters then shape raw fields for display: several pass
 * values through AppUtils or EmptyUtils helpers, and two write a default back into the field on
 * first read. Shelf status comes from one private static rule, isUp(String), which both the
 * product and each SKU call after normalising their putStatus. A SKU group's resetNum sets num to
 * 0 on every SKU it holds.
 */
package com.zennevel.android.bean.ofo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppHelper;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills these fields by name through reflection, so renaming a field changes which JSON key
 * it reads. Fields missing from the JSON keep Java defaults, such as 0 for collectionStatus.
 */
public class GoodsDetailBean extends BaseBean {

    private String             afterSalesTips;
    private String             brandName;
    private int                collectionStatus;
    private String             detailDesc;
    private String             goodsModel;
    private String             goodsName;
    private String             logisticsDesc;
    private String             mainImgUrl;
    private String             minCostPrice;
    private String             putStatus;
    private String             supplyGoodsNo;
    private String             templateImg;
    private String             sourceAreas;
    private List<String>       detailImgUrlList;
    /**
     * The element type is a wildcard, so Gson fills these lists with its generic Object values
     * (strings, doubles, maps or lists) rather than any bean type.
     */
    private List<?>            sizeValueList;
    private List<?>            sourceAreasIdxList;
    private List<AppGoodsPropVoListBean> appGoodsPropVoList;
    private List<AppSupplySkuGroupVoListBean> appSupplySkuGroupVoList;

    /**
     * Builds a new Gson on every call. fromJson returns null for a null or empty string and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static GoodsDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, GoodsDetailBean.class);
    }

    public String getAfterSalesTips() {
        return afterSalesTips;
    }

    public List<AppGoodsPropVoListBean> getAppGoodsPropVoList() {
        return appGoodsPropVoList;
    }

    public List<AppSupplySkuGroupVoListBean> getAppSupplySkuGroupVoList() {
        return appSupplySkuGroupVoList;
    }

    /**
     * Returned through AppUtils.emptyToBlank instead of raw, as are getGoodsName and
     * getTemplateImg. The setter stores the value untouched, so the normalisation runs on every
     * read.
     */
    public String getBrandName() {
        return AppUtils.emptyToBlank(brandName);
    }

    /**
     * This read has a side effect: an empty or null description is replaced by
     * AppHelper.imageHtmlPrefix, and that value is stored in the field. Later reads return the
     * stored prefix, and only a later setDetailDesc replaces it.
     */
    public String getDetailDesc() {
        if (TextUtils.isEmpty(this.detailDesc)) {
            this.detailDesc = AppHelper.imageHtmlPrefix;
        }
        return detailDesc;
    }

    /**
     * Builds a fresh list on each call, with the main image first and then every detail image.
     * Main "a" with details ["b","c"] gives ["a","b","c"]; an empty or null main image gives just
     * ["b","c"]. Adding to the result leaves the bean's lists alone, but the call goes through
     * getDetailImgUrlList and so may install an empty list in detailImgUrlList.
     */
    public List<String> getDetailImageUrlListAll() {

        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(getMainImgUrl())) {
            list.add(getMainImgUrl());
        }

        // getDetailImgUrlList never returns null, so addAll cannot fail when the JSON had no
        // detail images.
        list.addAll(getDetailImgUrlList());

        return list;
    }

    /**
     * Returns the field itself, not a copy, after replacing a list that EmptyUtils.isEmpty reports
     * as empty with a new ArrayList. Anything a caller adds to the result therefore stays in the
     * bean.
     */
    public List<String> getDetailImgUrlList() {
        if (EmptyUtils.isEmpty(detailImgUrlList)) {
            this.detailImgUrlList = new ArrayList<>();
        }
        return detailImgUrlList;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public String getGoodsName() {
        return AppUtils.emptyToBlank(goodsName);
    }

    public String getLogisticsDesc() {
        return logisticsDesc;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public String getMinCostPrice() {
        return minCostPrice;
    }

    /**
     * Joins the name, a space, the price as formatted by AppUtils.formatNumberString, and the
     * vip_member_commodities string with no separator. Name N, formatted price P and resource text
     * S give "N PS". It reads App.application, so that static field must be set before this runs.
     */
    public String getProductDescContent() {
        return String.format("%s %s%s", getGoodsName(), AppUtils.formatNumberString(getMinCostPrice()),
                App.application.getString(R.string.vip_member_commodities));
    }

    /**
     * The raw status goes through AppUtils.emptyToZero, and isUp() reads it through this getter,
     * so the shelf check sees the normalised value rather than the raw field.
     */
    public String getPutStatus() {
        return AppUtils.emptyToZero(this.putStatus);
    }

    public List<?> getSizeValueList() {
        return sizeValueList;
    }

    /**
     * Declared to return Object even though the field and setter use String, so callers must cast
     * to read it as text.
     */
    public Object getSourceAreas() {
        return sourceAreas;
    }

    public List<?> getSourceAreasIdxList() {
        return sourceAreasIdxList;
    }

    public String getSupplyGoodsNo() {
        return supplyGoodsNo;
    }

    public String getTemplateImg() {
        return AppUtils.emptyToBlank(templateImg);
    }

    /**
     * Only a status of exactly 1 counts as collected. Gson leaves 0 when the key is absent, and 0
     * or any other number reads as false.
     */
    public boolean isCollection() {
        return collectionStatus == 1;
    }

    /**
     * Passes the normalised status to the static rule, so the product-level and SKU-level checks
     * cannot drift apart.
     */
    public boolean isUp() {

        return isUp(getPutStatus());

    }

    public void setAfterSalesTips(String afterSalesTips) {
        this.afterSalesTips = afterSalesTips;
    }

    public void setAppGoodsPropVoList(List<AppGoodsPropVoListBean> appGoodsPropVoList) {
        this.appGoodsPropVoList = appGoodsPropVoList;
    }

    public void setAppSupplySkuGroupVoList(List<AppSupplySkuGroupVoListBean> appSupplySkuGroupVoList) {
        this.appSupplySkuGroupVoList = appSupplySkuGroupVoList;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setDetailImgUrlList(List<String> detailImgUrlList) {
        this.detailImgUrlList = detailImgUrlList;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLogisticsDesc(String logisticsDesc) {
        this.logisticsDesc = logisticsDesc;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public void setMinCostPrice(String minCostPrice) {
        this.minCostPrice = minCostPrice;
    }

    public void setPutStatus(String putStatus) {
        this.putStatus = putStatus;
    }

    public void setSizeValueList(List<?> sizeValueList) {
        this.sizeValueList = sizeValueList;
    }

    public void setSourceAreas(String sourceAreas) {
        this.sourceAreas = sourceAreas;
    }

    public void setSourceAreasIdxList(List<?> sourceAreasIdxList) {
        this.sourceAreasIdxList = sourceAreasIdxList;
    }

    public void setSupplyGoodsNo(String supplyGoodsNo) {
        this.supplyGoodsNo = supplyGoodsNo;
    }

    public void setTemplateImg(String templateImg) {
        this.templateImg = templateImg;
    }

    // status "2" means taken off the shelf
    private static boolean isUp(String putStatus) {
        // Compares exact strings, so only "2" returns false. "1" gives true, and so do "02", " 2"
        // and null, since "2".equals(null) is false.
        return !"2".equals(putStatus);
    }

    /**
     * A name/value pair from the appGoodsPropVoList array. Neither getter normalises its value.
     */
    public static class AppGoodsPropVoListBean implements Serializable {

        private String propName;
        private String propValue;

        public static AppGoodsPropVoListBean objectFromData(String str) {

            return new Gson().fromJson(str, AppGoodsPropVoListBean.class);
        }

        public String getPropName() {
            return propName;
        }

        public String getPropValue() {
            return propValue;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setPropValue(String propValue) {
            this.propValue = propValue;
        }
    }

    /**
     * One group of SKUs with min and max sale price strings and a sold-out flag; the SKUs
     * themselves sit in appSupplySkuVoList.
     */
    public static class AppSupplySkuGroupVoListBean implements Serializable {

        private int    isSoldOut;
        private String maxSalePrice;
        private String minSalePrice;
        private String sourceArea;
        private int    sourceAreasIdx;
        private String supplyChainSkuGroupFlag;
        private String tagName;

        private List<AppSupplySkuVoListBean> appSupplySkuVoList;

        public static AppSupplySkuGroupVoListBean objectFromData(String str) {

            return new Gson().fromJson(str, AppSupplySkuGroupVoListBean.class);
        }

        public List<AppSupplySkuVoListBean> getAppSupplySkuVoList() {
            return appSupplySkuVoList;
        }

        public int getIsSoldOut() {
            return isSoldOut;
        }

        public String getMaxSalePrice() {
            return maxSalePrice;
        }

        public String getMinSalePrice() {
            return minSalePrice;
        }

        public String getSourceArea() {
            return sourceArea;
        }

        public int getSourceAreasIdx() {
            return sourceAreasIdx;
        }

        public String getSupplyChainSkuGroupFlag() {
            return supplyChainSkuGroupFlag;
        }

        public String getTagName() {
            return tagName;
        }

        /**
         * A group whose JSON omits isSoldOut keeps Gson's default 0 and so reports as buyable. 1,
         * or any other nonzero value, reports false.
         */
        public boolean isCanBuy() {
            return isSoldOut == 0;
        }

        /**
         * Sets num to 0 in place on every SKU of the group. A null list returns at once and an
         * empty list has nothing to change.
         */
        public void resetNum() {
            if (appSupplySkuVoList == null) {
                return;
            }
            for (AppSupplySkuVoListBean goodsVoBean : appSupplySkuVoList) {
                goodsVoBean.setNum(0);
            }
        }

        public void setAppSupplySkuVoList(List<AppSupplySkuVoListBean> appSupplySkuVoList) {
            this.appSupplySkuVoList = appSupplySkuVoList;
        }

        public void setIsSoldOut(int isSoldOut) {
            this.isSoldOut = isSoldOut;
        }

        public void setMaxSalePrice(String maxSalePrice) {
            this.maxSalePrice = maxSalePrice;
        }

        public void setMinSalePrice(String minSalePrice) {
            this.minSalePrice = minSalePrice;
        }

        public void setSourceArea(String sourceArea) {
            this.sourceArea = sourceArea;
        }

        public void setSourceAreasIdx(int sourceAreasIdx) {
            this.sourceAreasIdx = sourceAreasIdx;
        }

        public void setSupplyChainSkuGroupFlag(String supplyChainSkuGroupFlag) {
            this.supplyChainSkuGroupFlag = supplyChainSkuGroupFlag;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * One SKU within a group. Its num is the per-SKU count that the group's resetNum clears,
         * and its isUp reuses the outer product's status rule.
         */
        public static class AppSupplySkuVoListBean implements Serializable {

            private String           brandName;
            private String           brandNo;
            private String           categoryName;
            private String           categoryNo;
            private String           channelNo;
            private String           dealerPrice;
            private String           goodsModel;
            private String           goodsName;
            private String           goodsNo;
            private String           goodsOwner;
            private String           mainImgUrl;
            private int              num;
            private String           putStatus;
            private String           retailPrice;
            private String           sizeValue;
            private String           skuNo;
            private String           sourceArea;
            private String           spec;
            private int              stockNum;
            private String           supplyGoodsNo;
            private String           supplyProp;
            private String           supplySkuNo;
            /**
             * Typed Object, unlike the String tagName on the group. Gson therefore stores whatever
             * JSON type arrives (string, double, map or list), and callers must check the type
             * before using it.
             */
            private Object           tagName;
            private List<?>          detailImgUrlList;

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

            public String getChannelNo() {
                return channelNo;
            }

            public String getDealerPrice() {
                return dealerPrice;
            }

            public List<?> getDetailImgUrlList() {
                return detailImgUrlList;
            }

            public String getGoodsModel() {
                return goodsModel;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsOwner() {
                return goodsOwner;
            }

            public String getMainImgUrl() {
                return mainImgUrl;
            }

            public int getNum() {
                return num;
            }

            /**
             * Normalised through AppUtils.emptyToZero like the product-level getter, so isUp below
             * sees the same kind of value as GoodsDetailBean.isUp().
             */
            public String getPutStatus() {
                return AppUtils.emptyToZero(putStatus);
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getSizeValue() {
                return sizeValue;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public String getSourceArea() {
                return sourceArea;
            }

            public String getSpec() {
                return spec;
            }

            public int getStockNum() {
                return stockNum;
            }

            public String getSupplyGoodsNo() {
                return supplyGoodsNo;
            }

            public String getSupplyProp() {
                return supplyProp;
            }

            public String getSupplySkuNo() {
                return supplySkuNo;
            }

            public Object getTagName() {
                return tagName;
            }

            /**
             * A nested static class may call the enclosing class's private static isUp, so product
             * and SKU share one rule, and changing that rule changes both.
             */
            public boolean isUp() {
                return GoodsDetailBean.isUp(getPutStatus());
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

            public void setChannelNo(String channelNo) {
                this.channelNo = channelNo;
            }

            public void setDealerPrice(String dealerPrice) {
                this.dealerPrice = dealerPrice;
            }

            public void setDetailImgUrlList(List<?> detailImgUrlList) {
                this.detailImgUrlList = detailImgUrlList;
            }

            public void setGoodsModel(String goodsModel) {
                this.goodsModel = goodsModel;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsOwner(String goodsOwner) {
                this.goodsOwner = goodsOwner;
            }

            public void setMainImgUrl(String mainImgUrl) {
                this.mainImgUrl = mainImgUrl;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPutStatus(String putStatus) {
                this.putStatus = putStatus;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public void setSizeValue(String sizeValue) {
                this.sizeValue = sizeValue;
            }

            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
            }

            public void setSourceArea(String sourceArea) {
                this.sourceArea = sourceArea;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public void setSupplyGoodsNo(String supplyGoodsNo) {
                this.supplyGoodsNo = supplyGoodsNo;
            }

            public void setSupplyProp(String supplyProp) {
                this.supplyProp = supplyProp;
            }

            public void setSupplySkuNo(String supplySkuNo) {
                this.supplySkuNo = supplySkuNo;
            }

            public void setTagName(Object tagName) {
                this.tagName = tagName;
            }
        }
    }
}
