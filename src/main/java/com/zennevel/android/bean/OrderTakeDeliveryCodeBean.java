/*
 * Holds one order's delivery-code record, built from JSON by objectFromData through Gson, which
 * fills each private field from the key of the same name. Besides plain accessors, it turns two
 * integer status codes into answers: isPickUp and isPrepare each test for the value 1, and
 * getPickUpTextByStatus maps the pickup answer to a localized string from the application's
 * resources.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.base.BaseBean;

public class OrderTakeDeliveryCodeBean extends BaseBean {

    private String consignorName;
    private String consignorPhone;
    private String createTime;
    private String createUser;
    private String deliveryCode;
    /**
     * Status code read only through isPrepare, where 1 counts as prepared; any other value does
     * not, including the default 0 left when the key is absent.
     */
    private int deliveryStatus;
    private String deliveryTime;
    private int id;
    private int isDelete;
    private String orderNo;
    /**
     * Pickup status code; isPickUp treats only 1 as picked up, so 0, a missing key or any other
     * number all read as not picked up.
     */
    private int pickUpStatus;
    private String pickUpTime;
    private String updateTime;
    private String updateUser;

    /**
     * Returns a new instance populated from the JSON text; keys absent from the text leave their
     * fields at Java defaults, which is null for strings and 0 for ints.
     */
    public static OrderTakeDeliveryCodeBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderTakeDeliveryCodeBean.class);
    }

    public String getConsignorName() {
        return consignorName;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPickUpStatus() {
        return pickUpStatus;
    }

    /**
     * Chooses between two string resources through the static App.application context, so it can
     * be called only once that field holds a Context; for example, pickUpStatus 1 yields
     * pick_up_true and 2 yields pick_up_false.
     */
    public String getPickUpTextByStatus() {
        if (isPickUp()) {
            return App.application.getString(R.string.pick_up_true);
        }
        else {
            return App.application.getString(R.string.pick_up_false);
        }
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public boolean isPickUp() {
        return pickUpStatus == 1;
    }

    public boolean isPrepare() {
        return deliveryStatus == 1;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPickUpStatus(int pickUpStatus) {
        this.pickUpStatus = pickUpStatus;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
