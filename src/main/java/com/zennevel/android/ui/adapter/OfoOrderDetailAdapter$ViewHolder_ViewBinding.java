/*
 * Connects the nine view fields of OfoOrderDetailAdapter.ViewHolder to child views of a given root
 * view, and clears them again on unbind. The constructor finds each child by its resource id and
 * casts it to the field's widget type. unbind works once: it drops the stored target, so a second
 * call throws IllegalStateException.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.widget.view.CircleImageView;

public final class OfoOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Kept so unbind can null the holder's fields; null here means the bindings were already
    * cleared.
    */
   private OfoOrderDetailAdapter.ViewHolder target;

   @UiThread
   public OfoOrderDetailAdapter$ViewHolder_ViewBinding(OfoOrderDetailAdapter.ViewHolder target, View view) {
      this.target = target;
      // The quoted text only labels the field in the exception that findRequiredViewAsType throws
      // when the view is missing or has the wrong type.
      target.mIvPlace = Utils.findRequiredViewAsType(view, 2131296902, "field 'mIvPlace'", CircleImageView.class);
      target.mTvPlace = Utils.findRequiredViewAsType(view, 2131297901, "field 'mTvPlace'", AppCompatTextView.class);
      target.mTvDesc = Utils.findRequiredViewAsType(view, 2131297799, "field 'mTvDesc'", AppCompatTextView.class);
      target.mIvGood = Utils.findRequiredViewAsType(view, 2131296887, "field 'mIvGood'", AppCompatImageView.class);
      target.mTvBrand = Utils.findRequiredViewAsType(view, 2131297770, "field 'mTvBrand'", AppCompatTextView.class);
      target.mTvTitle = Utils.findRequiredViewAsType(view, 2131297964, "field 'mTvTitle'", AppCompatTextView.class);
      target.mTvType = Utils.findRequiredViewAsType(view, 2131297969, "field 'mTvType'", ExpandableCheckBox.class);
      target.mtvPrice = Utils.findRequiredViewAsType(view, 2131297903, "field 'mtvPrice'", AppCompatTextView.class);
      target.mTvNumber = Utils.findRequiredViewAsType(view, 2131297865, "field 'mTvNumber'", AppCompatTextView.class);
   }

   @Override
   public void unbind() {
      OfoOrderDetailAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before the fields, so any later call to unbind hits the throw above.
         this.target = null;
         target.mIvPlace = null;
         target.mTvPlace = null;
         target.mTvDesc = null;
         target.mIvGood = null;
         target.mTvBrand = null;
         target.mTvTitle = null;
         target.mTvType = null;
         target.mtvPrice = null;
         target.mTvNumber = null;
      }
   }
}
