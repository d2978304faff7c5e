package com.zennevel.android.bean.ofo;

import android.text.TextUtils;

import com.zennevel.android.app.AppHelper;
import com.zennevel.base.BaseBean;

/**
 * 商品售后/物流说明, an HTML text.
 */
public class GoodsSaleAfterBean extends BaseBean {

    private String content;

    /**
     * With no content, emptyAsImage gives the empty-goods image of AppHelper.imageHtmlPrefix (as
     * GoodsDetailBean does for its description), otherwise an empty text.
     */
    public String getContent(boolean emptyAsImage) {
        if (TextUtils.isEmpty(content)) {
            return emptyAsImage ? AppHelper.imageHtmlPrefix : "";
        }
        return content;
    }
}
