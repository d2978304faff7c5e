/*
 * Binds a fragment layout whose root is a ConstraintLayout holding a SlidingTabLayout, a
 * placeholder View and a NestedViewPager. The static bind looks up each child by id beneath the
 * given root. It either returns a binding holding all of them or throws, naming the first id that
 * was not found.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.tablayout.SlidingTabLayout;

public final class FragmentAfterServiceOrderAllBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final NestedViewPager viewPager;

  private FragmentAfterServiceOrderAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull SlidingTabLayout tabLayout,
      @NonNull View placeholderView, @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.placeholderView = placeholderView;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterServiceOrderAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as contentView, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child lookup.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss; for example, if tabLayout and
      // placeholderView resolve but viewPager does not, id still holds R.id.viewPager when the
      // block is left.
      id = R.id.viewPager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAfterServiceOrderAllBinding((ConstraintLayout) rootView, contentView,
          tabLayout, placeholderView, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
