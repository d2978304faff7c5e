/*
 * Binds ExamineResultActivity's six view fields by id and wires the action button's clicks to
 * onBindClick, then undoes both in unbind. The button is looked up once and used both as the
 * mBtnAction field and as the click source. That view is kept in btnActionView so unbind can
 * detach the listener after the fields are cleared. A second unbind throws because target is
 * already null.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zennevel.android.R;
import com.zennevel.widget.view.SmartTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExamineResultActivity_ViewBinding implements Unbinder {

    private ExamineResultActivity target;
    /**
     * Held only so unbind can remove the click listener, since the activity's mBtnAction field is
     * nulled first.
     */
    private View btnActionView;

    @UiThread
    public ExamineResultActivity_ViewBinding(ExamineResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamineResultActivity_ViewBinding(ExamineResultActivity target, View source) {
        this.target = target;


        target.mIvStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'mIvStatusIcon'", LottieAnimationView.class);
        target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", SmartTextView.class);
        target.mTvStatusSubText = Utils.findRequiredViewAsType(source, R.id.tv_status_sub_text, "field 'mTvStatusSubText'", SmartTextView.class);
        // Found as a plain View and cast separately, so the same view object serves both the field
        // and the listener.
        View view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onBindClick'");
        target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", AppCompatButton.class);
        btnActionView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables after the current
        // one, so a quick double tap does not run onBindClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // This captures the constructor's target parameter rather than the field, so
                // clearing this.target does not stop clicks; only removing the listener in unbind
                // does.
                target.onBindClick(clickedView);
            }
        });
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvStatusIcon = null;
        target.mTvStatusText = null;
        target.mTvStatusSubText = null;
        target.mBtnAction = null;
        target.mLayoutContent = null;
        target.mRefreshLayout = null;

        // Listener removal comes after the fields are cleared; without it, a later click would
        // still call onBindClick on the unbound activity.
        btnActionView.setOnClickListener(null);
        btnActionView = null;
    }
}
