/*
 * Loads brand and category data through ApiRepository and publishes each result, or null on error,
 * into LiveData. hotBrands and categoryItems are created only by their getters and must be fetched
 * before their loaders run, while filterBrandTypes and brandList are public fields created
 * together with the model. Both loadFilteredBrandTypes and loadFilterBrandTypes write to
 * filterBrandTypes, so whichever response arrives last sets what observers see. Requests run on
 * the IO scheduler and their results are delivered on the main thread.
 */
package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiRepository;

import io.reactivex.schedulers.Schedulers;

import com.zennevel.android.bean.FilterBrandTypeBean;
import com.zennevel.android.bean.ofo.CategoryListItem;
import com.zennevel.android.bean.ofo.HotBrandList;
import com.zennevel.base.BaseViewModel;

import observer.BaseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 分类 View Model 实现类
 */

public class CategoryModel extends BaseViewModel {

    /**
     * Filled by loadHotBrands; kept apart from brandList even though both hold a HotBrandList.
     */
    private MutableLiveData<HotBrandList> hotBrands;
    private MutableLiveData<List<CategoryListItem>> categoryItems;
    /**
     * Created eagerly, so both brand-type loaders can post without a prior getter call; observers
     * get the last value posted by either one.
     */
    public MutableLiveData<List<FilterBrandTypeBean>> filterBrandTypes = new MutableLiveData<>();
    /**
     * Filled by loadBrandList and also created eagerly, so no getter call is needed first.
     */
    public MutableLiveData<HotBrandList> brandList = new MutableLiveData<>();

    public CategoryModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载品牌列表
     */
    public void loadBrandList(List<String> pageNases) {
        // The list of strings is passed unchanged to getHotBrandList; the response, or null on
        // error, replaces the current value of brandList.
        ApiRepository.getInstance().getHotBrandList(pageNases)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HotBrandList>() {
                    @Override
                    protected void onSuccess(HotBrandList list) {
                        brandList.postValue(list);
                    }

                    @Override
                    protected void onError(String message) {
                        brandList.postValue(null);
                    }
                });
    }
    /**
     *  商品分类列表
     */
    public void loadCategoryItems(String prefix, String goodsTypeId) {
        // Both arguments go unchanged to getCategoryList; getCategoryItems must have created
        // categoryItems before this runs.
        ApiRepository.getInstance().getCategoryList(prefix, goodsTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CategoryListItem>>() {
                    @Override
                    protected void onSuccess(List<CategoryListItem> categoryListItems) {
                        categoryItems.postValue(categoryListItems);
                    }

                    @Override
                    protected void onError(String message) {
                        // Null marks a failed category request.
                        categoryItems.postValue(null);
                    }
                });
    }

    /**
     *  根据品牌获取商品分类
     */

    public void loadFilteredBrandTypes(List<String> brandIds) {
        // Requests brand types for the given brand ids and overwrites filterBrandTypes, the same
        // LiveData that loadFilterBrandTypes writes.
        ApiRepository.getInstance().getFilterBrandTypes(brandIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FilterBrandTypeBean>>() {
                    @Override
                    protected void onSuccess(List<FilterBrandTypeBean> brandTypeBeans) {
                        filterBrandTypes.postValue(brandTypeBeans);
                    }

                    @Override
                    protected void onError(String message) {
                        filterBrandTypes.postValue(null);
                    }
                });
    }

    /**
     * Creates categoryItems once and returns that instance on every later call.
     */
    public MutableLiveData<List<CategoryListItem>> getCategoryItems() {
        if (null == categoryItems) {
            categoryItems = new MutableLiveData<>();
        }
        return categoryItems;
    }

    /**
     * 加载品牌列表
     */
    public void loadHotBrands() {
        // Takes no argument and posts into hotBrands, which getHotBrands must create first.
        ApiRepository.getInstance().getHotBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HotBrandList>() {
                    @Override
                    protected void onSuccess(HotBrandList items) {
                        hotBrands.postValue(items);
                    }

                    @Override
                    protected void onError(String message) {
                        hotBrands.postValue(null);
                    }
                });
    }

    public MutableLiveData<HotBrandList> getHotBrands() {
        if (null == hotBrands) {
            hotBrands = new MutableLiveData<>();
        }
        return hotBrands;
    }

    /**
     * 加载品牌筛选列表
     */
    public void loadFilterBrandTypes() {
        // Fetches the brand filter through getCartBrandFilter; its result replaces whatever
        // loadFilteredBrandTypes last posted in filterBrandTypes.
        ApiRepository.getInstance().getCartBrandFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FilterBrandTypeBean>>() {
                    @Override
                    protected void onSuccess(List<FilterBrandTypeBean> brandTypeBeans) {
                        filterBrandTypes.postValue(brandTypeBeans);
                    }

                    @Override
                    protected void onError(String message) {
                        // A failure sets the shared list to null, even if the other loader had
                        // posted data before.
                        filterBrandTypes.postValue(null);
                    }
                });
    }
}
