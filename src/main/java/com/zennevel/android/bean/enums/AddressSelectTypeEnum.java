package com.zennevel.android.bean.enums;

/**
 * 包含不同产地的
 * 地址选择类型
 */
public enum AddressSelectTypeEnum {

    /**
     * The only constant without a comment of its own. It has ordinal 0, so reordering shifts every
     * ordinal.
     */
    SELECT_ALL,
    /**
     * 大陆地址
     */
    SELECT_LAND,
    /**
     * 海外地址
     */
    SELECT_NO_LAND,
    /**
     * 仅用香港的地址
     */
    SELECT_HK
}
