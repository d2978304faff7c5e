/*
 * Groups four lists of AddressRegionBean, each with a getter that replaces a null list with a new
 * empty ArrayList and keeps it in the field. A caller can therefore iterate any of the lists
 * without a null check, and items it adds to a returned list stay in this bean.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AddressRegionListBean extends BaseBean {

    private List<AddressRegionBean> chineseHongKongList;
    private List<AddressRegionBean> chineseMacauList;
    private List<AddressRegionBean> chineseMainlandList;
    private List<AddressRegionBean> chineseTaiWanList;

    public List<AddressRegionBean> getChineseHongKongList() {
        // Runs only while the field is null; after the first call the same list instance is
        // returned until a setter replaces it, and setting null makes the next call create a fresh
        // list.
        if (chineseHongKongList == null) {
            chineseHongKongList = new ArrayList<>();
        }
        return chineseHongKongList;
    }

    public List<AddressRegionBean> getChineseMacauList() {
        if (chineseMacauList == null) {
            chineseMacauList = new ArrayList<>();
        }

        return chineseMacauList;
    }

    public List<AddressRegionBean> getChineseMainlandList() {
        if (chineseMainlandList == null) {
            chineseMainlandList = new ArrayList<>();
        }

        return chineseMainlandList;
    }

    public List<AddressRegionBean> getChineseTaiWanList() {
        if (chineseTaiWanList == null) {
            chineseTaiWanList = new ArrayList<>();
        }
        return chineseTaiWanList;
    }

    public void setChineseHongKongList(List<AddressRegionBean> chineseHongKongList) {
        this.chineseHongKongList = chineseHongKongList;
    }

    public void setChineseMacauList(List<AddressRegionBean> chineseMacauList) {
        this.chineseMacauList = chineseMacauList;
    }

    public void setChineseMainlandList(List<AddressRegionBean> chineseMainlandList) {
        this.chineseMainlandList = chineseMainlandList;
    }

    public void setChineseTaiWanList(List<AddressRegionBean> chineseTaiWanList) {
        this.chineseTaiWanList = chineseTaiWanList;
    }
}
