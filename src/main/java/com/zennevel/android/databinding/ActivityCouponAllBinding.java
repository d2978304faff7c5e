/*
 * Binds an inflated layout with a LinearLayout root to a nested title bar binding, a
 * SlidingTabLayout and a NestedViewPager. bind resolves them in that order, and the first null
 * lookup ends the labelled block so that the id it set is reported in a NullPointerException. The
 * private constructor runs only once all three are present, after the root is cast to
 * LinearLayout.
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

public final class ActivityCouponAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NestedViewPager viewPager;

  private ActivityCouponAllBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCouponAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The title bar is sought under R.id.coupon_title_bar, not title_bar, and the found view is
      // wrapped by LayoutTitleBarBinding.bind; exceptions from that call propagate unchanged.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only after
      // all three lookups succeed.
      return new ActivityCouponAllBinding((LinearLayout) rootView, binding_titleBar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
