/*
 * Shows the user's shopping cart as a pull-to-refresh, paged list with a select-all checkbox, a
 * running total of checked items, and one bottom button that either settles or deletes, depending
 * on the view/delete mode toggled from the title bar. Refresh and load-more both go through
 * loadData, which asks ShopCarModel for a page. Its LiveData results come back through
 * onCartLoaded, onCartUpdated and onCartDeleted into the adapter and the price label. Settling
 * sorts the checked items into overseas and domestic groups and builds a prepare request;
 * OrderModel's result then opens the submit-order screen. Cart changes are posted as event type
 * 15, and such events that carry a different activity trigger a refresh here.
 */
package com.zennevel.android.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.CouponDialog;
import app.dialog.NumberSheet;
import app.dialog.OnSelectListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.TitleBarFragment;
import com.zennevel.android.bean.dict.DictByTypes;
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean;
import com.zennevel.android.bean.ofo.ShoppingCarBean;
import com.zennevel.android.bean.req.ReqOfoDeleteBean;
import com.zennevel.android.bean.req.ReqOfoOrderPrepareBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.one.OfoShopCarActivity;
import com.zennevel.android.ui.activity.one.OfoSubmitOrderActivity;
import com.zennevel.android.ui.activity.wallet.CouponAllActivity;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.OfoShopCarAdapter;
import com.zennevel.android.ui.adapter.OfoShopCarSubAdapter;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.ui.viewmodel.ShopCarModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.utils.UserKvStore;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.UserManager;

import app.status.StatusView;

/**
 * 购物车
 */

