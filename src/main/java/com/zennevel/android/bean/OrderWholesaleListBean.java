/*
 * Holds one page of wholesale order results parsed from JSON: paging counters such as current,
 * size, total and pages, some count flags, and two lists of detail beans. It does no arithmetic of
 * its own, so the counters are only as consistent as the JSON that filled them.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

import java.util.List;

public class OrderWholesaleListBean extends BaseBean {

    private String countId;
    private int current;
    private int maxLimit;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    private boolean hitCount;
    private boolean optimizeCountSql;
    /**
     * Both orders and records hold OrderWholesaleDetailBean items; each stays null rather than
     * empty when its key is missing from the JSON, so callers must check before iterating.
     */
    private List<OrderWholesaleDetailBean> orders;
    private List<OrderWholesaleDetailBean> records;

    /**
     * Gson reads the element type of the two List fields from their generic declarations, so the
     * lists come back holding OrderWholesaleDetailBean objects rather than maps.
     */
    public static OrderWholesaleListBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderWholesaleListBean.class);
    }

    public String getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public List<OrderWholesaleDetailBean> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<OrderWholesaleDetailBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<OrderWholesaleDetailBean> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<OrderWholesaleDetailBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
