/*
 * Connects the fourteen view fields of OfoShopCarAdapter.ViewHolder to child views of a given root
 * view, and clears them again on unbind. Thirteen lookups find a child by resource id and cast it
 * to the field's widget type. lineSpace uses findRequiredView and is stored as a plain View with
 * no cast. unbind works once: it drops the stored target, so a second call throws
 * IllegalStateException. No views are released here. Only the holder's references are nulled.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.CircleImageView;

public final class OfoShopCarAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Null once unbind has run; unbind uses this as its guard against a second call.
    */
   private OfoShopCarAdapter.ViewHolder target;

   @UiThread
   public OfoShopCarAdapter$ViewHolder_ViewBinding(OfoShopCarAdapter.ViewHolder target, View view) {
      this.target = target;
      // Each quoted label names the field in the exception thrown when the view is missing or has
      // the wrong type.
      target.mCheckItem = Utils.findRequiredViewAsType(view, 2131296842, "field 'mCheckItem'", AppCompatCheckBox.class);
      target.mIvGood = Utils.findRequiredViewAsType(view, 2131296887, "field 'mIvGood'", AppCompatImageView.class);
      target.mTvGoodDown = Utils.findRequiredViewAsType(view, 2131297815, "field 'mTvGoodDown'", AppCompatTextView.class);
      target.mTvBrand = Utils.findRequiredViewAsType(view, 2131297770, "field 'mTvBrand'", AppCompatTextView.class);
      target.mTvTitle = Utils.findRequiredViewAsType(view, 2131297964, "field 'mTvTitle'", AppCompatTextView.class);
      target.mTvNumber = Utils.findRequiredViewAsType(view, 2131297865, "field 'mTvNumber'", AppCompatTextView.class);
      target.mIvPlace = Utils.findRequiredViewAsType(view, 2131296902, "field 'mIvPlace'", CircleImageView.class);
      target.mTvPlace = Utils.findRequiredViewAsType(view, 2131297901, "field 'mTvPlace'", AppCompatTextView.class);
      target.mTvDesc = Utils.findRequiredViewAsType(view, 2131297799, "field 'mTvDesc'", AppCompatTextView.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131297412, "field 'mRecyclerView'", WrapRecyclerView.class);
      target.mLayoutLayer = Utils.findRequiredViewAsType(view, 2131296970, "field 'mLayoutLayer'", FrameLayout.class);
      target.mLayoutLose = Utils.findRequiredViewAsType(view, 2131296936, "field 'mLayoutLose'", LinearLayout.class);
      target.mTvTopLoseInfo = Utils.findRequiredViewAsType(view, 2131297738, "field 'mTvTopLoseInfo'", AppCompatTextView.class);
      // Only presence is required here, because the field type is View.
      target.lineSpace = Utils.findRequiredView(view, 2131297032, "field 'lineSpace'");
   }

   @Override
   public void unbind() {
      OfoShopCarAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulled before the fields, so a repeated call throws instead of running again.
         this.target = null;
         target.mCheckItem = null;
         target.mIvGood = null;
         target.mTvGoodDown = null;
         target.mTvBrand = null;
         target.mTvTitle = null;
         target.mTvNumber = null;
         target.mIvPlace = null;
         target.mTvPlace = null;
         target.mTvDesc = null;
         target.mRecyclerView = null;
         target.mLayoutLayer = null;
         target.mLayoutLose = null;
         target.mTvTopLoseInfo = null;
         target.lineSpace = null;
      }
   }
}
