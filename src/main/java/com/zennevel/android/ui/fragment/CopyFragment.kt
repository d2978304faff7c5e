/*
 * An empty fragment that only supplies a layout id; initView and initData do nothing.
 */
package com.zennevel.android.ui.fragment

import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment

class CopyFragment : AppFragment<AppActivity>() {
    companion object {}

    override fun getLayoutId(): Int {
        return 2131492972
    }

    override fun initView() {}

    override fun initData() {}
}
