/*
 * Loads the data behind a home screen (a list of home entries, a web-page bean, hot search tags
 * and keyword search suggestions) through ApiRepository and exposes each as LiveData. Each request
 * subscribes on the io scheduler, returns to the main thread and posts the response on success or
 * null on failure. All four LiveData fields are created lazily by their getters while the
 * callbacks write to the fields directly, so the matching getter must be called before each load.
 */
package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.OfoHomeWebBean;
import com.zennevel.android.bean.ofo.HotSearchTagBean;
import com.zennevel.android.bean.ofo.OfoHomeBean;
import com.zennevel.base.BaseViewModel;

import api.ApiRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observer.BaseObserver;

import java.util.List;

public class OfoHomeModel extends BaseViewModel {

    /**
     * Each field below is filled by one load method and created by its getter; none is created at
     * construction.
     */
    private MutableLiveData<List<OfoHomeBean>> ofoHomes;
    private MutableLiveData<OfoHomeWebBean> homeWeb;
    private MutableLiveData<List<HotSearchTagBean>> hotSearchTags;
    private MutableLiveData<List<String>> searchSuggestions;

    public OfoHomeModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OfoHomeWebBean> getHomeWeb() {
        if (homeWeb == null) {
            homeWeb = new MutableLiveData<>();
        }
        return homeWeb;
    }

    //热门内容
    public void loadHotSearchTags() {
        ApiRepository.getInstance().getHotSearchTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HotSearchTagBean>>() {
                    @Override
                    protected void onSuccess(List<HotSearchTagBean> data) {
                        // hotSearchTags must already exist via getHotSearchTags when this callback
                        // runs.
                        hotSearchTags.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        hotSearchTags.postValue(null);
                    }
                });
    }

    public MutableLiveData<List<HotSearchTagBean>> getHotSearchTags() {
        if (hotSearchTags == null) {
            hotSearchTags = new MutableLiveData<>();
        }
        return hotSearchTags;
    }

    //搜索建议
    public void loadSearchSuggestions(String keyword) {
        // Every call posts on its own, so when several keywords are requested quickly,
        // searchSuggestions ends up holding whichever response arrives last, not necessarily the
        // one for the latest keyword.
        ApiRepository.getInstance().getSearchSuggestions(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        searchSuggestions.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        searchSuggestions.postValue(null);
                    }
                });
    }

    public MutableLiveData<List<String>> getSearchSuggestions() {
        if (searchSuggestions == null) {
            searchSuggestions = new MutableLiveData<>();
        }
        return searchSuggestions;
    }

    public void loadOfoHomes() {
        ApiRepository.getInstance().getOfoHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OfoHomeBean>>() {
                    @Override
                    protected void onSuccess(List<OfoHomeBean> data) {
                        // ofoHomes must already exist via getOfoHomes; an empty or null list from
                        // the server is posted unchanged.
                        ofoHomes.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        ofoHomes.postValue(null);
                    }
                });
    }

    public MutableLiveData<List<OfoHomeBean>> getOfoHomes() {
        if (ofoHomes == null) {
            ofoHomes = new MutableLiveData<>();
        }
        return ofoHomes;
    }

    public void loadHomeWeb() {
        ApiRepository.getInstance().getOfoHomeWeb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OfoHomeWebBean>() {
                    @Override
                    protected void onSuccess(OfoHomeWebBean data) {
                        // homeWeb must already exist via getHomeWeb; a null response body is
                        // posted as is, so it looks the same as a failure.
                        homeWeb.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        homeWeb.postValue(null);
                    }
                });
    }

}
