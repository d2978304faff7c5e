/*
 * Backs wallet screens with LiveData fed by ApiRepository calls for the account, its history, cost
 * details, recharge types, order amount return, badge counts, a server note, withdraw requests and
 * wallet payments. Each request subscribes on the io scheduler, observes on the main thread and
 * posts into one field: the response on success, or null on failure, except transferFlag, which
 * gets false. walletNote and badgeNumber exist from construction; the other fields are created by
 * their getters, which must run before the matching request.
 */
package com.zennevel.android.ui.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.BadgeNumberBean;
import com.zennevel.android.bean.CostDetailInfoBean;
import com.zennevel.android.bean.RechargeTypeBean;
import com.zennevel.android.bean.SimpleResult;
import com.zennevel.android.bean.WalletAccountBean;
import com.zennevel.android.bean.WalletAccountHistoryBean;
import com.zennevel.android.bean.ofo.OrderAmountReturnBean;
import com.zennevel.base.BaseViewModel;

import observer.BaseObserver;

import java.util.List;

import api.ApiRepository;

public class WalletModel extends BaseViewModel {

    /**
     * Created with the model and written by loadWalletNote with the String from getServerInfo.
     */
    public MutableLiveData<String> walletNote = new MutableLiveData<>();

    /**
     * Created with the model, so loadBadgeNumber can post without an earlier getter call.
     */
    public MutableLiveData<BadgeNumberBean> badgeNumber = new MutableLiveData<>();

    /**
     * Public, yet created only by getOrderAmountReturn.
     */
    public MutableLiveData<OrderAmountReturnBean> orderAmountReturn;

    private MutableLiveData<WalletAccountBean> walletAccount;

    private MutableLiveData<WalletAccountHistoryBean> walletAccountHistory;

    /**
     * submitWalletRequest never posts null here on success, so null means the request failed.
     */
    private MutableLiveData<SimpleResult> submitResult;

    private MutableLiveData<CostDetailInfoBean> costDetail;

    private MutableLiveData<List<RechargeTypeBean>> rechargeTypes;

    /**
     * Result of requestTransfer; false covers both a refusal and a failed request.
     */
    private MutableLiveData<Boolean> transferFlag;

    /**
     * Lazy getter; it must run before requestTransfer posts into the field.
     */
    public MutableLiveData<Boolean> getTransferFlag() {
        if (transferFlag == null) {
            transferFlag = new MutableLiveData<>();
        }
        return transferFlag;
    }

