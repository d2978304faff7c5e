/*
 * Holds one JSON-decoded page whose records are WholesaleMainListItemBean entries. objectFromData
 * passes the text to a new Gson instance, which fills each private field from the JSON key of the
 * same name, after which the accessors only read and write those fields. It carries the same
 * counters as WholesaleGoodsListBean but no orders list, so an orders key in the JSON is skipped
 * by Gson.
 */
package com.zennevel.android.bean;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

import java.util.List;

public class WholesaleMainListBean extends BaseBean {

    private Object countId;
    private int current;
    private boolean hitCount;
    private Object maxLimit;
    private boolean optimizeCountSql;
    private int pages;
    /**
     * Gson builds each element as a WholesaleMainListItemBean, so that class's derived getters
     * work directly on the decoded fields.
     */
    private List<WholesaleMainListItemBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    /**
     * A new Gson is built per call; malformed text raises JsonSyntaxException, and keys missing
     * from the JSON leave fields at 0, false or null.
     */
    public static WholesaleMainListBean objectFromData(String str) {

        return new Gson().fromJson(str, WholesaleMainListBean.class);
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

    public int getPages() {
        return pages;
    }

    public List<WholesaleMainListItemBean> getRecords() {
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

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<WholesaleMainListItemBean> records) {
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
