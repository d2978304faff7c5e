/*
 * Holds one JSON-decoded page whose records are WholesaleGoodBean entries. objectFromData hands
 * the text to a fresh Gson instance, which fills the private fields by matching each JSON key to
 * the field of the same name. After that, the getters and setters only read and write those
 * fields; nothing here computes or checks the counters.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

import java.util.List;

public class WholesaleGoodsListBean extends BaseBean {

    /**
     * Typed Object, so whatever JSON value arrives under this key is kept in Gson's generic form
     * (string, double, boolean, list or map) rather than a fixed type.
     */
    private Object countId;
    private int current;
    private boolean hitCount;
    private Object maxLimit;
    private boolean optimizeCountSql;
    /**
     * The wildcard element type gives Gson no element class to bind to, so the list holds generic
     * JSON values such as maps, strings or doubles.
     */
    private List<?> orders;
    private int pages;
    private List<WholesaleGoodBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    /**
     * A new Gson is built on each call, and malformed text raises JsonSyntaxException; keys absent
     * from the JSON leave their fields at the Java defaults of 0, false or null.
     */
    public static WholesaleGoodsListBean objectFromData(String str) {

        return new Gson().fromJson(str, WholesaleGoodsListBean.class);
    }

    public Object getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<WholesaleGoodBean> getRecords() {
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

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<WholesaleGoodBean> records) {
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
