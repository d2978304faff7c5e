/*
 * Declares an empty bean type that adds nothing to BaseBean.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;

public class WholesaleDetailListBean extends BaseBean {
}
