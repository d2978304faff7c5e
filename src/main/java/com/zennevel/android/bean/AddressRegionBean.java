/*
 * Models one node of a region tree parsed from JSON by Gson, where subAreaVOList holds child nodes
 * of the same type, so a whole hierarchy comes back from a single objectFromData call. The string
 * getters pass their values through AppUtils.emptyToBlank.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;

import java.util.List;

public class AddressRegionBean extends BaseBean {
    private String areaCnName;
    private String areaEnName;
    private String id;
    private String pId;
    /**
     * Left null by Gson when the key is absent, and getSubAreaVOList returns it unchanged, so a
     * walk down the tree needs a null check at each level.
     */
    private List<AddressRegionBean> subAreaVOList;

    public static AddressRegionBean objectFromData(String str) {
        return new Gson().fromJson(str, AddressRegionBean.class);
    }

    public String getAreaCnName() {
        return AppUtils.emptyToBlank(areaCnName);
    }

    public String getAreaEnName() {
        return AppUtils.emptyToBlank(areaEnName);
    }

    public String getId() {
        return AppUtils.emptyToBlank(id);
    }

    public String getPId() {
        return AppUtils.emptyToBlank(pId);
    }

    public List<AddressRegionBean> getSubAreaVOList() {
        return subAreaVOList;
    }

    public void setAreaCnName(String areaCnName) {
        this.areaCnName = areaCnName;
    }

    public void setAreaEnName(String areaEnName) {
        this.areaEnName = areaEnName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setSubAreaVOList(List<AddressRegionBean> subAreaVOList) {
        this.subAreaVOList = subAreaVOList;
    }
}
