/*
 * Looks up the required recycler view under the given root view and assigns it to the fragment's
 * field; unbind sets that field back to null.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

public class SimpleClassifyFragment_ViewBinding implements Unbinder {
  private SimpleClassifyFragment target;

  @UiThread
  public SimpleClassifyFragment_ViewBinding(SimpleClassifyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_classify_good, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleClassifyFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
