/*
 * Reports an old and new quantity for one goods number.
 */
package com.zennevel.android.ui.adapter;

public interface GoodsChangeListener {

    void onValueChange(String goodsNo, int oldValue, int newValue);
}
