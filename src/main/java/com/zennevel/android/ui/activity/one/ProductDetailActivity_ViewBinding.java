/*
 * Connects the product detail screen's layout to ProductDetailActivity. The constructor finds each
 * view by resource id within a root view, assigns it to the activity's fields, and wires nine
 * views to the activity's shared onBindClick handler. The four mRb text views, the code text, the
 * round back image, the share button, the template bar and the collection image all send their
 * clicks through that one method, which receives the clicked view itself. unbind may run once per
 * instance; it nulls every field the constructor set and removes those nine listeners through the
 * private references kept for that purpose.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.widget.BannerView;
import com.zennevel.android.widget.CommonWebView;
import com.zennevel.android.widget.FloatingMoveButton;
import com.zennevel.android.widget.IndicatorView;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.base.R;
import com.zennevel.widget.layout.CommonNestedScrollView;
import com.zennevel.widget.layout.SettingBar;
import com.zennevel.widget.layout.WrapRecyclerView;

/** @noinspection ALL*/
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value means the bindings have
   * already been released.
   */
  private ProductDetailActivity target;

  /**
   * Nine references, one per clicked view, each needed only by unbind to detach its listener. The
   * activity's fields hold the same objects, but unbind nulls those first.
   */
  private View productView;
  private View detailView;
  private View paraView;
  private View saleServiceView;
  private View codeView;
  private View backCircleView;
  private View shareView;
  private View barTemplateView;
  private View collectionView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Using the decor view lets ids be found anywhere in the window, but it requires
    // setContentView to have run, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    // Stored first so that unbind can later reach the activity's fields through it.
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time with the quoted description in the
    // message, so every view listed here must exist in the activity's layout.
    target.mLayoutTop = Utils.findRequiredViewAsType(source, 2131297037, "field 'mLayoutTop'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, 2131297347, "field 'mRadioGroup'", LinearLayout.class);
    // The view is found untyped, then cast for the field, and the same object gets the listener;
    // the other eight clickable views follow this find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, 2131297352, "field 'mRbProduct' and method 'onBindClick'");
    target.mRbProduct = Utils.castView(view, 2131297352, "field 'mRbProduct'", AppCompatTextView.class);
    productView = view;
    // The listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind removes it. Rapid repeated taps are debounced rather than each delivered to
    // onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // This differs from the product view only in its id and field; all four mRb views share the
    // same handler, so onBindClick receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, 2131297350, "field 'mRbDetail' and method 'onBindClick'");
    target.mRbDetail = Utils.castView(view, 2131297350, "field 'mRbDetail'", AppCompatTextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297351, "field 'mRbPara' and method 'onBindClick'");
    target.mRbPara = Utils.castView(view, 2131297351, "field 'mRbPara'", AppCompatTextView.class);
    paraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297353, "field 'mRbSaleService' and method 'onBindClick'");
    target.mRbSaleService = Utils.castView(view, 2131297353, "field 'mRbSaleService'", AppCompatTextView.class);
    saleServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // The banner and the other views bound without a listener never reach onBindClick from here.
    target.mBannerView = Utils.findRequiredViewAsType(source, 2131296408, "field 'mBannerView'", BannerView.class);
    view = Utils.findRequiredView(source, 2131297778, "field 'mTvCode' and method 'onBindClick'");
    target.mTvCode = Utils.castView(view, 2131297778, "field 'mTvCode'", AppCompatTextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131297964, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, 2131297770, "field 'mTvBrand'", AppCompatTextView.class);
    target.mTvTagDetail = Utils.findRequiredViewAsType(source, 2131297947, "field 'mTvTagDetail'", AppCompatTextView.class);
    target.mTvTagPara = Utils.findRequiredViewAsType(source, 2131297949, "field 'mTvTagPara'", AppCompatTextView.class);
    target.mTvTagSaleService = Utils.findRequiredViewAsType(source, 2131297956, "field 'mTvTagSaleService'", AppCompatTextView.class);
    // findRequiredView is used with no type, so this field receives a plain View with no cast
    // check. mConstraintLayoutTop and mLayoutContent below are bound the same way.
    target.mLayoutParentGoods = Utils.findRequiredView(source, 2131296980, "field 'mLayoutParentGoods'");
    target.mLayoutParentPara = Utils.findRequiredViewAsType(source, 2131296981, "field 'mLayoutParentPara'", LinearLayout.class);
    target.mLayoutParentDetail = Utils.findRequiredViewAsType(source, 2131296979, "field 'mLayoutParentDetail'", LinearLayout.class);
    target.mLayoutParentSale = Utils.findRequiredViewAsType(source, 2131296982, "field 'mLayoutParentSale'", LinearLayout.class);
    target.mRecyclerViewChannel = Utils.findRequiredViewAsType(source, 2131297370, "field 'mRecyclerViewChannel'", WrapRecyclerView.class);
    target.mRecyclerViewPara = Utils.findRequiredViewAsType(source, 2131297415, "field 'mRecyclerViewPara'", WrapRecyclerView.class);
    // This is the only id taken from the R class of com.zennevel.base rather than written as a
    // number. It therefore follows that class if its ids change.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", CommonNestedScrollView.class);
    target.mConstraintLayoutTop = Utils.findRequiredView(source, 2131296581, "field 'mConstraintLayoutTop'");
    // The round back image is found untyped, cast to AppCompatImageView, and then given the shared
    // click handler.
    view = Utils.findRequiredView(source, 2131296407, "field 'mIvBackCircle' and method 'onBindClick'");
    target.mIvBackCircle = Utils.castView(view, 2131296407, "field 'mIvBackCircle'", AppCompatImageView.class);
    backCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, 2131298057, "field 'mWebView'", CommonWebView.class);
    target.mWebViewAfter = Utils.findRequiredViewAsType(source, 2131298058, "field 'mWebViewAfter'", CommonWebView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, 2131297523, "field 'mStatusLayout'", StatusLayout.class);
    target.mLayoutContent = Utils.findRequiredView(source, 2131296953, "field 'mLayoutContent'");
    target.mTitleName = Utils.findRequiredViewAsType(source, 2131297648, "field 'mTitleName'", AppCompatTextView.class);
    target.mTitleBrand = Utils.findRequiredViewAsType(source, 2131297647, "field 'mTitleBrand'", AppCompatTextView.class);
    // The field receives an AppCompatImageView; a layout that puts another view type under this id
    // fails the cast check here.
    target.tvService = Utils.findRequiredViewAsType(source, 2131297724, "field 'tvService'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, 2131296505, "field 'mBtnShare' and method 'onBindClick'");
    // castView accepts FloatingMoveButton or any subclass, so the layout must declare one of these
    // for this id.
    target.mBtnShare = Utils.castView(view, 2131296505, "field 'mBtnShare'", FloatingMoveButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296413, "field 'mBarTemplate' and method 'onBindClick'");
    // The template bar is cast to SettingBar and, like the other clickable views, forwards itself
    // to onBindClick.
    target.mBarTemplate = Utils.castView(view, 2131296413, "field 'mBarTemplate'", SettingBar.class);
    barTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mIndicatorView = Utils.findRequiredViewAsType(source, 2131296834, "field 'mIndicatorView'", IndicatorView.class);
    // This is the last of the nine listened views; its reference is kept so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, 2131296853, "field 'mIvCollection' and method 'onBindClick'");
    target.mIvCollection = Utils.castView(view, 2131296853, "field 'mIvCollection'", AppCompatImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated call is rejected even if a later step throws.
    this.target = null;

    // Every field the constructor assigned is nulled, including the untyped View fields, so the
    // activity holds no view references after unbind.
    target.mLayoutTop = null;
    target.mRadioGroup = null;
    target.mRbProduct = null;
    target.mRbDetail = null;
    target.mRbPara = null;
    target.mRbSaleService = null;
    target.mBannerView = null;
    target.mTvCode = null;
    target.mTvTitle = null;
    target.mTvBrand = null;
    target.mTvTagDetail = null;
    target.mTvTagPara = null;
    target.mTvTagSaleService = null;
    target.mLayoutParentGoods = null;
    target.mLayoutParentPara = null;
    target.mLayoutParentDetail = null;
    target.mLayoutParentSale = null;
    target.mRecyclerViewChannel = null;
    target.mRecyclerViewPara = null;
    target.mScrollView = null;
    target.mConstraintLayoutTop = null;
    target.mIvBackCircle = null;
    target.mWebView = null;
    target.mWebViewAfter = null;
    target.mStatusLayout = null;
    target.mLayoutContent = null;
    target.mTitleName = null;
    target.mTitleBrand = null;
    target.tvService = null;
    target.mBtnShare = null;
    target.mBarTemplate = null;
    target.mIndicatorView = null;
    target.mIvCollection = null;

    // Each listener is removed before its reference is dropped, because afterwards the view could
    // not be reached. Without this, the captured target would keep the activity alive through each
    // view.
    productView.setOnClickListener(null);
    productView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    paraView.setOnClickListener(null);
    paraView = null;
    saleServiceView.setOnClickListener(null);
    saleServiceView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    backCircleView.setOnClickListener(null);
    backCircleView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    barTemplateView.setOnClickListener(null);
    barTemplateView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
