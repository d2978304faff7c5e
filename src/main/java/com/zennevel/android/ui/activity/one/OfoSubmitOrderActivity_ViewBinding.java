/*
 * Connects the order-submission screen's layout to OfoSubmitOrderActivity. The constructor looks
 * up each view by resource id inside a root view and stores it in an activity field, and it routes
 * clicks on three views to the activity's single onBindClick method. unbind reverses this by
 * clearing the activity's fields and detaching the three listeners, and it may run only once per
 * instance. The three clickable views are also kept in private fields here, because unbind needs
 * them to remove their listeners.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.widget.ReceivingAddressView;
import com.zennevel.widget.layout.WrapRecyclerView;

/** @noinspection ALL*/
public class OfoSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so a null value marks an instance whose
   * bindings have already been released.
   */
  private OfoSubmitOrderActivity target;

  private View submitOrderView;
  private View afterPrivateView;
  /**
   * The container bound last in the constructor gets no activity field, so this reference is the
   * only way unbind can reach it to remove its listener.
   */
  private View bottomClickView;

  @UiThread
  public OfoSubmitOrderActivity_ViewBinding(OfoSubmitOrderActivity target) {
    // The search covers the whole window's decor view, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfoSubmitOrderActivity_ViewBinding(final OfoSubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent from source, and it also throws if the view has the wrong type, so a layout change
    // fails here rather than leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297412, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mTvGoodPrice = Utils.findRequiredViewAsType(source, 2131297817, "field 'mTvGoodPrice'", AppCompatTextView.class);
    target.mTvTaxationPrice = Utils.findRequiredViewAsType(source, 2131297958, "field 'mTvTaxationPrice'", AppCompatTextView.class);
    target.mTvRunPrice = Utils.findRequiredViewAsType(source, 2131297922, "field 'mTvRunPrice'", AppCompatTextView.class);
    target.mTvLessPrice = Utils.findRequiredViewAsType(source, 2131297832, "field 'mTvLessPrice'", AppCompatTextView.class);
    target.mTvBottomTotalPrice = Utils.findRequiredViewAsType(source, 2131297767, "field 'mTvBottomTotalPrice'", AppCompatTextView.class);
    target.mTvMark = Utils.findRequiredViewAsType(source, 2131297846, "field 'mTvMark'", AppCompatTextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the listener and the field hold the same object.
    view = Utils.findRequiredView(source, 2131296508, "field 'mBtnSubmitOrder' and method 'onBindClick'");
    target.mBtnSubmitOrder = Utils.castView(view, 2131296508, "field 'mBtnSubmitOrder'", AppCompatButton.class);
    submitOrderView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it. The debouncing base class drops a tap that arrives before clicks are
    // re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, 2131296953, "field 'mLayoutContent'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, 2131297858, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, 2131297897, "field 'mTvPhone'", AppCompatTextView.class);
    target.mLayoutListBottom = Utils.findRequiredViewAsType(source, 2131296972, "field 'mLayoutListBottom'", FrameLayout.class);
    target.mReceivingAddressView = Utils.findRequiredViewAsType(source, 2131297365, "field 'mReceivingAddressView'", ReceivingAddressView.class);
    target.mLayoutAfterPrivate = Utils.findRequiredViewAsType(source, 2131296947, "field 'mLayoutAfterPrivate'", ViewGroup.class);
    view = Utils.findRequiredView(source, 2131297756, "field 'mTvAfterPrivate' and method 'onBindClick'");
    target.mTvAfterPrivate = Utils.castView(view, 2131297756, "field 'mTvAfterPrivate'", AppCompatTextView.class);
    afterPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // This view is found only to attach the shared click handler. Its description names the method
    // but no field.
    view = Utils.findRequiredView(source, 2131296975, "method 'onBindClick'");
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfoSubmitOrderActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a repeated call is rejected even if a later step throws.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvGoodPrice = null;
    target.mTvTaxationPrice = null;
    target.mTvRunPrice = null;
    target.mTvLessPrice = null;
    target.mTvBottomTotalPrice = null;
    target.mTvMark = null;
    target.mBtnSubmitOrder = null;
    target.mLayoutContent = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLayoutListBottom = null;
    target.mReceivingAddressView = null;
    target.mLayoutAfterPrivate = null;
    target.mTvAfterPrivate = null;

    // Each listener is removed before its reference is dropped, since afterwards the view could no
    // longer be reached. This breaks the chain from the view back to the activity through the
    // captured target.
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
    afterPrivateView.setOnClickListener(null);
    afterPrivateView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