    public WalletModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes accountType and dataId to applyWithdraw and posts its Boolean into transferFlag.
     */
    public void requestTransfer(String accountType, String dataId) {
        ApiRepository.getInstance()
                .applyWithdraw(accountType, dataId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onError(String message) {
                        transferFlag.postValue(false);
                    }

                    @Override
                    protected void onSuccess(Boolean response) {
                        transferFlag.postValue(response);
                    }
                });
    }

    /**
     * Loads the cost detail for id into costDetail, or null on failure.
     */
    public void loadCostDetail(String id) {
        ApiRepository.getInstance()
                .getCostDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CostDetailInfoBean>() {
                    @Override
                    protected void onError(String message) {
                        costDetail.postValue(null);
                    }

                    @Override
                    protected void onSuccess(CostDetailInfoBean response) {
                        costDetail.postValue(response);
                    }
                });
    }


    /**
     * Creates the holder loadCostDetail writes to.
     */
    public MutableLiveData<CostDetailInfoBean> getCostDetail() {
        if (costDetail == null) {
            costDetail = new MutableLiveData<>();
        }
        return costDetail;
    }

    public MutableLiveData<OrderAmountReturnBean> getOrderAmountReturn() {
        if (orderAmountReturn == null) {
            orderAmountReturn = new MutableLiveData<>();

        }
        return orderAmountReturn;
    }

    /**
     * Takes no arguments; getAmountReturn's bean goes into orderAmountReturn.
     */
    public void loadOrderAmountReturn() {
        ApiRepository.getInstance().getAmountReturn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderAmountReturnBean>() {
                    @Override
                    protected void onError(String message) {

                        orderAmountReturn.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderAmountReturnBean response) {
                        orderAmountReturn.postValue(response);
                    }
                });
    }

    /**
     * Passes id to getRechargeTypes and posts the list as received.
     */
    public void loadRechargeTypes(String id) {
        ApiRepository.getInstance().getRechargeTypes(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RechargeTypeBean>>() {
                    @Override
                    protected void onError(String message) {
                        rechargeTypes.postValue(null);
                    }

                    @Override
                    protected void onSuccess(List<RechargeTypeBean> response) {
                        rechargeTypes.postValue(response);
                    }
                });
    }


    public MutableLiveData<List<RechargeTypeBean>> getRechargeTypes() {
        if (rechargeTypes == null) {
            rechargeTypes = new MutableLiveData<>();
        }
        return rechargeTypes;
    }

    /**
     * Holder for submitWalletRequest; create it before that call.
     */
    public MutableLiveData<SimpleResult> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
        }
        return submitResult;
    }

    /**
     * Loads the wallet account into walletAccount; getWalletAccount must have run first.
     */
    public void loadWalletAccount() {
        ApiRepository.getInstance().getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WalletAccountBean>() {
                    @Override
                    protected void onError(String message) {

                        walletAccount.postValue(null);
                    }

                    @Override
                    protected void onSuccess(WalletAccountBean response) {
                        walletAccount.postValue(response);
                    }
                });
    }

    /**
     * Loads history for accountType and orderId into walletAccountHistory.
     */
    public void loadWalletAccountHistory(int accountType, String orderId) {
        ApiRepository.getInstance().getWalletHistory(accountType, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WalletAccountHistoryBean>() {
                    @Override
                    protected void onError(String message) {

                        walletAccountHistory.postValue(null);
                    }

                    @Override
                    protected void onSuccess(WalletAccountHistoryBean response) {
                        walletAccountHistory.postValue(response);
                    }
                });
    }

    public MutableLiveData<WalletAccountHistoryBean> getWalletAccountHistory() {
        if (walletAccountHistory == null) {
            walletAccountHistory = new MutableLiveData<>();
        }
        return walletAccountHistory;
    }

    public MutableLiveData<WalletAccountBean> getWalletAccount() {
        if (walletAccount == null) {
            walletAccount = new MutableLiveData<>();
        }
        return walletAccount;
    }

    /**
     * Posts the badge counts for pageId into the eagerly created badgeNumber.
     */
    public void loadBadgeNumber(int pageId) {
        ApiRepository.getInstance().getBadgeNumber(pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BadgeNumberBean>() {
                    @Override
                    protected void onError(String message) {
                        badgeNumber.postValue(null);
                    }

                    @Override
                    protected void onSuccess(BadgeNumberBean response) {
                        badgeNumber.postValue(response);
                    }
                });
    }

    /**
     * Reads getServerInfo and stores its String in walletNote.
     */
    public void loadWalletNote() {
        ApiRepository.getInstance().getServerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onError(String message) {
                        walletNote.postValue(null);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        walletNote.postValue(response);
                    }
                });
    }

    /**
     * Forwards the five arguments to payWithWallet in the same order.
     */
    public void submitWalletRequest(String orderId,
                                    List<String> proofPhotos,
                                    String remark,
                                    String orderType,
                                    String token) {
        ApiRepository.getInstance().payWithWallet(orderId,
                        proofPhotos,
                        remark,
                        orderType,
                        token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onError(String message) {
                        submitResult.postValue(null);
                    }

                    @Override
                    protected void onSuccess(SimpleResult response) {
                        // For example, a successful call whose body is null posts a new empty
                        // SimpleResult, so observers can treat null as failure and anything else
                        // as a completed request.
                        SimpleResult noNull = response == null ? new SimpleResult() : response;
                        submitResult.postValue(noNull);
                    }
                });
    }
}
