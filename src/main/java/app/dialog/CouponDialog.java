/*
 * Shows the user's coupons in a bottom dialog, either as a selectable list with a confirm button
 * or as a paged, pull-to-refresh list. A CouponModel observed against the owning activity delivers
 * results; both list observers pass the list to bindCoupons, which picks the adapter layout type
 * and the button visibility from selectMode. loadPage tracks pageNumber, the page requested from
 * the ViewModel, and the refresh and load-more callbacks drive it. Nothing loads until
 * setSelectMode(false) calls autoRefresh or a caller invokes loadPage. After a successful status
 * update, the coupon the adapter last reported is marked used.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.CouponBean;
import com.zennevel.android.bean.CouponInfoBean;
import com.zennevel.android.ui.activity.wallet.CouponAllActivity;
import com.zennevel.android.ui.adapter.CouponAllAdapter;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.viewmodel.CouponModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.link.FastClickFilter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.status.StatusView;

import java.util.List;

public final class CouponDialog
        extends BaseDialog.Builder<CouponDialog>
        implements StatusView, Runnable, View.OnLayoutChangeListener, OnRefreshLoadMoreListener {

    /** 点击时是否关闭对话框 */
    private boolean dismissOnClick = true;

    private boolean loading = false;

    /**
     * Stays false until setSelectMode is called, so the constructor gives the adapter false.
     */
    private boolean selectMode;

    /**
     * Layout type passed to refreshAdapter: bindCoupons sets 17 in select mode and 14 otherwise.
     */
    private int layoutType = 14;
    private OnSelectListener selectListener;

    private boolean showButton = false;

    private SmartRefreshLayout refreshLayout;

    private RelativeLayout contentLayout;
    private StatusLayout statusLayout;
    private AppCompatImageView closeButton;
    private Button confirmButton;
    private AppCompatTextView titleView;
    private AppCompatTextView subTitleView;
    private AppCompatTextView descView;

    private ConstraintLayout footerLayout;

    private CouponModel viewModel;
    private CouponAllAdapter adapter;

    private WrapRecyclerView recyclerView;

    private AppActivity activity;
    /**
     * Id the adapter last reported through onCouponUse; the status observer uses it to find the
     * item to mark.
     */
    private String selectedCouponId;

    /**
     * Last page requested; 0 means none yet, and loadPage increments before sending, so the first
     * request asks for page 1.
     */
    private int pageNumber = 0;

    public CouponDialog(@NonNull AppActivity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_coupon);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);

        contentLayout = findViewById(R.id.rl_dialog_address_content);
        titleView = findViewById(R.id.tv_dialog_coupon_title);
        subTitleView = findViewById(R.id.tv_dialog_coupon_sub_title);
        descView = findViewById(R.id.tv_dialog_coupon_desc);

        closeButton = findViewById(R.id.iv_dialog_coupon_close);
        footerLayout = findViewById(R.id.cl_more_coupon);

        // 关闭窗口
        closeButton.setOnClickListener(this::onCloseClick);

        refreshLayout = findViewById(R.id.rl_coupon_content);
        // Paging starts off here; only setSelectMode(false) turns refresh and load-more on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fb));

        statusLayout = findViewById(R.id.hl_coupon_hint);
        confirmButton = findViewById(R.id.btn_coupon_confirm);
        recyclerView = findViewById(R.id.rv_coupon_list);
        // The content is sized after the list's first layout; see onLayoutChange and run.
        recyclerView.addOnLayoutChangeListener(this);

        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(4, true, true));
        adapter = new CouponAllAdapter(getContext());
        adapter.setSelectMode(selectMode);
        recyclerView.setAdapter(adapter);
        confirmButton.setOnClickListener(this::onConfirmClick);

        setTitleRes(R.string.setting_my_coupons);

        // create() on the application factory builds a new CouponModel rather than reusing an
        // activity-scoped one, so each dialog has its own instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(CouponModel.class);

        // The observers are tied to the activity's lifecycle, not the dialog's, so they keep
        // delivering to this dialog until the activity is destroyed.
        viewModel.getCouponPage().observe(this.activity, new Observer<CouponInfoBean>() {
            @Override
            public void onChanged(CouponInfoBean couponInfoBean) {
                if (couponInfoBean != null) {
                    bindCoupons(couponInfoBean.getList());
                }
            }
        });
        viewModel.getCouponInfo().observe(this.activity, new Observer<CouponInfoBean>() {
            @Override
            public void onChanged(CouponInfoBean couponInfoBean) {
                if (couponInfoBean != null) {
                    bindCoupons(couponInfoBean.getList());
                }
            }
        });
        // On success, posts event 33, then sets use type 1 on the first coupon whose id equals
        // selectedCouponId and redraws the list.
        viewModel.getCouponStatusResult().observe(this.activity, success -> {
            if (success) {
                this.activity.postEventMessage(EventMessage.getInstance(33));

                if (!EmptyUtils.isEmpty(adapter.getData())) {

                    for (CouponBean childBean : adapter.getData()) {
                        // A null selectedCouponId matches no item, so nothing is marked.
                        if (childBean.getCouponId().equals(selectedCouponId)) {
                            childBean.setCouponUseType(1);
                            break;
                        }
                    }

                    adapter.notifyDataSetChanged();
                }

            }

        });

        // 适配器绑定 ViewModel
        adapter.setModel(viewModel);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 选择对话框事件
     */
    private void onConfirmClick(View v) {
        // With no listener the confirm tap does nothing and the dialog stays open. Otherwise the
        // listener gets the adapter's selected position and chosen coupon, then the dialog is
        // dismissed.
        if (selectListener != null) {
            selectListener.onSelected(getDialog(), adapter.getSelectedPosition(), adapter.getChosenCoupon());
            dismiss();
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }


    @Override
    public void onClick(View v) {
        // Drops a tap that FastClickFilter reports as coming too soon after the last one on this
        // view.
        if (FastClickFilter.isFastClick(v)) {
            return;
        }

        if (dismissOnClick) {
            dismiss();
        }
    }

    /**
     * {@link View.OnLayoutChangeListener}
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 移除布局变化监听
        recyclerView.removeOnLayoutChangeListener(this);
        // Posting moves the resize out of the layout pass that fired this callback, and the
        // listener is already removed, so the resize runs once.
        post(this);
    }

    @Override
    public void run() {
        // 内容高度设为屏幕高度的五分之三
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        // The division happens first: for a 2340 px screen, 2340 / 5 = 468, and 468 * 3 = 1404 px.
        layoutParams.height = AppUtils.getScreenHeight(getActivity()) / 5 * 3;
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 加载下一页
        loadPage(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 重新加载第一页
        pageNumber = 0;
        loadPage(true);
    }

    public void loadPage(boolean isFirst) {
        // With isFirst the count resets to 0 so the increment asks for page 1; otherwise it asks
        // for the page after the last one requested.
        if(isFirst) {
            pageNumber = 0;
        }
        pageNumber ++;
        if (viewModel != null) {
            // Select mode loads through loadCouponPage with 0 as its first argument; the other
            // mode uses loadCouponInfo with the same page number.
            if(selectMode) {
                viewModel.loadCouponPage(0, pageNumber);
            }else {
                viewModel.loadCouponInfo(pageNumber);
            }
        }
    }

    public CouponDialog setShowButton(boolean show) {
        showButton = show;
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        if (show) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
        return this;
    }

    public CouponDialog setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Select mode shows the button and keeps paging off. The other mode clears the list,
        // enables paging and calls autoRefresh, which reaches onRefresh and loads page 1.
        if (selectMode) {
            setShowButton(true);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
            adapter.setData(null);
            refreshLayout.autoRefresh();
            setShowButton(false);
            // Outside select mode, tapping an item closes the dialog, and a coupon use records its
            // id for the status observer.
            adapter.setListener(new CouponAllAdapter.CouponListener() {
                @Override
                public void onItemClick(CouponBean bean) {
                    dismiss();
                }

                @Override
                public void onCouponUse(@NonNull String couponId) {
                    selectedCouponId = couponId;
                }
            });
        }
        // This runs after either branch, so the adapter's mode matches selectMode.
        adapter.setSelectMode(selectMode);
        return this;
    }

    /**
     * Takes the raw list from the ViewModel observers. In select mode a null or empty list hides
     * the confirm button and any other list shows it.
     */
    public CouponDialog bindCoupons(List coupons) {
        if (adapter != null) {
            if (selectMode) {
                if (EmptyUtils.isEmpty(coupons)) {
                    setShowButton(false);
                } else {
                    setShowButton(true);
                }
                layoutType = 17;
            } else {
                layoutType = 14;
            }
            // The adapter gets the layout type, this dialog as status view, the refresh layout and
            // the current page number. Its click callback acts only in select mode: it dismisses
            // the dialog and opens CouponAllActivity.
            adapter.refreshAdapter(layoutType, this, refreshLayout, pageNumber, coupons, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectMode) {
                        dismiss();
                        CouponAllActivity.open(getContext());
                    }
                }
            });
        }
        return this;
    }

    public CouponDialog setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    public CouponDialog setTitleRes(@StringRes int id) {
        return setTitleText(getString(id));
    }


    public CouponDialog setTitleText(String title) {
        titleView.setText(title);
        return this;
    }
}
