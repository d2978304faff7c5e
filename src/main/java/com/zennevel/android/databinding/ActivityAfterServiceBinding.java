/*
 * Binds a ConstraintLayout root holding a title bar, a TabLayout and a NestedViewPager. bind finds
 * them by id in that order, wraps the title bar view in its own binding, and throws naming the
 * first id it cannot find.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zennevel.widget.layout.NestedViewPager;

public final class ActivityAfterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedViewPager viewPager;

  private ActivityAfterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TabLayout tabLayout, @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterServiceBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The same id marks the title bar in the return goods and refund detail layouts, and each of
      // those bindings wraps it through LayoutTitleBarBinding the same way.
      id = 2131296825;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the tab and pager lookups, so a failure inside it stops
      // those lookups from running.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = 2131297538;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131298031;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAfterServiceBinding((ConstraintLayout) rootView, contentLayout,
          binding_titleBar, tabLayout, viewPager);
    }
    // getResourceName turns the failed id into its name for the message; Android throws
    // Resources.NotFoundException there instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
