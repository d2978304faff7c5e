/*
 * Shows a bottom sheet for choosing SKUs from one product group, with add-to-cart, buy-now and
 * cart-icon actions. getInstance keeps a single instance per ProductDetailActivity in static
 * fields. Each constructor registers with EventBus, so whenever getInstance replaces an existing
 * instance it first unregisters the old one. showSku builds the sheet views on first use; on every
 * call it fills them from the chosen group, rebinds the click listeners to that group and expands
 * the sheet. Cart count updates arrive as EventBus messages of type 14 on the main thread.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennevel.android.R;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.ofo.GoodsDetailBean;
import com.zennevel.android.bean.ofo.ShoppingCarBean;
import com.zennevel.android.bean.req.ReqOfoOrderPrepareBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.one.OfoShopCarActivity;
import com.zennevel.android.ui.activity.one.ProductDetailActivity;
import com.zennevel.android.ui.adapter.GoodsChangeListener;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.OfoDetailShopSubAdapter;
import com.zennevel.android.widget.MessageRedTipView;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BottomSheetDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.UserManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.image.ImageLoader;

public class SkuSelectSheet {

    /**
     * Static, so onCartClick and every instance share the activity passed in last; getInstance
     * compares callers against it.
     */
    private static ProductDetailActivity activity;
    private AppCompatImageView closeImage;
    private AppCompatTextView brandText;
    private AppCompatTextView nameText;
    private AppCompatTextView specText;
    private AppCompatTextView priceText;
    private AppCompatButton addCartButton;
    private AppCompatButton buyButton;
    private OfoDetailShopSubAdapter skuAdapter;
    private BottomSheetDialog sheet;
    private WrapRecyclerView skuList;
    private MessageRedTipView cartNumView;
    private GoodsChangeListener specListener;
    private static SkuSelectSheet instance;
    private RelativeLayout cartLayout;

    public static SkuSelectSheet getInstance(ProductDetailActivity mActivity) {

        // A new instance is made when there is none or the activity differs. An existing one is
        // unregistered first so EventBus stops delivering to it.
        if (instance == null || activity == null) {
            if (instance != null) {
                EventBus.getDefault().unregister(instance);
            }
            instance = new SkuSelectSheet(mActivity);
        } else {
            if (activity != mActivity) {
                EventBus.getDefault().unregister(instance);
                instance = new SkuSelectSheet(mActivity);
            }
        }
        return instance;
    }


    public SkuSelectSheet(ProductDetailActivity mActivity) {
        activity = mActivity;
        // Registration happens at construction, so onGetEventMessage receives events from then on.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds a cart item from the adapter's current choices. An empty SKU list counts as nothing
     * chosen and shows a toast instead of calling toAddCar.
     */
    private void onAddToCart(GoodsDetailBean shopDetailBean, GoodsDetailBean.AppSupplySkuGroupVoListBean listBean, View v) {
        if (skuAdapter != null) {
            ShoppingCarBean.ListBean bean = skuAdapter.buildCartItem(shopDetailBean, listBean);
            if (!EmptyUtils.isEmpty(bean.getSkuList())) {
                activity.toAddCar(bean);
            } else {
                ToastUtils.showResource(R.string.optional_information_not_choose);
            }
        }
    }

    private void onBuyClick(GoodsDetailBean.AppSupplySkuGroupVoListBean listBean, View v) {
        // Buying requires login; otherwise DialogManager shows its alert and no request is built.
        if (!UserManager.getInstance().isLogin()) {
            DialogManager.getInstance(activity).showAlert(activity);
            return;
        }
        if (skuAdapter != null) {
            // The request is built for the group's source area index, and an empty goods list
            // counts as nothing chosen.
            ReqOfoOrderPrepareBean reqOfoOrderPrepareBean = skuAdapter.buildPrepareBody(listBean.getSourceAreasIdx());
            if (!EmptyUtils.isEmpty(reqOfoOrderPrepareBean.getGoodsList())) {
                activity.toBuy(reqOfoOrderPrepareBean);
            } else {
                ToastUtils.showResource(R.string.optional_information_not_choose);
            }
        }
    }

    private static void onCartClick(View v) {
        OfoShopCarActivity.open(activity);
    }

    public void hideSheet() {
        // hide() keeps the dialog object, so the next showSku reuses the same views.
        if (sheet != null && sheet.isShowing()) {
            sheet.hide();
        }
    }

    @SuppressLint("CheckResult")
    public void showSku(final GoodsDetailBean shopDetailBean, int position) {
        // Returns without showing for a null product, an empty group list, or a position at or
        // past the end, e.g. position 2 when there are 2 groups.
        if (shopDetailBean == null
                || EmptyUtils.isEmpty(shopDetailBean.getAppSupplySkuGroupVoList())
                || shopDetailBean.getAppSupplySkuGroupVoList().size() <= position) {
            return;
        }
        final GoodsDetailBean.AppSupplySkuGroupVoListBean listBean
                = shopDetailBean.getAppSupplySkuGroupVoList().get(position);
        // resetNum runs on the chosen group each time the sheet is shown.
        listBean.resetNum();
        // Views are looked up once per instance; later calls only refill them.
        if (sheet == null) {
            sheet = new BottomSheetDialog(activity);
            sheet.setContentView(R.layout.product_detail_sku_list);
            closeImage = sheet.getContentView().findViewById(R.id.iv_sku_list_image);
            brandText = sheet.getContentView().findViewById(R.id.tv_sku_list_brand);
            nameText = sheet.getContentView().findViewById(R.id.tv_dialog_coupon_title);
            specText = sheet.getContentView().findViewById(R.id.tv_sku_list_spec);
            priceText = sheet.getContentView().findViewById(R.id.tv_sku_list_price);
            skuList = sheet.getContentView().findViewById(R.id.rv_coupon_list);
            addCartButton = sheet.getContentView().findViewById(R.id.btn_sku_add_cart);
            buyButton = sheet.getContentView().findViewById(R.id.btn_sku_buy_now);
            skuList.addItemDecoration(new LinearSpacingItemDecoration(1, false, false));
            skuList.setNestedScrollingEnabled(false);
            cartNumView = sheet.getContentView().findViewById(R.id.mt_sku_cart_num);
            cartLayout = sheet.getContentView().findViewById(R.id.rl_sku_cart_icon);
        }

        String goodsImgUrl = "";

        if (!TextUtils.isEmpty(goodsImgUrl)) {
            ImageLoader.load(activity, goodsImgUrl, closeImage);
        }

        // Listeners are set again on every call because they capture this call's product and
        // group.
        addCartButton.setOnClickListener(view -> onAddToCart(shopDetailBean, listBean, view));
        buyButton.setOnClickListener(view -> onBuyClick(listBean, view));
        cartLayout.setOnClickListener(view -> onCartClick(view));

        if (activity != null) {
            ImageLoader.load(activity, shopDetailBean.getMainImgUrl(), closeImage);
            brandText.setText(shopDetailBean.getBrandName());
            nameText.setText(shopDetailBean.getGoodsName());
            specText.setText(AppHelper.INSTANCE.getOrderStatusTitle(listBean.getSourceAreasIdx()));
            priceText.setText(AppUtils.formatNumberString(listBean.getMinSalePrice()));
            // The count is read from the activity when the sheet is shown; later changes arrive
            // through onGetEventMessage.
            cartNumView.setText(activity.mShopCarNum);
        }
        // The adapter is created once and kept; each call only replaces its data.
        if (skuAdapter == null) {
            skuAdapter = new OfoDetailShopSubAdapter(activity, null);
            skuAdapter.setListener(specListener);
            skuList.setAdapter(skuAdapter);
        }

        skuAdapter.setData(listBean.getAppSupplySkuVoList());

        sheet.show();
        // With skipCollapsed and STATE_EXPANDED the sheet opens fully and goes straight to hidden
        // when dragged down.
        sheet.getBottomSheetBehavior().setSkipCollapsed(true);
        sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage<String> mesg) {
        switch (mesg.mEventType) {
            // 更新购物车数量
            case 14:
                if (cartNumView != null) {
                    // mContent carries the new count as text. cartNumView is null until showSku
                    // has built the views, so an event before then is dropped.
                    cartNumView.setText(mesg.mContent);
                }
                break;
            default:
                break;
        }
    }

}
