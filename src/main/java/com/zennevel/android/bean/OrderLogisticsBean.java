/*
 * Carries the shipping details of an order: order identifiers, express company data, a sender's
 * contact and address pieces, and shipment ids with state text. objectFromData fills it from JSON
 * with Gson, matching each field name as the key. Getters return fields as stored with no null
 * substitution, so every String can be null and each int reads 0 when its key is absent.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

public class OrderLogisticsBean extends BaseBean {

    /**
     * channelOrderSn, orderSn and subOrderSn are three independent identifiers; none is derived
     * from another here.
     */
    private String channelOrderSn;
    /**
     * An int flag copied from JSON; nothing in this class interprets its values.
     */
    private int checked;
    private String expressCode;
    /**
     * expressId and shippingId are ints while expressCode and shippingSn are strings, so code that
     * compares ids must use the matching type.
     */
    private int expressId;
    private String expressName;
    private String goodsSource;
    private String orderSn;
    private String senderAddress;
    /**
     * Each address level comes as a name and a matching No code, for example senderArea with
     * senderAreaNo; the two are stored separately and never checked against each other.
     */
    private String senderArea;
    private String senderAreaNo;
    private String senderCity;
    private String senderCityNo;
    private String senderDay;
    private String senderEmail;
    private String senderLand;
    private String senderMobile;
    private String senderName;
    private String senderProvince;
    private String senderProvinceNo;
    private String senderZipCode;
    private int shippingId;
    private String shippingSn;
    private String shippingStateInfo;
    private String subOrderSn;

    /**
     * Builds a new Gson each call; null input yields null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static OrderLogisticsBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderLogisticsBean.class);
    }

    public String getChannelOrderSn() {
        return channelOrderSn;
    }

    public int getChecked() {
        return checked;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public int getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Returns only the street part; unlike AddressBean.getAddressAll, no method here joins
     * province, city, area and street, so callers assemble the full sender address themselves.
     */
    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderArea() {
        return senderArea;
    }

    public String getSenderAreaNo() {
        return senderAreaNo;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public String getSenderCityNo() {
        return senderCityNo;
    }

    public String getSenderDay() {
        return senderDay;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSenderLand() {
        return senderLand;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderProvince() {
        return senderProvince;
    }

    public String getSenderProvinceNo() {
        return senderProvinceNo;
    }

    public String getSenderZipCode() {
        return senderZipCode;
    }

    public int getShippingId() {
        return shippingId;
    }

    public String getShippingSn() {
        return shippingSn;
    }

    /**
     * Free text kept as sent; no status code or parsing is attached to it.
     */
    public String getShippingStateInfo() {
        return shippingStateInfo;
    }

    /**
     * Null when the payload lacks the subOrderSn key.
     */
    public String getSubOrderSn() {
        return subOrderSn;
    }

    public void setChannelOrderSn(String channelOrderSn) {
        this.channelOrderSn = channelOrderSn;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderArea(String senderArea) {
        this.senderArea = senderArea;
    }

    public void setSenderAreaNo(String senderAreaNo) {
        this.senderAreaNo = senderAreaNo;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public void setSenderCityNo(String senderCityNo) {
        this.senderCityNo = senderCityNo;
    }

    public void setSenderDay(String senderDay) {
        this.senderDay = senderDay;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public void setSenderLand(String senderLand) {
        this.senderLand = senderLand;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderProvince(String senderProvince) {
        this.senderProvince = senderProvince;
    }

    public void setSenderProvinceNo(String senderProvinceNo) {
        this.senderProvinceNo = senderProvinceNo;
    }

    public void setSenderZipCode(String senderZipCode) {
        this.senderZipCode = senderZipCode;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public void setShippingSn(String shippingSn) {
        this.shippingSn = shippingSn;
    }

    public void setShippingStateInfo(String shippingStateInfo) {
        this.shippingStateInfo = shippingStateInfo;
    }

    /**
     * Setters only assign, with no validation or trimming, so any value, null included, is stored
     * and later returned by its getter unchanged.
     */
    public void setSubOrderSn(String subOrderSn) {
        this.subOrderSn = subOrderSn;
    }
}
