/*
 * Binds AddressDetailActivity's views with ButterKnife. The constructor looks up each required
 * view in the source hierarchy and assigns it to the matching field on the activity. It also sends
 * clicks on the phone prefix, the area bar and the add button to onBindClick through debouncing
 * listeners. unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.widget.R;
import com.zennevel.widget.layout.SettingBar;
import com.zennevel.widget.view.RegexEditText;
import com.zennevel.widget.view.SwitchButton;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddressDetailActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewTvPhonePre;

  private View viewBarArea;

  private View viewBtnAdd;

  @UiThread
  public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
    // Binding against the decor view searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", RegexEditText.class);
    view = Utils.findRequiredView(source, R.id.mTvPhonePre, "field 'mTvPhonePre' and method 'onBindClick'");
    target.mTvPhonePre = Utils.castView(view, R.id.mTvPhonePre, "field 'mTvPhonePre'", AppCompatTextView.class);
    viewTvPhonePre = view;
    // DebouncingOnClickListener drops immediately repeated clicks, so a quick double tap reaches
    // onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", RegexEditText.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'mEtCard'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.bar_area, "field 'mBarArea' and method 'onBindClick'");
    target.mBarArea = Utils.castView(view, R.id.bar_area, "field 'mBarArea'", SettingBar.class);
    viewBarArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mEtAddressDesc = Utils.findRequiredViewAsType(source, R.id.et_address_desc, "field 'mEtAddressDesc'", AppCompatEditText.class);
    target.mBtnDefault = Utils.findRequiredViewAsType(source, R.id.btn_default, "field 'mBtnDefault'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onBindClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", AppCompatButton.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // Bound as a plain View with no click handler.
    target.mLayoutIdCard = Utils.findRequiredView(source, R.id.layout_id_card, "field 'mLayoutIdCard'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDetailActivity target = this.target;
    // Fails fast on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mTvPhonePre = null;
    target.mEtPhone = null;
    target.mEtCard = null;
    target.mBarArea = null;
    target.mEtAddressDesc = null;
    target.mBtnDefault = null;
    target.mBtnAdd = null;
    target.mLayoutIdCard = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    viewTvPhonePre.setOnClickListener(null);
    viewTvPhonePre = null;
    viewBarArea.setOnClickListener(null);
    viewBarArea = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
