/*
 * Exposes order-related server calls to the UI as LiveData. Each load, submit, confirm or cancel
 * method asks the ApiRepository singleton for an RxJava stream, runs it on the io scheduler and
 * observes it on the Android main thread. A BaseObserver then posts the outcome into one LiveData
 * field. Screens call a getter to get that field and observe it, then trigger the matching
 * request; most fields are created lazily by their getters while the requests write the fields
 * directly, so the getter has to run first. Failures post null, or false where the result is a
 * Boolean.
 */
package com.zennevel.android.ui.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.BCOrderInfoVo;
import com.zennevel.android.bean.BaoguanInfoBean;
import com.zennevel.android.bean.LogisticsInfoBean;
import com.zennevel.android.bean.OrderLogisticsBean;
import com.zennevel.android.bean.OrderTakeDeliveryCodeResultBean;
import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.bean.OrderWholesaleListBean;
import com.zennevel.android.bean.ShippingTypeInfoBean;
import com.zennevel.android.bean.UniBuyOrderInfoVOBean;
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean;
import com.zennevel.android.bean.req.ReqOfoOrderPrepareBean;
import com.zennevel.android.bean.req.ReqOrderBean;
import com.zennevel.android.bean.req.TDataOrder;
import com.zennevel.base.BaseViewModel;
import com.zennevel.utils.EmptyUtils;

import observer.BaseObserver;

import java.util.List;

import app.analytics.TalkingDataTracker;

import api.ApiRepository;

/**
 * The three fields declared with an initializer exist as soon as the model is built. Every other
 * LiveData field stays null until its getter runs, so a request method needs that getter to have
 * been called earlier, or its callback would post into a null field.
 */
public class OrderModel extends BaseViewModel {

    /**
     * Written only by submitCancel: the server's String on success, null on failure.
     */
    public MutableLiveData<String> updateResult = new MutableLiveData<>();

    /**
     * Written only by submitConfirm, which calls the repository's cancelOrder; null on failure.
     */
    public MutableLiveData<String> submitResult = new MutableLiveData<>();

    /**
     * Written only by loadUniBuyOrderInfo; because it is created here, that request needs no
     * earlier getter call.
     */
    public MutableLiveData<UniBuyOrderInfoVOBean> uniBuyOrderInfo = new MutableLiveData<>();

    /**
     * Public but not initialized here; getShippingTypes creates it, and loadShippingTypes posts
     * into it, so direct readers of the field see null until the getter has run.
     */
    public MutableLiveData<List<ShippingTypeInfoBean>> shippingTypes;

    /**
     * Result of submitPrepare, created by getPrepareSubmitResult.
     */
    private MutableLiveData<OrderPrepareDetailBean> prepareSubmitResult;

    /**
     * Result of loadPrepareDetailOfo, kept separate from prepareDetail so the two prepare requests
     * land in different fields.
     */
    private MutableLiveData<OrderPrepareDetailBean> prepareDetailOfo;

    /**
     * Result of loadTakeDeliveryCode, or null after a failure.
     */
    private MutableLiveData<OrderTakeDeliveryCodeResultBean> takeDeliveryCode;

    /**
     * Shared by confirmOrder and cancelOrder. An observer sees the Boolean of whichever request
     * finished last and cannot tell from the value alone which one produced it.
     */
    private MutableLiveData<Boolean> successFlag;

    /**
     * Result of loadPrepareDetail, or null after a failure.
     */
    private MutableLiveData<OrderPrepareDetailBean> prepareDetail;

    /**
     * Public and uninitialized like shippingTypes; getBaoguanInfos must create it before
     * loadBaoguanList can post.
     */
    public MutableLiveData<List<BaoguanInfoBean>> baoguanInfos;

    /**
     * Filled by loadWholesaleDetail.
     */
    private MutableLiveData<OrderWholesaleDetailBean> wholesaleDetail;

    /**
     * Filled by loadWholesaleList.
     */
    private MutableLiveData<OrderWholesaleListBean> wholesaleList;

