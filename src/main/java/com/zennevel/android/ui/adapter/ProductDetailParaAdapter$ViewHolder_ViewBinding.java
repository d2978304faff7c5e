/*
 * Connects the key and value text fields of a ProductDetailParaAdapter.ViewHolder to their views
 * in the row layout, and nulls both on unbind. Both lookups are required and type-checked as
 * AppCompatTextView.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.R;

public class ProductDetailParaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductDetailParaAdapter.ViewHolder target;

  @UiThread
  public ProductDetailParaAdapter$ViewHolder_ViewBinding(ProductDetailParaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", AppCompatTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailParaAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.mTvValue = null;
  }
}
