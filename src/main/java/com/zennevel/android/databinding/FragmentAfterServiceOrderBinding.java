/*
 * Binds a fragment layout whose root LinearLayout contains an included refresh layout, which is
 * wrapped in its own LayoutRefreshLayoutBinding. The static bind finds the included view by id,
 * binds it, and returns the combined binding, or throws naming the id when the view is absent.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class FragmentAfterServiceOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LayoutRefreshLayoutBinding refreshLayout;

  private FragmentAfterServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LayoutRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterServiceOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as contentView, so the cast fails if the root is not a LinearLayout.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The included view is bound as a separate binding object, so callers reach its children
      // through the refreshLayout field rather than through this class.
      LayoutRefreshLayoutBinding binding_refreshLayout = LayoutRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentAfterServiceOrderBinding((LinearLayout) rootView, contentView,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
