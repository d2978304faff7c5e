/*
 * Lists order states, each carrying a display name and a description read from Android string
 * resources through App.application when the enum class is first loaded. Because these lookups run
 * in the constants' initialisers, App.application must already be set before any constant is
 * touched, or class initialisation fails with ExceptionInInitializerError. The texts are fixed at
 * load time in the locale current at that moment, so a later language change does not show up
 * unless the setters replace them.
 */
package com.zennevel.android.bean.enums;

import com.zennevel.android.app.App;

/**
 * 订单状态
 */
public enum OrderStatusEnum {

    NO_PAY_ALL(App.application.getString(2131821279), App.application.getString(2131821280)),
    NO_PAY_DEPOSIT(App.application.getString(2131821285), App.application.getString(2131821286)),
    NO_PAY_BALANCE(App.application.getString(2131821281), App.application.getString(2131821282)),
    NO_PAY_BALANCE_OVERDUE(App.application.getString(2131821283), App.application.getString(2131821284)),

    CONFIRM_STOCK_ALL(App.application.getString(2131821271), App.application.getString(2131821272)),
    CONFIRM_STOCK_DEPOSIT(App.application.getString(2131821273), App.application.getString(2131821274)),

    NO_DELIVERY(App.application.getString(2131821277), App.application.getString(2131821278)),

    DELIVERY_ING(App.application.getString(2131821275), App.application.getString(2131821276)),

    RECEIVED_GOOD(App.application.getString(2131821291), App.application.getString(2131821292)),

    TAKE_DELIVERY_DATE(App.application.getString(2131821301), App.application.getString(2131821302)),
    TAKE_DELIVERY_DATE_OVERDUE(App.application.getString(2131821303), App.application.getString(2131821304)),


    NO_SELF_EXTRACTION(App.application.getString(2131821287), App.application.getString(2131821288)),
    NO_SELF_WAREHOUSE(App.application.getString(2131821293), App.application.getString(2131821294)),
    SELF_EXTRACTION_OVERDUE(App.application.getString(2131821299), App.application.getString(2131821300)),
    SELF_EXTRACTION_OVER(App.application.getString(2131821297), App.application.getString(2131821298)),
    SELF_WAREHOUSE_OVER(App.application.getString(2131821295), App.application.getString(2131821296)),

    OVER(App.application.getString(2131821289), App.application.getString(2131821290)),

    CANCEL(App.application.getString(2131821269), App.application.getString(2131821270));


    private String statusName;
    private String statusDesc;

    OrderStatusEnum(String statusName, String statusDesc) {
        this.statusName = statusName;
        this.statusDesc = statusDesc;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Enum constants are single shared instances, so these setters change the text for every
     * caller reading the same constant until the process restarts.
     */
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
