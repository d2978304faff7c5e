/*
 * Binds the recharge proof activity's views by id into its fields. It also routes clicks on the
 * submit button, the customer-service button and the agreement text to the activity's onClick.
 * Construction looks up each view and fails if one is missing or of the wrong type. unbind clears
 * those fields and listeners and throws if called again. The three clickable views are kept here
 * so their listeners can be removed later.
 */
package com.zennevel.android.ui.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

public class RechargeProofActivity_ViewBinding implements Unbinder {
      private RechargeProofActivity target;

      private View btnSubmitProofView;
      private View btnConnectCustomerView;
      private View agreementView;

      @UiThread
      public RechargeProofActivity_ViewBinding(RechargeProofActivity target) {
            // Uses the window's decor view as the search root, so the activity's content view must
            // already be set.
            this(target, target.getWindow().getDecorView());
      }

      @UiThread
      public RechargeProofActivity_ViewBinding(final RechargeProofActivity target, View source) {
            this.target = target;

            // Fails when the id is absent or the view is of another type, and names the field in
            // the error message.
            target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.etInputMoney, "field 'etInputMoney'", EditText.class);
            target.tagUploadCount = Utils.findRequiredViewAsType(source, R.id.tag_upload_count, "field 'tagUploadCount'", AppCompatTextView.class);
            target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
            target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", WrapRecyclerView.class);
            View view;
            view = Utils.findRequiredView(source, R.id.btn_submit_proof, "field 'mBtnSubmitProof' and method 'onClick'");
            target.mBtnSubmitProof = Utils.castView(view, R.id.btn_submit_proof, "field 'mBtnSubmitProof'", AppCompatButton.class);
            btnSubmitProofView = view;
            // DebouncingOnClickListener ignores a repeat click that arrives before the previous
            // one is handled, so a fast double tap on submit reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        target.onClick(p0);
                  }
            });
            view = Utils.findRequiredView(source, R.id.btn_connect_customer, "field 'mBtnConnectCustomer' and method 'onClick'");
            target.mBtnConnectCustomer = Utils.castView(view, R.id.btn_connect_customer, "field 'mBtnConnectCustomer'", AppCompatButton.class);
            btnConnectCustomerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        target.onClick(p0);
                  }
            });
            target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
            target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.pay_recycler_view, "field 'mPayRecyclerView'", WrapRecyclerView.class);
            target.mTvUpperCase = Utils.findRequiredViewAsType(source, R.id.tv_upper_case_money, "field 'mTvUpperCase'", AppCompatTextView.class);
            // Only the click is bound here; no field receives the agreement view.
            view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
            agreementView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        target.onClick(p0);
                  }
            });
      }

      @Override
      @CallSuper
      public void unbind() {
            RechargeProofActivity target = this.target;
            // Clearing target before anything else makes a second unbind throw instead of running
            // again on cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.etInputMoney = null;
            target.tagUploadCount = null;
            target.etRemark = null;
            target.mRecyclerView = null;
            target.mBtnSubmitProof = null;
            target.mBtnConnectCustomer = null;
            target.llBottomView = null;
            target.mPayRecyclerView = null;
            target.mTvUpperCase = null;

            // Detaching the listeners stops these views from holding the activity through the
            // anonymous click handlers.
            btnSubmitProofView.setOnClickListener(null);
            btnSubmitProofView = null;
            btnConnectCustomerView.setOnClickListener(null);
            btnConnectCustomerView = null;
            agreementView.setOnClickListener(null);
            agreementView = null;
      }
}
