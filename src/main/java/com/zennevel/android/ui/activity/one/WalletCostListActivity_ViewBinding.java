/*
 * Looks up the refresh layout, status layout and recycler view by id and assigns them to
 * WalletCostListActivity's fields; unbind nulls them again and may run only once. No click
 * listeners are bound here.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WalletCostListActivity_ViewBinding
      implements Unbinder
{
   private WalletCostListActivity target;

   @UiThread
   public WalletCostListActivity_ViewBinding(WalletCostListActivity target) {
      // Binds against the window's decor view, so the content layout must be set first.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public WalletCostListActivity_ViewBinding(WalletCostListActivity target, View source) {
      this.target = target;

      target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
      target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mStatusLayout'", StatusLayout.class);
      // Each required lookup fails with the quoted field description when the id is absent or the
      // view has another type.
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", WrapRecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      WalletCostListActivity target = this.target;
      // A null target means unbind already ran, and a second call throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.mRefreshLayout = null;
      target.mStatusLayout = null;
      target.mRecyclerView = null;
   }
}
