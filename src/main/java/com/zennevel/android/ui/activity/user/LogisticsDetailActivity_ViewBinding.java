/*
 * Looks up each view that LogisticsDetailActivity marks with @BindView inside a root view and
 * assigns it to the matching field. unbind sets those fields back to null. The activity must
 * already have its content view set, because lookups start from the window's decor view.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
    private LogisticsDetailActivity target;

    @UiThread
    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name is used in that error message.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_company_img, "field 'mImageView'", AppCompatImageView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", AppCompatTextView.class);
        target.mTvFastMailNumber = Utils.findRequiredViewAsType(source, R.id.tv_fast_mail_number, "field 'mTvFastMailNumber'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", WrapRecyclerView.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.sl_state, "field 'mStatusLayout'", StatusLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        // This one stays a plain View because the activity only changes its visibility.
        target.mLayoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'mLayoutTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding keeps no reference to the
        // activity afterwards.
        this.target = null;

        target.mImageView = null;
        target.mTvCompanyName = null;
        target.mTvFastMailNumber = null;
        target.mRecyclerView = null;
        target.mStatusLayout = null;
        target.mRefreshLayout = null;
        target.mLayoutTop = null;
    }
}
