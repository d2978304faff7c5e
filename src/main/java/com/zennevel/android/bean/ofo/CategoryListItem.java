/*
 * Describes one product category node parsed from JSON by Gson, with objectFromData as the entry
 * point. Nested categories arrive in categoryTreeVoList as further CategoryListItem objects, so
 * one parse can produce a whole tree as deep as the JSON. The inner Children class repeats most of
 * the same fields and adds categoryRelationName. It has no template ids, properties or marketType,
 * and it stores sort as an int rather than a String. Flag-like values are kept as raw ints, and
 * isCanUse is the only method that interprets one of them.
 */
package com.zennevel.android.bean.ofo;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;

import java.util.List;

/**
 * Suppresses every compiler and lint warning for the whole class, so none will surface here.
 */
@SuppressWarnings("all")
public class CategoryListItem extends BaseBean {

    /**
     * Gson builds the instance by reflection and fills fields whose names match JSON keys. A null
     * str yields null, and malformed JSON throws JsonSyntaxException. Nested categoryTreeVoList
     * entries are parsed by the same rules.
     */
    public static CategoryListItem objectFromData(String str) {

        return new Gson().fromJson(str, CategoryListItem.class);
    }

    private String memo;
    private String categoryUrl;
    /**
     * Kept as a plain int from the JSON; unlike isuse, no method here turns it into a boolean.
     */
    private int isLeaf;
    private String createUser;
    private int level;
    private String updateTime;
    private String id;
    private String updateUser;
    private String mainlandTemplateId;
    private String createTime;
    /**
     * Id of the parent node as text; the nesting itself is carried by categoryTreeVoList, not
     * rebuilt from parentId here.
     */
    private String parentId;
    private int status;
    private String commodityId;
    private String levelChain;
    /**
     * Raw flag behind isCanUse; if the key is absent from the JSON it stays 0.
     */
    private int isuse;
    private String features;
    private String crossBorderTemplateId;
    private String categoryName;
    /**
     * Sort key held as text. Gson accepts a JSON number here and stores its digits as a String, so
     * comparing two of these compares text, where "10" orders before "9".
     */
    private String sort;
    private String properties;
    private int marketType;
    private List<Children> children;
    /**
     * Same type as the enclosing class, so each entry can hold its own categoryTreeVoList in turn.
     * The list is null, not empty, when the key is absent.
     */
    private List<CategoryListItem> categoryTreeVoList;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getMainlandTemplateId() {
        return mainlandTemplateId;
    }

    public void setMainlandTemplateId(String mainlandTemplateId) {
        this.mainlandTemplateId = mainlandTemplateId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getLevelChain() {
        return levelChain;
    }

    public void setLevelChain(String levelChain) {
        this.levelChain = levelChain;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    /**
     * True only when isuse == 1. Both 0, which is also the value when the key is absent, and any
     * other number give false.
     */
    public boolean isCanUse() {
        return isuse == 1;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getCrossBorderTemplateId() {
        return crossBorderTemplateId;
    }

    public void setCrossBorderTemplateId(String crossBorderTemplateId) {
        this.crossBorderTemplateId = crossBorderTemplateId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public List<CategoryListItem> getCategoryTreeVoList() {
        return categoryTreeVoList;
    }

    /**
     * Stores the list reference itself, so later changes to the passed list show through
     * getCategoryTreeVoList.
     */
    public void setCategoryTreeVoList(List<CategoryListItem> categoryTreeVoList) {
        this.categoryTreeVoList = categoryTreeVoList;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing CategoryListItem, as in
     * item.new Children().
     */
    public class Children {

        private String memo;
        private String categoryUrl;
        private int isLeaf;
        private String createUser;
        private int level;
        private String updateTime;
        private String id;
        private String updateUser;
        private String createTime;
        private String parentId;
        private int status;
        private String commodityId;
        private String levelChain;
        private int isuse;
        private String features;
        /**
         * Exists only on Children; the outer category has no counterpart field.
         */
        private String categoryRelationName;
        private String categoryName;
        /**
         * Unlike the outer sort field, this is an int. A JSON string that is not a number fails
         * parsing here, and a missing value stays 0.
         */
        private int sort;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        public int getIsLeaf() {
            return isLeaf;
        }

        public void setIsLeaf(int isLeaf) {
            this.isLeaf = isLeaf;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getLevelChain() {
            return levelChain;
        }

        public void setLevelChain(String levelChain) {
            this.levelChain = levelChain;
        }

        /**
         * Raw int only; Children has no isCanUse, so callers must test the value themselves.
         */
        public int getIsuse() {
            return isuse;
        }

        public void setIsuse(int isuse) {
            this.isuse = isuse;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getCategoryRelationName() {
            return categoryRelationName;
        }

        public void setCategoryRelationName(String categoryRelationName) {
            this.categoryRelationName = categoryRelationName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Returns 0 for a child whose JSON had no sort, so that child orders alongside any child
         * with an explicit 0.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
