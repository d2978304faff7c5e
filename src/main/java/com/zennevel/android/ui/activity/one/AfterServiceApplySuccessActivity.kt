/*
 * Confirmation screen shown after an after-sale application is made. Both actions post the same
 * fixed set of event codes, differing only in the second code, and close the return-goods screen
 * through ActivityStack. The main button also closes the order detail screen and opens
 * AfterServiceActivity with the same order type. The hint text only finishes this screen.
 */
package com.zennevel.android.ui.activity.one

import android.content.Intent
import android.graphics.Paint
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.databinding.ActivityAfterServiceApplySuccessBinding
import com.zennevel.android.ui.activity.business.OrderDetailActivity
import com.zennevel.android.widget.event.EventMessage
import app.analytics.ActivityStack

class AfterServiceApplySuccessActivity : AppActivity() {

    private lateinit var binding: ActivityAfterServiceApplySuccessBinding

    private var salesAfterNo: String? = null
    var currentOrderType: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_after_service_apply_success
    }

    override fun initData() {
        if (intent.hasExtra("salesAfterNo")) {
            salesAfterNo = intent.getStringExtra("salesAfterNo")
            // The order type is only read when "salesAfterNo" is present. Otherwise it stays null
            // and is passed on as null.
            currentOrderType = intent.getStringExtra("orderType")
        }
    }

    override fun initView() {
        binding = ActivityAfterServiceApplySuccessBinding.bind(findViewById(R.id.afterServiceApplySuccess))
        // Assigning flags replaces every paint flag with underline alone, which is why
        // anti-aliasing is turned back on in the next line.
        binding.hintText.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
        binding.hintText.paint.isAntiAlias = true //抗锯齿
    }

    override fun setClickListener() {
        binding.button.setOnClickListener {
            postEventMessage(EventMessage(6, ""))
            postEventMessage(EventMessage(16, ""))
            postEventMessage(EventMessage(30, ""))
            postEventMessage(EventMessage(31, ""))
            // Screens are closed by class name through ActivityStack, so any instance of that
            // screen still on the stack is targeted.
            ActivityStack.getInstance().finishActivity(AfterServiceApplyReturnGoodsActivity::class.java.name)
            ActivityStack.getInstance().finishActivity(OrderDetailActivity::class.java.name)
            startActivity(Intent(this, AfterServiceActivity::class.java).apply {
                putExtra("orderType", currentOrderType)
            })
        }

        binding.hintText.setOnClickListener {
            postEventMessage(EventMessage(6, ""))
            postEventMessage(EventMessage(17, ""))
            postEventMessage(EventMessage(30, ""))
            postEventMessage(EventMessage(31, ""))
            ActivityStack.getInstance().finishActivity(AfterServiceApplyReturnGoodsActivity::class.java.name)
            finish()
        }

    }

}
