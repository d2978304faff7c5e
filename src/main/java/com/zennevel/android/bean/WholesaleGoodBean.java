/*
 * Describes one wholesale goods item that Gson fills from JSON through objectFromData; its skuList
 * holds child items of the same type, and getSkuIdList collects their id values into a new list. A
 * decoded image lives in the transient bitmap field, which Gson skips, and is filled only by
 * setBitmap or by the callback that imageCache starts. compareTo orders items first by whether
 * stock reaches goodsShopNumber and then by updateDate, so those three fields decide any sorted
 * order. The is... flags compare integer codes with 1.
 */
package com.zennevel.android.bean;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.zennevel.base.BaseApplication;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.DelayedTaskScheduler;
import com.zennevel.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.BitmapCallbackHelper;
import app.image.ImageLoader;

/**
 * Wholesale goods item deserialized by Gson. skuList nests items of this same type. Its natural
 * ordering reports items with the same stock side and update date as equal; see compareTo.
 */
public class WholesaleGoodBean extends BaseBean implements Comparable<WholesaleGoodBean> {
    /**
     * Untyped like the other Object fields: Gson stores a Double for any JSON number, or a String,
     * a map or a list, so callers must check the runtime type.
     */
    private Object appSellingQuantity;
    /**
     * Transient, so Gson neither reads nor writes it; it is null after objectFromData until
     * setBitmap runs.
     */
    private transient Bitmap bitmap;
    private String brandName;
    private String brandNo;
    private String categoryName;
    private Object categoryNo;
    private String costPrice;
    private long createDate;
    private Object createUser;
    private int goodsCollocationState;
    private String goodsName;
    private String goodsNo;
    private Object goodsProcessState;
    private String goodsProp;
    private Object goodsPushState;
    /**
     * Threshold that compareTo checks stock against: an item counts as in stock when stock >=
     * goodsShopNumber, so stock 5 against 5 is in stock.
     */
    private int goodsShopNumber;
    //是否有虚拟购物车商品
    private int goodsShopCarSpuNumber = 0;
    private String goodsSize;
    private String goodsSizeType;
    private int goodsSource;
    private int goodsState;
    private String goodsUnit;
    private double grossProfitMargin;
    /**
     * getSkuIdList collects this value from each child, null values included.
     */
    private String id;
    private int isDelete;
    private String marketPrice;
    private String originalWholesaleId;
    private String originalWholesaleGoodsId;

    private String originalWholesaleNo;
    private Object pcSellingQuantity;
    private String pictureUrl;
    private Object remarks;
    private String salePrice;
    private Object seasonName;
    private Object seasonNo;
    private Object sellingState;
    /**
     * getSkuIdList tests this with EmptyUtils.isEmpty before iterating, while getSkuList returns
     * the field as it is, which may be null when the key is absent.
     */
    private List<WholesaleGoodBean> skuList;
    private Object skuNo;
    private String spuNo;
    private int stock;
    /**
     * Only 1 makes isSuitSale true; the explicit 0 matches the default Java gives anyway.
     */
    private int suitState = 0;
    private String supplerNo;
    /**
     * Decides the order in compareTo when two items fall on the same stock side.
     */
    private long updateDate;
    private Object updateUser;
    private String wholesaleId;
    private String wholesaleNo;

    /**
     * Same Gson mapping as the detail bean: null or empty input gives null, malformed JSON throws
     * JsonSyntaxException, and nested skuList entries become WholesaleGoodBean instances through
     * the field's generic type.
     */
    public static WholesaleGoodBean objectFromData(String str) {
        return new Gson().fromJson(str, WholesaleGoodBean.class);
    }

