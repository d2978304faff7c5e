/*
 * Handles an incoming intent whose data string may be a deep link, and then closes itself.
 * initData shows a loading dialog and initView starts routeAction. routeAction always hides that
 * dialog and finishes the activity, whether or not anything was routed.
 */
package com.zennevel.android.app

import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.zennevel.android.R
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.AppKvStore
import app.link.DeepLinkRouter
import app.analytics.ActivityStack
import titlebar.TitleBarHelper

class ActionActivity : AppActivity() {
    private var dataString: String?= null
    private fun routeAction() {
        dataString = intent.dataString
        if (!EmptyUtils.isEmpty(dataString)) {
            // Routing is attempted only for data that DeepLinkRouter recognizes; any other
            // non-empty data is dropped silently.
            if (DeepLinkRouter.isDeepLink(dataString!!)) {
                // With HomeActivity present, the link is navigated at once. Otherwise the link is
                // saved in AppKvStore under extra_share_router, and an implicit intent whose
                // action is the package name is started.
                if (ActivityStack.getInstance().isExist("HomeActivity")) {
                    DeepLinkRouter.navigate(this, dataString!!)
                } else {
                    val intent = Intent()
                    intent.action = packageName
                    AppKvStore.putString("extra_share_router", dataString)
                    startActivity(intent)
                }
            }
        }
        hideLoadingDialog()
        finish()
    }

    override fun initData() {
        showLoadingDialog()
    }
    override fun getLayoutId(): Int = R.layout.activity_action_layout

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        routeAction()
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
    }

    override fun onTitleClick(view: View?) {
        super.onTitleClick(view)
    }
}
