package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.OrderSearchBean;
import com.zennevel.base.BaseViewModel;
import com.zennevel.net.api.HttpResult;

import java.util.List;

import api.ApiRepository;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.BaseObserver;

/**
 * 商品搜索结果: by keyword and filters, by a home floor, or by an image id. Each page is posted to
 * orderSearchResult, null on failure.
 */
public class SearchOrderModel extends BaseViewModel {

    private final MutableLiveData<OrderSearchBean> orderSearchResult = new MutableLiveData<>();

    public SearchOrderModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OrderSearchBean> getOrderSearchResult() {
        return orderSearchResult;
    }

    /**
     * Goods by keyword, sorts and filters, or those a coupon applies to. Null arguments are left
     * out of the request.
     */
    public void searchGoods(Integer pageNo, String searchKeyword, String newestSort, String saleSort,
                            String priceSort, List<String> sourceAreaList, List<String> brandNameEnList,
                            List<String> categoryNoList, String couponId) {
        load(ApiRepository.getInstance().searchOrdersByCoupon(pageNo, searchKeyword, newestSort,
                saleSort, priceSort, sourceAreaList, brandNameEnList, categoryNoList, couponId));
    }

    /**
     * Goods of a home floor or activity (id and floorType), with the same sorts and filters.
     */
    public void searchOrders(Integer pageNo, String id, String floorType, String searchKeyword,
                             String newestSort, String saleSort, String priceSort,
                             List<String> sourceAreaList, List<String> brandNameEnList,
                             List<String> categoryNoList) {
        load(ApiRepository.getInstance().searchGoods(pageNo, id, floorType, searchKeyword,
                newestSort, saleSort, priceSort, sourceAreaList, brandNameEnList, categoryNoList));
    }

    /**
     * Goods found for an image already searched, by its id.
     */
    public void searchByImageId(Integer pageNo, String imgId) {
        load(ApiRepository.getInstance().searchOrders(pageNo, imgId));
    }

    private void load(Observable<HttpResult<OrderSearchBean>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderSearchBean>() {
                    @Override
                    protected void onSuccess(OrderSearchBean data) {
                        orderSearchResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        orderSearchResult.postValue(null);
                    }
                });
    }
}
