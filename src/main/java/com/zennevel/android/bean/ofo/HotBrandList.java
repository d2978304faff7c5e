/*
 * Holds a brand list parsed by Gson. allBrandList is a list of lists, so brands arrive already
 * split into groups, each inner list holding AllBrandListBean entries. Each brand picks a display
 * name from its English or Chinese name. It also carries a hot flag read from the JSON and a check
 * flag that callers can toggle.
 */
package com.zennevel.android.bean.ofo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

public class HotBrandList extends BaseBean {

    private List<List<AllBrandListBean>> allBrandList;

    public static HotBrandList objectFromData(String str) {

        return new Gson().fromJson(str, HotBrandList.class);
    }

    public List<List<AllBrandListBean>> getAllBrandList() {
        return allBrandList;
    }

    public void setAllBrandList(List<List<AllBrandListBean>> allBrandList) {
        this.allBrandList = allBrandList;
    }

    public static class AllBrandListBean implements Serializable {

        private String  brandBgPic;
        private String  brandId;
        private String  brandNameCn;
        private String  brandNameEn;
        private String  brandNo;
        private String  firstLetter;
        private boolean isCheck;
        private int     isHot;

        /**
         * Builds a new Gson on every call; a null or empty string yields null.
         */
        public static AllBrandListBean objectFromData(String str) {

            return new Gson().fromJson(str, AllBrandListBean.class);
        }

        public String getBrandBgPic() {
            return brandBgPic;
        }

        public String getBrandId() {
            return brandId;
        }

        /**
         * Prefers the English name whenever it is non-empty and otherwise falls back to
         * getBrandNameCn. English "A" with Chinese "B" gives "A"; an empty or null English name
         * gives the AppUtils.emptyToBlank form of "B".
         */
        public String getBrandName() {
            if (!TextUtils.isEmpty(this.getBrandNameEn())) {
                return this.getBrandNameEn();
            }
            return this.getBrandNameCn();
        }

        public String getBrandNameCn() {
            return AppUtils.emptyToBlank(brandNameCn);
        }

        public String getBrandNameEn() {
            return brandNameEn;
        }

        public String getBrandNo() {
            return brandNo;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        /**
         * Exposes the int flag as a boolean that is true only for 1. There is no setter, so the
         * value comes only from the JSON.
         */
        public boolean getIsHot() {
            return isHot == 1;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setBrandBgPic(String brandBgPic) {
            this.brandBgPic = brandBgPic;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandNameCn(String brandNameCn) {
            this.brandNameCn = brandNameCn;
        }

        public void setBrandNameEn(String brandNameEn) {
            this.brandNameEn = brandNameEn;
        }

        public void setBrandNo(String brandNo) {
            this.brandNo = brandNo;
        }

        /**
         * Changes the selection flag in place. Gson also fills it from a JSON key named isCheck
         * and leaves false when that key is absent.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
