/*
 * Represents one customer manager record that objectFromData parses from JSON with Gson. It
 * implements Serializable itself rather than extending BaseBean like the other beans in this
 * package. Most getters return their fields as stored, while getNickName and getRealName turn a
 * null field into an empty string and save it back.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Description:客户经理
 */
public class CustomerManagerBean implements Serializable {

    /**
     * "companyName"  //企业名称
     * "contactInfo"  //联系方式
     * "createTime"   //创建时间
     * "createUser"   //创建人
     * "customerNum"  //客户数量
     * "id"           //客户经理id
     * "inviteCode"   //邀请码
     * "mobile"       //手机号
     * "nickName"     //昵称
     * "organizationName"  //公司部门
     * "realName"     //客户经理姓名
     * "updateTime"   //更新时间
     * "updateUser"   //更新人
     * "userCode"     //业务人员编号
     * "userName"     //客户经理姓名
     */

    private String companyName;
    private String contactInfo;
    private String createTime;
    private String createUser;
    /**
     * Kept as a string, so any counting or sorting by it needs an explicit parse by the caller.
     */
    private String customerNum;
    /**
     * gender, isDelete and jobStatus also bind to JSON keys of the same name even though the key
     * list above leaves them out.
     */
    private String gender;
    private String id;
    private String inviteCode;
    /**
     * An int, so it reads 0 both when the key is missing and when the server sends 0.
     */
    private int isDelete;
    private String jobStatus;
    private String mobile;
    private String nickName;
    private String organizationName;
    private String realName;
    private String updateTime;
    private String updateUser;
    private String userCode;
    private String userName;

    public String getCompanyName() {
        return companyName;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerNum() {
        return customerNum;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        // Writes "" back into the field, so after this call the bean itself no longer holds null
        // and later serialization sees an empty string.
        if (nickName == null) {
            nickName = "";
        }
        return nickName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Same lazy replacement as getNickName; getUserName, which the key list also describes as the
     * manager's name, gets no such treatment and can return null.
     */
    public String getRealName() {
        if (realName == null) {
            realName = "";
        }
        return realName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds a new Gson each call; null input yields null, malformed JSON throws
     * JsonSyntaxException, and missing keys leave fields null or 0.
     */
    public static CustomerManagerBean objectFromData(String str) {

        return new Gson().fromJson(str, CustomerManagerBean.class);
    }
}
