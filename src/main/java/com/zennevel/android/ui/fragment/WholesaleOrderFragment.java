/*
 * Shows wholesale orders, filtered by a page type from the arguments, in a pull-to-refresh list
 * that loads further pages on demand. Refresh and load-more both go through loadOrders, which
 * moves the shared page counter and asks OrderModel for records. LiveData observers registered in
 * observeViewModel feed results to the adapter or react to order actions. Public actions such as
 * confirmOrder, takeDeliveryCode and fetchDeliveryCode show a loading dialog and call the view
 * model; the matching observer hides it, then reloads or opens a dialog, using the order id and
 * order kept in fields meanwhile.
 */
package com.zennevel.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BottomListDialog;

import butterknife.BindView;

import app.push.UserTracker;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.bean.OrderTakeDeliveryCodeBean;
import com.zennevel.android.bean.OrderTakeDeliveryCodeResultBean;
import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.bean.OrderWholesaleListBean;
import com.zennevel.android.bean.req.ReqOrderBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.business.OrderDetailActivity;
import com.zennevel.android.ui.activity.wholesale.WholesaleOrderActivity;
import com.zennevel.android.ui.adapter.BottomListTakeCodeAdapter;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.WholesaleOrderAdapter;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.DateUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.status.StatusView;

/**
 * 批发订单
 */
