package com.zennevel.android.ui.fragment

import android.content.Intent
import android.view.View
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.OrderWholesaleDetailBean
import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.android.widget.viewextend.isEnableClick
import kotlinx.coroutines.delay

class OfoOrderDetailFragment : AppFragment<OfoOrderDetailActivity>() {

    // After one second: hide the waiting view, show the action bar and re-enable both action buttons
    private suspend fun DelayedButtonEnable() {
        // If the coroutine is cancelled during this wait, none of the steps below run.
        delay(1000)
        hideDialog()
        binding.layoutWaiting.setVisibility(View.GONE)
        binding.layoutBottom.setVisibility(View.VISIBLE)
        binding.btnAction1.isEnableClick()
        binding.btnAction2.isEnableClick()
        postEventMessage(EventMessage.getInstance(16))
    }
    private class AfterServiceIntentBuilder (private val fragment: OfoOrderDetailFragment, private val position: Int) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            val bean: OrderWholesaleDetailBean? = fragment.orderDetail
            // Safe calls cover only nulls: an out-of-range position or an empty goods list throws
            // instead of giving null. Only the first goods entry's number is sent.
            val salesAfterNo = bean?.yOrderInfoList?.get(position)?.yOrderGoodsList?.get(0)?.salesAfterNo
            // A null number is still put, so the key exists with a null value.
            intent.putExtra("salesAfterNo",
                salesAfterNo
            )
            intent.putExtra(com.zennevel.android.ui.activity.one.AfterServiceApplyActivity.orderType, AfterServiceApplyActivity.OrderType.OFOORDER.toString())
        }
    }



}
