/*
 * Connects a LogisticsDetailAdapter.ViewHolder to the views of its row layout through ButterKnife.
 * The constructor looks up five views by id under the given root and stores them into the holder's
 * fields, and unbind clears them again. A missing id makes the lookup throw, and the quoted field
 * name in each call appears in that error.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.R;

public class LogisticsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailAdapter.ViewHolder target;

  @UiThread
  public LogisticsDetailAdapter$ViewHolder_ViewBinding(LogisticsDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The AsType lookups also check the view's class; the two connector lines are plain Views, so
    // they use the untyped lookup.
    target.mImagePoint = Utils.findRequiredViewAsType(source, R.id.image_point, "field 'mImagePoint'", AppCompatImageView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", AppCompatTextView.class);
    target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once: target is nulled right after this check, so a second
    // unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePoint = null;
    target.mLineView = null;
    target.mTvDesc = null;
    target.mTvDate = null;
    target.mLineTop = null;
  }
}
