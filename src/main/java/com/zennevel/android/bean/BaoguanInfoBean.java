/*
 * Holds an ID card number, a real name and an int lastUse flag, with plain getters and setters and
 * no JSON factory; lastUse stays 0 until it is set.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;

public class BaoguanInfoBean extends BaseBean {
    private String idCard;
    private int lastUse;
    private String realName;

    public String getIdCard() {
        return idCard;
    }

    public int getLastUse() {
        return lastUse;
    }

    public String getRealName() {
        return realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLastUse(int lastUse) {
        this.lastUse = lastUse;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

}
