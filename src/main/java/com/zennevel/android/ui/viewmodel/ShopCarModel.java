package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.ofo.ShoppingCarBean;
import com.zennevel.android.bean.req.ReqOfoDeleteBean;
import com.zennevel.base.BaseViewModel;

import api.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.BaseObserver;

/**
 * 购物车: the cart pages, adding, updating and deleting items, and the number of items in the
 * cart. Each result is posted to its LiveData, null on failure.
 */
public class ShopCarModel extends BaseViewModel {

    private final MutableLiveData<ShoppingCarBean> cartData = new MutableLiveData<>();
    private final MutableLiveData<ShoppingCarBean> updateResult = new MutableLiveData<>();
    private final MutableLiveData<ShoppingCarBean> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<ShoppingCarBean> addCarLiveData = new MutableLiveData<>();
    /** The number of items in the cart, as text. */
    private final MutableLiveData<String> shopCarCount = new MutableLiveData<>();
    /** The item count that a cart answer carries, as text. */
    private final MutableLiveData<String> message = new MutableLiveData<>();

    public ShopCarModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ShoppingCarBean> getCartData() {
        return cartData;
    }

    public MutableLiveData<ShoppingCarBean> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<ShoppingCarBean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<ShoppingCarBean> getAddCarLiveData() {
        return addCarLiveData;
    }

    public MutableLiveData<String> getShopCarCount() {
        return shopCarCount;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    /**
     * 购物车列表, page by page from 1.
     */
    public void loadCart(int page) {
        ApiRepository.getInstance().getShoppingCar(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartObserver(cartData));
    }

    /**
     * Saves the item as it is now: its checked SKUs and their numbers. maxStock is the limit the
     * cart row already applied to the number; the request carries the item only.
     */
    public void updateCart(ShoppingCarBean.ListBean item, int maxStock) {
        ApiRepository.getInstance().addToCart(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartObserver(updateResult));
    }

    public void deleteCart(ReqOfoDeleteBean bean) {
        ApiRepository.getInstance().deleteOfoItem(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartObserver(deleteResult));
    }

    /**
     * 加入购物车. The request carries the item only, not type.
     */
    public void addToCar(ShoppingCarBean.ListBean item, int type) {
        ApiRepository.getInstance().addToCart(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartObserver(addCarLiveData));
    }

    /**
     * 购物车数量
     */
    public void loadShopCarCount() {
        ApiRepository.getInstance().fetchString()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(false) {
                    @Override
                    protected void onSuccess(String count) {
                        shopCarCount.postValue(count);
                    }

                    @Override
                    protected void onError(String msg) {
                        shopCarCount.postValue(null);
                    }
                });
    }

    /**
     * Posts a cart answer to its LiveData, and the item count it carries to message.
     */
    private final class CartObserver extends BaseObserver<ShoppingCarBean> {
        private final MutableLiveData<ShoppingCarBean> target;

        CartObserver(MutableLiveData<ShoppingCarBean> target) {
            this.target = target;
        }

        @Override
        protected void onSuccess(ShoppingCarBean bean) {
            if (bean == null) {
                bean = new ShoppingCarBean();
            }
            if (bean.getExtObj() != null) {
                message.postValue(String.valueOf(bean.getExtObj().getTotalSkuNum()));
            }
            target.postValue(bean);
        }

        @Override
        protected void onError(String msg) {
            target.postValue(null);
        }
    }
}
