/*
 * Gives the UI address data and the results of address edits as LiveData, each filled by one
 * ApiRepository request. Each load or edit method subscribes on the IO scheduler, observes on the
 * main thread, and posts either the response or null on error into its own LiveData. The LiveData
 * fields start as null and only their getters create them, so a screen must call the matching
 * getter before it starts the request that posts into it. Save, delete and update never post null
 * on success, so observers can read null as failure.
 */
package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.ApiRepository;

import io.reactivex.schedulers.Schedulers;

import com.zennevel.android.bean.AddressBean;
import com.zennevel.android.bean.AddressListBean;
import com.zennevel.android.bean.AddressRegionListBean;
import com.zennevel.android.bean.AddressSelfBean;
import com.zennevel.android.bean.SimpleResult;
import com.zennevel.base.BaseViewModel;
import com.zennevel.utils.EmptyUtils;

import observer.BaseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 地址 View Model实现类
 */

public class AddressModel extends BaseViewModel {

    /**
     * Region data from loadRegionList, or null after a failed request; getRegionList creates it.
     */
    private MutableLiveData<AddressRegionListBean> regionList;
    /**
     * List from loadAddressList; unlike the edit results, a null success body is posted as it is.
     */
    private MutableLiveData<AddressListBean> addressList;
    private MutableLiveData<SimpleResult> defaultResult;
    /**
     * Outcome of deleteAddress: a SimpleResult on success, null on error.
     */
    private MutableLiveData<SimpleResult> deleteResult;
    private MutableLiveData<SimpleResult> updateResult;
    private MutableLiveData<SimpleResult> saveResult;
    private MutableLiveData<AddressBean> address;
    private MutableLiveData<List<AddressSelfBean>> selfAddressList;

    public AddressModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 保存新收货地址
     */
    public void saveAddress(AddressBean addressBean) {
        // The result goes to saveResult through the field rather than the getter, so getSaveResult
        // must already have created it or the post has no target.
        ApiRepository.getInstance().saveAddress(addressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult simpleResult) {
                        // An empty success body is replaced by a new SimpleResult, so observers
                        // still get a non-null value and null stays reserved for the error path
                        // below.
                        if (EmptyUtils.isEmpty(simpleResult)) {
                            simpleResult = new SimpleResult();
                        }
                        saveResult.postValue(simpleResult);
                    }

                    @Override
                    protected void onError(String message) {
                        // Null tells observers the save failed; the error message is not passed
                        // on.
                        saveResult.postValue(null);
                    }
                });
    }

    /**
     * 删除收货地址
     */
    public void deleteAddress(String addressId) {
        // Sends the id to deleteItem; as with saving, success always posts a non-null SimpleResult
        // and failure posts null into deleteResult, which getDeleteResult must have created first.
        ApiRepository.getInstance().deleteItem(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult simpleResult) {
                        if (EmptyUtils.isEmpty(simpleResult)) {
                            simpleResult = new SimpleResult();
                        }
                        deleteResult.postValue(simpleResult);
                    }

                    @Override
                    protected void onError(String message) {
                        deleteResult.postValue(null);
                    }
                });
    }

    /**
     * Creates saveResult on the first call and returns that same instance on every later call;
     * call it before saveAddress so the post has a target.
     */
    public MutableLiveData<SimpleResult> getSaveResult() {
        if (null == saveResult) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    /**
     * Passes type unchanged to getAddressList and posts the list, or null on error, into
     * addressList, which getAddressList must create beforehand.
     */
    public void loadAddressList(int type) {
        ApiRepository.getInstance().getAddressList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressListBean>() {
                    @Override
                    protected void onSuccess(AddressListBean simpleResult) {
                        addressList.postValue(simpleResult);
                    }

                    @Override
                    protected void onError(String message) {
                        addressList.postValue(null);
                    }
                });
    }

    /**
     * 获取地区信息
     */
    public void loadRegionList() {
        // Takes no argument; the region response, or null on error, goes to regionList.
        ApiRepository.getInstance().getAddressRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressRegionListBean>() {
                    @Override
                    protected void onSuccess(AddressRegionListBean addressRegionListBean) {
                        regionList.postValue(addressRegionListBean);
                    }

                    @Override
                    protected void onError(String message) {
                        regionList.postValue(null);
                    }
                });
    }

    /**
     * Lazy getter; loadRegionList posts through the field, so this must run first.
     */
    public MutableLiveData<AddressRegionListBean> getRegionList() {
        if (regionList == null) {
            regionList = new MutableLiveData<>();
        }
        return regionList;
    }

    /**
     * 获取自提点列表
     */
    public void loadSelfAddressList(int type) {
        // The type goes unchanged to getSelfAddresses, and the reply is posted into
        // selfAddressList without the null check the edit methods apply.
        ApiRepository.getInstance().getSelfAddresses(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AddressSelfBean>>() {
                    @Override
                    protected void onSuccess(List<AddressSelfBean> addressSelfBeans) {
                        selfAddressList.postValue(addressSelfBeans);
                    }

                    @Override
                    protected void onError(String message) {
                        selfAddressList.postValue(null);
                    }
                });
    }

    /**
     * Creates selfAddressList on the first call and keeps returning that instance afterwards.
     */
    public MutableLiveData<List<AddressSelfBean>> getSelfAddressList() {
        if (selfAddressList == null) {
            selfAddressList = new MutableLiveData<>();
        }
        return selfAddressList;
    }

    /**
     * Lazy getter; call it before deleteAddress, which writes to the field directly.
     */
    public MutableLiveData<SimpleResult> getDeleteResult() {
        if (null == deleteResult) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    public MutableLiveData<AddressBean> getAddress() {
        if (address == null) {
            address = new MutableLiveData<>();
        }
        return address;
    }

    public MutableLiveData<AddressListBean> getAddressList() {
        if (addressList == null) {
            addressList = new MutableLiveData<>();
        }
        return addressList;
    }

    public MutableLiveData<SimpleResult> getDefaultResult() {
        if (defaultResult == null) {
            defaultResult = new MutableLiveData<>();
        }
        return defaultResult;
    }

    /**
     * Lazy getter for the LiveData updateAddress posts into; it must exist before that call.
     */
    public MutableLiveData<SimpleResult> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    /**
     * 更新收货地址
     */
    public void updateAddress(AddressBean addressBean) {
        // Works the same way as saveAddress but calls updateAddress and reports into updateResult:
        // a non-null SimpleResult on success, null on error.
        ApiRepository.getInstance().updateAddress(addressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult simpleResult) {
                        // Replacing an empty body keeps success distinguishable from the null
                        // posted by onError.
                        if (EmptyUtils.isEmpty(simpleResult)) {
                            simpleResult = new SimpleResult();
                        }
                        updateResult.postValue(simpleResult);
                    }

                    @Override
                    protected void onError(String message) {
                        updateResult.postValue(null);
                    }
                });
    }
}
