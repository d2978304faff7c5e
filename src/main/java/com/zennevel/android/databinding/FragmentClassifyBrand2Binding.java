/*
 * Binds a fragment layout whose root FrameLayout holds a WrapRecyclerView, a MyWaveSideBar and a
 * StatusLayout. The static bind casts the root and looks up the three children in that order. It
 * builds the binding only when all are present; otherwise it throws, naming the id of the first
 * missing one.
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

public final class FragmentClassifyBrand2Binding implements ViewBinding {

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

  private FragmentClassifyBrand2Binding(@NonNull FrameLayout rootView,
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
  public static FragmentClassifyBrand2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // contentView and rootView are the same object, and a root of another type fails this cast
      // with ClassCastException.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.recyclerView;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      MyWaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Reaching this check means recyclerView and sideBar were found; if statusLayout is absent,
      // id keeps R.id.statusLayout and that name goes into the message.
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FragmentClassifyBrand2Binding((FrameLayout) rootView, contentView, recyclerView,
          sideBar, statusLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
