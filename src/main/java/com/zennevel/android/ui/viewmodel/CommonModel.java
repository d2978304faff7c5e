/*
 * Groups unrelated app-wide requests, such as version checks, settings, unread counts, an image
 * code and category data, behind one ViewModel. Every method follows the same path: an
 * ApiRepository call subscribed on the IO scheduler and observed on the main thread, whose result,
 * or null on error, is posted into its own LiveData. Only checkAppVersion reaches its LiveData
 * through the getter. Every other loader writes its field directly, so observers must fetch the
 * LiveData before the loader runs. Two loaders share brandAndCategory and skip null successes, so
 * a null there only comes from an error.
 */
package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiRepository;

import io.reactivex.schedulers.Schedulers;

import com.zennevel.android.bean.AppVersionBean;
import com.zennevel.android.bean.BrandAndCategoryBean;
import com.zennevel.android.bean.ImageCodeBean;
import com.zennevel.android.bean.SaleAfterPrivateBean;
import com.zennevel.android.bean.SimpleResult;
import com.zennevel.android.bean.WholesaleSubmitInfoBean;
import com.zennevel.android.bean.ofo.CategoryListItem;
import com.zennevel.base.BaseViewModel;

import observer.BaseObserver;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 通用 View Model实现类
 */

public class CommonModel extends BaseViewModel {

    /**
     * Created by getAppVersion, which checkAppVersion also calls, so it exists before any post.
     */
    private MutableLiveData<AppVersionBean> appVersion;
    /**
     * Map from getDictionary, exposed through getSettings rather than a getter named after the
     * field.
     */
    private MutableLiveData<Map<String, Object>> settingsMap;
    /**
     * Shared by loadBrandAndCategory and loadBrandAndCategoryFiltered; holds the latest response
     * from either.
     */
    private MutableLiveData<BrandAndCategoryBean> brandAndCategory;
    /**
     * Unread count from loadCount, or null after a failed request.
     */
    private MutableLiveData<Integer> count;
    /**
     * Boolean reply of setShowStatus, as posted by updateStatus.
     */
    private MutableLiveData<Boolean> status;
    private MutableLiveData<List<CategoryListItem>> categoryList;
    private MutableLiveData<SaleAfterPrivateBean> saleAfterPrivate;
    /**
     * Outcome of performAction; never null on success, because a null body is replaced.
     */
    private MutableLiveData<SimpleResult> actionResult;
    /**
     * Raw string reply of submitJsonData.
     */
    private MutableLiveData<String> stringResult;
    private MutableLiveData<ImageCodeBean> imageCode;
    private MutableLiveData<WholesaleSubmitInfoBean> wholesaleSubmitInfo;

    public CommonModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Lazy getter; performAction posts here and needs this to have been called first.
     */
    public MutableLiveData<SimpleResult> getActionResult() {
        if (actionResult == null) {
            actionResult = new MutableLiveData<>();
        }
        return actionResult;
    }

    public MutableLiveData<Boolean> getStatus() {
        if (status == null) {
            status = new MutableLiveData<>();
        }
        return status;
    }

