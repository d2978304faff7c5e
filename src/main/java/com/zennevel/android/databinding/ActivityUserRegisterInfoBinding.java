/*
 * Binds a screen rooted in a LinearLayout that shows a WrapRecyclerView list. Only that list has
 * to be found under the root. bind gives the root to both getRoot and the rvButton field.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class ActivityUserRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind stores the root view itself here, so rvButton and getRoot refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rvButton;

  @NonNull
  public final WrapRecyclerView rvRegisterList;

  private ActivityUserRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvButton, @NonNull WrapRecyclerView rvRegisterList) {
    this.rootView = rootView;
    this.rvButton = rvButton;
    this.rvRegisterList = rvRegisterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root itself means this step cannot fail with a missing id; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout rvButton = (LinearLayout) rootView;

      id = R.id.rvRegisterList;
      WrapRecyclerView rvRegisterList = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterList == null) {
        break missingId;
      }

      return new ActivityUserRegisterInfoBinding((LinearLayout) rootView, rvButton, rvRegisterList);
    }
    // The block has one break, so the message always names rvRegisterList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
