/*
 * Shows one product's detail screen for the goods number passed in the launching intent under
 * "extra_id". initView reads that number, builds four view models with their observers, and sets
 * up the tab list and section lists; initData then requests the detail and the cart count. When
 * the detail arrives, updateUi either shows an empty state for goods that are not up or fills the
 * banner, texts, channel and parameter lists and web views, and then requests after-sale and
 * logistics data. Tab clicks scroll to a section, and the scroll view reports the section reached
 * so the matching tab is highlighted. Collection, share and service actions first require a login,
 * and toAddCar and toBuy start requests whose results come back through the same observers.
 */
package com.zennevel.android.ui.activity.one;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.dialog.MessageDialog2;
import app.dialog.OnConfirmListener;
import app.dialog.SkuSelectSheet;
import app.dialog.WebSheet;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.ofo.GoodsDetailBean;
import com.zennevel.android.bean.ofo.GoodsSaleAfterBean;
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean;
import com.zennevel.android.bean.ofo.ShoppingCarBean;
import com.zennevel.android.bean.req.ReqOfoOrderPrepareBean;
import com.zennevel.android.ui.activity.user.ImagePreviewActivity;
import com.zennevel.android.ui.adapter.ImageHolderCreator;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.ProductChannelAdapter;
import com.zennevel.android.ui.adapter.ProductDetailParaAdapter;
import com.zennevel.android.ui.viewmodel.GoodsModel;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.ui.viewmodel.ShopCarModel;
import com.zennevel.android.ui.viewmodel.UserModel;
import com.zennevel.android.widget.BannerView;
import com.zennevel.android.widget.CommonWebView;
import com.zennevel.android.widget.FloatingMoveButton;
import com.zennevel.android.widget.IndicatorView;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.R;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.CommonNestedScrollView;
import com.zennevel.widget.layout.SettingBar;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.status.StatusView;

import app.link.PermissionUtils;

import app.analytics.UserManager;

/**
 * Implements StatusView by handing back mStatusLayout from getStatusLayout; the annotated views
 * below are bound by ButterKnife from activity_product_detail.
 */
public class ProductDetailActivity extends AppActivity implements StatusView {
    @BindView(R.id.scrollView)
    CommonNestedScrollView mScrollView;
    @BindView(R.id.barTemplate)
    SettingBar mBarTemplate;
    @BindView(R.id.view_content)
    View mLayoutContent;

    @BindView(R.id.recyclerView_channel)
    WrapRecyclerView mRecyclerViewChannel;
    @BindView(R.id.recyclerView_para)
    WrapRecyclerView mRecyclerViewPara;

    /**
     * Both adapters are built in initListView before any data exists and are filled in updateUi
     * once the detail bean has loaded.
     */
    private ProductChannelAdapter mAdapterChannel;
    private ProductDetailParaAdapter mAdapterProp;

    /**
     * 顶部布局
     */
    @BindView(R.id.constraintLayout_top)
    View mConstraintLayoutTop;


    @BindView(R.id.rv_tv_service)
    AppCompatImageView tvService;
    @BindView(R.id.radio_product)
    AppCompatTextView mRbProduct;
    @BindView(R.id.radio_para)
    AppCompatTextView mRbPara;
    @BindView(R.id.radio_detail)
    AppCompatTextView mRbDetail;
    @BindView(R.id.radio_sale_service)
    AppCompatTextView mRbSaleService;
    @BindView(R.id.btn_share)
    FloatingMoveButton mBtnShare;
    @BindView(R.id.ivCollection)
    AppCompatImageView mIvCollection;
    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    @BindView(R.id.radio_group)
    LinearLayout mRadioGroup;
    @BindView(R.id.layout_parent_sale)
    LinearLayout mLayoutParentSale;
    @BindView(R.id.layout_parent_goods)
    View mLayoutParentGoods;
    @BindView(R.id.layout_parent_para)
    LinearLayout mLayoutParentPara;
    @BindView(R.id.layout_parent_detail)
    LinearLayout mLayoutParentDetail;

