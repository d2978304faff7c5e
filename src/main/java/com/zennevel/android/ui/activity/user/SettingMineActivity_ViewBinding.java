/*
 * Binds SettingMineActivity's layout to its fields and its click handler. The constructor looks up
 * each required view and casts it into the activity's field. For clickable views it attaches a
 * debouncing listener that forwards to onBindClick. Each view with a listener is also kept in a
 * private field so unbind can detach it. unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.SettingBar;

public class SettingMineActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private SettingMineActivity target;

  /**
   * Views with listeners are kept only so unbind can remove those listeners; un_register has no
   * activity field, so viewUnRegister is its only handle.
   */
  private View viewBarHeader;

  private View viewBarNick;

  private View viewBarSex;

  private View viewBarBirthday;

  private View viewBarUse;

  private View viewBarPasswordLogin;

  private View viewBarPasswordPay;

  private View viewBarMobile;

  private View viewBarAddress;

  private View viewBarLogout;

  private View viewUnRegister;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  @UiThread
  public SettingMineActivity_ViewBinding(SettingMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMineActivity_ViewBinding(final SettingMineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, and
    // castView fails when the view is not the requested class, so layout mismatches show up at
    // bind time.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_header, "field 'mBarHeader' and method 'onBindClick'");
    target.mBarHeader = Utils.castView(view, R.id.bar_header, "field 'mBarHeader'", SettingBar.class);
    viewBarHeader = view;
    // ButterKnife's debouncing listener drops any click that arrives before its posted re-enable
    // runs on the main thread. This happens before the activity's own FastClickFilter sees the
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_nick, "field 'mBarNick' and method 'onBindClick'");
    target.mBarNick = Utils.castView(view, R.id.bar_nick, "field 'mBarNick'", SettingBar.class);
    viewBarNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_sex, "field 'mBarSex' and method 'onBindClick'");
    target.mBarSex = Utils.castView(view, R.id.bar_sex, "field 'mBarSex'", SettingBar.class);
    viewBarSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_birthday, "field 'mBarBirthday' and method 'onBindClick'");
    target.mBarBirthday = Utils.castView(view, R.id.bar_birthday, "field 'mBarBirthday'", SettingBar.class);
    viewBarBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_use, "field 'mBarUse' and method 'onBindClick'");
    target.mBarUse = Utils.castView(view, R.id.bar_use, "field 'mBarUse'", SettingBar.class);
    viewBarUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_password_login, "field 'mBarPasswordLogin' and method 'onBindClick'");
    target.mBarPasswordLogin = Utils.castView(view, R.id.bar_password_login, "field 'mBarPasswordLogin'", SettingBar.class);
    viewBarPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_password_pay, "field 'mBarPasswordPay' and method 'onBindClick'");
    target.mBarPasswordPay = Utils.castView(view, R.id.bar_password_pay, "field 'mBarPasswordPay'", SettingBar.class);
    viewBarPasswordPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_mobile, "field 'mBarMobile' and method 'onBindClick'");
    target.mBarMobile = Utils.castView(view, R.id.bar_mobile, "field 'mBarMobile'", SettingBar.class);
    viewBarMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_address, "field 'mBarAddress' and method 'onBindClick'");
    target.mBarAddress = Utils.castView(view, R.id.bar_address, "field 'mBarAddress'", SettingBar.class);
    viewBarAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_logout, "field 'mBarLogout' and method 'onBindClick'");
    target.mBarLogout = Utils.castView(view, R.id.bar_logout, "field 'mBarLogout'", RelativeLayout.class);
    viewBarLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // These two views only get fields here; closePush gets its listener later, in the activity's
    // updateUi.
    target.closePush = Utils.findRequiredViewAsType(source, R.id.close_push, "field 'closePush'", LinearLayout.class);
    target.pushStatus = Utils.findRequiredViewAsType(source, R.id.push_status, "field 'pushStatus'", TextView.class);
    // Bound for its click only; the activity never holds a reference to this view.
    view = Utils.findRequiredView(source, R.id.un_register, "method 'onBindClick'");
    viewUnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  /**
   * A second call throws, because the first call already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, and removing the listeners
    // below drops the views' references back to the activity through the anonymous listeners.
    target.mIvHeader = null;
    target.mBarHeader = null;
    target.mBarNick = null;
    target.mBarSex = null;
    target.mBarBirthday = null;
    target.mBarUse = null;
    target.mBarPasswordLogin = null;
    target.mBarPasswordPay = null;
    target.mBarMobile = null;
    target.mBarAddress = null;
    target.mBarLogout = null;
    target.closePush = null;
    target.pushStatus = null;

    viewBarHeader.setOnClickListener(null);
    viewBarHeader = null;
    viewBarNick.setOnClickListener(null);
    viewBarNick = null;
    viewBarSex.setOnClickListener(null);
    viewBarSex = null;
    viewBarBirthday.setOnClickListener(null);
    viewBarBirthday = null;
    viewBarUse.setOnClickListener(null);
    viewBarUse = null;
    viewBarPasswordLogin.setOnClickListener(null);
    viewBarPasswordLogin = null;
    viewBarPasswordPay.setOnClickListener(null);
    viewBarPasswordPay = null;
    viewBarMobile.setOnClickListener(null);
    viewBarMobile = null;
    viewBarAddress.setOnClickListener(null);
    viewBarAddress = null;
    viewBarLogout.setOnClickListener(null);
    viewBarLogout = null;
    viewUnRegister.setOnClickListener(null);
    viewUnRegister = null;
  }
}
