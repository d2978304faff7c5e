/*
 * Maps each trade kind to its integer code, returned by getValue: BC is 1 and COMMON is 0.
 */
package com.zennevel.android.bean;

public enum TradeType {

    /**
     * bc订单
     */
    BC(1),
    /**
     * 普通订单
     */
    COMMON(0),
    ;

    private final int value;

    TradeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