    /**
     * Holds the four tab views in order: product, parameters, detail, after-sale;
     * setCurrentTopRadio walks this list to restyle them.
     */
    private List<AppCompatTextView> mTopRadioList;
    //当前置顶状况
    private int mCurrentTopType;


    @BindView(R.id.indicator_view)
    IndicatorView mIndicatorView;
    @BindView(R.id.banner_view)
    BannerView mBannerView;
    @BindView(R.id.tv_code)
    AppCompatTextView mTvCode;
    @BindView(R.id.tv_brand)
    AppCompatTextView mTvBrand;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.title_name)
    AppCompatTextView mTitleName;
    @BindView(R.id.title_brand)
    AppCompatTextView mTitleBrand;

    @BindView(R.id.tv_tag_para)
    AppCompatTextView mTvTagPara;
    @BindView(R.id.tv_tag_detail)
    AppCompatTextView mTvTagDetail;
    @BindView(R.id.tv_tag_sale_service)
    AppCompatTextView mTvTagSaleService;

    @BindView(R.id.webview)
    CommonWebView mWebView;
    @BindView(R.id.webview_after)
    CommonWebView mWebViewAfter;
    @BindView(R.id.back_circle)
    AppCompatImageView mIvBackCircle;
    @BindView(R.id.layout_status)
    StatusLayout mStatusLayout;

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    private GoodsModel mViewModel;
    private OrderModel mOrderModel;
    private UserModel mUserModel;
    private ShopCarModel mShopCarModel;
    /**
     * Read from the "extra_id" extra in initView; getData does nothing while it is empty.
     */
    private String mGoodsNo;
    /**
     * Stays null until the detail observer gets a non-null bean, so click handlers check it before
     * use.
     */
    private GoodsDetailBean mGoodsDetailBean;
    /**
     * Cached from the sale-after-policy observer; while it is null, showLogisticSheet shows
     * default content and requests it again.
     */
    private GoodsSaleAfterBean mGoodsLogisticDesc;

    /**
     * Built on the first share success and reused on later ones.
     */
    private MessageDialog2 messageSureDialog = null;

    /**
     * Last cart count string received from ShopCarModel; it is also broadcast as event type 14.
     */
    public String mShopCarNum;

    /**
     * Stores the goods number under "extra_id", the same key initView reads back.
     */
    public static void open(Context context, String goodsNo) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("extra_id", goodsNo);
        context.startActivity(intent);
    }

    /**
     * 在新的任务栈中打开
     */
    public static void openSingle(Context context, String goodsNo) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as a
        // service or the application.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_id", goodsNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        setTitle(R.string.product_detail);
        mGoodsNo = getString("extra_id");
        // The view models must exist before getData runs, because it returns early while
        // mViewModel is null.
        initViewModel();
        initRadioList();
        initListView();
    }

    private void initListView() {

        // mGoodsDetailBean is still null here; updateUi hands the loaded bean over later through
        // setGoodsDetail.
        mAdapterChannel = new ProductChannelAdapter(this, mGoodsDetailBean);
        mRecyclerViewChannel.addItemDecoration(new LinearSpacingItemDecoration(getResources().getInteger(R.integer.single_grid_count), true, true));
        // Nested scrolling is turned off so the list moves with the outer CommonNestedScrollView
        // instead of scrolling on its own.
        mRecyclerViewChannel.setNestedScrollingEnabled(false);
        mRecyclerViewChannel.setAdapter(mAdapterChannel);
        //设置参数
        mAdapterProp = new ProductDetailParaAdapter(this, null);
        mRecyclerViewPara.addItemDecoration(new LinearSpacingItemDecoration(1, true, false));
        mRecyclerViewPara.setNestedScrollingEnabled(false);
        mRecyclerViewPara.setAdapter(mAdapterProp);
        mScrollView.setAlphaByView(mConstraintLayoutTop, mBannerView);
        mScrollView.setTargetView(mConstraintLayoutTop);
        // Four sections are registered in the order goods, parameters, detail, after-sale, which
        // gives them indexes 0 to 3 in the callback below.
        mScrollView.addPointView(mLayoutParentGoods).addPointView(mLayoutParentPara).addPointView(mLayoutParentDetail).addPointView(mLayoutParentSale);
        // The index of the section reached selects the tab by child position in mRadioGroup, so
        // reaching the detail section (index 2) bolds the third child. The layout's tab order must
        // match the order of the sections above.
        mScrollView.setOnScrollToPointViewListener((type, view) -> {
            setCurrentTopRadio((AppCompatTextView) mRadioGroup.getChildAt(type));
        });
    }

    private void initRadioList() {
        // Fills the list only once; the empty check keeps repeated calls from adding the tabs
        // twice.
        if (EmptyUtils.isEmptyList(mTopRadioList)) {
            mTopRadioList = new ArrayList<>();
            mTopRadioList.add(mRbProduct);
            mTopRadioList.add(mRbPara);
            mTopRadioList.add(mRbDetail);
            mTopRadioList.add(mRbSaleService);
        }
    }

    private void initViewModel() {
        // Each model comes from the application-level AndroidViewModelFactory, while its observers
        // are bound to this activity's lifecycle.
        mViewModel = ViewModelProvider
                .AndroidViewModelFactory.getInstance(App.application).create(GoodsModel.class);
        // The loading dialog is hidden even when the bean is null, so a failed load does not leave
        // it on screen.
        mViewModel.getGoodsDetail().observe(this, bean -> {
            hideLoadingDialog();
            if (bean != null) {
                mGoodsDetailBean = bean;
                updateUi();
            }
        });
        // A null answer still loads content, using a default GoodsSaleAfterBean; getContent(true)
        // is used here and getContent(false) for the logistics sheet.
        mViewModel.getSaleAfterDetail().observe(this, data -> {
            if (data == null) {
                mWebViewAfter.loadWebData(new GoodsSaleAfterBean().getContent(true));
            } else {
                mWebViewAfter.loadWebData(data.getContent(true));
            }
        });
        // Null answers leave any earlier cached policy in place.
        mViewModel.getSaleAfterPolicy().observe(this, data -> {
            if (data != null) {
                mGoodsLogisticDesc = data;
            }
        });

        mOrderModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel.class);
        mOrderModel.getPrepareDetailOfo().observe(this, data -> {
            hideLoadingDialog();
            if (data != null) {
                // Reads the request saved by toBuy, so vip is true only when that request had
                // settlement type 0.
                boolean vip = mReqOfoOrderPrepareBean.getSettlementType() == 0;
                OfoSubmitOrderActivity.open(getContext(), data.getOrderNo(), vip);
            }
        });
        mShopCarModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(ShopCarModel.class);
        // On success it posts event type 15 and reloads the cart count; on a null result it only
        // hides the loading dialog.
        mShopCarModel.getAddCarLiveData().observe(this, data -> {
            hideLoadingDialog();
            if (data != null) {
                // 添加购物车成功
                postEventMessage(new EventMessage<>(15, this));
                // 更新购物车数量
                getShopCarTotalNumber();
            }
        });
        //获取购物车数量
        mShopCarModel.getShopCarCount().observe(this, num -> {
            // Null counts are ignored, so mShopCarNum keeps its last value.
            if (num != null) {
                mShopCarNum = num;
                //发送通知，主动更新ui
                postEventMessage(new EventMessage<>(14, num));
            }
        });


        mUserModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(UserModel.class);
        // A non-null message means the add succeeded: the bean's status becomes 1 and a toast
        // shows only when a bean is loaded, while the icon is switched to collected either way.
        mUserModel.getAddCollectionLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                hideLoadingDialog();
                if (message != null) {
                    if (mGoodsDetailBean != null) {
                        mGoodsDetailBean.setCollectionStatus(1);
                        ToastUtils.showMessage(message);
                    }
                    setCollectionUi(true);
                }
            }
        });
        // Mirror of the add observer: the status becomes 0 and the icon switches to not collected.
        mUserModel.getCancelCollectionLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                hideLoadingDialog();
                if (message != null) {
                    if (mGoodsDetailBean != null) {
                        mGoodsDetailBean.setCollectionStatus(0);
                        ToastUtils.showMessage(message);
                    }
                    setCollectionUi(false);
                }
            }
        });
    }

    /**
     * 设置收藏按钮UI
     */
    private void setCollectionUi(boolean isCollection) {
        // The btn_collection_pre drawable marks a collected product and btn_collection_nol marks
        // one that is not collected.
        mIvCollection.setImageResource(isCollection ? R.drawable.btn_collection_pre : R.drawable.btn_collection_nol);
    }

    /**
     * 注释：设置顶部目录状态
     */
    private void setCurrentTopRadio(AppCompatTextView currentRadio) {
        // Only the tab equal to currentRadio gets black bold text and all others get gray regular
        // text; a null argument, such as an out-of-range child index, leaves every tab gray.
        if (!EmptyUtils.isEmptyList(mTopRadioList)) {
            for (AppCompatTextView radio : mTopRadioList) {
                if (radio.equals(currentRadio)) {
                    radio.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    radio.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    radio.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_c));
                    radio.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 加载商品详情
     */
    public void getData() {
        // Without a view model or a goods number, nothing is requested and no loading dialog is
        // shown.
        if (mViewModel == null || TextUtils.isEmpty(mGoodsNo)) return;
        showLoadingDialog();
        mViewModel.loadGoodsDetail(mGoodsNo);
        // The cart count is fetched alongside the detail so the count shown on this screen is
        // current.
        getShopCarTotalNumber();
    }

    /**
     * Called after the detail loads and again from showLogisticSheet when no policy is cached yet.
     */
    public void getGoodLogisticData() {
        if (mViewModel != null) {
            mViewModel.loadSaleAfterPolicy();
        }
    }

    /**
     * Reached only from updateUi after the goods is confirmed up, so a product that is not up
     * never requests after-sale or logistics data.
     */
    public void getSaleAfterAndLogistic() {
        mViewModel.loadSaleAfterDetail();
        getGoodLogisticData();
    }

    /**
     * 获取购物车数量
     */
    public void getShopCarTotalNumber() {
        if (mShopCarModel != null) {
            mShopCarModel.loadShopCarCount();
        }
    }

    @Override
    protected void setClickListener() {
        tvService.setOnClickListener(v -> {
            // A user who is not logged in is sent to login and nothing else happens; otherwise the
            // goods number, model, name and main image go to PermissionUtils with a fixed label
            // string.
            if (interceptNext()) return;
            PermissionUtils.runWithCameraAndStorage(this, mGoodsNo, mGoodsDetailBean.getGoodsModel(), mGoodsDetailBean.getGoodsName(), "",
                    mGoodsDetailBean.getMainImgUrl(), "", "DEMO \u5546\u57ce\u5ba2\u670d");
        });
    }

    /**
     * 更新ui
     */
    private void updateUi() {
        if (mGoodsDetailBean != null) {
            // Goods that are not up get the empty state, whose action closes the screen, and the
            // service, share and collection controls are hidden; the early return skips all
            // content filling.
            if (!mGoodsDetailBean.isUp()) {
                showEmptyGoodsDetail(v -> finish());
                tvService.setVisibility(View.GONE);
                mBtnShare.setVisibility(View.GONE);
                mIvCollection.setVisibility(View.GONE);
                return;
            }
            getSaleAfterAndLogistic();
            tvService.setVisibility(View.VISIBLE);
            mBtnShare.setVisibility(View.VISIBLE);
            mIvCollection.setVisibility(View.VISIBLE);
            setCollectionUi(mGoodsDetailBean.isCollection());
            //设置图片详情
            mBannerView.setPages(mGoodsDetailBean.getDetailImageUrlListAll(), new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new ImageHolderCreator(mGoodsDetailBean.getDetailImageUrlListAll(), new ImageHolderCreator.OnItemClickListener() {
                        @Override
                        public void onItemClick(List<String> list, int position) {
                            if (!EmptyUtils.isEmptyList(list)) {
                                ImagePreviewActivity.start(ProductDetailActivity.this, list, position);
                            }
                        }
                    });
                }
            });
            //不显示小圆圈
            mBannerView.setIndicatorVisible(false);
            // The page counter and looping are used only with two or more images; with three
            // images the sum is 3, and looping stays off for zero or one.
            if (!EmptyUtils.isEmptyList(mGoodsDetailBean.getDetailImageUrlListAll())
                    && mGoodsDetailBean.getDetailImageUrlListAll().size() > 1) {
                mIndicatorView.setSumNumber(mGoodsDetailBean.getDetailImageUrlListAll().size());
                mBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        //更新viewpage指示器
                        if (mIndicatorView != null) {
                            // Pages are zero-based and the counter starts at 1, so page 2 shows as
                            // 3.
                            mIndicatorView.setCurrentNumber(position + 1);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                mBannerView.setCanLoop(true);
            } else {
                mBannerView.setCanLoop(false);
            }


            // Page clicks also open the preview at the tapped position, but only while the bean is
            // loaded.
            mBannerView.setBannerPageClickListener((view, position) -> {
                if (!EmptyUtils.isNull(mGoodsDetailBean)) {
                    ImagePreviewActivity.start(this, mGoodsDetailBean.getDetailImageUrlListAll(), position);
                }
            });
            //图片大小
            ViewGroup.LayoutParams paramsBanner = mBannerView.getLayoutParams();
            // Makes the banner square at the full screen width, so a 1080 px wide screen gives a
            // 1080 x 1080 banner.
            paramsBanner.height = paramsBanner.width = AppUtils.getScreenWidth(this);
            mBannerView.setLayoutParams(paramsBanner);
            //开始轮播
            mBannerView.start();
            //布局在bannerview右下方
            mBtnShare.layoutParentBottomRight(mBannerView);
            mTvCode.setText(mGoodsDetailBean.getGoodsModel());
            mTvBrand.setText(mGoodsDetailBean.getBrandName());
            mTvTitle.setText(mGoodsDetailBean.getGoodsName());
            //渠道商品
            mAdapterChannel.setGoodsDetail(mGoodsDetailBean);
            //设置参数列表
            mAdapterProp.setData(mGoodsDetailBean.getAppGoodsPropVoList());
            //详情
            mWebView.loadWebData(mGoodsDetailBean.getDetailDesc());
            //设置内容
            mLayoutContent.setVisibility(View.VISIBLE);
        }
    }

    private boolean interceptNext() {
        // Returns true when no user is logged in, after opening login; callers return at once on
        // true.
        boolean intercept = UserManager.getInstance().isNotLogin();
        if (intercept) {
            UserManager.getInstance().toLogin(this);
        }
        return intercept;
    }

    @OnClick({R.id.tv_code, R.id.back_circle, R.id.radio_product,
            R.id.radio_para, R.id.radio_detail, R.id.radio_sale_service, R.id.btn_share, R.id.barTemplate, R.id.ivCollection})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Copies the code to the clipboard and confirms with a toast only when the code
                // text is not empty.
                if (!EmptyUtils.isEmptyText(mTvCode.getText().toString())) {
                    AppUtils.copyTextToClipboard(mTvCode.getText().toString());
                    ToastUtils.showResource(R.string.goods_tv_code_copy);
                }
                break;
            case R.id.back_circle:
                finish();
                break;
            case R.id.radio_product:
                // Each tab click records its index 0 to 3, highlights itself and smoothly scrolls
                // to its section, with mConstraintLayoutTop passed along as the top bar.
                mCurrentTopType = 0;
                setCurrentTopRadio(mRbProduct);
                mScrollView.smoothScrollTo(mLayoutParentGoods, mConstraintLayoutTop);
                break;
            case R.id.radio_para:
                mCurrentTopType = 1;
                setCurrentTopRadio(mRbPara);
                mScrollView.smoothScrollTo(mLayoutParentPara, mConstraintLayoutTop);
                break;
            case R.id.radio_detail:
                mCurrentTopType = 2;
                setCurrentTopRadio(mRbDetail);
                mScrollView.smoothScrollTo(mLayoutParentDetail, mConstraintLayoutTop);
                break;
            case R.id.radio_sale_service:
                mCurrentTopType = 3;
                setCurrentTopRadio(mRbSaleService);
                mScrollView.smoothScrollTo(mLayoutParentSale, mConstraintLayoutTop);
                break;
            case R.id.btn_share:
                // Share needs a login and a loaded bean, and passes the detail image list with the
                // product description.
                if (interceptNext()) return;
                if (mGoodsDetailBean != null) {
                    ShareEditActivity.open(this, (ArrayList<String>) mGoodsDetailBean.getDetailImageUrlListAll(), mGoodsDetailBean.getProductDescContent());
                }
                break;
            case R.id.ivCollection: //收藏或取消收藏
                if (interceptNext()) return;
                if (mGoodsDetailBean != null) {
                    showLoadingDialog(true);
                    // Chooses cancel or add from the current status, using the supply goods number
                    // rather than mGoodsNo; the observers then flip the status and the icon.
                    if (mGoodsDetailBean.isCollection()) {
                        mUserModel.cancelCollection(mGoodsDetailBean.getSupplyGoodsNo());
                    } else {
                        mUserModel.addCollection(mGoodsDetailBean.getSupplyGoodsNo());
                    }
                }
                break;
            case R.id.barTemplate:
                // Opens the template only when the bean has a non-empty template image; otherwise
                // it shows the no-template toast.
                if (!EmptyUtils.isNull(mGoodsDetailBean)
                        && !EmptyUtils.isEmptyText(mGoodsDetailBean.getTemplateImg())) {
                    TemplateActivity.open(this, mGoodsDetailBean.getTemplateImg());
                } else {
                    ToastUtils.showResource(R.string.no_template);
                }
                break;
        }
    }

    /**
     * With no cached policy, it starts a request and shows default content at once; calls made
     * after the observer has cached the policy show the real content.
     */
    public void showLogisticSheet() {
        if (mGoodsLogisticDesc == null) {
            getGoodLogisticData();
            WebSheet.getInstance(this).show(getString(R.string.goods_logistic), new GoodsSaleAfterBean().getContent(false));
        } else {
            WebSheet.getInstance(this).show(getString(R.string.goods_logistic), mGoodsLogisticDesc.getContent(false));
        }
    }

    @Override
    public boolean isRegisterEvent() {
        // Returning true opts this activity into event delivery, so onGetEventMessage below
        // receives posted messages.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onGetEventMessage(EventMessage event) {
        // Only event type 15 is handled here, by reloading the cart count; every event is still
        // passed to the superclass afterwards.
        switch (event.mEventType) {
            case 15:
                //主动请求ui
                getShopCarTotalNumber();
                break;
            default:
                break;
        }
        super.onGetEventMessage(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the SKU selection sheet tied to this activity whenever the screen stops.
        SkuSelectSheet.getInstance(this).hideSheet();
    }

    public void toAddCar(ShoppingCarBean.ListBean listBean) {
        if (mShopCarModel != null) {
            // The loading dialog is closed by the add-to-car observer once a result arrives.
            showLoadingDialog();
            mShopCarModel.addToCar(listBean, 0);
        }
    }

    private ReqOfoOrderPrepareBean mReqOfoOrderPrepareBean;

    public void toBuy(ReqOfoOrderPrepareBean bean) {
        if (mOrderModel != null) {
            showLoadingDialog();
            // The request is stored before loading, because the prepare-detail observer reads its
            // settlement type to set the vip flag.
            mReqOfoOrderPrepareBean = bean;
            mOrderModel.loadPrepareDetailOfo(bean);
        }
    }


    private void showShareSuccessDialog() {
        // The dialog's confirm action calls AppUtils.openWeChat and then dismisses the dialog.
        if (messageSureDialog == null) {
            messageSureDialog = new MessageDialog2(this).setTitleRes(R.string.dialog_share_success_title)
                    .setMessageRes(R.string.dialog_share_success_message)
                    .setConfirmRes(R.string.dialog_share_success_confirm)
                    .setListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            AppUtils.openWeChat();
                            messageSureDialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            OnConfirmListener.super.onCancel(dialog);
                        }
                    });
        }
        messageSureDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of -1 (Activity.RESULT_OK) for request code 1 is the only case that shows the
        // share success dialog.
        if (resultCode == -1 && requestCode == 1) {
            showShareSuccessDialog();
        }
    }
}
