/*
 * Connects ResultCodeActivity to its layout: the image and the open button are looked up, cast and
 * stored in the activity's fields, the image gets a long-click listener and both buttons get
 * debounced click listeners calling onBindClick. unbind nulls the fields and removes every
 * listener, and it may run only once.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public class ResultCodeActivity_ViewBinding implements Unbinder {

  private ResultCodeActivity target;

  private View view7f09026f;

  private View view7f0900f0;

  private View view7f0900dc;

  @UiThread
  public ResultCodeActivity_ViewBinding(ResultCodeActivity target) {
    // Lookups go through the window's decor view, so the content layout must be set first, because
    // a missing required view throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultCodeActivity_ViewBinding(final ResultCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onBindLongClick'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    view7f09026f = view;
    // This listener is not debounced and returns whatever onBindLongClick returns, which decides
    // whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p_view) {
        return target.onBindLongClick(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_wx, "field 'mBtnOpenWx' and method 'onBindClick'");
    target.mBtnOpenWx = Utils.castView(view, R.id.btn_open_wx, "field 'mBtnOpenWx'", AppCompatButton.class);
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBindClick(p_view);
      }
    });
    // The back-home button has no field in the activity, so only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onBindClick'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBindClick(p_view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultCodeActivity target = this.target;
    // The first call nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCode = null;
    target.mBtnOpenWx = null;

    view7f09026f.setOnLongClickListener(null);
    view7f09026f = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