public class WholesaleOrderFragment extends AppFragment<WholesaleOrderActivity>
    implements StatusView, OnRefreshLoadMoreListener {

    /**
     * Filled in by WholesaleOrderFragment_ViewBinding; these three fields are null before binding
     * and again after unbind.
     */
    @BindView(R.id.srl_wholesale_order_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.srl_wholesale_order_status)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv_list)
    WrapRecyclerView mRecyclerView;

    private WholesaleOrderAdapter adapter;
    /**
     * Chooses the audit status filter in getAuditStatusList and is handed to the adapter; read
     * from the arguments in initView, defaulting to 0.
     */
    private int pageType;
    private List<String> selectedNames = new ArrayList<String>();

    /**
     * Reused for every list request; only its audit status list is reset before each load, so any
     * other values persist between calls.
     */
    private ReqOrderBean request = new ReqOrderBean();
    private OrderModel viewModel;
    private String deliveryDate = "";
    /**
     * Order id awaiting a pickup date: set by fetchDeliveryCode and showDatePicker, then read when
     * a date is picked.
     */
    private String orderId = "";
    /**
     * Created on first use in showTakeCodeDialog and reused afterwards.
     */
    private BottomListDialog takeCodeDialog;
    private List<OrderTakeDeliveryCodeBean> deliveryCodes;
    private OrderTakeDeliveryCodeResultBean deliveryCodeResult;
    /**
     * The order whose take code was requested; set by takeDeliveryCode and checked before the code
     * dialog is shown.
     */
    private OrderWholesaleDetailBean selectedDetail;

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wholesale_order_fragment;
    }

    @Override
    protected void initData() {
        // autoRefresh starts the refresh animation and fires onRefresh, so the first load requests
        // page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // The page type has to be read before setupList, because the adapter receives it at
        // construction.
        pageType = getInt("extra_page_type", 0);
        // viewModel must be set before any loadOrders call, which dereferences it without a null
        // check.
        observeViewModel();
        setupList();
    }

    private void setupList() {
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter starts with null data; records arrive later through refreshAdapter.
        adapter = new WholesaleOrderAdapter(this, null, pageType);
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(8, true, false));
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Tapping a row opens the order detail screen with that record's order number.
                OrderWholesaleDetailBean item = adapter.getItem(position);
                OrderDetailActivity.open(requireContext(), item.getOrderNo());
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void observeViewModel() {
        // Calling create on the factory builds a fresh OrderModel rather than taking one from a
        // ViewModelStore, so it lives only as long as this fragment holds it.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel.class);
        // Each LiveData is observed with the fragment as lifecycle owner, so callbacks arrive only
        // while it is at least started.
        viewModel.getWholesaleList().observe(this, this::onRecordsLoaded);
        viewModel.getSuccessFlag().observe(this, this::onConfirmReceiptResult);
        viewModel.getTakeDeliveryCode().observe(this, this::onDeliveryCodeLoaded);
        viewModel.getOperationFlag().observe(this, this::onOperationResult);
        viewModel.getDeliveryCode().observe(this, this::onDeliveryTimeResult);
    }

    private void retryLoad(View view) {
        mRefreshLayout.autoRefresh();
    }

    private void onRecordsLoaded(OrderWholesaleListBean bean) {
        if (bean != null) {
            // Hands the records, the current page number, the refresh layout and retryLoad as a
            // retry callback to refreshAdapter.
            adapter.refreshAdapter(6, this, mRefreshLayout, page, bean.getRecords(), view1 -> retryLoad(view1));
        } else {
            // Without data the refresh and load-more indicators are stopped here so the layout
            // does not stay stuck in a loading state.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    private void onConfirmReceiptResult(Boolean flag) {
        hideLoadingDialog();
        // A true flag reloads the list from page 1; the loading dialog is hidden either way.
        if (flag) {
            loadOrders(true);
        }
    }

    private void onDeliveryCodeLoaded(OrderTakeDeliveryCodeResultBean resultBean) {
        hideLoadingDialog();
        // The result is cached in fields because showTakeCodeDialog reads deliveryCodeResult,
        // deliveryCodes and selectedDetail instead of taking arguments.
        if (!EmptyUtils.isEmptyObject(resultBean)) {
            deliveryCodeResult = resultBean;
            deliveryCodes = deliveryCodeResult.getList();
            showTakeCodeDialog();
        }
    }

    private void onOperationResult(Boolean flag) {
        hideLoadingDialog();
        // As with a confirmed receipt, success reloads from page 1 after the loading dialog is
        // hidden.
        if (flag) {
            loadOrders(true);
        }
    }

    private void onDeliveryTimeResult(String data) {
        hideLoadingDialog();
        // Any non-empty response opens the date picker for the order id saved by
        // fetchDeliveryCode; the string itself is not used.
        if (!EmptyUtils.isEmptyString(data)) {
            showDatePicker(orderId);
        }
    }

    /**
     * Stores the page type under the key initView reads; getAuditStatusList gives the meaning of
     * values 0 to 4.
     */
    public static WholesaleOrderFragment newInstance(int pageType) {
        WholesaleOrderFragment fragment = new WholesaleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_page_type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showTakeCodeDialog() {
        // Built once; setDismissOnItemClick(false) keeps it open when a code is tapped.
        if (takeCodeDialog == null) {
            BottomListTakeCodeAdapter dialogAdapter = new BottomListTakeCodeAdapter(getAttachActivity());
            takeCodeDialog = new BottomListDialog(getAttachActivity(), dialogAdapter)
                .setTitleRes(R.string.order_take_code)
                .setHeaderHidden(false)
                .setDismissOnItemClick(false);
        }
        // selectedDetail comes from takeDeliveryCode; without it, or with no codes, a snackbar is
        // shown instead of the dialog.
        if (EmptyUtils.isEmptyObject(selectedDetail) || EmptyUtils.isEmptyList(deliveryCodes)) {
            showSnackBar(R.string.order_stockTake_errorCode);
        } else {
            // The title appends the first code's deliveryTime formatted as a day-only date; that
            // value must parse as a long, or Long.parseLong throws NumberFormatException.
            takeCodeDialog.setItems(deliveryCodes)
                .setTitleText(String.format("%s(%s)"
                    , getString(R.string.order_take_code)
                    , DateUtils.formatDate(Long.parseLong(deliveryCodes.get(0).getDeliveryTime()), DateUtils.TimeFormat.ONLY_DAY))
                )
                .setMessageText(deliveryCodeResult.getTips())
                .show();
        }
    }

    public void confirmOrder(String orderId) {
        if (viewModel != null) {
            // The loading dialog stays up until one of the observers hides it.
            showLoadingDialog2();
            UserTracker.trackEvent(this.getAttachActivity(), "manifest_order_confirm");
            viewModel.confirmReceipt(orderId);
        }
    }

    public void loadOrders(boolean isRefresh) {
        if (isRefresh) {
            // Refresh resets page to 0 so the increment below requests page 1; load more just adds
            // one, so page 1 becomes 2.
            page = 0;
            if (!EmptyUtils.isEmptyObject(mRefreshLayout)) {
                // Re-enables load more after an earlier page reported that no more data exists.
                mRefreshLayout.setNoMoreData(false);
            }
            // Assumes any parent is a WholesaleOrderAllFragment, since the cast otherwise throws
            // ClassCastException, and asks it to refresh its order count.
            if (getParentFragment() != null) {
                ((WholesaleOrderAllFragment) getParentFragment()).refreshOrderCount();
            }
        }
        page++;
        // The filter is recomputed from pageType on every load.
        request.setAuditStatusList(getAuditStatusList());
        viewModel.loadWholesaleList(page, request);
    }

    /**
     * Maps pageType to the status codes sent with the request: 1 gives [0, 2] and 3 gives [3, 4,
     * 5], while 0 or any unlisted type leaves the list null.
     */
    public String[] getAuditStatusList() {
        String[] auditStatusList = null;
        switch (pageType) {
            case 0:
                auditStatusList = parseStatusList("");
                break;
            case 1:
                auditStatusList = parseStatusList("0,2");
                break;
            case 2:
                auditStatusList = parseStatusList("1");
                break;
            case 3:
                auditStatusList = parseStatusList("3,4,5");
                break;
            case 4:
                auditStatusList = parseStatusList("6,7");
                break;
        }
        return auditStatusList;
    }

    private String[] parseStatusList(String status) {
        String[] results = status.split(",");
        // Splitting an empty input yields a single empty element, so that case becomes null
        // instead of a one-item array; "1" stays as ["1"].
        if (results.length == 1 && TextUtils.isEmpty(results[0])) {
            results = null;
        }
        return results;
    }

    public void takeDeliveryCode(String orderId, OrderWholesaleDetailBean order) {
        if (viewModel != null) {
            showLoadingDialog2();
            // Stored before the request so showTakeCodeDialog can check it when the codes arrive;
            // the orderId argument is only sent to the view model.
            selectedDetail = order;
            viewModel.loadTakeDeliveryCode(orderId);
        }
    }
    /**
     * 选择取货时间
     */
    public void fetchDeliveryCode(String orderId){
        if (viewModel != null) {
            // Kept so onDeliveryTimeResult can open the picker for the same order.
            this.orderId = orderId;
            showLoadingDialog2();
            viewModel.loadDeliveryCode(this.orderId);
        }
    }

    public void showDatePicker(String orderId) {
        this.orderId = orderId;
        DialogManager.getInstance(this).showDatePicker(getAttachActivity(), 10, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, hence the +1 below: a March date reads 2 and
                // becomes 3 before formatNumber.
                calendar.setTime(date);
                //格式化
                deliveryDate = String.format("%s-%s-%s",
                    DateUtils.formatNumber(calendar.get(Calendar.YEAR)),
                    DateUtils.formatNumber((calendar.get(Calendar.MONTH)+1)),
                    DateUtils.formatNumber(calendar.get(Calendar.DAY_OF_MONTH)));

                if (!TextUtils.isEmpty(deliveryDate)) {
                    showLoadingDialog2();
                    // Reads the field when the date is picked, so it uses whichever order id was
                    // stored last.
                    viewModel.cancelOrder(WholesaleOrderFragment.this.orderId, deliveryDate);
                }
            }
        });
    }

    @Override
    public void onGetEventMessage(EventMessage eventMessage) {
        super.onGetEventMessage(eventMessage);
        // Event types 6 and 8 reload the list from page 1; other types get only the base handling.
        switch (eventMessage.mEventType) {
            case 6:
            case 8:
                loadOrders(true);
                break;
        }
    }

    /**
     * Pull-to-refresh restarts at page 1, while load more below asks for the next page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadOrders(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadOrders(false);
    }

    public boolean isStatusBarEnabled() {
        return true;
    }
}
