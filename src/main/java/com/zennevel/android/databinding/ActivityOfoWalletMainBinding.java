/*
 * Binds the my-wallet screen (我的钱包). bind searches a LinearLayout root for twenty-three required
 * views: a SettingBar, twelve AppCompatTextViews, three CardViews, three divider views and four
 * SmartTextViews. It passes them, with the root, to the private constructor in one fixed order.
 * Fields are named by position (firstText to twelfthText, firstCard to thirdCard) rather than by
 * meaning, so the ID assigned to each in bind is the only link between a field and its place in
 * the layout. Any view not found stops the search and raises a NullPointerException naming its
 * resource.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

import com.zennevel.widget.layout.SettingBar;
import com.zennevel.widget.view.SmartTextView;

/**
 * 我的钱包
 */
public final class ActivityOfoWalletMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SettingBar settingBar;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final SmartTextView firstSmartText;

  @NonNull
  public final SmartTextView secondSmartText;

  @NonNull
  public final SmartTextView thirdSmartText;

  @NonNull
  public final AppCompatTextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;

  @NonNull
  public final AppCompatTextView ninthText;

  @NonNull
  public final AppCompatTextView tenthText;

  @NonNull
  public final AppCompatTextView eleventhText;

  @NonNull
  public final AppCompatTextView twelfthText;

  @NonNull
  public final SmartTextView lastSmartText;

  /**
   * Arguments arrive in the same order bind finds the views, with root first. Twelve parameters
   * share the type AppCompatTextView, so swapping two of them would still compile but would put a
   * view in the wrong field.
   */
  private ActivityOfoWalletMainBinding(@NonNull LinearLayout root,
      @NonNull SettingBar settingBar, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText,
      @NonNull AppCompatTextView sixthText, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull CardView thirdCard, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull SmartTextView firstSmartText, @NonNull SmartTextView secondSmartText,
      @NonNull SmartTextView thirdSmartText, @NonNull AppCompatTextView seventhText,
      @NonNull AppCompatTextView eighthText, @NonNull AppCompatTextView ninthText,
      @NonNull AppCompatTextView tenthText, @NonNull AppCompatTextView eleventhText,
      @NonNull AppCompatTextView twelfthText, @NonNull SmartTextView lastSmartText) {
    this.root = root;
    this.settingBar = settingBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.firstSmartText = firstSmartText;
    this.secondSmartText = secondSmartText;
    this.thirdSmartText = thirdSmartText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.lastSmartText = lastSmartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOfoWalletMainBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-three lookups share this block; the first null result breaks out with id set to
    // that view's ID, and the views after it are never searched.
    missingId: {
      id = 2131296429;
      SettingBar settingBar = ViewBindings.findChildViewById(rootView, id);
      if (settingBar == null) {
        break missingId;
      }

      id = 2131296475;
      // Each lookup's target type comes from the assignment, since findChildViewById is generic; a
      // view of another class under this ID throws ClassCastException here instead of breaking
      // out.
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296488;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131296489;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131296490;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131296499;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131296500;
      AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131296525;
      // The three cards are required like every other view; none is optional, so a layout without
      // one of them cannot be bound by this class.
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = 2131296526;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = 2131296527;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      // These two divider IDs come from the R class rather than literal numbers; both forms are
      // plain int resource IDs, so the lookup and the error message work the same way.
      id = R.id.line1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131297030;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.line3;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = 2131297480;
      // The first three SmartTextViews are looked up together here, while lastSmartText is
      // searched last of all, after twelfthText.
      SmartTextView firstSmartText = ViewBindings.findChildViewById(rootView, id);
      if (firstSmartText == null) {
        break missingId;
      }

      id = 2131297481;
      SmartTextView secondSmartText = ViewBindings.findChildViewById(rootView, id);
      if (secondSmartText == null) {
        break missingId;
      }

      id = 2131297482;
      SmartTextView thirdSmartText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSmartText == null) {
        break missingId;
      }

      id = 2131297599;
      // seventhText through twelfthText resume the text numbering after the SmartTextViews, so the
      // sequence of numbered text fields runs across two separate groups of lookups.
      AppCompatTextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131297600;
      AppCompatTextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131297601;
      AppCompatTextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131297747;
      AppCompatTextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131297748;
      AppCompatTextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = 2131297749;
      AppCompatTextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = 2131297983;
      // lastSmartText is the final lookup; reaching the return below means every one of the
      // twenty-three views was found.
      SmartTextView lastSmartText = ViewBindings.findChildViewById(rootView, id);
      if (lastSmartText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all lookups have succeeded, not with the missing-view exception.
      return new ActivityOfoWalletMainBinding((LinearLayout) rootView, settingBar, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, firstCard, secondCard, thirdCard,
          firstDivider, secondDivider, thirdDivider, firstSmartText, secondSmartText,
          thirdSmartText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText,
          lastSmartText);
    }
    // getResourceName converts the failing ID to its package:type/name form, and the result is
    // appended to the fixed message text. The exception type is NullPointerException even though
    // no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
