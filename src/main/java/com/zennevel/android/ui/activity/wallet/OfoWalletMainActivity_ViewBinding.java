/*
 * Wires the ten clickable views of OfoWalletMainActivity. The constructor looks up each required
 * view by id, stores it in its own field and attaches a debouncing listener. Each listener
 * forwards to the activity's single onClick, which switches on the view id. unbind removes every
 * listener and drops the references, and a second unbind throws.
 */
package com.zennevel.android.ui.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public class OfoWalletMainActivity_ViewBinding implements Unbinder {
  private OfoWalletMainActivity target;

  /**
   * One field per bound view, kept only so unbind can reach the view again; nothing else reads
   * these fields.
   */
  private View view2131296499;

  private View view2131296500;

  private View view2131296475;

  private View view2131296488;

  private View view2131296489;

  private View view2131296490;

  private View view2131296429;

  private View view2131297480;

  private View view2131297481;

  private View view2131297482;

  @UiThread
  public OfoWalletMainActivity_ViewBinding(OfoWalletMainActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfoWalletMainActivity_ViewBinding(final OfoWalletMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is missing, so each listed view must be in the layout; the
    // string names onClick for that failure message.
    view = Utils.findRequiredView(source, R.id.lay_recharge_domestic, "method 'onClick'");
    view2131296499 = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely on one already
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same lookup, store and forward steps repeat for each remaining id, and all ten go to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.lay_recharge_outside, "method 'onClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_credit, "method 'onClick'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_cost, "method 'onClick'");
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.outside_cost, "method 'onClick'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_cost, "method 'onClick'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cost_account, "method 'onClick'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_card_one, "method 'onClick'");
    view2131297480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_card_two, "method 'onClick'");
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_card_three, "method 'onClick'");
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first marks the binding as used; a repeated call throws here before it
    // reaches the view fields, which are already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous class and, through it, the captured activity,
    // even if the view outlives this binding.
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
  }
}
