/*
 * Holds one parsed 拼货单 list response. objectFromData turns a JSON string into an instance through
 * Gson, which fills the private fields by matching JSON keys to field names, and callers then read
 * them through the getters. Most getters return the field exactly as parsed, so absent keys come
 * back as null strings or lists and as 0 for isAmount. The two collocation getters route their
 * value through AppUtils.emptyToZero. getGoodsNumberTotal substitutes "0" for a missing count
 * itself.
 */
package com.zennevel.android.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;

import java.util.List;

/**
 * 拼货单列表
 */
public class WholesaleShopCarListBean extends BaseBean {

    private String amountMsg;

    private String collocationFaulty;

    private String collocationMain;
    private String costPrices;
    private String faultyPoor;
    private String goodsNumberTotal;

    /**
     * Both lists use the same element type; either one stays null, not empty, when its key is
     * missing from the JSON.
     */
    private List<WholesaleGoodBean> goodsShopCarList;

    private List<WholesaleGoodBean> goodsVO;

    /**
     * Gson returns null when str is null and throws JsonSyntaxException on malformed JSON; keys
     * with no matching field are ignored.
     */
    public static WholesaleShopCarListBean objectFromData(String str) {
        return new Gson().fromJson(str, WholesaleShopCarListBean.class);
    }

    public String getAmountMsg() {
        return amountMsg;
    }

    public String getCollocationFaulty() {
        return AppUtils.emptyToZero(collocationFaulty);
    }

    public String getCollocationMain() {
        return AppUtils.emptyToZero(collocationMain);
    }

    public String getCostPrices() {
        return costPrices;
    }

    public String getFaultyPoor() {
        return faultyPoor;
    }

    public String getGoodsNumberTotal() {
        // TextUtils.isEmpty is true for both null and "", so both cases are replaced. The "0" is
        // written back into the field, so later calls, and any later serialisation of this object,
        // see "0" rather than the missing value.
        if (TextUtils.isEmpty(goodsNumberTotal)) {
            goodsNumberTotal = "0";
        }
        return goodsNumberTotal;
    }

    public List<WholesaleGoodBean> getGoodsShopCarList() {
        return goodsShopCarList;
    }

    public List<WholesaleGoodBean> getGoodsVO() {
        return goodsVO;
    }

    /**
     * Flag read by isToSubmit; Gson leaves it at 0 when the key is absent.
     */
    private int isAmount;

    public int getIsAmount() {
        return isAmount;
    }

    private String originalWholesaleNo;

    public String getOriginalWholesaleNo() {
        return originalWholesaleNo;
    }

    private String priceAmountPoor;

    public String getPriceAmountPoor() {
        return priceAmountPoor;
    }

    private String stockPoor;

    public String getStockPoor() {
        return stockPoor;
    }

    /**
     * A single goods entry, kept apart from the two lists; it is null unless the JSON supplies it.
     */
    private WholesaleGoodBean updateSPUInfo;

    public WholesaleGoodBean getUpdateSPUInfo() {
        return updateSPUInfo;
    }

    private String wholesaleId;

    public String getWholesaleId() {
        return wholesaleId;
    }

    private String wholesaleNo;

    public String getWholesaleNo() {
        return wholesaleNo;
    }

    /**
     * Only the exact value 1 counts as true. For example, 0 (also the value when isAmount was
     * never set) and 2 both return false.
     */
    public boolean isToSubmit() {
        return isAmount == 1;
    }

    public void setAmountMsg(String amountMsg) {
        this.amountMsg = amountMsg;
    }

    public void setCollocationFaulty(String collocationFaulty) {
        this.collocationFaulty = collocationFaulty;
    }

    public void setCollocationMain(String collocationMain) {
        this.collocationMain = collocationMain;
    }

    public void setCostPrices(String costPrices) {
        this.costPrices = costPrices;
    }

    public void setFaultyPoor(String faultyPoor) {
        this.faultyPoor = faultyPoor;
    }

    public void setGoodsNumberTotal(String goodsNumberTotal) {
        this.goodsNumberTotal = goodsNumberTotal;
    }

    public void setGoodsShopCarList(List<WholesaleGoodBean> goodsShopCarList) {
        this.goodsShopCarList = goodsShopCarList;
    }

    public void setGoodsVO(List<WholesaleGoodBean> goodsVO) {
        this.goodsVO = goodsVO;
    }

    public void setIsAmount(int isAmount) {
        this.isAmount = isAmount;
    }

    public void setOriginalWholesaleNo(String originalWholesaleNo) {
        this.originalWholesaleNo = originalWholesaleNo;
    }

    public void setPriceAmountPoor(String priceAmountPoor) {
        this.priceAmountPoor = priceAmountPoor;
    }

    public void setStockPoor(String stockPoor) {
        this.stockPoor = stockPoor;
    }

    public void setUpdateSPUInfo(WholesaleGoodBean updateSPUInfo) {
        this.updateSPUInfo = updateSPUInfo;
    }

    public void setWholesaleId(String wholesaleId) {
        this.wholesaleId = wholesaleId;
    }

    public void setWholesaleNo(String wholesaleNo) {
        this.wholesaleNo = wholesaleNo;
    }

}
