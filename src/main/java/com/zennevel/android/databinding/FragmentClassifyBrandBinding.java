/*
 * Binds a fragment layout with a FrameLayout root that contains a WrapRecyclerView, a
 * MyWaveSideBar and a StatusLayout. bind resolves these children by id one after another and
 * returns a binding only if every lookup succeeds. The first failed lookup ends the block and
 * leads to a NullPointerException naming that id.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.MyWaveSideBar;

public final class FragmentClassifyBrandBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final MyWaveSideBar sideBar;

  @NonNull
  public final StatusLayout statusLayout;

  private FragmentClassifyBrandBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull WrapRecyclerView recyclerView,
      @NonNull MyWaveSideBar sideBar, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.statusLayout = statusLayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBrandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root view is reused as contentView, so it must be a FrameLayout or this cast throws.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.recyclerView;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each id is stored before its lookup so that a break carries the id that failed; if sideBar
      // is missing, recyclerView was found and the error names R.id.sideBar.
      id = R.id.sideBar;
      MyWaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FragmentClassifyBrandBinding((FrameLayout) rootView, contentView, recyclerView,
          sideBar, statusLayout);
    }
    // A miss becomes a NullPointerException whose text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
