/*
 * Connects a MineFragment to the views of its inflated layout. The constructor looks up each
 * required id under source and stores the typed view in the fragment's own fields. For clickable
 * ids it also installs a debounced click listener that forwards to the fragment's onBindClick.
 * Views that carry a listener are remembered in this object's private fields, so unbind can later
 * detach those listeners and drop every reference. The constructor must run on the UI thread once
 * the layout exists, and unbind must run exactly once afterwards; a second unbind throws
 * IllegalStateException.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.MessageRedTipView;
import com.zennevel.widget.view.CircleImageView;

/**
 * Implements Unbinder, the single release hook: every reference that this object or its listeners
 * take on the fragment and its views is dropped in unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, non-null from the constructor until unbind. Its null state is what makes
     * a second unbind fail fast instead of clearing twice.
     */
    private MineFragment target;

    /**
     * Each view* field holds a view that received a click listener, so unbind can still reach it
     * after the matching target field is nulled. For example, viewIvCustomer is the same object as
     * target.mIvCustomer.
     */
    private View viewIvCustomer;

    private View viewIvSetting;

    private View viewOrderAction1;

    private View viewOrderAction2;

    private View viewOrderAction3;

    private View viewOrderAction4;

    private View viewOrderAction5;

    private View viewSettingAction1;

    private View viewSettingAction2;

    private View viewSettingAction3;

    private View viewSettingAction4;

    private View viewSettingAction5;

    private View viewGetKehujingli;

    /**
     * This field and those after it hold views bound only for clicks. The fragment has no field
     * for them, so this object holds the only reference needed to remove their listeners.
     */
    private View viewMyCustomer;

    private View viewSettingItem1;

    private View viewSettingItem2;

    private View viewSettingItem3;

    private View viewSettingItem4;

    private View viewSettingItem5;

    private View viewNext;

    private View viewActivity;

    private View viewSettingItem6;

    private View viewConsumeIntegral;

    private View viewConsumeLevel;

    private View viewConsumeIntegralLevel;

    private View viewScreenPhone;

    private View viewSettingItem7;

    /**
     * Views are looked up under source, so source must be the inflated root that contains every id
     * below. Each lookup is required: Butter Knife's Utils throws IllegalStateException, quoting
     * the field or method description, when an id is absent or the view is not of the requested
     * class. Binding stops at the first failure and leaves the earlier fields set.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for every click-bound lookup. Each block copies it into its own view* field
        // before the next lookup overwrites it.
        View view;
        // The description names both the field and the handler, so a missing id is reported
        // against both bindings it would break.
        view = Utils.findRequiredView(source, R.id.iv_customer, "field 'mIvCustomer' and method 'onBindClick'");
        // castView type-checks the view already found against AppCompatImageView, so one lookup
        // serves both the field and the listener.
        target.mIvCustomer = Utils.castView(view, R.id.iv_customer, "field 'mIvCustomer'", AppCompatImageView.class);
        viewIvCustomer = view;
        // DebouncingOnClickListener calls doClick for an accepted click. It drops further clicks,
        // across all such listeners, until the next main-thread frame, so a double tap runs
        // onBindClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, which is why unbind must detach it.
                // Every click-bound view in this class routes to this same method, so onBindClick
                // can tell sources apart only by the View v it receives.
                target.onBindClick(v);
            }
        });
        // Same find, cast, remember and listen sequence as above, this time for iv_setting.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onBindClick'");
        target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", AppCompatImageView.class);
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // Display-only views are bound with findRequiredViewAsType, which does the lookup and the
        // type check in one step. No listener or view* field is kept for them.
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", AppCompatTextView.class);
        target.mTvConsumeLeft = Utils.findRequiredViewAsType(source, R.id.tv_consume_left, "field 'mTvConsumeLeft'", AppCompatTextView.class);
        target.mTvConsumeRight = Utils.findRequiredViewAsType(source, R.id.tv_consume_right, "field 'mTvConsumeRight'", AppCompatTextView.class);
        target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", ProgressBar.class);
        // Five order actions, each stored on the fragment and wired to onBindClick. The ids
        // tv_order_action_1 to tv_order_action_5 map one-to-one to mOrderAction1 to mOrderAction5.
        view = Utils.findRequiredView(source, R.id.tv_order_action_1, "field 'mOrderAction1' and method 'onBindClick'");
        target.mOrderAction1 = Utils.castView(view, R.id.tv_order_action_1, "field 'mOrderAction1'", AppCompatTextView.class);
        viewOrderAction1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_action_2, "field 'mOrderAction2' and method 'onBindClick'");
        target.mOrderAction2 = Utils.castView(view, R.id.tv_order_action_2, "field 'mOrderAction2'", AppCompatTextView.class);
        viewOrderAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_action_3, "field 'mOrderAction3' and method 'onBindClick'");
        target.mOrderAction3 = Utils.castView(view, R.id.tv_order_action_3, "field 'mOrderAction3'", AppCompatTextView.class);
        viewOrderAction3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_action_4, "field 'mOrderAction4' and method 'onBindClick'");
        target.mOrderAction4 = Utils.castView(view, R.id.tv_order_action_4, "field 'mOrderAction4'", AppCompatTextView.class);
        viewOrderAction4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_action_5, "field 'mOrderAction5' and method 'onBindClick'");
        target.mOrderAction5 = Utils.castView(view, R.id.tv_order_action_5, "field 'mOrderAction5'", AppCompatTextView.class);
        viewOrderAction5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // Same pattern for the five setting-action text views. The ll_setting_action_* ids bound
        // later are separate ids that get listeners but no fragment fields.
        view = Utils.findRequiredView(source, R.id.tv_setting_action_1, "field 'mSettingAction1' and method 'onBindClick'");
        target.mSettingAction1 = Utils.castView(view, R.id.tv_setting_action_1, "field 'mSettingAction1'", AppCompatTextView.class);
        viewSettingAction1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_action_2, "field 'mSettingAction2' and method 'onBindClick'");
        target.mSettingAction2 = Utils.castView(view, R.id.tv_setting_action_2, "field 'mSettingAction2'", AppCompatTextView.class);
        viewSettingAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_action_3, "field 'mSettingAction3' and method 'onBindClick'");
        target.mSettingAction3 = Utils.castView(view, R.id.tv_setting_action_3, "field 'mSettingAction3'", AppCompatTextView.class);
        viewSettingAction3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_action_4, "field 'mSettingAction4' and method 'onBindClick'");
        target.mSettingAction4 = Utils.castView(view, R.id.tv_setting_action_4, "field 'mSettingAction4'", AppCompatTextView.class);
        viewSettingAction4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_action_5, "field 'mSettingAction5' and method 'onBindClick'");
        target.mSettingAction5 = Utils.castView(view, R.id.tv_setting_action_5, "field 'mSettingAction5'", AppCompatTextView.class);
        viewSettingAction5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // One message tip plus five order tips, all MessageRedTipView; no listener is registered
        // on any of them.
        target.mMsgViewMessage = Utils.findRequiredViewAsType(source, R.id.msg_view_message, "field 'mMsgViewMessage'", MessageRedTipView.class);
        target.mMsgViewOrder1 = Utils.findRequiredViewAsType(source, R.id.msg_view_order_1, "field 'mMsgViewOrder1'", MessageRedTipView.class);
        target.mMsgViewOrder2 = Utils.findRequiredViewAsType(source, R.id.msg_view_order_2, "field 'mMsgViewOrder2'", MessageRedTipView.class);
        target.mMsgViewOrder3 = Utils.findRequiredViewAsType(source, R.id.msg_view_order_3, "field 'mMsgViewOrder3'", MessageRedTipView.class);
        target.mMsgViewOrder4 = Utils.findRequiredViewAsType(source, R.id.msg_view_order_4, "field 'mMsgViewOrder4'", MessageRedTipView.class);
        target.mMsgViewOrder5 = Utils.findRequiredViewAsType(source, R.id.msg_view_order_5, "field 'mMsgViewOrder5'", MessageRedTipView.class);
        target.mTvNumberCoupon = Utils.findRequiredViewAsType(source, R.id.tv_number_coupon, "field 'mTvNumberCoupon'", AppCompatTextView.class);
        target.mTvNumberCollection = Utils.findRequiredViewAsType(source, R.id.tv_number_collection, "field 'mTvNumberCollection'", AppCompatTextView.class);
        target.mTvNumberHistory = Utils.findRequiredViewAsType(source, R.id.tv_number_history, "field 'mTvNumberHistory'", AppCompatTextView.class);
        // mNoKehujingli and mHaveKehujingli are checked as ConstraintLayout, so the layout must
        // declare those ids with that type or binding throws.
        target.mNoKehujingli = Utils.findRequiredViewAsType(source, R.id.no_kehujingli, "field 'mNoKehujingli'", ConstraintLayout.class);
        target.mHaveKehujingli = Utils.findRequiredViewAsType(source, R.id.have_kehujingli, "field 'mHaveKehujingli'", ConstraintLayout.class);
        target.mHaveTipsContent = Utils.findRequiredViewAsType(source, R.id.have_tips_content, "field 'mHaveTipsContent'", TextView.class);
        // The only clickable view among the Kehujingli ones. It is checked as a plain TextView,
        // unlike the AppCompatTextView order and setting actions.
        view = Utils.findRequiredView(source, R.id.get_kehujingli, "field 'mGetKehujingli' and method 'onBindClick'");
        target.mGetKehujingli = Utils.castView(view, R.id.get_kehujingli, "field 'mGetKehujingli'", TextView.class);
        viewGetKehujingli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.mHaveTipsImage = Utils.findRequiredViewAsType(source, R.id.have_tips_image, "field 'mHaveTipsImage'", ImageView.class);
        // tvShoppingCar drops the m prefix used by the other fields but is bound the same way.
        target.tvShoppingCar = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car, "field 'tvShoppingCar'", TextView.class);
        // The four grid containers are checked only as LinearLayout and get no listeners here.
        target.gridLayout1_1 = Utils.findRequiredViewAsType(source, R.id.gridLayout1_1, "field 'gridLayout1_1'", LinearLayout.class);
        target.gridLayout1_2 = Utils.findRequiredViewAsType(source, R.id.gridLayout1_2, "field 'gridLayout1_2'", LinearLayout.class);
        target.gridLayout2_1 = Utils.findRequiredViewAsType(source, R.id.gridLayout2_1, "field 'gridLayout2_1'", LinearLayout.class);
        target.gridLayout2_2 = Utils.findRequiredViewAsType(source, R.id.gridLayout2_2, "field 'gridLayout2_2'", LinearLayout.class);
        // From here on each lookup is method-only: there is no castView call, no fragment field,
        // and the description names only onBindClick. The view* field is therefore the only handle
        // on the view.
        view = Utils.findRequiredView(source, R.id.fl_my_customer, "method 'onBindClick'");
        viewMyCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // ll_setting_action_1 to _5 go to viewSettingItem1 to 5. Items _6 and _7 are bound further
        // down.
        view = Utils.findRequiredView(source, R.id.ll_setting_action_1, "method 'onBindClick'");
        viewSettingItem1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_action_2, "method 'onBindClick'");
        viewSettingItem2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_action_3, "method 'onBindClick'");
        viewSettingItem3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_action_4, "method 'onBindClick'");
        viewSettingItem4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_action_5, "method 'onBindClick'");
        viewSettingItem5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // tv_next and fl_activity fall between ll_setting_action_5 and _6 in binding order. That
        // order only decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onBindClick'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_activity, "method 'onBindClick'");
        viewActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_action_6, "method 'onBindClick'");
        viewSettingItem6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // Three consume regions, cl_consume_integral, cl_consume_level and
        // cl_consume_integral_level, are each clickable and forward to onBindClick like the rest.
        view = Utils.findRequiredView(source, R.id.cl_consume_integral, "method 'onBindClick'");
        viewConsumeIntegral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_consume_level, "method 'onBindClick'");
        viewConsumeLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_consume_integral_level, "method 'onBindClick'");
        viewConsumeIntegralLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_screen_phone, "method 'onBindClick'");
        viewScreenPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // Last binding. Nothing is rolled back on failure, so if this lookup throws, every earlier
        // listener stays installed.
        view = Utils.findRequiredView(source, R.id.ll_setting_action_7, "method 'onBindClick'");
        viewSettingItem7 = view;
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
        MineFragment target = this.target;
        // Enforces the one-shot contract: after the first call target is null, so calling unbind
        // again throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so if a later step throws, the binding still counts as
        // released.
        this.target = null;

        // Drops the fragment's references to its views. Any later use of these fields in the
        // fragment then fails with NullPointerException instead of touching a torn-down view.
        target.mIvCustomer = null;
        target.mIvSetting = null;
        target.mIvHeader = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvConsumeLeft = null;
        target.mTvConsumeRight = null;
        target.mPbBar = null;
        target.mOrderAction1 = null;
        target.mOrderAction2 = null;
        target.mOrderAction3 = null;
        target.mOrderAction4 = null;
        target.mOrderAction5 = null;
        target.mSettingAction1 = null;
        target.mSettingAction2 = null;
        target.mSettingAction3 = null;
        target.mSettingAction4 = null;
        target.mSettingAction5 = null;
        target.mMsgViewMessage = null;
        target.mMsgViewOrder1 = null;
        target.mMsgViewOrder2 = null;
        target.mMsgViewOrder3 = null;
        target.mMsgViewOrder4 = null;
        target.mMsgViewOrder5 = null;
        target.mTvNumberCoupon = null;
        target.mTvNumberCollection = null;
        target.mTvNumberHistory = null;
        target.mNoKehujingli = null;
        target.mHaveKehujingli = null;
        target.mHaveTipsContent = null;
        target.mGetKehujingli = null;
        target.mHaveTipsImage = null;
        target.tvShoppingCar = null;
        target.gridLayout1_1 = null;
        target.gridLayout1_2 = null;
        target.gridLayout2_1 = null;
        target.gridLayout2_2 = null;

        // Each listener holds the fragment, so it is removed before its field is nulled. The view*
        // fields are still set here even though the fragment's copies were cleared above.
        viewIvCustomer.setOnClickListener(null);
        viewIvCustomer = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewOrderAction1.setOnClickListener(null);
        viewOrderAction1 = null;
        viewOrderAction2.setOnClickListener(null);
        viewOrderAction2 = null;
        viewOrderAction3.setOnClickListener(null);
        viewOrderAction3 = null;
        viewOrderAction4.setOnClickListener(null);
        viewOrderAction4 = null;
        viewOrderAction5.setOnClickListener(null);
        viewOrderAction5 = null;
        viewSettingAction1.setOnClickListener(null);
        viewSettingAction1 = null;
        viewSettingAction2.setOnClickListener(null);
        viewSettingAction2 = null;
        viewSettingAction3.setOnClickListener(null);
        viewSettingAction3 = null;
        viewSettingAction4.setOnClickListener(null);
        viewSettingAction4 = null;
        viewSettingAction5.setOnClickListener(null);
        viewSettingAction5 = null;
        viewGetKehujingli.setOnClickListener(null);
        viewGetKehujingli = null;
        // Views like this one are reachable only through their view* field, so skipping them here
        // would leave their listeners attached.
        viewMyCustomer.setOnClickListener(null);
        viewMyCustomer = null;
        viewSettingItem1.setOnClickListener(null);
        viewSettingItem1 = null;
        viewSettingItem2.setOnClickListener(null);
        viewSettingItem2 = null;
        viewSettingItem3.setOnClickListener(null);
        viewSettingItem3 = null;
        viewSettingItem4.setOnClickListener(null);
        viewSettingItem4 = null;
        viewSettingItem5.setOnClickListener(null);
        viewSettingItem5 = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewActivity.setOnClickListener(null);
        viewActivity = null;
        viewSettingItem6.setOnClickListener(null);
        viewSettingItem6 = null;
        viewConsumeIntegral.setOnClickListener(null);
        viewConsumeIntegral = null;
        viewConsumeLevel.setOnClickListener(null);
        viewConsumeLevel = null;
        viewConsumeIntegralLevel.setOnClickListener(null);
        viewConsumeIntegralLevel = null;
        viewScreenPhone.setOnClickListener(null);
        viewScreenPhone = null;
        // Last of the click-bound views. Any view given a listener in the constructor needs a
        // matching pair of lines in this sequence.
        viewSettingItem7.setOnClickListener(null);
        viewSettingItem7 = null;
    }
}
