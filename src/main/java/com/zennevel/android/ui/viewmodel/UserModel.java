package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.CollectionNumbersBean;
import com.zennevel.android.bean.ResCollectionBean;
import com.zennevel.base.BaseViewModel;

import api.ApiRepository;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.BaseObserver;

import com.zennevel.net.api.HttpResult;

/**
 * 收藏与浏览记录: collecting goods, the collection and browsing-history pages, deleting from
 * them, and their counts. Each result is posted to its LiveData, null on failure.
 */
public class UserModel extends BaseViewModel {

    private final MutableLiveData<CollectionNumbersBean> collectionNumbers = new MutableLiveData<>();
    private final MutableLiveData<String> addCollectionLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> cancelCollectionLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResCollectionBean> collections = new MutableLiveData<>();
    private final MutableLiveData<ResCollectionBean> browseHistory = new MutableLiveData<>();
    private final MutableLiveData<String> deleteCollectionResult = new MutableLiveData<>();
    private final MutableLiveData<String> deleteHistoryResult = new MutableLiveData<>();

    public UserModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CollectionNumbersBean> getCollectionNumbers() {
        return collectionNumbers;
    }

    public MutableLiveData<String> getAddCollectionLiveData() {
        return addCollectionLiveData;
    }

    public MutableLiveData<String> getCancelCollectionLiveData() {
        return cancelCollectionLiveData;
    }

    public MutableLiveData<ResCollectionBean> getCollectionLiveData() {
        return collections;
    }

    public MutableLiveData<ResCollectionBean> getBrowseLiveData() {
        return browseHistory;
    }

    public MutableLiveData<String> getDeleteCollectionLiveData() {
        return deleteCollectionResult;
    }

    public MutableLiveData<String> getDeleteBrowseLiveData() {
        return deleteHistoryResult;
    }

    /**
     * 收藏、浏览记录数量
     */
    public void loadCollectionNumbers() {
        load(ApiRepository.getInstance().getCollectionNumbers(), collectionNumbers);
    }

    /**
     * 收藏商品; the server's message is posted.
     */
    public void addCollection(String supplyGoodsNo) {
        load(ApiRepository.getInstance().getGoodsStock(supplyGoodsNo), addCollectionLiveData);
    }

    /**
     * 取消收藏; the server's message is posted.
     */
    public void cancelCollection(String supplyGoodsNo) {
        load(ApiRepository.getInstance().getGoodsDetailString(supplyGoodsNo), cancelCollectionLiveData);
    }

    /**
     * 收藏列表, page by page from 1.
     */
    public void loadCollections(int page) {
        load(ApiRepository.getInstance().getCollections(page), collections);
    }

    /**
     * 浏览记录, page by page from 1.
     */
    public void loadBrowseHistory(int page) {
        load(ApiRepository.getInstance().getCollectionList(page), browseHistory);
    }

    /**
     * ids are comma separated; an empty ids clears the whole collection.
     */
    public void deleteCollections(String ids) {
        load(ApiRepository.getInstance().deleteByIds(ids), deleteCollectionResult);
    }

    /**
     * ids are comma separated; an empty ids clears the whole history.
     */
    public void deleteBrowseHistory(String ids) {
        load(ApiRepository.getInstance().deleteCartItems(ids), deleteHistoryResult);
    }

    /**
     * Posts the content as received, or null when the request fails.
     */
    private <T> void load(Observable<HttpResult<T>> request, MutableLiveData<T> target) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    protected void onSuccess(T data) {
                        target.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        target.postValue(null);
                    }
                });
    }
}
