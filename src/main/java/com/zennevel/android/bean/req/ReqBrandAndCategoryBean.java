/*
 * Carries a list of brand strings and a list of category strings as a request body; each setter
 * keeps the caller's list reference, so later edits to that list show through the getter.
 */
package com.zennevel.android.bean.req;

import com.zennevel.base.BaseBean;

import java.util.List;

public class ReqBrandAndCategoryBean extends BaseBean {
    private List<String> brandList;
    private List<String> categoryList;

    public List<String> getBrandList() {
        return this.brandList;
    }

    public List<String> getCategoryList() {
        return this.categoryList;
    }

    public void setBrandList(List<String> list) {
        this.brandList = list;
    }

    public void setCategoryList(List<String> list) {
        this.categoryList = list;
    }
}
