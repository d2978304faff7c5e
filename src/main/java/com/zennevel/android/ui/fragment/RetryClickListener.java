/*
 * Click handler for the fragment's bad-network view; each click starts another pull-to-refresh on
 * the fragment's refresh layout.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final WholesaleMainFragment fragment;

    RetryClickListener(WholesaleMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mRefreshLayout.autoRefresh();
    }
}
