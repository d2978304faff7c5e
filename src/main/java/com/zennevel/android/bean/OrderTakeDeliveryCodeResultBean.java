/*
 * Pairs a list of delivery-code records with a tips string; both are plain holders that stay null
 * unless set.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;

import java.util.List;

public class OrderTakeDeliveryCodeResultBean extends BaseBean {

    private List<OrderTakeDeliveryCodeBean> list;
    private String tips;

    public List<OrderTakeDeliveryCodeBean> getList() {
        return list;
    }

    public String getTips() {
        return tips;
    }

    public void setList(List<OrderTakeDeliveryCodeBean> list) {
        this.list = list;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
