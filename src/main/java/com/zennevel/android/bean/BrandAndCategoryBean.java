/*
 * Holds brand and category lists of FilterItemBean, each paired with a total, and is filled from
 * JSON by objectFromData.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

import java.util.List;

public class BrandAndCategoryBean extends BaseBean {

    private List<FilterItemBean> brandList;
    /**
     * The totals are separate strings from the payload, not computed from list sizes, so they can
     * disagree with getBrandList().size() or getCategoryList().size().
     */
    private String brandTotal;
    private List<FilterItemBean> categoryList;
    private String categoryTotal;

    public static BrandAndCategoryBean objectFromData(String str) {

        return new Gson().fromJson(str, BrandAndCategoryBean.class);
    }

    /**
     * Returns the list as stored; it is null when the JSON lacks the key.
     */
    public List<FilterItemBean> getBrandList() {
        return brandList;
    }

    public String getBrandTotal() {
        return brandTotal;
    }

    public List<FilterItemBean> getCategoryList() {
        return categoryList;
    }

    public String getCategoryTotal() {
        return categoryTotal;
    }

    public void setBrandList(List<FilterItemBean> brandList) {
        this.brandList = brandList;
    }

    public void setBrandTotal(String brandTotal) {
        this.brandTotal = brandTotal;
    }

    public void setCategoryList(List<FilterItemBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategoryTotal(String categoryTotal) {
        this.categoryTotal = categoryTotal;
    }

}