    public Object getAppSellingQuantity() {
        return appSellingQuantity;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Object getCategoryNo() {
        return categoryNo;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public long getCreateDate() {
        return createDate;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public int getGoodsCollocationState() {
        return goodsCollocationState;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public Object getGoodsProcessState() {
        return goodsProcessState;
    }

    public String getGoodsProp() {
        return goodsProp;
    }

    public Object getGoodsPushState() {
        return goodsPushState;
    }

    public int getGoodsShopCarSpuNumber() {
        return goodsShopCarSpuNumber;
    }

    public int getGoodsShopNumber() {
        return goodsShopNumber;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getGoodsSizeType() {
        return goodsSizeType;
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public double getGrossProfitMargin() {
        return grossProfitMargin;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getOriginalWholesaleId() {
        return originalWholesaleId;
    }

    public String getOriginalWholesaleGoodsId() {
        return originalWholesaleGoodsId;
    }

    public String getOriginalWholesaleNo() {
        return originalWholesaleNo;
    }

    public Object getPcSellingQuantity() {
        return pcSellingQuantity;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public Object getSeasonName() {
        return seasonName;
    }

    public Object getSeasonNo() {
        return seasonNo;
    }

    public Object getSellingState() {
        return sellingState;
    }

    /**
     * Builds a new list on each call, in skuList order, keeping duplicate and null ids; when
     * EmptyUtils.isEmpty reports the skuList empty, the result is an empty list rather than null.
     * Only direct children are read, not their own skuList entries.
     */
    public List<String> getSkuIdList() {
        List<String> list = new ArrayList<>();
        if (!EmptyUtils.isEmpty(getSkuList())) {
            for (WholesaleGoodBean wholesaleGoodBean : getSkuList()) {
                list.add(wholesaleGoodBean.getId());
            }
        }
        return list;
    }

    public List<WholesaleGoodBean> getSkuList() {
        return skuList;
    }

    public Object getSkuNo() {
        return skuNo;
    }

    public String getSpuNo() {
        return spuNo;
    }

    public int getStock() {
        return stock;
    }

    public int getSuitState() {
        return suitState;
    }

    public String getSupplerNo() {
        return supplerNo;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public String getWholesaleId() {
        return wholesaleId;
    }

    public String getWholesaleNo() {
        return wholesaleNo;
    }

    /**
     * Wraps the load in a Runnable and hands it to DelayedTaskScheduler with a delay of 0 instead
     * of loading inside this call, so getBitmap may still return null right after imageCache
     * returns. The Runnable reads the URL when it runs, so a setPictureUrl made between the two
     * calls is the one used.
     */
    public void imageCache() {
        DelayedTaskScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoader.loadBitmap(BaseApplication.appContext, getPictureUrl(), new ImageLoader.BitmapCallback() {
                    @Override
                    public void failed() {
                        // this here is the anonymous BitmapCallback, not the bean, so the helper
                        // receives the callback; setBitmap is called only from the success path
                        // below.
                        BitmapCallbackHelper.failed(this);
                    }

                    @Override
                    public void getBitmap(Bitmap bitmap) {
                        // Stores the loaded image on this item, replacing any earlier bitmap.
                        setBitmap(bitmap);
                    }
                });
            }
        }, 0);
    }

    /**
     * True only for goodsCollocationState 1.
     */
    public boolean isPrepareGood() {
        return getGoodsCollocationState() == 1;
    }

    /**
     * Reads suitState directly; any code other than 1 gives false.
     */
    public boolean isSuitSale() {
        return suitState == 1;
    }

    public void setAppSellingQuantity(Object appSellingQuantity) {
        this.appSellingQuantity = appSellingQuantity;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNo(Object categoryNo) {
        this.categoryNo = categoryNo;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public void setGoodsCollocationState(int goodsCollocationState) {
        this.goodsCollocationState = goodsCollocationState;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setGoodsProcessState(Object goodsProcessState) {
        this.goodsProcessState = goodsProcessState;
    }

    public void setGoodsProp(String goodsProp) {
        this.goodsProp = goodsProp;
    }

    public void setGoodsPushState(Object goodsPushState) {
        this.goodsPushState = goodsPushState;
    }

    //是否有虚拟购物车商品
    public void setGoodsShopCarSpuNumber(int goodsShopCarSpuNumber) {
        this.goodsShopCarSpuNumber = goodsShopCarSpuNumber;
    }

    public void setGoodsShopNumber(int goodsShopNumber) {
        this.goodsShopNumber = goodsShopNumber;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public void setGoodsSizeType(String goodsSizeType) {
        this.goodsSizeType = goodsSizeType;
    }

    public void setGoodsSource(int goodsSource) {
        this.goodsSource = goodsSource;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setGrossProfitMargin(double grossProfitMargin) {
        this.grossProfitMargin = grossProfitMargin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setOriginalWholesaleId(String originalWholesaleId) {
        this.originalWholesaleId = originalWholesaleId;
    }

    public void setOriginalWholesaleGoodsId(String originalWholesaleGoodsId) {
        this.originalWholesaleGoodsId = originalWholesaleGoodsId;
    }

    public void setOriginalWholesaleNo(String originalWholesaleNo) {
        this.originalWholesaleNo = originalWholesaleNo;
    }

    public void setPcSellingQuantity(Object pcSellingQuantity) {
        this.pcSellingQuantity = pcSellingQuantity;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSeasonName(Object seasonName) {
        this.seasonName = seasonName;
    }

    public void setSeasonNo(Object seasonNo) {
        this.seasonNo = seasonNo;
    }

    public void setSellingState(Object sellingState) {
        this.sellingState = sellingState;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * getSkuList and getSkuIdList.
     */
    public void setSkuList(List<WholesaleGoodBean> skuList) {
        this.skuList = skuList;
    }

    public void setSkuNo(Object skuNo) {
        this.skuNo = skuNo;
    }

    public void setSpuNo(String spuNo) {
        this.spuNo = spuNo;
    }

    /**
     * Changing stock or goodsShopNumber can move an item to the other side of compareTo, so any
     * list sorted by it must be sorted again.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSuitState(int suitState) {
        this.suitState = suitState;
    }

    public void setSupplerNo(String supplerNo) {
        this.supplerNo = supplerNo;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public void setWholesaleId(String wholesaleId) {
        this.wholesaleId = wholesaleId;
    }

    public void setWholesaleNo(String wholesaleNo) {
        this.wholesaleNo = wholesaleNo;
    }

    /**
     * Returns 1 when o is null. Otherwise an item whose stock is at least its goodsShopNumber
     * sorts before one whose stock is not, and items on the same side are ordered by update
     * date, earlier first. Comparing an item with itself gives 0.
     */
    @Override
    public int compareTo(WholesaleGoodBean o) {
        int result = -1;
        if (o == null) {
            result = 1;
        } else {
            // Example: with both items in stock, this.updateDate 2000 and o.updateDate 1000,
            // the result is 1. If only this item is in stock, the result is -1.
            boolean thisInStock = this.getStock() >= this.getGoodsShopNumber();
            boolean otherInStock = o.getStock() >= o.getGoodsShopNumber();
            // The stock side decides first: whatever the update dates, an in-stock item sorts
            // before an out-of-stock one.
            if (thisInStock != otherInStock) {
                result = thisInStock ? -1 : 1;
            } else if (this.getUpdateDate() == o.getUpdateDate()) {
                result = 0;
            } else {
                // Compares the longs directly rather than subtracting them, since casting a long
                // difference to int could overflow and flip the sign.
                result = this.getUpdateDate() < o.getUpdateDate() ? -1 : 1;
            }
        }
        return result;
    }
}
