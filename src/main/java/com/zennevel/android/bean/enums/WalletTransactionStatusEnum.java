/*
 * Maps numeric wallet transaction codes to enum constants, each with a display name and a
 * description loaded from Android string resources through App.application at class
 * initialisation. App.application must therefore be set before the first use. getValue is the way
 * in from a raw code, and the getters then give back the code and its texts.
 */
package com.zennevel.android.bean.enums;

import com.zennevel.android.app.App;

/**
 * 钱包交易状态
 */
public enum WalletTransactionStatusEnum {

    /**
     * The codes are not contiguous (0-2, 20, 30-31, 40-42, 50-51, 60, 70-71, 81-82), so they
     * cannot serve as indexes into values().
     */
    AWAIT(0, App.application.getString(2131822031), App.application.getString(2131822044)),
    RECHARGE(1, App.application.getString(2131822040), App.application.getString(2131822053)),
    RECHARGE_REJECT(2, App.application.getString(2131822041), App.application.getString(2131822054)),
    PAYMENT(20, App.application.getString(2131822039), App.application.getString(2131822052)),
    REFUND(30, App.application.getString(2131822042), App.application.getString(2131822055)),
    REFUND_REJECT(31, App.application.getString(2131822043), App.application.getString(2131822056)),
    WITHDRAW_LOCK(40, App.application.getString(2131822060), App.application.getString(2131822057)),
    WITHDRAW_PASS(41, App.application.getString(2131822061), App.application.getString(2131822058)),
    WITHDRAW_REJECT(42, App.application.getString(2131822062), App.application.getString(2131822059)),
    CREDIT_SUCCESS(50, App.application.getString(2131822038), App.application.getString(2131822051)),
    CREDIT_FAIL(51, App.application.getString(2131822032), App.application.getString(2131822045)),
    CREDIT_SPEND(60, App.application.getString(2131822037), App.application.getString(2131822050)),
    CREDIT_REFUND_SUCCESS(70, App.application.getString(2131822034), App.application.getString(2131822047)),
    CREDIT_REFUND_FAIL(71, App.application.getString(2131822033), App.application.getString(2131822046)),
    CREDIT_REPAYMENT_SUCCESS(81, App.application.getString(2131822036), App.application.getString(2131822049)),
    CREDIT_REPAYMENT_FAIL(82, App.application.getString(2131822035), App.application.getString(2131822048));


    private int status;
    private String statusName;
    private String statusDesc;

    WalletTransactionStatusEnum(int status, String statusName, String statusDesc) {
        this.status = status;
        this.statusName = statusName;
        this.statusDesc = statusDesc;
    }

    /**
     * Scans values() linearly in declaration order and returns the first constant whose status
     * matches. For example, getValue(41) gives WITHDRAW_PASS, while an unlisted code such as 3 or
     * 80 returns null, so callers must check the result before using it.
     */
    public static WalletTransactionStatusEnum getValue(int status) {
        for (WalletTransactionStatusEnum value : values()) {
            if (value.getStatus() == status) {
                return value;
            }
        }
        return null;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Changing status here also changes what getValue matches for this constant across the whole
     * app.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
