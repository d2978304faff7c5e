/*
 * Models the user's profile as filled from JSON by objectFromData, and derives display text and
 * yes-or-no answers from its raw codes. Several getters replace a missing value with a default and
 * store it back into the field, so the first read changes the object's state. Account checks route
 * to one of two nested profile beans: the enterprise bean when accountType is 0, and the
 * non-enterprise bean otherwise. Text getters read string resources through
 * BaseApplication.appContext, which must be set before they are called.
 */
package com.zennevel.android.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.android.R;
import com.zennevel.base.BaseApplication;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;

public class UserBean extends BaseBean {

    public static final String SEX_MAN = "0";
    public static final String SEX_WOMEN = "1";
    public static final String SEX_UNKNOWN = "2";

    private String token;
    private String userId;
    private String userName;
    private String mobileArea;
    private String loginIp;
    private String nickName;
    private String avatar;
    private String mobile;
    /**
     * Starts at -1, so when the JSON has no accountType key, isCompany (which tests for 0) returns
     * false. Gson keeps this initializer because the class has a no-argument constructor.
     */
    private int accountType = -1;
    private UserInfoEnterpriseBean userInfoEnterprise;
    private UserInfoNoEnterpriseBean userInfoNoEnterprise;
    private String sex;
    private int creditState;
    private String purchaseIntention;
    private boolean hasPayPwd;
    private String managerId;
    private String managerName;
    private String managerNickName;
    private String managerContactInfo;
    private int operateType;
    private String managerInviteCode;
    private String auditRemark;
    /**
     * The default 0 means a record without an auditStatus key makes both isUnRegisterIng and
     * isUnRegister return true; only 99 makes isUnRegister false.
     */
    private int auditStatus;
    private int credentialsApplyStatus = 0;
    private String credentialsRefusedRemark;

