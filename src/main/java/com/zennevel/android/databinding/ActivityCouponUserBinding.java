/*
 * Looks up the same three ids, in the same order and with the same view types, as
 * ActivityCouponAllBinding, and exposes them through a LinearLayout root. A null from any lookup
 * breaks out with that id and ends in a NullPointerException that carries the id's resource name.
 * The constructor stays private, so bind is the only way to get an instance.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.tablayout.SlidingTabLayout;

public final class ActivityCouponUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NestedViewPager viewPager;

  private ActivityCouponUserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull SlidingTabLayout tabLayout,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Only a non-null view reaches LayoutTitleBarBinding.bind, and any exception it throws
      // leaves this method without passing through the missing-id path.
      id = R.id.coupon_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a non-LinearLayout root yields
      // ClassCastException instead of a missing-view message.
      return new ActivityCouponUserBinding((LinearLayout) rootView, binding_titleBar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
