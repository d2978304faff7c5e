/*
 * Binds a fragment layout made of a LinearLayout root and a single WrapRecyclerView child. The
 * root is cast and kept as contentView, and the child is found by a literal resource id. A missing
 * child ends in a NullPointerException carrying its resource name.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.widget.layout.WrapRecyclerView;

public final class FragmentFilterCommonBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final WrapRecyclerView recyclerView;

  private FragmentFilterCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterCommonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout contentView = (LinearLayout) rootView;

      // Only one lookup happens, so when the block is left early, id always holds this literal
      // value.
      id = 2131297402;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFilterCommonBinding((LinearLayout) rootView, contentView, recyclerView);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
