/*
 * Holds one list of receiving addresses; the list is null unless set.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

/**
 * 收货地址列表
 */
class AddressListBean : BaseBean() {
    var list: List<AddressBean>? = null
}
