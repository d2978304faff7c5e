/*
 * Ties the order detail layout to typed fields: bind walks a fixed list of child ids under a given
 * root, stops at the first id with no matching view and throws, and otherwise passes every found
 * view, in lookup order, to the private constructor. Each field is final and set once, so a
 * binding object holds exactly the views found at bind time and never looks them up again. getRoot
 * hands back the same root view bind was given, cast to ConstraintLayout. bind needs an already
 * inflated view tree; it creates no views itself and sets no text, listener or visibility on any
 * of them.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownTimeView;
import com.zennevel.android.widget.ExpandLayout;

/**
 * Binds the retail order detail screen (layout activity_ofo_order_detail, root id ofo_order_detail).
 */
public final class ActivityOfoOrderDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there, and reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.layout_wait_pay. Every public view field below follows the same pattern: it
   * matches one R.id entry looked up in bind, its name is that id turned from snake case into
   * camel case, and it is never null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout layoutWaitPay;

  /**
   * Kept apart from layoutAuditState9 below; each has its own id, so a screen can show or hide
   * them one at a time.
   */
  @NonNull
  public final LinearLayout layoutAuditState8;

  @NonNull
  public final LinearLayout layoutAuditState9;

  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * Arrow image beside the refund title row; this class only holds it and sets no rotation or
   * click listener, so any such behavior has to be added by the screen.
   */
  @NonNull
  public final AppCompatImageView ivRefundArrow;

  @NonNull
  public final LinearLayout layoutRefundTitle;

  /**
   * Total refund text. The per-channel refund fields that follow come in pairs, an amount text
   * named tv...RefundAmount and a row named layout...Refund, for account, Wx, Ali, AliHk and
   * credit in that order.
   */
  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final AppCompatTextView tvAccountRefundAmount;

  @NonNull
  public final LinearLayout layoutAccountRefund;

  @NonNull
  public final AppCompatTextView tvWxRefundAmount;

  @NonNull
  public final LinearLayout layoutWxRefund;

  @NonNull
  public final AppCompatTextView tvAliRefundAmount;

  @NonNull
  public final LinearLayout layoutAliRefund;

  @NonNull
  public final AppCompatTextView tvAliHkRefundAmount;

  @NonNull
  public final LinearLayout layoutAliHkRefund;

  @NonNull
  public final AppCompatTextView tvCreditRefundAmount;

  @NonNull
  public final LinearLayout layoutCreditRefund;

  /**
   * Fee header, arranged like the refund header above: arrow, title row, then tvPaidAmount and
   * per-channel pay pairs that mirror the refund channels.
   */
  @NonNull
  public final AppCompatImageView ivFeeArrow;

  @NonNull
  public final LinearLayout layoutFeeTitle;

  @NonNull
  public final AppCompatTextView tvPaidAmount;

  @NonNull
  public final AppCompatTextView tvAccountPayAmount;

  @NonNull
  public final LinearLayout layoutAccountPay;

  @NonNull
  public final AppCompatTextView tvWxPayAmount;

  @NonNull
  public final LinearLayout layoutWxPay;

  @NonNull
  public final AppCompatTextView tvAliPayAmount;

  @NonNull
  public final LinearLayout layoutAliPay;

  /**
   * The pay side puts Hk after Pay (tvAliPayHkAmount, layoutAliPayHk) while the refund side writes
   * AliHk; the ids differ the same way, so match each name exactly when searching or editing.
   */
  @NonNull
  public final AppCompatTextView tvAliPayHkAmount;

  @NonNull
  public final LinearLayout layoutAliPayHk;

  @NonNull
  public final AppCompatTextView tvCreditPayAmount;

  @NonNull
  public final LinearLayout layoutCreditPay;

  /**
   * Both action buttons are AppCompatTextView rather than Button; nothing here gives them text or
   * a listener, so they start as the layout defines them.
   */
  @NonNull
  public final AppCompatTextView btnAction1;

  @NonNull
  public final AppCompatTextView btnAction2;

  /**
   * Order and receiver texts; bind only stores them, so each keeps the layout's initial text until
   * a screen sets it.
   */
  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvReceiverMobile;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvSellAmount;

  /**
   * A row bound on its own, separate from expandGoods and rvGoods, which are looked up near the
   * end of bind.
   */
  @NonNull
  public final LinearLayout layoutGoodsExpand;

  @NonNull
  public final AppCompatTextView tvTaxesFee;

  @NonNull
  public final AppCompatTextView tvFreightFee;

  @NonNull
  public final AppCompatTextView tvDiscountAmount;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvCancelTime;

  @NonNull
  public final AppCompatTextView tvPayTime;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvShippingType;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvOrderAmount;

  /**
   * CountdownTimeView is a type of this app; it is looked up by R.id.countdown_view like any other
   * view, and nothing here starts or configures it.
   */
  @NonNull
  public final CountdownTimeView countdownView;

  @NonNull
  public final AppCompatTextView tvPayTimeout;

  /**
   * Container views that a screen may switch between or hide; binding keeps all of them regardless
   * of visibility, since a view set to GONE is still found by id.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvGoodsCount;

  @NonNull
  public final LinearLayout layoutWaiting;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * ExpandLayout instances are found by id like plain views, and a missing one fails bind in the
   * same way.
   */
  @NonNull
  public final ExpandLayout expandRefund;

  @NonNull
  public final ExpandLayout expandFee;

  /**
   * Shows no goods rows until an adapter is attached; bind attaches none.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ExpandLayout expandGoods;

  /**
   * A ConstraintLayout Group is itself a view with an id and sets the visibility of every view it
   * references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group groupPayTime;

  @NonNull
  public final Group groupRemarks;

  /**
   * Private, so bind is the only way to build one. Parameters arrive in the same order bind looks
   * the views up; swapping two of the same type here would still compile but wire the wrong view
   * to a field.
   */
  private ActivityOfoOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutWaitPay,
      @NonNull LinearLayout layoutAuditState8,
      @NonNull LinearLayout layoutAuditState9,
      @NonNull LinearLayout layoutStatus,
      @NonNull AppCompatImageView ivRefundArrow,
      @NonNull LinearLayout layoutRefundTitle,
      @NonNull AppCompatTextView tvRefundAmount,
      @NonNull AppCompatTextView tvAccountRefundAmount,
      @NonNull LinearLayout layoutAccountRefund,
      @NonNull AppCompatTextView tvWxRefundAmount,
      @NonNull LinearLayout layoutWxRefund,
      @NonNull AppCompatTextView tvAliRefundAmount,
      @NonNull LinearLayout layoutAliRefund,
      @NonNull AppCompatTextView tvAliHkRefundAmount,
      @NonNull LinearLayout layoutAliHkRefund,
      @NonNull AppCompatTextView tvCreditRefundAmount,
      @NonNull LinearLayout layoutCreditRefund,
      @NonNull AppCompatImageView ivFeeArrow,
      @NonNull LinearLayout layoutFeeTitle,
      @NonNull AppCompatTextView tvPaidAmount,
      @NonNull AppCompatTextView tvAccountPayAmount,
      @NonNull LinearLayout layoutAccountPay,
      @NonNull AppCompatTextView tvWxPayAmount,
      @NonNull LinearLayout layoutWxPay,
      @NonNull AppCompatTextView tvAliPayAmount,
      @NonNull LinearLayout layoutAliPay,
      @NonNull AppCompatTextView tvAliPayHkAmount,
      @NonNull LinearLayout layoutAliPayHk,
      @NonNull AppCompatTextView tvCreditPayAmount,
      @NonNull LinearLayout layoutCreditPay,
      @NonNull AppCompatTextView btnAction1,
      @NonNull AppCompatTextView btnAction2,
      @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvReceiverName,
      @NonNull AppCompatTextView tvReceiverMobile,
      @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvSellAmount,
      @NonNull LinearLayout layoutGoodsExpand,
      @NonNull AppCompatTextView tvTaxesFee,
      @NonNull AppCompatTextView tvFreightFee,
      @NonNull AppCompatTextView tvDiscountAmount,
      @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvFinishTime,
      @NonNull AppCompatTextView tvCancelTime,
      @NonNull AppCompatTextView tvPayTime,
      @NonNull AppCompatTextView tvAddressName,
      @NonNull AppCompatTextView tvShippingType,
      @NonNull AppCompatTextView tvRemarks,
      @NonNull AppCompatTextView tvOrderAmount,
      @NonNull CountdownTimeView countdownView,
      @NonNull AppCompatTextView tvPayTimeout,
      @NonNull LinearLayout layoutContent,
      @NonNull AppCompatTextView tvGoodsCount,
      @NonNull LinearLayout layoutWaiting,
      @NonNull LinearLayout layoutBottom,
      @NonNull ExpandLayout expandRefund,
      @NonNull ExpandLayout expandFee,
      @NonNull RecyclerView rvGoods,
      @NonNull ExpandLayout expandGoods,
      @NonNull Group groupPayTime,
      @NonNull Group groupRemarks) {
    // Plain assignments, one per parameter; no view is touched, so construction has no effect on
    // the layout itself.
    this.rootView = rootView;
    this.layoutWaitPay = layoutWaitPay;
    this.layoutAuditState8 = layoutAuditState8;
    this.layoutAuditState9 = layoutAuditState9;
    this.layoutStatus = layoutStatus;
    this.ivRefundArrow = ivRefundArrow;
    this.layoutRefundTitle = layoutRefundTitle;
    this.tvRefundAmount = tvRefundAmount;
    this.tvAccountRefundAmount = tvAccountRefundAmount;
    this.layoutAccountRefund = layoutAccountRefund;
    this.tvWxRefundAmount = tvWxRefundAmount;
    this.layoutWxRefund = layoutWxRefund;
    this.tvAliRefundAmount = tvAliRefundAmount;
    this.layoutAliRefund = layoutAliRefund;
    this.tvAliHkRefundAmount = tvAliHkRefundAmount;
    this.layoutAliHkRefund = layoutAliHkRefund;
    this.tvCreditRefundAmount = tvCreditRefundAmount;
    this.layoutCreditRefund = layoutCreditRefund;
    this.ivFeeArrow = ivFeeArrow;
    this.layoutFeeTitle = layoutFeeTitle;
    this.tvPaidAmount = tvPaidAmount;
    this.tvAccountPayAmount = tvAccountPayAmount;
    this.layoutAccountPay = layoutAccountPay;
    this.tvWxPayAmount = tvWxPayAmount;
    this.layoutWxPay = layoutWxPay;
    this.tvAliPayAmount = tvAliPayAmount;
    this.layoutAliPay = layoutAliPay;
    this.tvAliPayHkAmount = tvAliPayHkAmount;
    this.layoutAliPayHk = layoutAliPayHk;
    this.tvCreditPayAmount = tvCreditPayAmount;
    this.layoutCreditPay = layoutCreditPay;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.tvOrderNo = tvOrderNo;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvAddress = tvAddress;
    this.tvSellAmount = tvSellAmount;
    this.layoutGoodsExpand = layoutGoodsExpand;
    this.tvTaxesFee = tvTaxesFee;
    this.tvFreightFee = tvFreightFee;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
    this.tvCancelTime = tvCancelTime;
    this.tvPayTime = tvPayTime;
    this.tvAddressName = tvAddressName;
    this.tvShippingType = tvShippingType;
    this.tvRemarks = tvRemarks;
    this.tvOrderAmount = tvOrderAmount;
    this.countdownView = countdownView;
    this.tvPayTimeout = tvPayTimeout;
    this.layoutContent = layoutContent;
    this.tvGoodsCount = tvGoodsCount;
    this.layoutWaiting = layoutWaiting;
    this.layoutBottom = layoutBottom;
    this.expandRefund = expandRefund;
    this.expandFee = expandFee;
    this.rvGoods = rvGoods;
    this.expandGoods = expandGoods;
    this.groupPayTime = groupPayTime;
    // Last assignment; after this the object never changes, since every field is final.
    this.groupRemarks = groupRemarks;
  }

  /**
   * Returns the same root view bind received, narrowed to ConstraintLayout from the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the inflated root of this layout. Any other view either throws
   * NullPointerException for the first absent id or, if every id is present, ClassCastException at
   * the final cast when the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityOfoOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; it is declared outside the labeled block so that,
    // after a failed lookup, the error path below can still read which id it was.
    int id;
    // Labeled block: any break jumps past the return to the error path below and skips every later
    // lookup. For example, if tv_pay_time is absent, the lookups stop there, id equals
    // R.id.tv_pay_time, and the views from tv_address_name onward are never searched.
    missingId: {
      // Each step assigns id before searching, so the order of these steps decides which missing
      // view is reported when several are absent.
      id = R.id.layout_wait_pay;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this id.
      LinearLayout layoutWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitPay == null) {
        break missingId;
      }

      // layout_audit_state8 and layout_audit_state9 are required too; a layout lacking either one
      // fails here even if the screen never shows it.
      id = R.id.layout_audit_state8;
      LinearLayout layoutAuditState8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuditState8 == null) {
        break missingId;
      }

      id = R.id.layout_audit_state9;
      LinearLayout layoutAuditState9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuditState9 == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // The declared type comes from the local variable, so a view with this id but another class
      // throws ClassCastException on this assignment instead of taking the null branch.
      id = R.id.iv_refund_arrow;
      AppCompatImageView ivRefundArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundArrow == null) {
        break missingId;
      }

      id = R.id.layout_refund_title;
      LinearLayout layoutRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundTitle == null) {
        break missingId;
      }

      // The total refund text comes first; each refund channel below is then checked as its amount
      // text and then its row, in that order.
      id = R.id.tv_refund_amount;
      AppCompatTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_refund_amount;
      AppCompatTextView tvAccountRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRefundAmount == null) {
        break missingId;
      }

      id = R.id.layout_account_refund;
      LinearLayout layoutAccountRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountRefund == null) {
        break missingId;
      }

      id = R.id.tv_wx_refund_amount;
      AppCompatTextView tvWxRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxRefundAmount == null) {
        break missingId;
      }

      id = R.id.layout_wx_refund;
      LinearLayout layoutWxRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxRefund == null) {
        break missingId;
      }

      id = R.id.tv_ali_refund_amount;
      AppCompatTextView tvAliRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliRefundAmount == null) {
        break missingId;
      }

      id = R.id.layout_ali_refund;
      LinearLayout layoutAliRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliRefund == null) {
        break missingId;
      }

      id = R.id.tv_ali_hk_refund_amount;
      AppCompatTextView tvAliHkRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliHkRefundAmount == null) {
        break missingId;
      }

      id = R.id.layout_ali_hk_refund;
      LinearLayout layoutAliHkRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliHkRefund == null) {
        break missingId;
      }

      id = R.id.tv_credit_refund_amount;
      AppCompatTextView tvCreditRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditRefundAmount == null) {
        break missingId;
      }

      id = R.id.layout_credit_refund;
      LinearLayout layoutCreditRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditRefund == null) {
        break missingId;
      }

      id = R.id.iv_fee_arrow;
      AppCompatImageView ivFeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeArrow == null) {
        break missingId;
      }

      id = R.id.layout_fee_title;
      LinearLayout layoutFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeTitle == null) {
        break missingId;
      }

      // Fee lookups mirror the refund ones: paid total first, then account, Wx, Ali, Ali HK and
      // credit, each text before its row.
      id = R.id.tv_paid_amount;
      AppCompatTextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_pay_amount;
      AppCompatTextView tvAccountPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPayAmount == null) {
        break missingId;
      }

      id = R.id.layout_account_pay;
      LinearLayout layoutAccountPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountPay == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_amount;
      AppCompatTextView tvWxPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayAmount == null) {
        break missingId;
      }

      id = R.id.layout_wx_pay;
      LinearLayout layoutWxPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxPay == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay_amount;
      AppCompatTextView tvAliPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayAmount == null) {
        break missingId;
      }

      id = R.id.layout_ali_pay;
      LinearLayout layoutAliPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliPay == null) {
        break missingId;
      }

      // The id here is tv_ali_pay_hk_amount, not tv_ali_hk_pay_amount; the refund side uses the
      // other word order.
      id = R.id.tv_ali_pay_hk_amount;
      AppCompatTextView tvAliPayHkAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayHkAmount == null) {
        break missingId;
      }

      id = R.id.layout_ali_pay_hk;
      LinearLayout layoutAliPayHk = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliPayHk == null) {
        break missingId;
      }

      id = R.id.tv_credit_pay_amount;
      AppCompatTextView tvCreditPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPayAmount == null) {
        break missingId;
      }

      id = R.id.layout_credit_pay;
      LinearLayout layoutCreditPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditPay == null) {
        break missingId;
      }

      // Both action ids are required; a layout that drops either button fails bind even if the
      // screen would hide it.
      id = R.id.btn_action1;
      AppCompatTextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action2;
      AppCompatTextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      // From here on the lookups cover order number, receiver, address, amount and time texts, all
      // AppCompatTextView.
      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_mobile;
      AppCompatTextView tvReceiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMobile == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sell_amount;
      AppCompatTextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.layout_goods_expand;
      LinearLayout layoutGoodsExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsExpand == null) {
        break missingId;
      }

      id = R.id.tv_taxes_fee;
      AppCompatTextView tvTaxesFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesFee == null) {
        break missingId;
      }

      id = R.id.tv_freight_fee;
      AppCompatTextView tvFreightFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightFee == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      AppCompatTextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      AppCompatTextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      // Required even when a screen hides it: a view set to GONE stays in the tree, so this lookup
      // still succeeds.
      id = R.id.tv_pay_time;
      AppCompatTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_type;
      AppCompatTextView tvShippingType = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingType == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      AppCompatTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      AppCompatTextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // Only the presence and class of the countdown view are checked here.
      id = R.id.countdown_view;
      CountdownTimeView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.tv_pay_timeout;
      AppCompatTextView tvPayTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      AppCompatTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.layout_waiting;
      LinearLayout layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }

      // layout_bottom is checked after layout_waiting, so if both are absent the error names
      // layout_waiting.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.expand_refund;
      ExpandLayout expandRefund = ViewBindings.findChildViewById(rootView, id);
      if (expandRefund == null) {
        break missingId;
      }

      id = R.id.expand_fee;
      ExpandLayout expandFee = ViewBindings.findChildViewById(rootView, id);
      if (expandFee == null) {
        break missingId;
      }

      // A RecyclerView found here must have the RecyclerView class or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.expand_goods;
      ExpandLayout expandGoods = ViewBindings.findChildViewById(rootView, id);
      if (expandGoods == null) {
        break missingId;
      }

      id = R.id.group_pay_time;
      Group groupPayTime = ViewBindings.findChildViewById(rootView, id);
      if (groupPayTime == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument except the root has been found.
      id = R.id.group_remarks;
      Group groupRemarks = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarks == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the root is a
      // ConstraintLayout, and the arguments must stay in the constructor's order.
      return new ActivityOfoOrderDetailBinding((ConstraintLayout) rootView, layoutWaitPay,
          layoutAuditState8, layoutAuditState9, layoutStatus, ivRefundArrow,
          layoutRefundTitle, tvRefundAmount, tvAccountRefundAmount, layoutAccountRefund,
          tvWxRefundAmount, layoutWxRefund, tvAliRefundAmount, layoutAliRefund,
          tvAliHkRefundAmount, layoutAliHkRefund, tvCreditRefundAmount, layoutCreditRefund,
          ivFeeArrow, layoutFeeTitle, tvPaidAmount, tvAccountPayAmount, layoutAccountPay,
          tvWxPayAmount, layoutWxPay, tvAliPayAmount, layoutAliPay, tvAliPayHkAmount,
          layoutAliPayHk, tvCreditPayAmount, layoutCreditPay, btnAction1, btnAction2,
          tvOrderNo, tvReceiverName, tvReceiverMobile, tvAddress, tvSellAmount,
          layoutGoodsExpand, tvTaxesFee, tvFreightFee, tvDiscountAmount, tvCreateTime,
          tvFinishTime, tvCancelTime, tvPayTime, tvAddressName, tvShippingType, tvRemarks,
          tvOrderAmount, countdownView, tvPayTimeout, layoutContent, tvGoodsCount,
          layoutWaiting, layoutBottom, expandRefund, expandFee, rvGoods, expandGoods,
          groupPayTime, groupRemarks);
    }
    // Turns the numeric id of the first missing view into its full resource name in
    // package:type/entry form, for example one ending in id/tv_pay_time, so the error names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed message and thrown as NullPointerException, so no partly
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