    public void loadWholesaleSubmitInfo() {
        // This is the only observer in this class built with false instead of the no-argument
        // constructor; the result, or null on error, goes to wholesaleSubmitInfo.
        ApiRepository.getInstance().getWholesaleSubmitInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WholesaleSubmitInfoBean>(false) {
                    @Override
                    protected void onSuccess(WholesaleSubmitInfoBean wholesaleSubmitInfoBean) {
                        wholesaleSubmitInfo.postValue(wholesaleSubmitInfoBean);
                    }

                    @Override
                    protected void onError(String message) {
                        wholesaleSubmitInfo.postValue(null);
                    }
                });
    }

    /**
     * Creates wholesaleSubmitInfo on the first call; loadWholesaleSubmitInfo needs this to have
     * run.
     */
    public MutableLiveData<WholesaleSubmitInfoBean> getWholesaleSubmitInfo() {
        if (wholesaleSubmitInfo == null) {
            wholesaleSubmitInfo = new MutableLiveData<>();
        }
        return wholesaleSubmitInfo;
    }

    /**
     * The action name is passed to submitJsonData and the string reply is posted unchanged into
     * stringResult, which getStringResult must create beforehand.
     */
    public void loadStringResult(String actionName) {
        ApiRepository.getInstance().submitJsonData(actionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String jsonData) {
                        stringResult.postValue(jsonData);
                    }

                    @Override
                    protected void onError(String message) {
                        stringResult.postValue(null);
                    }
                });
    }

    /**
     * 执行动作
     */
    public void performAction(int type) {
        // Sends type to getPolicyList and reports the outcome into actionResult.
        ApiRepository.getInstance().getPolicyList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult simpleResult) {
                        // A null body becomes an empty SimpleResult, so actionResult holds null
                        // only after onError.
                        if (null == simpleResult) {
                            simpleResult = new SimpleResult();
                        }
                        actionResult.postValue(simpleResult);
                    }

                    @Override
                    protected void onError(String message) {
                        actionResult.postValue(null);
                    }
                });
    }

    /**
     * 更新显示状态
     */
    public void updateStatus(int type) {
        // Passes type to setShowStatus and posts the Boolean reply; onError posts null, which
        // observers can tell apart from a false reply.
        ApiRepository.getInstance().setShowStatus(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean simpleResult) {
                        status.postValue(simpleResult);
                    }

                    @Override
                    protected void onError(String message) {
                        status.postValue(null);
                    }
                });
    }

    /**
     * Lazy getter for the unread count; loadCount writes to the field directly.
     */
    public MutableLiveData<Integer> getCount() {
        if (count == null) {
            count = new MutableLiveData<>();
        }
        return count;
    }

    /**
     * 获取未读数量
     */
    public void loadCount() {
        // Posts the unread count into count; onError posts null rather than zero, so a failure is
        // not mistaken for no unread items.
        ApiRepository.getInstance().getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer value) {
                        count.postValue(value);
                    }

                    @Override
                    protected void onError(String message) {
                        count.postValue(null);
                    }
                });
    }

    public void checkAppVersion() {
        // Goes through getAppVersion() instead of the field, so it works even if no screen has
        // called the getter yet.
        ApiRepository.getInstance().getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppVersionBean>() {

                    @Override
                    protected void onError(String message) {
                        getAppVersion().postValue(null);
                    }

                    @Override
                    protected void onSuccess(AppVersionBean appVersionBean) {
                        // A null version body is dropped rather than posted, so observers are not
                        // notified; only onError posts null.
                        if (null != appVersionBean) {
                            getAppVersion().postValue(appVersionBean);
                        }
                    }
                });
    }

    /**
     * 加载品牌和分类
     */
    public void loadBrandAndCategory(String goodStatus) {
        // Passes goodStatus to getBrandAndCategoryByPlace; because it shares brandAndCategory with
        // loadBrandAndCategoryFiltered, the later response replaces the earlier one.
        ApiRepository.getInstance().getBrandAndCategoryByPlace(goodStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BrandAndCategoryBean>() {

                    @Override
                    protected void onError(String message) {
                        // Both this error path and the success path below write to the field
                        // directly, so getBrandAndCategory must be called before either loader.
                        brandAndCategory.postValue(null);
                    }

                    @Override
                    protected void onSuccess(BrandAndCategoryBean brandAndCategoryBean) {
                        if (null != brandAndCategoryBean) {
                            brandAndCategory.postValue(brandAndCategoryBean);
                        }
                    }
                });
    }

    /**
     * 加载品牌和分类
     */
    public void loadBrandAndCategoryFiltered(String categoryId, String placeId) {
        // Both ids go to getWholesaleBrandCategory; like loadBrandAndCategory, it ignores a null
        // success and posts null only on error.
        ApiRepository.getInstance().getWholesaleBrandCategory(categoryId, placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BrandAndCategoryBean>() {

                    @Override
                    protected void onError(String message) {
                        brandAndCategory.postValue(null);
                    }

                    @Override
                    protected void onSuccess(BrandAndCategoryBean brandAndCategoryBean) {
                        if (null != brandAndCategoryBean) {
                            brandAndCategory.postValue(brandAndCategoryBean);
                        }
                    }
                });
    }

    /**
     * One lazily created LiveData serves the observers of both brand-and-category loaders.
     */
    public MutableLiveData<BrandAndCategoryBean> getBrandAndCategory() {
        if (brandAndCategory == null) {
            brandAndCategory = new MutableLiveData<>();
        }
        return brandAndCategory;
    }

    /**
     * 加载配置项
     */
    public void loadSettings() {
        // Posts the getDictionary map as it arrives, or null on error, into settingsMap;
        // getSettings must have created it first.
        ApiRepository.getInstance().getDictionary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, Object>>() {

                    @Override
                    protected void onError(String message) {
                        settingsMap.postValue(null);
                    }

                    @Override
                    protected void onSuccess(Map<String, Object> stringStringMap) {
                        settingsMap.postValue(stringStringMap);
                    }
                });
    }

    public MutableLiveData<Map<String, Object>> getSettings() {
        if (settingsMap == null) {
            settingsMap = new MutableLiveData<>();
        }
        return settingsMap;
    }

    /**
     * checkAppVersion calls this as well, so appVersion is created on demand even if no screen
     * fetched it first.
     */
    public MutableLiveData<AppVersionBean> getAppVersion() {
        if (appVersion == null) {
            appVersion = new MutableLiveData<>();
        }
        return appVersion;
    }

    /**
     * 图形验证码
     */
    public void loadImageCode() {
        // Posts the image code reply, or null on error, into imageCode, which getImageCode
        // creates.
        ApiRepository.getInstance().getImageCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImageCodeBean>() {
                    @Override
                    protected void onSuccess(ImageCodeBean codeBean) {
                        imageCode.postValue(codeBean);
                    }

                    @Override
                    protected void onError(String message) {
                        imageCode.postValue(null);
                    }
                });
    }

    public MutableLiveData<ImageCodeBean> getImageCode() {
        if (imageCode == null) {
            imageCode = new MutableLiveData<>();
        }
        return imageCode;
    }

    public MutableLiveData<String> getStringResult() {
        if (stringResult == null) {
            stringResult = new MutableLiveData<>();
        }
        return stringResult;
    }

    /**
     * 获取售后声明
     */
    public void loadSaleAfterPrivate() {
        // Posts the reply unchanged, or null on error, into saleAfterPrivate, which
        // getSaleAfterPrivate must create first.
        ApiRepository.getInstance().getSaleAfterPrivate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SaleAfterPrivateBean>() {
                    @Override
                    protected void onSuccess(SaleAfterPrivateBean imageCode) {
                        saleAfterPrivate.postValue(imageCode);
                    }

                    @Override
                    protected void onError(String message) {
                        saleAfterPrivate.postValue(null);
                    }
                });
    }

    public MutableLiveData<SaleAfterPrivateBean> getSaleAfterPrivate() {
        if (saleAfterPrivate == null) {
            saleAfterPrivate = new MutableLiveData<>();
        }
        return saleAfterPrivate;
    }

    /**
     * 获取分类列表
     */
    public void loadCategoryList() {
        // Calls getCategoryListByCid with no argument; the list goes to categoryList, which
        // getCategoryList must already have created.
        ApiRepository.getInstance().getCategoryListByCid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CategoryListItem>>() {
                    @Override
                    protected void onSuccess(List<CategoryListItem> codeBean) {
                        categoryList.postValue(codeBean);
                    }

                    @Override
                    protected void onError(String message) {
                        categoryList.postValue(null);
                    }
                });
    }

    /**
     * Creates categoryList on the first call and returns the same instance afterwards.
     */
    public MutableLiveData<List<CategoryListItem>> getCategoryList() {
        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
        }
        return categoryList;
    }
}
