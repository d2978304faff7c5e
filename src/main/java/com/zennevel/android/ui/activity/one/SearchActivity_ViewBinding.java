/*
 * Fills SearchActivity's view fields from the layout by id, and wires the delete-bin and refresh
 * icons to its onBindView through debouncing click listeners. The binding keeps the target and
 * both clickable views, so unbind can null every bound field and detach the listeners. unbind may
 * run only once.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.ClearEditText;

public class SearchActivity_ViewBinding
      implements Unbinder
{
   /**
    * Set by the constructor and nulled by unbind; a null value marks the binding as already
    * cleared.
    */
   private SearchActivity target;
   /**
    * Held only so unbind can remove the click listener set on it.
    */
   private View deleteBinView;
   private View refreshView;

   @UiThread
   public SearchActivity_ViewBinding(SearchActivity target) {
      // Uses the window's decor view as the root, so the content layout must already be set or the
      // required lookups fail.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public SearchActivity_ViewBinding(final SearchActivity target, View source) {
      this.target = target;

      // Each required lookup fails with the quoted field description when the id is absent or the
      // view has another type.
      target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
      target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", WrapRecyclerView.class);
      target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", WrapRecyclerView.class);
      View view;
      view = Utils.findRequiredView(source, R.id.iv_delete_bin, "field 'mIvDeleteBin' and method 'onBindView'");
      target.mIvDeleteBin = Utils.castView(view, R.id.iv_delete_bin, "field 'mIvDeleteBin'", AppCompatImageView.class);
      deleteBinView = view;
      // The debouncing listener drops taps that arrive before the previous tap has finished
      // dispatching.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onBindView(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onBindView'");
      target.mIvRefresh = Utils.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", AppCompatImageView.class);
      refreshView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onBindView(v);
         }
      });
      target.mGroupHistory = Utils.findRequiredViewAsType(source, R.id.group_history, "field 'mGroupHistory'", Group.class);
      target.mGroupHot = Utils.findRequiredViewAsType(source, R.id.group_hot, "field 'mGroupHot'", Group.class);
      target.mRvComplete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'mRvComplete'", WrapRecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SearchActivity target = this.target;
      if (target == null) {
         // A second unbind throws instead of silently doing nothing.
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.mEtSearch = null;
      target.mRvHot = null;
      target.mRvHistory = null;
      target.mIvDeleteBin = null;
      target.mIvRefresh = null;
      target.mGroupHistory = null;
      target.mGroupHot = null;
      target.mRvComplete = null;

      // Detaching the listeners stops the views from reaching the activity through the anonymous
      // listeners that capture it.
      deleteBinView.setOnClickListener(null);
      deleteBinView = null;
      refreshView.setOnClickListener(null);
      refreshView = null;
   }
}
