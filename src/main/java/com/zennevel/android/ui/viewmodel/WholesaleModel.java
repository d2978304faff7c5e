/*
 * Backs the wholesale screens. Each load or update method sends one ApiRepository request on the
 * io scheduler and observes it on the main thread. It then posts the result into one
 * MutableLiveData field, which the UI reads through a matching getter. The getters create their
 * LiveData lazily, but the callbacks write to the field directly, so a screen must call the getter
 * before calling the method that fills it. Most failures post null, so observers should read null
 * as a failed request; checkStatus posts false instead, and loadWholesaleDetail posts a bean
 * holding the server code. A successful detail load and a successful cart update also send
 * analytics events.
 */
package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.HistoryBuyerBean;
import com.zennevel.android.bean.WholesaleDetailBean;
import com.zennevel.android.bean.WholesaleGoodBean;
import com.zennevel.android.bean.WholesaleGoodsListBean;
import com.zennevel.android.bean.WholesaleMainListBean;
import com.zennevel.android.bean.WholesaleShopCarListBean;
import com.zennevel.base.BaseViewModel;
import com.zennevel.utils.EmptyUtils;

import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import app.analytics.TalkingDataTracker;

import api.ApiRepository;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WholesaleModel extends BaseViewModel {
    private MutableLiveData<WholesaleMainListBean> mainList;
    private MutableLiveData<WholesaleDetailBean> detail;
    private MutableLiveData<WholesaleGoodsListBean> goodsList;
    private MutableLiveData<WholesaleShopCarListBean> shopCarList;
    /**
     * cartAddResult, cartUpdate and cartBatch all carry cart snapshots but are filled by different
     * requests, so each screen observes only the one for the call it made.
     */
    private MutableLiveData<WholesaleShopCarListBean> cartAddResult;
    /**
     * Written only by checkStatus.
     */
    private MutableLiveData<Boolean> boolResult;
    private MutableLiveData<List<HistoryBuyerBean>> historyBuyers;
    private MutableLiveData<WholesaleShopCarListBean> cartUpdate;
    private MutableLiveData<WholesaleShopCarListBean> cartBatch;

    public WholesaleModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server to confirm the buy password for a brand and bonded code. A failed request
     * posts false, the same value a negative answer gives, so getBoolResult observers see only
     * whether the check passed.
     */
    public void checkStatus(String brandId, String bondedCode) {
        ApiRepository.getInstance().confirmBuyPassword(brandId, bondedCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onError(String msg) {
                        boolResult.postValue(false);
                    }

                    @Override
                    protected void onSuccess(Boolean isSuccess) {
                        boolResult.postValue(isSuccess);
                    }
                });
    }

    /**
     * Refreshes the cart for the given goods numbers in one request and posts the returned cart to
     * cartBatch, or null on failure; getCartBatch must have been called first so the field exists.
     */
    public void batchUpdateCart(
            String storeId, String cartOrderId, List<String> goodsNoList) {
        ApiRepository.getInstance().getWholesaleCartByIds(
                        storeId, cartOrderId, goodsNoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleShopCarListBean>() {
                    @Override
                    protected void onSuccess(WholesaleShopCarListBean bean) {
                        cartBatch.postValue(bean);
                    }

                    @Override
                    protected void onError(String msg) {
                        cartBatch.postValue(null);
                    }
                });
    }

    /**
     * Sends one goods number with its order count as a string and posts the resulting cart to
     * cartUpdate, with null meaning the request failed.
     */
    public void updateCartItem(String storeId, String cartOrderId,
                               String goodsNo, String orderNum) {
        ApiRepository.getInstance().getWholesaleCart(
                        storeId, cartOrderId, goodsNo, orderNum
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleShopCarListBean>() {
                    @Override
                    protected void onSuccess(WholesaleShopCarListBean bean) {
                        cartUpdate.postValue(bean);
                    }

                    @Override
                    protected void onError(String msg) {
                        cartUpdate.postValue(null);
                    }
                });
    }

    /**
     * Lazily creates the LiveData on the first call and returns the same instance afterwards, so
     * every observer of this result shares one object; the other getters follow the same pattern.
     */
    public MutableLiveData<WholesaleShopCarListBean> getCartBatch() {
        if (cartBatch == null) {
            cartBatch = new MutableLiveData<>();
        }
        return cartBatch;
    }

    public MutableLiveData<WholesaleShopCarListBean> getCartUpdate() {
        if (cartUpdate == null) {
            cartUpdate = new MutableLiveData<>();
        }
        return cartUpdate;
    }

    /**
     * Posts the store's earlier buyers list, or null on failure, so an empty list and a failed
     * load stay distinguishable for observers of getHistoryBuyers.
     */
    public void loadHistoryBuyers(String storeId) {
        ApiRepository.getInstance().getHistoryBuyers(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HistoryBuyerBean>>() {
                    @Override
                    protected void onSuccess(List<HistoryBuyerBean> bean) {
                        historyBuyers.postValue(bean);
                    }

                    @Override
                    protected void onError(String msg) {
                        historyBuyers.postValue(null);
                    }
                });
    }

    public MutableLiveData<List<HistoryBuyerBean>> getHistoryBuyers() {
        if (historyBuyers == null)
            historyBuyers = new MutableLiveData<>();
        return historyBuyers;
    }

    public MutableLiveData<WholesaleShopCarListBean> getCartAddResult() {
        if (cartAddResult == null) {
            cartAddResult = new MutableLiveData<>();
        }
        return cartAddResult;
    }

    public MutableLiveData<Boolean> getBoolResult() {
        if (boolResult == null) {
            boolResult = new MutableLiveData<>();
        }
        return boolResult;
    }

    public void loadWholesaleDetail(String wholesaleNo) {
        ApiRepository.getInstance().getWholesaleInfo(wholesaleNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleDetailBean>() {
                    @Override
                    protected void onError(String msg) {

                    }

                    // A server error code becomes a bean holding only that code and message. The
                    // detail observer can then read getCode and getMsg to tell this case from a
                    // real detail. The code string must parse as an int.
                    @Override
                    protected void onCodeError(String code, String msg) {
                        WholesaleDetailBean data = new WholesaleDetailBean();
                        data.setCode(Integer.parseInt(code));
                        data.setMsg(msg);
                        detail.postValue(data);
                    }

                    @Override
                    protected void onSuccess(WholesaleDetailBean bean) {
                        // The view-item event is sent only for a non-empty bean, with its
                        // wholesale number, the fixed type label, its name and its order amount;
                        // the bean is posted either way.
                        if (!EmptyUtils.isEmpty(bean)) {
                            TalkingDataTracker.INSTANCE.reportViewItem(
                                    bean.getWholesaleNo(),
                                    "wholesale",
                                    bean.getWholesaleName(),
                                    bean.getWholesaleOrderAmount()
                                          );
                        }
                        detail.postValue(bean);
                    }
                });
    }

    /**
     * Fetches one page of goods for a wholesale number, with the category ids, brand ids, sort
     * field and sort type passed through unchanged. Each result replaces the previous value, so
     * any accumulation of pages is up to the observer.
     */
    public void loadGoodsList(String wholesaleNo, int pageNum, int pageSize,
                              List<String> categoryIds, List<String> brandIds,
                              String orderField, String orderType) {
        ApiRepository.getInstance().getWholesaleGoods(wholesaleNo, pageNum, pageSize,
                        categoryIds, brandIds, orderField, orderType
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleGoodsListBean>() {
                    @Override
                    protected void onError(String msg) {
                        goodsList.postValue(null);
                    }

                    @Override
                    protected void onSuccess(WholesaleGoodsListBean bean) {
                        goodsList.postValue(bean);
                    }
                });
    }

    public MutableLiveData<WholesaleGoodsListBean> getGoodsList() {
        if (goodsList == null) {
            goodsList = new MutableLiveData<>();
        }
        return goodsList;
    }

    public MutableLiveData<WholesaleDetailBean> getDetail() {
        if (detail == null) {
            detail = new MutableLiveData<>();
        }
        return detail;
    }

    public MutableLiveData<WholesaleMainListBean> getMainList() {
        if (mainList == null) {
            mainList = new MutableLiveData<>();
        }
        return mainList;
    }

    /**
     * Same pattern for the main list: a page number plus filters and a keyword, with no page size
     * argument; each call replaces the value in mainList.
     */
    public void loadMainList(int pageNum,
                             List<String> categoryIds, List<String> brandIds,
                             String orderField, String orderType,
                             String keyword) {
        ApiRepository.getInstance().getWholesaleMainList(pageNum,
                        categoryIds, brandIds, orderField, orderType,
                        keyword
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleMainListBean>() {
                    @Override
                    protected void onError(String msg) {
                        mainList.postValue(null);
                    }

                    @Override
                    protected void onSuccess(WholesaleMainListBean bean) {
                        mainList.postValue(bean);
                    }
                });
    }

    /**
     * Loads the whole cart of one cart order into shopCarList, or null on failure.
     */
    public void loadShopCarList(String storeId, String cartOrderId) {
        ApiRepository.getInstance().getWholesaleCartByOrder(storeId, cartOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleShopCarListBean>() {
                    @Override
                    protected void onError(String msg) {
                        shopCarList.postValue(null);
                    }

                    @Override
                    protected void onSuccess(WholesaleShopCarListBean bean) {
                        shopCarList.postValue(bean);
                    }
                });
    }

    public MutableLiveData<WholesaleShopCarListBean> getShopCarList() {
        if (shopCarList == null) {
            shopCarList = new MutableLiveData<>();
        }
        return shopCarList;
    }

    /**
     * Sends orderNum for the good's id and goods number and posts the returned cart. lastOrderNum
     * is not sent; it is only compared with orderNum to decide whether the add-to-cart event is
     * reported.
     */
    public void addToCart(String storeId, String cartOrderId,
                          WholesaleGoodBean data,
                          int orderNum, int lastOrderNum) {
        ApiRepository.getInstance()
                .updateWholesaleCart(storeId, cartOrderId, data.getId(),
                        data.getGoodsNo(), orderNum
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleShopCarListBean>() {
                    @Override
                    protected void onError(String msg) {
                        cartAddResult.postValue(null);
                    }

                    @Override
                    protected void onSuccess(WholesaleShopCarListBean bean) {
                        // The cart is posted before any reporting, so an exception in the tracking
                        // code cannot hold back the UI update.
                        cartAddResult.postValue(bean);
                        // Only report when the quantity increased
                        if (lastOrderNum < orderNum) {
                            if (!EmptyUtils.isEmpty(data)) {
                                WholesaleGoodBean goodData = data;
                                List<WholesaleGoodBean> tempList = new ArrayList<>();
                                // A suit-sale good is reported as one event per entry in its SKU
                                // list, a plain good as a single event. For example, a suit with
                                // three SKUs gives three events, each with that SKU's goods
                                // number, price and shop number. Every event takes its brand and
                                // goods name from the returned cart's updated SPU info.
                                if (data.isSuitSale()) {
                                    tempList.addAll(goodData.getSkuList());
                                } else {
                                    tempList.add(goodData);
                                }
                                for (WholesaleGoodBean good : tempList) {
                                    TalkingDataTracker.INSTANCE.addToCart(good.getGoodsNo(),
                                            bean.getUpdateSPUInfo().getBrandName(),
                                            bean.getUpdateSPUInfo().getGoodsName(),
                                            good.getSalePrice(),
                                            good.getGoodsShopNumber());
                                }
                            }
                        }
                    }
                });
    }
}
