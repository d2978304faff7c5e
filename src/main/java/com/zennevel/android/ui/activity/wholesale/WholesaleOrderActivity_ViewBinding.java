/*
 * Binds WholesaleOrderActivity's tab layout and view pager from the window's decor view, or from a
 * given root, and clears both fields on unbind. Each lookup throws if the view is missing or has
 * the wrong type, and a second unbind throws.
 */
package com.zennevel.android.ui.activity.wholesale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zennevel.android.R;
import com.zennevel.widget.layout.NestedViewPager;

public class WholesaleOrderActivity_ViewBinding implements Unbinder {
	private WholesaleOrderActivity target;

	@UiThread
	public WholesaleOrderActivity_ViewBinding(WholesaleOrderActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WholesaleOrderActivity_ViewBinding(WholesaleOrderActivity target, View source) {
		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NestedViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WholesaleOrderActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that any later unbind call fails at the check above.
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
