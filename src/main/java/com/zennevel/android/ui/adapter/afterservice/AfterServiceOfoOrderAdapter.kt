/*
 * Lists after-sale orders, and each row shows goods details, the refund amount, mode and state
 * text, plus either a state description or a countdown to closing. Row clicks go through the base
 * adapter's item-click listener to onSalesAfterNoClick with the row's salesAfterNo. When a
 * countdown finishes, it reports the row position through onCountdownOver. The hosting screen sets
 * both callbacks with the two setter methods and can replace them, or clear them with null, at any
 * time.
 */
package com.zennevel.android.ui.adapter.afterservice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.databinding.ItemAfterServiceOrderBinding
import com.zennevel.base.BaseAdapter
import com.zennevel.utils.AppUtils
import com.zennevel.utils.ToastUtils
import app.image.ImageLoader

class AfterServiceOfoOrderAdapter(val mContext: Context) : AppAdapter<AfterServiceApplyItemBean>(mContext) {
    /**
     * Readable from outside but set only through setOnCountdownOverListener; it is invoked with
     * the position captured when the row was bound.
     */
    var onCountdownOver: ((Int) -> Unit)? = null
        private set
    private var onSalesAfterNoClick: ((String) -> Unit)? = null

    init {
        // A click does nothing when the bean's salesAfterNo is null or when no click callback has
        // been set.
        setOnItemClickListener { _: RecyclerView?, _: View?, position: Int ->
            val bean = getItem(position) as AfterServiceApplyItemBean
            val salesAfterNo = bean.salesAfterNo
            salesAfterNo?.let { onSalesAfterNoClick?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder {
        val binding = ItemAfterServiceOrderBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OfoOrderViewHolder(binding)
    }

    fun setOnCountdownOverListener(listener: ((Int) -> Unit)?) {
        onCountdownOver = listener
    }

    fun setOnSalesAfterNoClickListener(listener: ((String) -> Unit)?) {
        onSalesAfterNoClick = listener
    }

    private inner class OfoOrderViewHolder(private val binding: ItemAfterServiceOrderBinding) : BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item = getItem(position) as AfterServiceApplyItemBean
            // Hides the optional views first so every bind starts from the same state; later steps
            // turn the needed ones back on.
            binding.dateText.visibility = View.GONE
            binding.nameText.visibility = View.GONE
            binding.actionText.visibility = View.GONE
            binding.countdownView.visibility = View.GONE
            ImageLoader.loadImage(mContext, item.goodsImg, binding.imageView)
            binding.totalText.text = String.format("货号\t" + item.goodsModel + " | ")
            binding.priceText.text = item.brandName
            binding.footerText.text = item.goodsName
            binding.discountText.text = AppUtils.formatNumberString(item.unitPrice)
            binding.feeText.text = AppUtils.formatNumberString(item.salesAfterRefundAmount)
            binding.expandCheckBox.setText(item.specInfo)
            binding.infoText.text = String.format("x" + item.goodsNum)
            binding.statusText.text = item.getSalesAfterModeStr()
            binding.timeText.text = item.salesAfterStateStr
            // dateText shows only when isAfterSwitch is exactly 1; any other value hides it.
            binding.dateText.visibility = if (item.isAfterSwitch == 1) View.VISIBLE else View.GONE
            val state = item.salesAfterState
            // State 3 shows the handling countdown instead of the state description
            if (state != null && state == 3) {
                binding.actionText.text = ""
                binding.actionText.visibility = View.GONE
                binding.countdownView.visibility = View.VISIBLE
                binding.countdownView.setOnCountdownOverListener { this@AfterServiceOfoOrderAdapter.onCountdownOver?.invoke(position) }
                binding.countdownView.isRefreshTimeDHM(true)
                binding.countdownView.setCommon(true)
                binding.countdownView.setEndText(getString(2131821419))
                // Clears the previous target before closeTime is applied, so a recycled row whose
                // bean has no closeTime does not keep another item's deadline; closeTime is parsed
                // with toLong and shown between a leading and a trailing text.
                binding.countdownView.setTargetDateTime(0L)
                item.closeTime?.let {
                    binding.countdownView.setTargetDateTime("您需在", it.toLong(), "内处理(超时自动关闭)")
                }
            } else {
                binding.actionText.text = item.salesAfterStateDescribe
                binding.actionText.visibility = View.VISIBLE
                binding.countdownView.setTargetDateTime(0L)
                binding.countdownView.visibility = View.GONE
                // Outside the countdown state, nameText shows only for states 2, 6, 7 and 8; for
                // example, state 5 or a null state hides it.
                if (state != null) {
                    if (state == 2 || state == 6 || state == 7 || state == 8) binding.nameText.visibility = View.VISIBLE else binding.nameText.visibility =
                        View.GONE
                } else
                    binding.nameText.visibility =
                        View.GONE
            }
            // Copies this row's goodsModel and shows a fixed toast resource; the listener is set
            // again on every bind so it follows the current item.
            binding.codeText.setOnClickListener { v: View? ->
                AppUtils.copyTextToClipboard(item.goodsModel)
                ToastUtils.showResource(2131821921)
            }
        }
    }
}
