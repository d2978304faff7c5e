/*
 * Binds the item_after_service_apply_return_goods layout to typed references for its root
 * ConstraintLayout and eleven child views, including an AmountView, an image, several text views
 * and an ExpandableCheckBox. A caller either passes a LayoutInflater to inflate, which builds the
 * view tree and hands it to bind, or passes an inflated root straight to bind. bind resolves every
 * child id in a fixed order and calls the private constructor only once all of them are found, so
 * every public field is non-null on any instance. All fields are final and the object holds no
 * other state.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.widget.view.CornersLayout;

public final class ItemAfterServiceApplyReturnGoodsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, after the cast to ConstraintLayout; exposed only through
   * getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CornersLayout cornersLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ExpandableCheckBox expandCheckBox;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  private ItemAfterServiceApplyReturnGoodsBinding(@NonNull ConstraintLayout root,
      @NonNull AmountView amountView, @NonNull AppCompatImageView imageView,
      @NonNull CornersLayout cornersLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView statusText,
      @NonNull ExpandableCheckBox expandCheckBox, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView valueText) {
    this.root = root;
    this.amountView = amountView;
    this.imageView = imageView;
    this.cornersLayout = cornersLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.expandCheckBox = expandCheckBox;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * 获取要显示的内容
   *
   * @return 获取根布局控件
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 构造要显示的控件
   *
   * @param inflater 布局填充
   * @param parent 父容器布局
   * @return 绑定结果
   */
  @NonNull
  public static ItemAfterServiceApplyReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs for its cast; parent still supplies the layout params, and the view
    // is added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_service_apply_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout whose ids no longer match the lookups in bind fails here, at inflation time, rather
    // than later when a field is used.
    return bind(root);
  }

  /**
   * 界面信息绑定
   *
   * @param rootView 所属控件
   * @return 当前类
   */
  @NonNull
  public static ItemAfterServiceApplyReturnGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block sends each failed lookup straight to the error path after it, with id
    // still holding the id being tried; reaching the return inside the block means all eleven
    // lookups succeeded.
    missingId: {
      // Lookup order decides which id is reported: if amount_view and image_view were both absent,
      // only amount_view would be named.
      id = R.id.amount_view;
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_corners;
      CornersLayout cornersLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornersLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_detail;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.checkbox_expand;
      ExpandableCheckBox expandCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckBox == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_value;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child exists.
      return new ItemAfterServiceApplyReturnGoodsBinding((ConstraintLayout) rootView, amountView,
          imageView, cornersLayout, contentLayout, titleText, subtitleText, detailText, statusText,
          expandCheckBox, labelText, valueText);
    }
    // For example, a missing image_view leaves id at R.id.image_view, and getResourceName turns it
    // into a qualified name of the form package:id/image_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