    /**
     * Filled by updateWholesaleOrder, not by loadWholesaleDetail.
     */
    private MutableLiveData<OrderWholesaleDetailBean> wholesaleUpdateResult;

    /**
     * Filled by submitWholesaleDetail.
     */
    private MutableLiveData<OrderWholesaleDetailBean> wholesaleSubmitResult;

    /**
     * Filled by loadWholesaleDetailByCode.
     */
    private MutableLiveData<OrderWholesaleDetailBean> wholesaleDetailByCode;

    /**
     * Shared by checkFlag and confirmReceipt, both of which post false when their request fails.
     */
    private MutableLiveData<Boolean> operationFlag;

    /**
     * Filled by loadDeliveryCode with the String returned by the repository's getOrderPayResult.
     */
    private MutableLiveData<String> deliveryCode;

    /**
     * Filled by loadLogisticsList.
     */
    private MutableLiveData<List<LogisticsInfoBean>> logisticsInfoList;

    /**
     * Filled by loadOrderLogistics.
     */
    private MutableLiveData<List<OrderLogisticsBean>> orderLogisticsList;

    /**
     * Filled by loadLogistics.
     */
    private MutableLiveData<LogisticsInfoBean> logisticsInfo;

    public OrderModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches logistics info for code. The io scheduler keeps the network call off the main
     * thread, and observeOn brings both callbacks back to it. getLogisticsInfo must have been
     * called first so that logisticsInfo exists.
     */
    public void loadLogistics(String code) {
        ApiRepository.getInstance().getLogisticsInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LogisticsInfoBean>() {
                    @Override
                    protected void onError(String message) {
                        // Null tells observers the request failed. The error message itself is
                        // dropped and does not reach the UI.
                        logisticsInfo.postValue(null);
                    }

                    @Override
                    protected void onSuccess(LogisticsInfoBean response) {
                        logisticsInfo.postValue(response);
                    }
                });
    }

    /**
     * Lazy getter. The first call creates the LiveData and later calls return the same instance,
     * so every observer and loadLogistics share one holder. The other getters in this class follow
     * the same pattern.
     */
    public MutableLiveData<LogisticsInfoBean> getLogisticsInfo() {
        if (logisticsInfo == null) {
            logisticsInfo = new MutableLiveData<>();
        }
        return logisticsInfo;
    }

    /**
     * Forwards all seven arguments to the repository's prepareOrder in the same order. Nothing is
     * checked or transformed here, and the resulting bean goes into prepareDetail.
     */
    public void loadPrepareDetail(String followUrl,
                                  int productTopId,
                                  String quantity,
                                  int bevatOrderId,
                                  int orderId,
                                  List<String> list,
                                  int uniBuyType) {
        ApiRepository.getInstance().prepareOrder(followUrl,
                        productTopId,
                        quantity,
                        bevatOrderId,
                        orderId,
                        list,
                        uniBuyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPrepareDetailBean>() {
                    @Override
                    protected void onError(String message) {
                        // For example, a failed request after an earlier success replaces the
                        // stored bean with null, so observers must handle null as the failure
                        // case.
                        prepareDetail.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderPrepareDetailBean response) {
                        prepareDetail.postValue(response);
                    }
                });
    }


    /**
     * Loads the logistics entries of one order and posts the list as received into
     * orderLogisticsList.
     */
    public void loadOrderLogistics(String orderId) {
        ApiRepository.getInstance().getOrderLogistics(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OrderLogisticsBean>>() {
                    @Override
                    protected void onError(String message) {
                        orderLogisticsList.postValue(null);
                    }

                    @Override
                    protected void onSuccess(List<OrderLogisticsBean> response) {
                        orderLogisticsList.postValue(response);
                    }
                });
    }

    /**
     * Same lazy pattern as getLogisticsInfo; this must run before loadOrderLogistics.
     */
    public MutableLiveData<List<OrderLogisticsBean>> getOrderLogisticsList() {
        if (orderLogisticsList == null) {
            orderLogisticsList = new MutableLiveData<>();
        }
        return orderLogisticsList;
    }


    /**
     * Creates prepareDetail on first use; loadPrepareDetail relies on it already existing.
     */
    public MutableLiveData<OrderPrepareDetailBean> getPrepareDetail() {
        if (prepareDetail == null) {
            prepareDetail = new MutableLiveData<>();
        }
        return prepareDetail;
    }


    /**
     * Requests the take-delivery-code result for orderId and stores it in takeDeliveryCode, or
     * null on failure.
     */
    public void loadTakeDeliveryCode(String orderId) {
        ApiRepository.getInstance().getTakeDeliveryCode(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderTakeDeliveryCodeResultBean>() {
                    @Override
                    protected void onError(String message) {

                        takeDeliveryCode.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderTakeDeliveryCodeResultBean response) {

                        takeDeliveryCode.postValue(response);
                    }
                });
    }


    /**
     * Must be called before loadTakeDeliveryCode so the callback has a holder to post into.
     */
    public MutableLiveData<OrderTakeDeliveryCodeResultBean> getTakeDeliveryCode() {
        if (takeDeliveryCode == null) {
            takeDeliveryCode = new MutableLiveData<>();
        }
        return takeDeliveryCode;
    }


    /**
     * No request method creates successFlag, so this getter must run before confirmOrder or
     * cancelOrder is called.
     */
    public MutableLiveData<Boolean> getSuccessFlag() {
        if (successFlag == null) {

            successFlag = new MutableLiveData<>();
        }

        return successFlag;
    }

    /**
     * Loads the shipping types for the given type into the public shippingTypes field.
     */
    public void loadShippingTypes(String type) {
        ApiRepository.getInstance()
                .getShippingTypes(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ShippingTypeInfoBean>>() {
                    @Override
                    protected void onError(String message) {
                        shippingTypes.postValue(null);
                    }

                    @Override
                    protected void onSuccess(List<ShippingTypeInfoBean> response) {
                        shippingTypes.postValue(response);
                    }
                });
    }


    /**
     * The only place that creates the public shippingTypes field.
     */
    public MutableLiveData<List<ShippingTypeInfoBean>> getShippingTypes() {
        if (shippingTypes == null) {
            shippingTypes = new MutableLiveData<>();
        }
        return shippingTypes;
    }


    /**
     * The only way submitPrepare's result holder gets created; call it before submitPrepare.
     */
    public MutableLiveData<OrderPrepareDetailBean> getPrepareSubmitResult() {
        if (prepareSubmitResult == null) {
            prepareSubmitResult = new MutableLiveData<>();
        }
        return prepareSubmitResult;
    }


    /**
     * Creates the holder that loadPrepareDetailOfo writes to.
     */
    public MutableLiveData<OrderPrepareDetailBean> getPrepareDetailOfo() {
        if (prepareDetailOfo == null) {
            prepareDetailOfo = new MutableLiveData<>();
        }
        return prepareDetailOfo;
    }


    /**
     * Takes no arguments and posts the whole list from getBaoguanList into baoguanInfos.
     */
    public void loadBaoguanList() {
        ApiRepository.getInstance().getBaoguanList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BaoguanInfoBean>>() {
                    @Override
                    protected void onError(String message) {
                        baoguanInfos.postValue(null);
                    }

                    @Override
                    protected void onSuccess(List<BaoguanInfoBean> response) {
                        baoguanInfos.postValue(response);
                    }
                });
    }

    /**
     * Requests the wholesale order for followUrl and stores the bean in wholesaleDetail.
     */
    public void loadWholesaleDetail(String followUrl) {
        new StringBuilder().append("getWholesaleOrderDetail: ").append(followUrl);
        ApiRepository.getInstance().getWholesaleOrder(followUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderWholesaleDetailBean>() {
                    @Override
                    protected void onError(String message) {
                        wholesaleDetail.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderWholesaleDetailBean response) {
                        wholesaleDetail.postValue(response);
                    }
                });
    }

    /**
     * Calls the repository's getOrderDetailByType with the seven arguments in the same order. The
     * bean goes into wholesaleUpdateResult, so observers of wholesaleDetail do not see it.
     */
    public void updateWholesaleOrder(String followUrl,
                                     int productTopId,
                                     String skuTitle,
                                     int wbaOrderId,
                                     int uniBuyType,
                                     String wbaSkuId,
                                     String quantity) {
        ApiRepository.getInstance().getOrderDetailByType(followUrl,
                        productTopId,
                        skuTitle,
                        wbaOrderId,
                        uniBuyType,
                        wbaSkuId,
                        quantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderWholesaleDetailBean>() {
                    @Override
                    protected void onError(String message) {
                        wholesaleUpdateResult.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderWholesaleDetailBean response) {
                        wholesaleUpdateResult.postValue(response);
                    }
                });
    }


    /**
     * Holder for loadWholesaleDetail; create it before that call.
     */
    public MutableLiveData<OrderWholesaleDetailBean> getWholesaleDetail() {
        if (wholesaleDetail == null) {
            wholesaleDetail = new MutableLiveData<>();
        }
        return wholesaleDetail;
    }

    /**
     * Passes order and reqOrderBean unchanged to getWholesaleOrders and posts the page of results
     * into wholesaleList.
     */
    public void loadWholesaleList(int order, ReqOrderBean reqOrderBean) {
        ApiRepository.getInstance().getWholesaleOrders(order, reqOrderBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderWholesaleListBean>() {
                    @Override
                    protected void onError(String message) {
                        wholesaleList.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderWholesaleListBean response) {
                        wholesaleList.postValue(response);
                    }
                });
    }

    /**
     * Holder for loadWholesaleList.
     */
    public MutableLiveData<OrderWholesaleListBean> getWholesaleList() {
        if (wholesaleList == null) {
            wholesaleList = new MutableLiveData<>();
        }
        return wholesaleList;
    }


    /**
     * Holder for updateWholesaleOrder's result.
     */
    public MutableLiveData<OrderWholesaleDetailBean> getWholesaleUpdateResult() {
        if (wholesaleUpdateResult == null) {
            wholesaleUpdateResult = new MutableLiveData<>();
        }
        return wholesaleUpdateResult;
    }

    /**
     * Calls getOrderPayResult and posts its String into deliveryCode, or null on failure.
     */
    public void loadDeliveryCode(String orderId) {
        ApiRepository.getInstance().getOrderPayResult(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onError(String message) {
                        deliveryCode.postValue(null);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        deliveryCode.postValue(response);
                    }
                });
    }

    /**
     * Calls the repository's cancelOrder with orderId, skuID and orderShipType. The server's
     * String goes into submitResult, which exists from construction.
     */
    public void submitConfirm(String orderId, String skuID, String orderShipType) {
        ApiRepository.getInstance().cancelOrder(orderId, skuID, orderShipType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onError(String message) {
                        submitResult.postValue(null);
                    }

                    @Override
                    protected void onSuccess(String response) {

                        submitResult.postValue(response);
                    }
                });
    }

    /**
     * Calls cancelSubOrder with subOrderId, orderShipType and orderId, in that order. The String
     * goes into updateResult.
     */
    public void submitCancel(String subOrderId,
                             String orderShipType,
                             String orderId) {
        ApiRepository.getInstance().cancelSubOrder(subOrderId,
                        orderShipType,
                        orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onError(String message) {
                        updateResult.postValue(null);
                    }

                    @Override
                    protected void onSuccess(String response) {

                        updateResult.postValue(response);
                    }
                });
    }

    /**
     * Passes uniBuyType and orderId to getUniBuyOrders; the result goes into the eagerly created
     * uniBuyOrderInfo.
     */
    public void loadUniBuyOrderInfo(int uniBuyType, String orderId) {
        ApiRepository.getInstance().getUniBuyOrders(uniBuyType, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UniBuyOrderInfoVOBean>() {
                    @Override
                    protected void onError(String message) {
                        uniBuyOrderInfo.postValue(null);
                    }

                    @Override
                    protected void onSuccess(UniBuyOrderInfoVOBean response) {
                        uniBuyOrderInfo.postValue(response);
                    }
                });
    }

    /**
     * Calls the repository's setDeliveryTime with orderId and extend; the Boolean reply lands in
     * successFlag.
     */
    public void confirmOrder(String orderId, String extend) {
        ApiRepository.getInstance().setDeliveryTime(orderId, extend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onError(String message) {
                        // Failure posts false, the same value as a server reply of false.
                        // Observers therefore cannot distinguish a refused request from a failed
                        // one.
                        successFlag.postValue(false);
                    }

                    @Override
                    protected void onSuccess(Boolean response) {
                        successFlag.postValue(response);
                    }
                });
    }

    /**
     * Calls setDeliveryTimeWithBody with the same two arguments as confirmOrder and reports into
     * the same successFlag.
     */
    public void cancelOrder(String orderId, String extend) {
        ApiRepository.getInstance().setDeliveryTimeWithBody(orderId, extend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onError(String message) {
                        successFlag.postValue(false);
                    }

                    @Override
                    protected void onSuccess(Boolean response) {
                        successFlag.postValue(response);
                    }
                });
    }

    /**
     * Sends every argument except data to updateOrder. data is not sent; it is used only to build
     * the tracking report after the server answers.
     */
    public void submitPrepare(OrderPrepareDetailBean data,
                              String orderId,
                              int bevatOrderId,
                              int transportMode,
                              String deliveryInfo,
                              String paymentMethod,
                              List<String> serviceList,
                              int addressId,
                              BCOrderInfoVo bcInfo) {
        ApiRepository.getInstance().updateOrder(orderId,
                bevatOrderId,
                transportMode,
                deliveryInfo,
                paymentMethod,
                serviceList,
                addressId,
                bcInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPrepareDetailBean>() {
                    @Override
                    protected void onError(String message) {
                        prepareSubmitResult.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderPrepareDetailBean response) {
                        // The order is reported only when EmptyUtils counts the response as
                        // non-empty. The response is posted in either case.
                        if (!EmptyUtils.isEmpty(response)) {
                            // The report is built from the caller's local bean, not from the
                            // server response.
                            TalkingDataTracker.INSTANCE.reportOrder(TDataOrder.getTDataOrderByLocal(data));
                        }
                        prepareSubmitResult.postValue(response);
                    }
                });
    }

    /**
     * Passes the request bean to prepareOfoOrder; the result goes to prepareDetailOfo, not
     * prepareDetail.
     */
    public void loadPrepareDetailOfo(ReqOfoOrderPrepareBean data) {
        ApiRepository.getInstance().prepareOfoOrder(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPrepareDetailBean>() {
                    @Override
                    protected void onError(String message) {
                        prepareDetailOfo.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderPrepareDetailBean response) {
                        prepareDetailOfo.postValue(response);
                    }
                });
    }

    /**
     * Sends the seven arguments after data to getWholesaleOrderDetail. As in submitPrepare, data
     * serves only for tracking.
     */
    public void submitWholesaleDetail(OrderWholesaleDetailBean data,
                                      String orderId,
                                      int bevatOrderId,
                                      int transportMode,
                                      String deliveryInfo,
                                      String address,
                                      String name,
                                      String phone) {
        ApiRepository.getInstance().getWholesaleOrderDetail(orderId,
                        bevatOrderId,
                        transportMode,
                        deliveryInfo,
                        address,
                        name,
                        phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderWholesaleDetailBean>() {
                    @Override
                    protected void onError(String message) {
                        wholesaleSubmitResult.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderWholesaleDetailBean response) {
                        // Same rule as submitPrepare: report only for a non-empty response, but
                        // post regardless.
                        if (!EmptyUtils.isEmpty(response)) {
                            TalkingDataTracker.INSTANCE.reportOrder(TDataOrder.getTDataOrderByLocal(data));
                        }
                        wholesaleSubmitResult.postValue(response);
                    }
                });
    }

    /**
     * Looks up a wholesale detail by code and uniBuyType and stores it in wholesaleDetailByCode.
     */
    public void loadWholesaleDetailByCode(String code, int uniBuyType) {
        ApiRepository.getInstance().getWholesaleDetail(code, uniBuyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderWholesaleDetailBean>() {
                    @Override
                    protected void onError(String message) {
                        wholesaleDetailByCode.postValue(null);
                    }

                    @Override
                    protected void onSuccess(OrderWholesaleDetailBean response) {
                        wholesaleDetailByCode.postValue(response);
                    }
                });
    }

    /**
     * Calls checkSalesAfter and posts its Boolean into operationFlag, or false on failure.
     */
    public void checkFlag(String orderId) {
        ApiRepository.getInstance().checkSalesAfter(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onError(String message) {
                        operationFlag.postValue(false);
                    }

                    @Override
                    protected void onSuccess(Boolean response) {
                        operationFlag.postValue(response);
                    }
                });
    }

    /**
     * Calls the repository's confirmOrder, not this class's confirmOrder. It shares operationFlag
     * with checkFlag, so observers of that field receive results from both.
     */
    public void confirmReceipt(String orderId) {
        ApiRepository.getInstance().confirmOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onError(String message) {
                        operationFlag.postValue(false);
                    }

                    @Override
                    protected void onSuccess(Boolean response) {
                        // Posts the Boolean the server returned, as checkFlag does.
                        operationFlag.postValue(response);
                    }
                });
    }

    /**
     * Fetches the logistics entries for wbatrackOrder into logisticsInfoList.
     */
    public void loadLogisticsList(String wbatrackOrder) {
        ApiRepository.getInstance().getLogisticsList(wbatrackOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<LogisticsInfoBean>>() {
                    @Override
                    protected void onError(String message) {
                        logisticsInfoList.postValue(null);
                    }

                    @Override
                    protected void onSuccess(List<LogisticsInfoBean> response) {
                        logisticsInfoList.postValue(response);
                    }
                });
    }

    /**
     * Holder for loadLogisticsList; call it before that request.
     */
    public MutableLiveData<List<LogisticsInfoBean>> getLogisticsInfoList() {
        if (logisticsInfoList == null) {
            logisticsInfoList = new MutableLiveData<>();
        }
        return logisticsInfoList;
    }


    /**
     * Creates the public baoguanInfos field on first call.
     */
    public MutableLiveData<List<BaoguanInfoBean>> getBaoguanInfos() {
        if (baoguanInfos == null) {
            baoguanInfos = new MutableLiveData<>();
        }
        return baoguanInfos;
    }


    /**
     * Holder for submitWholesaleDetail's result.
     */
    public MutableLiveData<OrderWholesaleDetailBean> getWholesaleSubmitResult() {
        if (wholesaleSubmitResult == null) {
            wholesaleSubmitResult = new MutableLiveData<>();
        }
        return wholesaleSubmitResult;
    }


    /**
     * Holder for loadWholesaleDetailByCode.
     */
    public MutableLiveData<OrderWholesaleDetailBean> getWholesaleDetailByCode() {
        if (wholesaleDetailByCode == null) {
            wholesaleDetailByCode = new MutableLiveData<>();
        }
        return wholesaleDetailByCode;
    }

    /**
     * One holder shared by checkFlag and confirmReceipt; create it before either runs.
     */
    public MutableLiveData<Boolean> getOperationFlag() {
        if (operationFlag == null) {
            operationFlag = new MutableLiveData<>();
        }
        return operationFlag;
    }



    /**
     * Holder for loadDeliveryCode; create it before that request.
     */
    public MutableLiveData<String> getDeliveryCode() {
        if (deliveryCode == null) {
            deliveryCode = new MutableLiveData<>();
        }
        return deliveryCode;
    }

}
