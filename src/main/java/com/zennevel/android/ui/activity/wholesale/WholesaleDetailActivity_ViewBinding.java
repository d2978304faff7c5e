/*
 * Connects WholesaleDetailActivity's fields to the views of its inflated layout and sends clicks
 * from nine of those views to the activity's onBindClick. The constructor looks up each view under
 * a root view, casts it to the field's type and writes it into the activity. It also keeps a
 * second reference to each clickable view in its own field. unbind reverses this once: it clears
 * the activity's fields, then uses the kept references to remove the listeners. A view that is
 * missing from the layout or has the wrong type makes the constructor throw, so the layout and
 * these lookups must change together.
 */
package com.zennevel.android.ui.activity.wholesale;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownDateTimeView;
import com.zennevel.android.widget.MessageRedTipView;
import com.zennevel.android.widget.ProgressBarX;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.XCollapsingToolbarLayout;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WholesaleDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; null marks the bindings as already cleared.
	 */
	private WholesaleDetailActivity target;

	/**
	 * These hold the same views as the matching activity fields. They are kept here because unbind
	 * nulls the activity's fields before it removes the listeners, and would otherwise have no way
	 * to reach those views.
	 */
	private View viewLayoutBack;
	private View viewTvBuyDesc;
	private View viewLayoutShopBag;
	private View viewTvBagTipToSelect;
	private View viewLayoutLayer;
	private View viewLayoutTipBarWarn;
	private View viewLayoutToSubmit;
	private View viewIvShare;
	private View viewIvCustomer;

	/**
	 * Uses the window's decor view as the root so the whole window is searched. It must run after
	 * the activity's content view is set, or every required lookup fails.
	 */
	@UiThread
	public WholesaleDetailActivity_ViewBinding(WholesaleDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WholesaleDetailActivity_ViewBinding(final WholesaleDetailActivity target, View source) {
		this.target = target;

		View view;
		// The quoted description is used only in the exception message when the id is not found,
		// naming the field and method that needed the view.
		view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onBindClick'");
		// castView turns a wrong view type into an IllegalStateException that names the field,
		// instead of a bare ClassCastException.
		target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", FrameLayout.class);
		viewLayoutBack = view;
		// The debouncing listener drops a click that arrives before the main thread re-enables
		// clicking, so a fast double tap reaches onBindClick once. All nine clickable views share
		// that handler, which receives the clicked view to tell them apart.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
		target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
		// Some lookups pass a raw numeric id instead of an R constant. It must equal the id in the
		// inflated layout, and renaming the id in the layout will not update it here.
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, 2131296948, "field 'mAppBarLayout'", AppBarLayout.class);
		// No type is passed here, so the field takes the found View as is and any view class in
		// the layout is accepted.
		target.mLayoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'mLayoutTop'");
		target.mXCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_top, "field 'mXCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
		target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", CircleImageView.class);
		target.mTvTitleTheme = Utils.findRequiredViewAsType(source, R.id.tv_title_theme, "field 'mTvTitleTheme'", AppCompatTextView.class);
		target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endData, "field 'mTvEndDate'", CountdownDateTimeView.class);
		target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'mTvActive'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.tv_buy_desc, "field 'mTvBuyDesc' and method 'onBindClick'");
		target.mTvBuyDesc = Utils.castView(view, R.id.tv_buy_desc, "field 'mTvBuyDesc'", AppCompatTextView.class);
		viewTvBuyDesc = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NestedViewPager.class);
		target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);
		target.mTvActiveBottom = Utils.findRequiredViewAsType(source, R.id.tv_active_bottom, "field 'mTvActiveBottom'", AppCompatTextView.class);
		target.mTvPriceMain = Utils.findRequiredViewAsType(source, 2131297845, "field 'mTvPriceMain'", AppCompatTextView.class);
		target.mTvPercentMain = Utils.findRequiredViewAsType(source, R.id.tv_percent_main, "field 'mTvPercentMain'", AppCompatTextView.class);
		target.mTvPricePrepare = Utils.findRequiredViewAsType(source, R.id.tv_price_prepare, "field 'mTvPricePrepare'", AppCompatTextView.class);
		target.mTvPercentPrepare = Utils.findRequiredViewAsType(source, R.id.tv_percent_prepare, "field 'mTvPercentPrepare'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.layout_shop_bag, "field 'mLayoutShopBag' and method 'onBindClick'");
		target.mLayoutShopBag = Utils.castView(view, R.id.layout_shop_bag, "field 'mLayoutShopBag'", FrameLayout.class);
		viewLayoutShopBag = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		target.mTvBagTipPercent = Utils.findRequiredViewAsType(source, R.id.tv_bag_tip_percent, "field 'mTvBagTipPercent'", AppCompatTextView.class);
		target.mTvBagTipPercentFuture = Utils.findRequiredViewAsType(source, R.id.tv_bag_tip_percent_future, "field 'mTvBagTipPercentFuture'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.tv_bag_tip_to_select, "field 'mTvBagTipToSelect' and method 'onBindClick'");
		target.mTvBagTipToSelect = Utils.castView(view, R.id.tv_bag_tip_to_select, "field 'mTvBagTipToSelect'", AppCompatTextView.class);
		viewTvBagTipToSelect = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.layout_layer, "field 'mLayoutLayer' and method 'onBindClick'");
		target.mLayoutLayer = Utils.castView(view, R.id.layout_layer, "field 'mLayoutLayer'", FrameLayout.class);
		viewLayoutLayer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		// The two StatusLayout fields are looked up by different ids, so the layout must hold two
		// separate status views, one per field.
		target.mStatusLayout = Utils.findRequiredViewAsType(source, 2131297003, "field 'mStatusLayout'", StatusLayout.class);
		target.mStatusLayoutPage = Utils.findRequiredViewAsType(source, 2131297002, "field 'mStatusLayoutPage'", StatusLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'mRecyclerView'", WrapRecyclerView.class);
		target.mAreaBottom = Utils.findRequiredViewAsType(source, 2131296372, "field 'mAreaBottom'", ConstraintLayout.class);
		target.mLayoutShopBagList = Utils.findRequiredViewAsType(source, R.id.layout_shop_bag_list, "field 'mLayoutShopBagList'", LinearLayout.class);
		target.mMsgTipView = Utils.findRequiredViewAsType(source, R.id.msg_tip_view, "field 'mMsgTipView'", MessageRedTipView.class);
		view = Utils.findRequiredView(source, R.id.layout_tip_bar_warn, "field 'mLayoutTipBarWarn' and method 'onBindClick'");
		target.mLayoutTipBarWarn = Utils.castView(view, R.id.layout_tip_bar_warn, "field 'mLayoutTipBarWarn'", LinearLayout.class);
		viewLayoutTipBarWarn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_to_submit, "field 'mLayoutToSubmit' and method 'onBindClick'");
		// No cast is done because the field takes the found View directly; the same object is also
		// kept for unbind.
		target.mLayoutToSubmit = view;
		viewLayoutToSubmit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		target.mPaymentProportion = Utils.findRequiredViewAsType(source, 2131297265, "field 'mPaymentProportion'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onBindClick'");
		target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", AppCompatImageView.class);
		viewIvShare = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_customer, "field 'mIvCustomer' and method 'onBindClick'");
		target.mIvCustomer = Utils.castView(view, R.id.iv_customer, "field 'mIvCustomer'", AppCompatImageView.class);
		viewIvCustomer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBindClick(clicked);
			}
		});
		// The remaining lookups have no click handler, so unbind only needs to null their fields.
		target.mProgressBarX = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBarX'", ProgressBarX.class);
		target.mLayoutBottomWarnTip = Utils.findRequiredView(source, 2131296942, "field 'mLayoutBottomWarnTip'");
		target.llBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'llBuyer'", LinearLayout.class);
		target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies the target into a local so this.target can be cleared at once; a later call then
		// finds null at the check and throws.
		WholesaleDetailActivity target = this.target;
		// A second unbind throws here instead of reaching the listener removal on references that
		// are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these drops the activity's references to the layout's views; any activity code
		// that reads them after unbind sees null.
		target.mLayoutBack = null;
		target.mTvTitle = null;
		target.mToolBar = null;
		target.mAppBarLayout = null;
		target.mLayoutTop = null;
		target.mXCollapsingToolbarLayout = null;
		target.mIvTitle = null;
		target.mTvTitleTheme = null;
		target.mTvEndDate = null;
		target.mTvActive = null;
		target.mTvBuyDesc = null;
		target.mTabLayout = null;
		target.mViewPager = null;
		target.mLayoutBottom = null;
		target.mTvActiveBottom = null;
		target.mTvPriceMain = null;
		target.mTvPercentMain = null;
		target.mTvPricePrepare = null;
		target.mTvPercentPrepare = null;
		target.mLayoutShopBag = null;
		target.mTvBagTipPercent = null;
		target.mTvBagTipPercentFuture = null;
		target.mTvBagTipToSelect = null;
		target.mTvTotalPrice = null;
		target.mLayoutLayer = null;
		target.mRefreshLayout = null;
		target.mStatusLayout = null;
		target.mStatusLayoutPage = null;
		target.mRecyclerView = null;
		target.mAreaBottom = null;
		target.mLayoutShopBagList = null;
		target.mMsgTipView = null;
		target.mLayoutTipBarWarn = null;
		target.mLayoutToSubmit = null;
		target.mPaymentProportion = null;
		target.mIvShare = null;
		target.mIvCustomer = null;
		target.mProgressBarX = null;
		target.mLayoutBottomWarnTip = null;
		target.llBuyer = null;
		target.tvBuyer = null;

		// Removing each listener breaks the link from the view back to this binding and the
		// activity, and the kept reference is then dropped as well.
		viewLayoutBack.setOnClickListener(null);
		viewLayoutBack = null;
		viewTvBuyDesc.setOnClickListener(null);
		viewTvBuyDesc = null;
		viewLayoutShopBag.setOnClickListener(null);
		viewLayoutShopBag = null;
		viewTvBagTipToSelect.setOnClickListener(null);
		viewTvBagTipToSelect = null;
		viewLayoutLayer.setOnClickListener(null);
		viewLayoutLayer = null;
		viewLayoutTipBarWarn.setOnClickListener(null);
		viewLayoutTipBarWarn = null;
		viewLayoutToSubmit.setOnClickListener(null);
		viewLayoutToSubmit = null;
		viewIvShare.setOnClickListener(null);
		viewIvShare = null;
		viewIvCustomer.setOnClickListener(null);
		viewIvCustomer = null;
	}
}
