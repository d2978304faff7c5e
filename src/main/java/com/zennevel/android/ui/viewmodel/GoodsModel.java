/*
 * Loads a goods detail and two after-sale views through ApiRepository and posts each reply, or
 * null on error, into its own LiveData. Each LiveData exists only after its getter has run, so the
 * getter must be called before the matching loader. The detail load also reports a view event to
 * TalkingDataTracker before publishing. Requests run on the IO scheduler and results arrive on the
 * main thread.
 */
package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiRepository;

import app.analytics.TalkingDataTracker;

import io.reactivex.schedulers.Schedulers;

import com.zennevel.android.bean.ofo.GoodsDetailBean;
import com.zennevel.android.bean.ofo.GoodsSaleAfterBean;
import com.zennevel.base.BaseViewModel;
import com.zennevel.utils.EmptyUtils;

import observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 商品 View Model实现类
 */

public class GoodsModel extends BaseViewModel {

    /**
     * Detail from loadGoodsDetail; an empty reply is posted as well, and null means the request
     * failed.
     */
    private MutableLiveData<GoodsDetailBean> goodsDetail;
    /**
     * Filled by loadSaleAfterDetail from getSaleAfterGoods.
     */
    private MutableLiveData<GoodsSaleAfterBean> saleAfterDetail;
    /**
     * Filled by loadSaleAfterPolicy from getSaleAfterGoodsDetail.
     */
    private MutableLiveData<GoodsSaleAfterBean> saleAfterPolicy;

    public GoodsModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 商品详情
     */
    public void loadGoodsDetail(String skuSpecificCode) {
        // skuSpecificCode is passed unchanged to getGoodsDetail, and goodsDetail must already
        // exist through getGoodsDetail.
        ApiRepository.getInstance().getGoodsDetail(skuSpecificCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsDetailBean>() {
                    // Reports the view only for a non-empty detail, passing its supply goods
                    // number, an empty string, its name and its minimum cost price.
                    @Override
                    protected void onSuccess(GoodsDetailBean imageCode) {
                        // 浏览商品
                        if(!EmptyUtils.isEmpty(imageCode)) TalkingDataTracker.INSTANCE.reportViewItem(imageCode.getSupplyGoodsNo(), "", imageCode.getGoodsName(), imageCode.getMinCostPrice());

                        // Posted whether or not the tracker was called, so observers may receive
                        // an empty detail.
                        goodsDetail.postValue(imageCode);
                    }

                    @Override
                    protected void onError(String message) {
                        // Null marks a failed detail request; no tracking happens on this path.
                        goodsDetail.postValue(null);
                    }
                });
    }

    /**
     * Creates goodsDetail on the first call and returns that instance on every later call.
     */
    public MutableLiveData<GoodsDetailBean> getGoodsDetail() {
        if (goodsDetail == null) {
            goodsDetail = new MutableLiveData<>();
        }
        return goodsDetail;
    }

    /**
     * 加载售后 Goods
     */
    public void loadSaleAfterDetail() {
        // getSaleAfterGoods feeds saleAfterDetail, while loadSaleAfterPolicy below uses
        // getSaleAfterGoodsDetail for saleAfterPolicy; keep this pairing in mind when wiring
        // observers.
        ApiRepository.getInstance().getSaleAfterGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsSaleAfterBean>() {
                    @Override
                    protected void onSuccess(GoodsSaleAfterBean imageCode) {
                        saleAfterDetail.postValue(imageCode);
                    }

                    @Override
                    protected void onError(String message) {
                        saleAfterDetail.postValue(null);
                    }
                });
    }

    /**
     * 加载售后 Goods
     */
    public void loadSaleAfterPolicy() {
        // Posts the getSaleAfterGoodsDetail reply, or null on error, into saleAfterPolicy, which
        // getSaleAfterPolicy must create first.
        ApiRepository.getInstance().getSaleAfterGoodsDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsSaleAfterBean>() {
                    @Override
                    protected void onSuccess(GoodsSaleAfterBean imageCode) {
                        saleAfterPolicy.postValue(imageCode);
                    }

                    @Override
                    protected void onError(String message) {
                        saleAfterPolicy.postValue(null);
                    }
                });
    }

    /**
     * Lazy getter; loadSaleAfterPolicy writes to the field, so call this first.
     */
    public MutableLiveData<GoodsSaleAfterBean> getSaleAfterPolicy() {
        if (saleAfterPolicy == null) {
            saleAfterPolicy = new MutableLiveData<>();
        }
        return saleAfterPolicy;
    }

    /**
     * Lazy getter; loadSaleAfterDetail writes to the field, so call this first.
     */
    public MutableLiveData<GoodsSaleAfterBean> getSaleAfterDetail() {
        if (saleAfterDetail == null) {
            saleAfterDetail = new MutableLiveData<>();
        }
        return saleAfterDetail;
    }
}
