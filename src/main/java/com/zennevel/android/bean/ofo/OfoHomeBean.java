/*
 * Describes one floor entry parsed by Gson. It holds layout numbers (carouselFormat, floorOrder,
 * floorType), a title, an end time kept as text and a list of ContentData items. ContentData is a
 * flat item whose getters return raw values, except getMinCostPrice, which formats the price on
 * every read. Only the outer type offers objectFromData, so content items are built as part of
 * parsing the floor, not on their own.
 */
package com.zennevel.android.bean.ofo;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.AppUtils;

import java.util.List;

public class OfoHomeBean extends BaseBean {

    /**
     * Plain ints read straight from the JSON. A missing key leaves 0, which callers cannot tell
     * apart from a 0 that was actually sent.
     */
    private int          carouselFormat;
    private int          floorOrder;
    private int          floorType;
    private String       id;
    /**
     * Kept as a String here, while ContentData stores its own effectEndTime as a long, so the two
     * cannot be compared without parsing.
     */
    private String       effectEndTime;
    private String       floorTitle;
    private List<ContentData> contents;

    public static OfoHomeBean objectFromData(String str) {

        return new Gson().fromJson(str, OfoHomeBean.class);
    }

    public int getCarouselFormat() {
        return carouselFormat;
    }

    public List<ContentData> getContents() {
        return contents;
    }

    public String getEffectEndTime() {
        return effectEndTime;
    }

    public int getFloorOrder() {
        return floorOrder;
    }

    public String getFloorTitle() {
        return floorTitle;
    }

    public int getFloorType() {
        return floorType;
    }

    /**
     * The only getter in the outer type that normalises, through AppUtils.emptyToBlank;
     * ContentData.getId returns its id as is.
     */
    public String getId() {
        return AppUtils.emptyToBlank(id);
    }

    public void setCarouselFormat(int carouselFormat) {
        this.carouselFormat = carouselFormat;
    }

    public void setContents(List<ContentData> contents) {
        this.contents = contents;
    }

    public void setEffectEndTime(String effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    public void setFloorOrder(int floorOrder) {
        this.floorOrder = floorOrder;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the nested beans in the goods and brand types, it does not implement Serializable and
     * has no objectFromData of its own.
     */
    public static class ContentData {

        private String imageUrl;
        private String carouselUrl;
        private String url;
        private String imageUrlInfo;
        private String noticeTitle;
        private String noticeUrlInfo;
        private String skuNo;
        private String goodsModel;
        private String supplyGoodsNo;
        private String brandName;
        /**
         * Gson parses a JSON number into this long; when the key is absent it stays 0.
         */
        private long   effectEndTime;
        private String brandNameEn;
        private int    sort;
        private String minCostPrice;
        private String mainImgUrl;
        private String id;

        public String getBrandName() {
            return brandName;
        }

        public String getBrandNameEn() {
            return brandNameEn;
        }

        public String getCarouselUrl() {
            return carouselUrl;
        }

        public long getEffectEndTime() {
            return effectEndTime;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageUrlInfo() {
            return imageUrlInfo;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        /**
         * Formats on read with AppUtils.formatNumberString while the setter stores the raw string,
         * so a value set and then read back may differ. GoodsDetailBean instead returns its
         * minCostPrice raw and formats it only in getProductDescContent.
         */
        public String getMinCostPrice() {
            return AppUtils.formatNumberString(minCostPrice);
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeUrlInfo() {
            return noticeUrlInfo;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public int getSort() {
            return sort;
        }

        public String getSupplyGoodsNo() {
            return supplyGoodsNo;
        }

        public String getUrl() {
            return url;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandNameEn(String brandNameEn) {
            this.brandNameEn = brandNameEn;
        }

        public void setCarouselUrl(String carouselUrl) {
            this.carouselUrl = carouselUrl;
        }

        public void setEffectEndTime(long effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageUrlInfo(String imageUrlInfo) {
            this.imageUrlInfo = imageUrlInfo;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setMinCostPrice(String minCostPrice) {
            this.minCostPrice = minCostPrice;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeUrlInfo(String noticeUrlInfo) {
            this.noticeUrlInfo = noticeUrlInfo;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSupplyGoodsNo(String supplyGoodsNo) {
            this.supplyGoodsNo = supplyGoodsNo;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
