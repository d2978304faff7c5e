/*
 * Wraps an array of audit status strings as a request body; the setter keeps the caller's array,
 * not a copy.
 */
package com.zennevel.android.bean.req;

import com.zennevel.base.BaseBean;

public class ReqOrderBean extends BaseBean {
    private String[] auditStatusList;

    public String[] getAuditStatusList() {
        return this.auditStatusList;
    }

    public void setAuditStatusList(String[] strArr) {
        this.auditStatusList = strArr;
    }
}
