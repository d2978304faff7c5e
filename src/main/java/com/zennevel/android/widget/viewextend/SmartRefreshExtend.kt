/*
 * Ends refresh and load-more together, so callers need not track which one started.
 */
package com.zennevel.android.widget.viewextend

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.finish() {
    finishRefresh()
    finishLoadMore()
}
