/*
 * Describes an order-preparation request: a settlement type plus goods lines, each a SKU number
 * and a quantity held in PrepareGoodsBean. The constructor sets only those two values, while
 * createType starts at TYPE_CREATE and isShopCarCreate at SHOP_CAR_NO until changed.
 */
package com.zennevel.android.bean.req;

import com.zennevel.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ReqOfoOrderPrepareBean extends BaseBean {
    /**
     * String flag values for isShopCarCreate, which defaults to SHOP_CAR_NO.
     */
    public static final String SHOP_CAR = "1";
    public static final String SHOP_CAR_NO = "0";
    public static final String TYPE_CREATE = "6";
    private String createType = TYPE_CREATE;
    private List<PrepareGoodsBean> goodsList;

    /**
     * Public as well as settable, so callers may write it directly without going through
     * setIsShopCarCreate.
     */
    public String isShopCarCreate = SHOP_CAR_NO;
    private int settlementType;

    public static class PrepareGoodsBean implements Serializable {
        private int goodsNum;
        private String supplySkuNo;

        /**
         * Takes the SKU number first and the quantity second; for example, new
         * PrepareGoodsBean(sku, 2) sets goodsNum to 2.
         */
        public PrepareGoodsBean(String str, int i) {
            this.supplySkuNo = str;
            this.goodsNum = i;
        }

        public int getGoodsNum() {
            return this.goodsNum;
        }

        public String getSupplySkuNo() {
            return this.supplySkuNo;
        }

        public void setGoodsNum(int i) {
            this.goodsNum = i;
        }

        public void setSupplySkuNo(String str) {
            this.supplySkuNo = str;
        }
    }

    /**
     * The list is stored by reference, not copied, so later changes to it show through
     * getGoodsList.
     */
    public ReqOfoOrderPrepareBean(int i, List<PrepareGoodsBean> list) {
        this.settlementType = i;
        this.goodsList = list;
    }

    public String getCreateType() {
        return this.createType;
    }

    public List<PrepareGoodsBean> getGoodsList() {
        return this.goodsList;
    }

    public String getIsShopCarCreate() {
        return this.isShopCarCreate;
    }

    public int getSettlementType() {
        return this.settlementType;
    }

    public void setCreateType(String str) {
        this.createType = str;
    }

    public void setGoodsList(List<PrepareGoodsBean> list) {
        this.goodsList = list;
    }

    public void setIsShopCarCreate(String str) {
        this.isShopCarCreate = str;
    }

    public void setSettlementType(int i) {
        this.settlementType = i;
    }
}
