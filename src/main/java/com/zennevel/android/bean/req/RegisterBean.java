/*
 * Holds the fields of a registration request as plain properties, filled either through its
 * setters or from a JSON string by objectFromData. Every setter stores its argument unchanged
 * except setMobileArea, which stores the result of AppUtils.removePlusPrefix instead. Gson fills
 * fields by reflection and does not call setters, so a mobileArea read from JSON keeps whatever
 * form it had in the text.
 */
package com.zennevel.android.bean.req;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;

public class RegisterBean extends BaseBean {
    private String avatar;
    private String inviteCode;
    private String loginType;
    private String mobile;
    private String mobileArea;
    private String mobileCaptcha;
    private String nickName;
    private String password;
    private String purchaseIntention;
    private String sex;
    /**
     * Boxed so it can be null, which is its value whenever it was never set or the JSON had no
     * userId key.
     */
    private Integer userId;
    private String userName;

    /**
     * Builds a new Gson on each call and maps JSON keys onto fields by name; keys absent from the
     * text leave their fields null, and malformed text makes Gson throw JsonSyntaxException.
     */
    public static RegisterBean objectFromData(String json) {
        return new Gson().fromJson(json, RegisterBean.class);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMobileArea() {
        return this.mobileArea;
    }

    public String getMobileCaptcha() {
        return this.mobileCaptcha;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPurchaseIntention() {
        return this.purchaseIntention;
    }

    public String getSex() {
        return this.sex;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setInviteCode(String str) {
        this.inviteCode = str;
    }

    public void setLoginType(String str) {
        this.loginType = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    /**
     * The only setter that changes its input, so getMobileArea returns the transformed value, not
     * the one passed here.
     */
    public void setMobileArea(String str) {
        this.mobileArea = AppUtils.removePlusPrefix(str);
    }

    public void setMobileCaptcha(String str) {
        this.mobileCaptcha = str;
    }

    public void setNickName(String str) {
        this.nickName = str;
    }

    public void setPassword(String str) {
        this.password = str;
    }

    public void setPurchaseIntention(String str) {
        this.purchaseIntention = str;
    }

    public void setSex(String str) {
        this.sex = str;
    }

    public void setUserId(Integer num) {
        this.userId = num;
    }

    public void setUserName(String str) {
        this.userName = str;
    }
}
