/*
 * Holds one delivery address that objectFromData parses from JSON with Gson, and exposes it
 * through getters, most of which pass the stored field through AppUtils.emptyToBlank before
 * returning it. Province codes drive three checks: isNeedIdCard and isHKByCode compare against
 * CODE_HK only, while isLandByCode rejects all three CODE_ constants. getAddressAll joins the
 * province, city and area names with the street address. getDefaultTag reads a string resource
 * through App.application, so that static must be set before it is called.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;

public class AddressBean extends BaseBean {

    /**
     * Returns true for every code except CODE_HK, null included, because CODE_HK.equals(null) is
     * false: "240000" gives false and "400000" gives true. It reads the argument directly rather
     * than this bean's own province code.
     */
    public static boolean isNeedIdCard(String provinceCode) {
        return !CODE_HK.equals(provinceCode);
    }

    /**
     * Field names double as the JSON keys Gson binds in objectFromData, because the default Gson
     * used there has no naming policy, so renaming a field stops it from being filled.
     */
    private String address;
    private String areaCode;
    private String areaId;
    private String areaName;
    private String cityCode;
    private String cityName;
    private String createTime;
    private String id;
    private String idCard;
    /**
     * Stored as an int flag; isDefault() treats only the value 1 as default, so 0, 2 or -1 all
     * read as not default.
     */
    private int isDefault;
    private String mobile;
    private String mobileArea;
    private String name;
    private String provinceCode;
    private String provinceName;
    private String regionCode;
    private String regionName;
    private String userId;

    public static String CODE_TW = "400000";
    public static String CODE_AM = "290000";
    public static String CODE_HK = "240000";

    /**
     * Builds a new Gson on each call; a null string yields null, malformed JSON throws
     * JsonSyntaxException, and absent keys leave fields null or 0.
     */
    public static AddressBean objectFromData(String str) {

        return new Gson().fromJson(str, AddressBean.class);
    }

    public String getAddress() {
        return AppUtils.emptyToBlank(address);
    }

    /**
     * Concatenates with no separators, e.g. province "P", city "C", area "A" and address "X1" give
     * "PCAX1"; region name and code are left out.
     */
    public String getAddressAll() {
        return getProvinceName() + getCityName() + getAreaName() + getAddress();
    }

    public String getAreaCode() {
        return AppUtils.emptyToBlank(areaCode);
    }

    /**
     * Returned raw, without the emptyToBlank pass the neighbouring getters use, so callers may see
     * null; getCreateTime behaves the same way.
     */
    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return AppUtils.emptyToBlank(areaName);
    }

    public String getCityCode() {
        return AppUtils.emptyToBlank(cityCode);
    }

    public String getCityName() {
        return AppUtils.emptyToBlank(cityName);
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the same resource string whatever this bean's isDefault value is.
     */
    public String getDefaultTag() {
        return App.application.getString(R.string.s_add_default);
    }

    public String getId() {
        return AppUtils.emptyToBlank(id);
    }

    public String getIdCard() {
        return AppUtils.emptyToBlank(idCard);
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return AppUtils.emptyToBlank(mobile);
    }

    public String getMobileArea() {
        return AppUtils.emptyToBlank(mobileArea);
    }

    public String getName() {
        return AppUtils.emptyToBlank(name);
    }

    public String getProvinceCode() {
        return AppUtils.emptyToBlank(provinceCode);
    }

    public String getProvinceName() {
        return AppUtils.emptyToBlank(provinceName);
    }

    public String getRegionCode() {
        return AppUtils.emptyToBlank(regionCode);
    }

    public String getRegionName() {
        return AppUtils.emptyToBlank(regionName);
    }

    public String getUserId() {
        return AppUtils.emptyToBlank(userId);
    }

    public boolean isDefault() {
        return isDefault == 1;
    }

    public boolean isHKByCode() {
        return CODE_HK.equals(getProvinceCode());
    }

    public boolean isLandByCode() {
        return isLandByCode(getProvinceCode());
    }

    /**
     * True only when the code matches none of the three constants; null therefore returns true,
     * since each equals check is false.
     */
    public static boolean isLandByCode(String code) {
        return !CODE_HK.equals(code)
                && !CODE_AM.equals(code)
                && !CODE_TW.equals(code);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileArea(String mobileArea) {
        this.mobileArea = mobileArea;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