public class OfoShopCarFragment extends TitleBarFragment<AppActivity>
    implements OnRefreshLoadMoreListener, StatusView {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv_list)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.check_all)
    AppCompatCheckBox mCheckboxAll;
    @BindView(R.id.tv_bind_company)
    AppCompatTextView mBtnAction;
    @BindView(R.id.layout_bottom)
    View mLayoutBottom;
    @BindView(R.id.layout_price)
    LinearLayout mLayoutPriceAll;
    @BindView(R.id.tv_price)
    AppCompatTextView mTvPriceAll;

    @BindView(R.id.layout_coupon)
    View mLayoutCouponGet;
    /**
     * Controls whether the coupon strip is shown; each refresh reloads it from the stored
     * "app_is_have_coupon" flag, and event type 34 overwrites it.
     */
    private boolean hasCoupon;

    /**
     * Starts as MODE_VIEW; toggleEditMode flips between the two constants, and isNormalMode
     * compares against MODE_VIEW.
     */
    public int mode = MODE_VIEW;
    public static final int MODE_VIEW = 1;
    public static final int MODE_DELETE = 2;


    //购物车
    private ShopCarModel shopCarModel;
    /**
     * Latest non-null cart response; bindListData hands its list to the adapter.
     */
    private ShoppingCarBean shoppingCarBean;
    private List<ShoppingCarBean.ListBean> shopCarItems = new ArrayList<>();
    private List<ShoppingCarBean.ListBean> selectedItems = new ArrayList<>();
    private OfoShopCarAdapter shopCarAdapter;

    private CommonModel commonModel;
    private OrderModel orderModel;
    /**
     * Last request sent for order preparation; onOrderPrepared reads its settlement type, so it
     * must be set before the model result arrives.
     */
    private ReqOfoOrderPrepareBean prepareRequest;

    /**
     * Built on the first showSelectDialog call and reused afterwards.
     */
    private CouponDialog selectDialog;

    public static OfoShopCarFragment newInstance() {
        return new OfoShopCarFragment();
    }


    @Override
    protected int getLayoutId() {
        return 2131493041;
    }

    @Override
    protected void initView() {
        initTitleBar();
        bindCheckboxListener();
        initViewModels();
        initRecyclerView();
    }


    @Override
    protected void initData() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAttachActivity().getStatusBarConfig().statusBarColor(com.zennevel.base.R.color.white).init();
    }

    /**
     * No-op until initRecyclerView has created the adapter; otherwise shows the formatted zero.
     */
    private void resetTotalPrice() {
        if (shopCarAdapter != null) {
            mTvPriceAll.setText(AppUtils.formatNumberString("0"));
        }
    }

    /**
     * Reads the adapter's checked total, so it must run after every check-state or data change for
     * the label to stay correct.
     */
    private void refreshTotalPrice() {

        if (shopCarAdapter != null) {
            mTvPriceAll.setText(AppUtils.formatNumberString(shopCarAdapter.getCheckedTotalPrice()));
        }
    }

    //----------------------------------------------- View ----------------------------------------


    /**
     * 全选/反选
     */
    private void onCheckAllChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed is true only while the user is touching the box, so programmatic setChecked
        // calls from updateCheckAllState and loadData return here instead of re-checking every
        // item.
        if (!mCheckboxAll.isPressed()) {
            return;
        }
        if (EmptyUtils.isEmpty(shopCarAdapter.getData())) {
            return;
        }
        for (ShoppingCarBean.ListBean item : shopCarAdapter.getData()) {
            if (EmptyUtils.isNull(item)) {
                continue;
            }
            if (EmptyUtils.isEmpty(item.getSkuList())) {
                continue;
            }
            for (ShoppingCarBean.ListBean.SkuListBean skuItem : item.getSkuList()) {
                // 普通模式下只允许上架商品被全选
                if (isNormalMode()) {
                    if (skuItem.isUp()) {
                        skuItem.setChecked(isChecked);
                    }
                } else {
                    // In delete mode every item is toggled, including ones that are not up, so
                    // that they can also be removed.
                    skuItem.setChecked(isChecked);
                }
            }
        }
        if (shopCarAdapter != null) {
            shopCarAdapter.notifyDataSetChanged();
            refreshTotalPrice();
        }
    }

    private boolean allChecked;

    /**
     * Checks the select-all box only when at least one item can be selected and all such items are
     * checked; items that cannot be selected are ignored in both counts.
     */
    private void updateCheckAllState() {
        int selectable = 0;
        int selectedCount = 0;

        if (EmptyUtils.isEmpty(shopCarAdapter.getData())) {
            allChecked = false;
        } else {
            for (ShoppingCarBean.ListBean item : shopCarAdapter.getData()) {
                for (ShoppingCarBean.ListBean.SkuListBean skuItem : item.getSkuList()) {
                    if (skuItem.isCanSelect()) {
                        selectable++;
                        if (skuItem.isChecked()) {
                            selectedCount++;
                        }
                    }
                }
            }
        }

        // E.g. 3 selectable and 3 checked gives true, 3 and 2 gives false, and 0 and 0 gives false
        // despite the counts being equal.
        if (selectedCount == selectable && selectedCount > 0) {
            allChecked = true;
        } else {
            allChecked = false;
        }

        // This fires the checkbox listener, which returns at once because the box is not pressed.
        mCheckboxAll.setChecked(allChecked);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    private void bindCheckboxListener() {

        mCheckboxAll.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckAllChanged(buttonView, isChecked));
    }

    private void initRecyclerView() {
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        shopCarAdapter = new OfoShopCarAdapter(this, null);
        // Row check changes inside the adapter come back through onAdapterCheckChanged.
        shopCarAdapter.setCheckListener(new OfoShopCarSubAdapter.OnSelectChangeListener() {

            @Override
            public void onSelectChanged(boolean s) {
                onAdapterCheckChanged(s);
            }
        });
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, true, true, 2131099783));
        mRecyclerView.setAdapter(shopCarAdapter);
    }

    /**
     * Resyncs the select-all box, redraws the rows and retotals after a row toggles; the boolean
     * argument is not used.
     */
    private void onAdapterCheckChanged(boolean s) {
        updateCheckAllState();
        shopCarAdapter.notifyDataSetChanged();
        refreshTotalPrice();
    }

    /**
     * The right-hand edit toggle starts hidden and bindListData shows it once the cart has items;
     * the back arrow is hidden when the host is HomeActivity.
     */
    private void initTitleBar() {
        setTitleRes(2131821864);
        setRightTitleRes(2131821388);
        getTitleBar().getRightView().setTextColor(ContextCompat.getColor(getContext(), 2131099795));
        getTitleBar().getRightView().setVisibility(View.GONE);
        getTitleBar().getRightView().setOnClickListener(this::onRightClick);
        if (getAttachActivity() instanceof HomeActivity) {
            getTitleBar().getLeftView().setVisibility(View.GONE);
        }
    }

    public void onRightClick(View view) {
        toggleEditMode();
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one started the request; a
     * null result keeps the previous list.
     */
    private void onCartLoaded(ShoppingCarBean bean) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (bean != null) {
            shoppingCarBean = bean;
            bindListData();
        }
    }

    private void onMessage(String msg) {
        // Forwards non-null model messages as event type 14.
        if (msg != null) postEventMessage(new EventMessage<>(14, msg));
    }

    /**
     * After a check update is saved, posts event 15 tagged with this activity, so this fragment's
     * own handler skips it, then redraws and retotals.
     */
    private void onCartUpdated(ShoppingCarBean bean) {
        hideLoadingDialog();
        if (bean != null) {
            postEventMessage(new EventMessage<>(15, getAttachActivity()));
            shopCarAdapter.notifyDataSetChanged();
            refreshTotalPrice();
        }
    }

    /**
     * After a delete succeeds, reloads from page 1 and posts event 15 tagged with this activity.
     */
    private void onCartDeleted(ShoppingCarBean bean) {
        hideLoadingDialog();
        if (bean != null) {
            loadData(true);
            postEventMessage(new EventMessage<>(15, getAttachActivity()));
        }
    }

    /**
     * Opens submit-order with the returned order number; settlement type 0 on the request that was
     * sent is passed as the overseas flag.
     */
    private void onOrderPrepared(OrderPrepareDetailBean bean) {
        hideLoadingDialog();
        if (bean != null) {
            if (prepareRequest != null) {
                boolean isOverseas = prepareRequest.getSettlementType() == 0;
                OfoSubmitOrderActivity.open(getAttachActivity(), bean.getOrderNo(), isOverseas);
            }
        }
    }

    /**
     * Runs on the NumberSheet choice and builds the request from only the chosen group's list
     * before submitting it.
     */
    private void buildPrepareRequest(boolean isOverseas) {
        if (isOverseas) {
            prepareRequest = shopCarAdapter.buildPrepareRequest(shopCarAdapter.overseasList);
        } else {
            prepareRequest = shopCarAdapter.buildPrepareRequest(shopCarAdapter.domesticList);
        }
        submitPrepare();
    }

    /**
     * Handed to the adapter as a callback; inside HomeActivity it switches to index 0, and inside
     * OfoShopCarActivity it closes the screen.
     */
    private void onBackClick(View view) {
        if (getAttachActivity() instanceof HomeActivity) {
            ((HomeActivity) getAttachActivity()).setCurrentIndex(0);
        } else if (getAttachActivity() instanceof OfoShopCarActivity) {
            finish();
        }
    }


    private void initViewModels() {
        // create on the factory builds a fresh model that no ViewModelStore keeps; the observers
        // below live as long as this fragment's lifecycle.
        shopCarModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(ShopCarModel.class);
        shopCarModel.getCartData().observe(this, this::onCartLoaded);
        shopCarModel.getMessage().observe(this, this::onMessage);
        shopCarModel.getUpdateResult().observe(this, this::onCartUpdated);
        shopCarModel.getDeleteResult().observe(this, this::onCartDeleted);

        orderModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel.class);
        orderModel.getPrepareDetailOfo().observe(this, this::onOrderPrepared);

        //联系方式为空，则重新获取
        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getManagerContactInfo())) {
            // Settings load only when the user's manager contact info is empty, and only a
            // non-empty map replaces the dictionary data source.
            commonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(CommonModel.class);
            commonModel.getSettings().observe(this, new Observer<Map<String, Object>>() {
                @Override
                public void onChanged(Map<String, Object> obj) {
                    if (!EmptyUtils.isEmptyMap(obj)) {
                        DictByTypes.setDictDataSource(obj);
                    }
                }
            });
            commonModel.loadSettings();
        }
    }

    private void bindListData() {
        if (shoppingCarBean != null) {
            // Edit mode is pushed to the adapter only for page 1, so load-more pages do not
            // reapply it.
            shopCarAdapter.refreshAdapter(12, this, mRefreshLayout, page, shoppingCarBean.getList(), this::onBackClick);
            if (page == 1) {
                shopCarAdapter.setEditMode(!isNormalMode());
            }
        }
        // The bottom bar and the edit toggle are hidden whenever the adapter holds no items.
        if (EmptyUtils.isEmpty(shopCarAdapter.getData())) {
            mLayoutBottom.setVisibility(View.GONE);
            getTitleBar().getRightView().setVisibility(View.GONE);
        } else {
            mLayoutBottom.setVisibility(View.VISIBLE);
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
        }
    }


    private boolean isNormalMode() {
        return mode == MODE_VIEW;
    }

    private void submitPrepare() {
        // An empty goods list shows a toast and sends nothing; otherwise the request is marked
        // with "1" as created from the cart before loading.
        if (EmptyUtils.isEmpty(prepareRequest.getGoodsList())) {
            ToastUtils.showResource(2131821943);
        } else if (orderModel != null) {
            showLoadingDialog();
            prepareRequest.setIsShopCarCreate("1");
            orderModel.loadPrepareDetailOfo(prepareRequest);
        }
    }


    //---------------------------------------------- Single Action ------------------------------------------------------------


    /**
     * 删除选中商品
     */
    public void deleteSelected() {
        // Collects the unique keys of checked items across all data; with no model or no keys it
        // shows a toast instead of deleting.
        List<String> keys = shopCarAdapter.getCheckedUniqueKeys(shopCarAdapter.getData());
        if (shopCarModel != null && !EmptyUtils.isEmpty(keys)) {
            showLoadingDialog();
            shopCarModel.deleteCart(new ReqOfoDeleteBean(keys));
        } else {
            ToastUtils.showResource(2131821942);
        }
    }

    /**
     * 加载购物车列表
     */
    public void loadData(boolean isRefresh) {
        // A refresh sets page to 0 so the pre-increment below asks for page 1; it also clears
        // select-all, zeroes the price and rereads the coupon flag. Load-more just asks for the
        // next page, e.g. page 3 after page 2.
        if (isRefresh) {
            page = 0;
            mCheckboxAll.setChecked(false);
            resetTotalPrice();
            hasCoupon = UserKvStore.INSTANCE.getBoolean("app_is_have_coupon");
            updateCouponVisibility();
        }

        if (shopCarModel != null) {
            shopCarModel.loadCart(++page);
        }
    }


    //---------------------------------------------- Multiple Action ----------------------------------------

    /**
     * 查看/编辑模式切换
     */
    private void toggleEditMode() {
        // Delete mode hides the total and relabels and recolours the action button, and view mode
        // restores them; the adapter, total and select-all box are then resynced to the new mode.
        if (isNormalMode()) {
            mode = MODE_DELETE;
            setRightTitleRes(2131821389);
            mBtnAction.setText(2131821386);
            mLayoutPriceAll.setVisibility(View.GONE);
            mBtnAction.setBackgroundColor(ContextCompat.getColor(getContext(), 2131099797));
        } else {
            mode = MODE_VIEW;
            setRightTitleRes(2131821388);
            mBtnAction.setText(2131821385);
            mLayoutPriceAll.setVisibility(View.VISIBLE);
            mBtnAction.setBackgroundColor(ContextCompat.getColor(getContext(), com.zennevel.android.R.color.colorPrimary));
        }
        shopCarAdapter.setEditMode(!isNormalMode());
        refreshTotalPrice();
        updateCheckAllState();
    }


    public void showSelectDialog() {
        // The dialog is reused, and select mode is reset to false on every show; its select
        // callback does nothing.
        if (selectDialog == null) {
            selectDialog = new CouponDialog(getAttachActivity())
                .setSelectMode(false)
                .setSelectListener(new OnSelectListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object data) {

                    }
                });
        }
        selectDialog.setSelectMode(false);
        selectDialog.show();

    }

    public void onSettle() {
        if (shopCarAdapter == null || orderModel == null) return;
        // Per the inline notes: 0 means nothing checked, 1 means the checked items are all in one
        // group, and 2 means both overseas and domestic items are checked.
        int type = shopCarAdapter.classifyGroups();
        if (type == 0) return;   // 未选中

        if (type == 1) {         // 只有境外或境内  直接提单
            prepareRequest = shopCarAdapter.buildPrepareRequest(shopCarAdapter.getData());
            submitPrepare();
        } else if (type == 2) {   // 境内/境外都选中  弹窗选择
            // The sheet shows each group's checked count and passes back which group to settle.
            NumberSheet numberSheet = NumberSheet.getInstance(getAttachActivity());
            int overseasCount = shopCarAdapter.getCheckedUniqueKeys(shopCarAdapter.overseasList).size();
            int domesticCount = shopCarAdapter.getCheckedUniqueKeys(shopCarAdapter.domesticList).size();

            numberSheet.show(overseasCount, domesticCount, isOverseas -> {
                buildPrepareRequest(isOverseas);
            });
        }
    }


    /**
     * The action button settles in view mode, asking a logged-out user to log in first, and
     * deletes in delete mode; the coupon strip opens the coupon list.
     */
    @OnClick({R.id.tv_bind_company, R.id.layout_coupon})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_company:
                if (isNormalMode()) {
                    if (!UserManager.getInstance().isLogin()) {
                        DialogManager.getInstance(getAttachActivity()).showAlert(getAttachActivity());
                        return;
                    }
                    onSettle();
                } else {
                    if (orderModel != null) {
                        deleteSelected();
                    }
                }
                break;
            case R.id.layout_coupon:
                CouponAllActivity.open(getAttachActivity());
                break;
        }
    }


    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage message) {
        // Event 15 refreshes unless its content is this fragment's own activity, which avoids
        // reloading after its own update or delete; event 34's content is cast to boolean.
        if (message.mEventType == 15 && mRefreshLayout != null && message.mContent != getAttachActivity()) {
            mRefreshLayout.autoRefresh();
        }
        if (message.mEventType == 34) {
            hasCoupon = (boolean) message.mContent;
            updateCouponVisibility();
        }
        super.onGetEventMessage(message);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    public void updateCouponVisibility() {
        if (hasCoupon) {
            mLayoutCouponGet.setVisibility(View.VISIBLE);
        } else {
            mLayoutCouponGet.setVisibility(View.GONE);
        }
    }

    /**
     * 更新选中状态到服务端
     */
    public void updateItemChecked(ShoppingCarBean.ListBean item, int select) {
        // The loading dialog stays up until onCartUpdated hides it.
        if (shopCarModel != null) {
            showLoadingDialog();
            shopCarModel.updateCart(item, select);
        }

    }


}