    /**
     * Returns a new UserBean whose fields come from the JSON keys of the same names; keys missing
     * from the text leave the initial values above in place.
     */
    public static UserBean objectFromData(String str) {

        return new Gson().fromJson(str, UserBean.class);
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAvatar() {
        // A null avatar is replaced by the empty string and stored, so this getter never returns
        // null and later reads skip the check.
        if (avatar == null) {
            avatar = "";
        }
        return avatar;
    }

    public int getCredentialsApplyStatus() {
        return credentialsApplyStatus;
    }

    public String getCredentialsRefusedRemark() {
        return credentialsRefusedRemark;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public String getManagerContactInfo() {
        return managerContactInfo;
    }

    public String getManagerId() {
        return AppUtils.emptyToZero(managerId);
    }

    public String getManagerInviteCode() {
        // TextUtils.isEmpty matches both null and the empty string, so either case is normalized
        // to the empty string in the field.
        if (TextUtils.isEmpty(managerInviteCode)) {
            managerInviteCode = "";
        }
        return managerInviteCode;
    }

    public String getManagerName() {
        return AppUtils.emptyToBlank(managerName);
    }

    public String getManagerNickName() {
        return AppUtils.emptyToBlank(managerNickName);
    }

    public String getManagerUnicorn() {
        String code;
        // Tests the raw managerId field, not getManagerId, together with the nickname getter. The
        // fixed prompt is returned only when both are empty; otherwise the label is built from the
        // nickname, which may itself be blank when only the id is set.
        if (TextUtils.isEmpty(managerId) && TextUtils.isEmpty(getManagerNickName())) {
            code = "获取邀请码";
        }
        else {
            code = "客户经理：" + getManagerNickName();
        }
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileArea() {
        return mobileArea;
    }

    public String getNickName() {
        if (nickName == null) {
            nickName = "";
        }
        return nickName;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getPurchaseIntention() {
        // An empty or null intention is stored as "0", which getPurchaseIntentionText sends to its
        // default branch.
        if (TextUtils.isEmpty(purchaseIntention)) {
            purchaseIntention = "0";
        }
        return purchaseIntention;
    }

    public String getPurchaseIntentionText() {
        String text;
        // Parses the stored string as an integer, so the value must be a plain decimal string; for
        // example, "2" picks purchase_intention_2, while "0" or "4" fall to the fixed literal in
        // the default branch.
        switch (Integer.parseInt(getPurchaseIntention())) {
            case 1:
                text = BaseApplication.appContext.getString(R.string.purchase_intention_1);
                break;

            case 2:
                text = BaseApplication.appContext.getString(R.string.purchase_intention_2);
                break;

            case 3:
                text = BaseApplication.appContext.getString(R.string.purchase_intention_3);
                break;

            default:
                text = "未知";
        }
        return text;
    }

    public String getSex() {
        if (sex == null) {
            sex = SEX_UNKNOWN;
        }
        return sex;
    }

    public String getSexText() {
        String sexStr;
        // Goes through getSex, so a null field becomes SEX_UNKNOWN first; any string other than
        // "0" or "1" also ends in the sex_unknown resource.
        if (getSex().equals(SEX_MAN)) {
            sexStr = BaseApplication.appContext.getString(R.string.sex_man);
        }
        else if (getSex().equals(SEX_WOMEN)) {
            sexStr = BaseApplication.appContext.getString(R.string.sex_women);
        }
        else {
            sexStr = BaseApplication.appContext.getString(R.string.sex_unknown);
        }

        return sexStr;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfoEnterpriseBean getUserInfoEnterprise() {
        return userInfoEnterprise;
    }

    public UserInfoNoEnterpriseBean getUserInfoNoEnterprise() {
        return userInfoNoEnterprise;
    }

    public String getUserName() {
        return AppUtils.emptyToBlank(userName);
    }

    public boolean isCompany() {
        return accountType == 0;
    }

    public boolean isCredit() {
        return creditState == 1;
    }

    public boolean isHasPayPwd() {
        return hasPayPwd;
    }

    /**
     * 是否是国内企业
     */
    public boolean isInsideCompany() {
        // The && chain short-circuits, so isLand is called only for a company account whose
        // enterprise bean passes the EmptyUtils check. isOutsideCompany below mirrors it with
        // isLand negated, so both are false for a non-company account or an empty enterprise bean.
        return isCompany() && !EmptyUtils.isEmpty(getUserInfoEnterprise()) && getUserInfoEnterprise().isLand();
    }

    /**
     * 是否是国外企业
     */
    public boolean isOutsideCompany() {
        return isCompany() && !EmptyUtils.isEmpty(getUserInfoEnterprise()) && !getUserInfoEnterprise().isLand();
    }

    public boolean isUnRegister() {
        // True for every audit status except 99, so statuses 0 and 2, which the next two methods
        // single out, are both counted here as well.
        return getAuditStatus() != 99;
    }

    public boolean isUnRegisterBack() {
        return getAuditStatus() == 2;
    }

    public boolean isUnRegisterIng() {
        return getAuditStatus() == 0;
    }

    public boolean isUserInfoPass() {
        // Reads the enterprise bean only when accountType is 0; every other value, including the
        // initial -1, reads the non-enterprise bean, so the matching bean must be set before
        // calling.
        if (accountType == 0) {
            return userInfoEnterprise.isPass();
        }
        else {
            return userInfoNoEnterprise.isPass();
        }
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCredentialsApplyStatus(int credentialsApplyStatus) {
        this.credentialsApplyStatus = credentialsApplyStatus;
    }

    public void setCredentialsRefusedRemark(String credentialsRefusedRemark) {
        this.credentialsRefusedRemark = credentialsRefusedRemark;
    }

    public void setHasPayPwd(boolean hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setManagerContactInfo(String managerContactInfo) {
        this.managerContactInfo = managerContactInfo;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagerInviteCode(String managerInviteCode) {
        this.managerInviteCode = managerInviteCode;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerNickName(String managerNickName) {
        this.managerNickName = managerNickName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileArea(String mobileArea) {
        this.mobileArea = mobileArea;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setPurchaseIntention(String purchaseIntention) {
        this.purchaseIntention = purchaseIntention;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfoEnterprise(UserInfoEnterpriseBean userInfoEnterprise) {
        this.userInfoEnterprise = userInfoEnterprise;
    }

    public void setUserInfoNoEnterprise(UserInfoNoEnterpriseBean userInfoNoEnterprise) {
        this.userInfoNoEnterprise = userInfoNoEnterprise;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
