/*
 * Holds one past buyer's picture value, null until the object is filled.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;

/**
 * 拼单的历史买家
 */
public class HistoryBuyerBean extends BaseBean {

    private String userPic;

    public String getUserPic() {
        return userPic;
    }
}
