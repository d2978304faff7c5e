/*
 * Binds a LinearLayout root whose one required child is a WrapRecyclerView; bind returns the pair
 * or throws a NullPointerException naming the recycler view's id when it is missing.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.widget.layout.WrapRecyclerView;

public final class ActivityAfterServiceOrderStatusRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  private ActivityAfterServiceOrderStatusRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterServiceOrderStatusRecordBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    missingId: {
      // Unlike the other bindings here, the root must be a LinearLayout; it is stored both as
      // rootView and as contentLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131297402;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAfterServiceOrderStatusRecordBinding((LinearLayout) rootView, contentLayout,
          recyclerView);
    }
    // With a single lookup, id can only hold the recycler view's id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
