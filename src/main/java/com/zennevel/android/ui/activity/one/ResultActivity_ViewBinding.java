/*
 * Connects ResultActivity's view fields and click handler to its layout. The constructor finds
 * each view by id, casts it to the field's type, stores it in the activity and routes clicks on
 * both buttons to onBindClick. unbind undoes all of this and may run only once.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zennevel.android.R;
import com.zennevel.widget.view.SmartTextView;

public class ResultActivity_ViewBinding implements Unbinder {

  private ResultActivity target;

  /**
   * The button views are kept here so unbind can detach their listeners after the activity's
   * fields are already null.
   */
  private View view7f0900ec;

  private View view7f0900f7;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Searches the window's decor view, so the content layout must already be set; a missing
    // required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.mIvStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'mIvStatusIcon'", LottieAnimationView.class);
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", SmartTextView.class);
    target.mTvStatusSubText = Utils.findRequiredViewAsType(source, R.id.tv_status_sub_text, "field 'mTvStatusSubText'", SmartTextView.class);
    target.mLayoutBtn = Utils.findRequiredView(source, R.id.layout_btn, "field 'mLayoutBtn'");
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onBindClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_left, "field 'mBtnLeft'", AppCompatButton.class);
    view7f0900ec = view;
    // The debouncing listener drops a click that arrives right after the previous one, so a double
    // tap does not finish or open details twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBindClick(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onBindClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", AppCompatButton.class);
    view7f0900f7 = view;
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
    ResultActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusIcon = null;
    target.mTvStatusText = null;
    target.mTvStatusSubText = null;
    target.mLayoutBtn = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}
