/*
 * Binds a fragment layout whose root LinearLayout contains one WrapRecyclerView. bind casts the
 * root to serve as contentView and looks up the single child by a literal resource id. It then
 * returns the binding, or throws naming that id.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.widget.layout.WrapRecyclerView;

public final class FragmentFilterAddressBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final WrapRecyclerView recyclerView;

  private FragmentFilterAddressBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFilterAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast.
      LinearLayout contentView = (LinearLayout) rootView;

      // The id is a literal int rather than an R.id field, and it is the only lookup, so any
      // failure reported below names this id.
      id = 2131297402;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFilterAddressBinding((LinearLayout) rootView, contentView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
