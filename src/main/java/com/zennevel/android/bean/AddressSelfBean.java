/*
 * Holds one self-pickup point's address and contact, with no setters, so its values come only from
 * however the object is filled. The five text getters pass their field through
 * AppUtils.emptyToBlank, while getMobileAllText formats the raw number and the two region codes
 * come back unchanged.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;

/**
 * 自提网点地址
 */
public class AddressSelfBean extends BaseBean {

    private String id;
    private String addressName;
    private String addressAll;
    private String name;
    private String mobileAll;
    private String provinceCode;
    private String cityCode;

    public String getId() {
        return AppUtils.emptyToBlank(id);
    }

    public String getAddressName() {
        return AppUtils.emptyToBlank(addressName);
    }

    public String getAddressAll() {
        return AppUtils.emptyToBlank(addressAll);
    }

    public String getName() {
        return AppUtils.emptyToBlank(name);
    }

    public String getMobileAll() {
        return AppUtils.emptyToBlank(mobileAll);
    }

    /**
     * The number as shown: an area code written before a space gets its plus sign, e.g.
     * "86 13800000000" shows as "+86 13800000000".
     */
    public String getMobileAllText() {
        return AppUtils.formatPhoneNumber(mobileAll, true);
    }

    /**
     * Returned as stored, without emptyToBlank, so null stays null for the caller.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
