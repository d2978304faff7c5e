/*
 * Models a paged shopping cart result: each ListBean is one goods entry holding SkuListBean rows,
 * and ExtObjBean carries a cart-wide SKU count. Reading entries through getList first runs
 * splitList, which rewrites the list in place. Each entry becomes a copy holding only its
 * available SKUs and a copy holding only its unavailable ones, available copies first, and the
 * list is then sorted by spuStatus. Availability, selectability and checked state are derived on
 * each call from status and stock fields rather than stored. Edit mode set on an entry is pushed
 * down to its SKUs, which makes every SKU selectable while editing.
 */
package com.zennevel.android.bean.ofo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zennevel.base.BaseBean;
import com.zennevel.utils.EmptyUtils;

import app.helper.DeepCopier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingCarBean extends BaseBean {

    /**
     * Values for ListBean.operation; a new ListBean starts as OPERATION_UPDATE.
     */
    public static final String OPERATION_ADD = "ADD";
    public static final String OPERATION_UPDATE = "UPDATE";

    private ExtObjBean extObj;
    private int pageNo;
    private int pageSize;
    private int total;
    private List<ListBean> list;

    /**
     * Parses a JSON string with a new Gson instance; the ListBean, SkuListBean and ExtObjBean
     * factories below work the same way for their own types.
     */
    public static ShoppingCarBean objectFromData(String str) {

        return new Gson().fromJson(str, ShoppingCarBean.class);
    }

    public ExtObjBean getExtObj() {
        return extObj;
    }

    /**
     * Each call runs splitList first, so every read may replace the list entries with fresh
     * copies. Callers that keep references from an earlier call may be holding objects that are no
     * longer in the list.
     */
    public List<ListBean> getList() {
        splitList();
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setExtObj(ExtObjBean extObj) {
        this.extObj = extObj;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * For each entry it makes two deep copies, empties both SKU lists, then sorts the original
     * entry's SkuListBean objects into them by getIsLoseGood(). Copies left with no SKUs are
     * dropped. The SKU objects are shared with the copies, not copied, so checked and edit flags
     * set on them survive the split. An entry whose SKUs are all available yields one normal copy,
     * so a second split gives the same grouping.
     */
    public void splitList() {
        List<ListBean> normalList = new ArrayList<>();
        List<ListBean> loseGoodList = new ArrayList<>();
        if (!EmptyUtils.isEmptyList(list)) {
            for (ListBean bean : list
            ) {

                // Two independent copies are needed because each one gets its own isLoseGoods flag
                // and its own SKU list; sharing one object would mix the two groups.
                ListBean tempNormalBean = new DeepCopier<ListBean>().deepCopy(bean);
                ListBean tempLoseGoodBean = new DeepCopier<ListBean>().deepCopy(bean);
                tempLoseGoodBean.setIsLoseGoods(true);
                tempNormalBean.setIsLoseGoods(false);

                // getSkuList creates an empty list when the copy has none, so the clear and the
                // adds below never meet a null list.
                tempNormalBean.getSkuList().clear();
                tempLoseGoodBean.getSkuList().clear();

                if (!EmptyUtils.isEmptyObject(bean)) {

                    for (ListBean.SkuListBean skuListBean : bean.getSkuList()
                    ) {

                        if (skuListBean.getIsLoseGood()) {
                            tempLoseGoodBean.getSkuList().add(skuListBean);
                        } else {
                            tempNormalBean.getSkuList().add(skuListBean);
                        }
                    }

                    if (!EmptyUtils.isEmptyList(tempNormalBean.getSkuList())) {
                        normalList.add(tempNormalBean);
                    }
                    if (!EmptyUtils.isEmptyList(tempLoseGoodBean.getSkuList())) {
                        loseGoodList.add(tempLoseGoodBean);
                    }
                }
            }
            // The list is emptied and refilled in place, so it must be modifiable. The normal
            // copies are added before the unavailable ones, then sorted by compareTo on spuStatus.
            // Collections.sort is stable, so entries with equal spuStatus keep that normal-first
            // order.
            list.clear();
            list.addAll(normalList);
            list.addAll(loseGoodList);

            //排序
            Collections.sort(list);

        }
    }

    /**
     * Cart-wide extras; only totalSkuNum is shown, taken as parsed with no derivation.
     */
    public static class ExtObjBean implements Serializable {
        private int totalSkuNum;

        public static ExtObjBean objectFromData(String str) {

            return new Gson().fromJson(str, ExtObjBean.class);
        }

        public int getTotalSkuNum() {
            return totalSkuNum;
        }

        public void setTotalSkuNum(int totalSkuNum) {
            this.totalSkuNum = totalSkuNum;
        }
    }

    /**
     * One goods entry in the cart. It is Cloneable for a shallow clone and Comparable so that
     * splitList can order entries by spuStatus.
     */
    public static class ListBean implements Serializable, Cloneable, Comparable<ListBean> {

        private String cartId;
        private String itemTotalNum;
        /**
         * Starts as UPDATE; callers can switch it to OPERATION_ADD through setOperation.
         */
        private String operation = OPERATION_UPDATE;
        private String sourceArea;
        private int sourceAreasIdx;
        private String spuBrandName;
        private String spuGoodsName;
        private String spuImageUrl;
        private int spuStatus;
        private String supplyGoodsNo;
        private String supplyChainSkuGroupFlag;
        private List<SkuListBean> skuList;

        /**
         * UI state that is not part of the parsed goods data. isChecked is overwritten by
         * isChecked(), and isLoseGoods is set by splitList on each copy.
         */
        private boolean isEdit;
        private boolean isChecked;
        private boolean isLoseGoods = false;

        public static ListBean objectFromData(String str) {

            return new Gson().fromJson(str, ListBean.class);
        }

        /**
         * Object.clone gives a shallow copy, so the clone shares the same skuList and SkuListBean
         * objects; splitList uses DeepCopier instead.
         */
        @NonNull
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getCartId() {
            return cartId;
        }

        /**
         * True when splitList marked this copy as unavailable, or when spuStatus is not 0, even
         * for a copy marked false.
         */
        public boolean getIsLoseGoods() {
            if (isLoseGoods) {
                return true;
            }
            return !isUp();
        }

        /**
         * Sums num over all SKUs and stores the result, so any value set through setItemTotalNum
         * is replaced on the next read. SKUs with num 2 and 3 give "5", and an empty list gives
         * "0".
         */
        public String getItemTotalNum() {
            int count = 0;
            for (SkuListBean skuListBean : getSkuList()
            ) {
                count += skuListBean.getNum();
            }

            this.itemTotalNum = String.valueOf(count);
            return itemTotalNum;
        }

        public String getOperation() {
            return operation;
        }

        /**
         * Creates an empty list when there is none, so callers can add to the result without a
         * null check.
         */
        public List<SkuListBean> getSkuList() {
            if (skuList == null) {
                skuList = new ArrayList<>();
            }
            return skuList;
        }

        public String getSourceArea() {
            return sourceArea;
        }

        public int getSourceAreasIdx() {
            return sourceAreasIdx;
        }

        public String getSpuBrandName() {
            return spuBrandName;
        }

        public String getSpuGoodsName() {
            return spuGoodsName;
        }

        public String getSpuImageUrl() {
            return spuImageUrl;
        }

        public int getSpuStatus() {
            return spuStatus;
        }

        public String getSupplyChainSkuGroupFlag() {
            return supplyChainSkuGroupFlag;
        }

        public String getSupplyGoodsNo() {
            return supplyGoodsNo;
        }

        /**
         * True as soon as any SKU is selectable; an entry with no SKUs gives false.
         */
        public boolean isCanSelect() {
            //可选
            boolean isCanSelect = false;
            for (SkuListBean skuListBean : getSkuList()
            ) {

                if (skuListBean.isCanSelect()) {
                    isCanSelect = true;
                    break;
                }
            }

            return isCanSelect;
        }

        /**
         * Recomputes and stores the field: true only if every SKU is both selectable and checked.
         * An empty SKU list leaves it true. One unselectable SKU makes it false even if all SKUs
         * are checked.
         */
        public boolean isChecked() {
            isChecked = true;

            if (!EmptyUtils.isEmptyList(getSkuList())) {
                for (SkuListBean skuListBean : getSkuList()
                ) {
                    if (!skuListBean.isCanSelect() || !skuListBean.isChecked()) {
                        isChecked = false;
                        break;
                    }
                }
            }
            return isChecked;
        }

        public boolean isEdit() {
            return isEdit;
        }

        /**
         * 是否上架 0 上架
         *
         * @return 商品上下架状态
         */
        public boolean isUp() {
            return spuStatus == 0;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        /**
         * Pushes the flag to the SKUs that exist now. SKUs added later keep their own flag, and a
         * null skuList is left alone.
         */
        public void setEdit(boolean edit) {
            isEdit = edit;

            if (skuList != null) {
                for (SkuListBean skuListBean : skuList
                ) {
                    skuListBean.setEdit(isEdit);
                }
            }
        }

        /**
         * Read by getIsLoseGoods, which also returns true whenever spuStatus is not 0.
         */
        public void setIsLoseGoods(boolean isLoseGoods) {
            this.isLoseGoods = isLoseGoods;
        }

        public void setItemTotalNum(String itemTotalNum) {
            this.itemTotalNum = itemTotalNum;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public void setSourceArea(String sourceArea) {
            this.sourceArea = sourceArea;
        }

        public void setSourceAreasIdx(int sourceAreasIdx) {
            this.sourceAreasIdx = sourceAreasIdx;
        }

        public void setSpuBrandName(String spuBrandName) {
            this.spuBrandName = spuBrandName;
        }

        public void setSpuGoodsName(String spuGoodsName) {
            this.spuGoodsName = spuGoodsName;
        }

        public void setSpuImageUrl(String spuImageUrl) {
            this.spuImageUrl = spuImageUrl;
        }

        public void setSpuStatus(int spuStatus) {
            this.spuStatus = spuStatus;
        }

        public void setSupplyChainSkuGroupFlag(String supplyChainSkuGroupFlag) {
            this.supplyChainSkuGroupFlag = supplyChainSkuGroupFlag;
        }

        public void setSupplyGoodsNo(String supplyGoodsNo) {
            this.supplyGoodsNo = supplyGoodsNo;
        }

        /**
         * Orders by ascending spuStatus, so a status-0 entry sorts before a status-1 entry. A null
         * argument ranks this entry as greater.
         */
        @Override
        public int compareTo(ListBean listBean) {

            if (listBean == null) {
                return 1;
            }
            //第一个非失效商品 , 第二个失效商品
            return this.spuStatus - listBean.getSpuStatus();
        }

        /**
         * One SKU inside a cart entry, with price, quantity, stock and the per-SKU UI flags.
         */
        public static class SkuListBean implements Serializable {

            private String channelNo;
            private String salePrice;
            private int num;
            private String sizeValue;
            private String supplySkuNo;
            private String uniqueKey;
            private int skuStatus;
            private int stockQuantity;
            private boolean isEdit;
            private boolean isChecked;
            /**
             * getIsLoseGood does not read this field; it derives the answer from skuStatus and
             * stock.
             */
            private boolean isLoseGood = false;

            public static SkuListBean objectFromData(String str) {

                return new Gson().fromJson(str, SkuListBean.class);
            }

            public String getChannelNo() {
                return channelNo;
            }

            /**
             * True when skuStatus is not 0 or stock is 0 or less. For example, status 0 with stock
             * 0 is unavailable, and status 0 with stock 3 is available.
             */
            public boolean getIsLoseGood() {
                return !isUp() || getStockQuantity() <= 0;
            }

            public int getNum() {
                return num;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getSizeValue() {
                return sizeValue;
            }

            public int getSkuStatus() {
                return skuStatus;
            }

            public int getStockQuantity() {
                return stockQuantity;
            }

            public String getSupplySkuNo() {
                return supplySkuNo;
            }

            public String getUniqueKey() {
                return uniqueKey;
            }

            /**
             * In edit mode every SKU can be selected, whatever its stock or status. Otherwise it
             * needs stock above 0 and skuStatus 0.
             */
            public boolean isCanSelect() {
                //可选
                if (isEdit()) {
                    return true;
                }
                return isEnough() && isUp();
            }

            public boolean isChecked() {
                return isChecked;
            }

            public boolean isEdit() {
                return isEdit;
            }

            /**
             * Stock of exactly 0 or any negative value counts as not enough.
             */
            public boolean isEnough() {
                return getStockQuantity() > 0;
            }

            /**
             * 是否上架 0 上架
             *
             * @return 商品上下架状态
             */
            public boolean isUp() {
                return skuStatus == 0;
            }

            public void setChannelNo(String channelNo) {
                this.channelNo = channelNo;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            /**
             * Stores a value that getIsLoseGood ignores, so setting it does not change how
             * splitList groups this SKU.
             */
            public void setIsLoseGood(boolean isLoseGood) {
                this.isLoseGood = isLoseGood;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public void setSizeValue(String sizeValue) {
                this.sizeValue = sizeValue;
            }

            public void setSkuStatus(int skuStatus) {
                this.skuStatus = skuStatus;
            }

            public void setStockQuantity(int stockQuantity) {
                this.stockQuantity = stockQuantity;
            }

            public void setSupplySkuNo(String supplySkuNo) {
                this.supplySkuNo = supplySkuNo;
            }

            public void setUniqueKey(String uniqueKey) {
                this.uniqueKey = uniqueKey;
            }
        }
    }
}
