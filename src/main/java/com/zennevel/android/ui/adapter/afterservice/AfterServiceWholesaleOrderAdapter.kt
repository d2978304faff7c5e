/*
 * Binds each row of an after-sale order list: the product image, model number, brand, name, unit
 * price, refund amount, spec, quantity, mode text and state text. State 3 shows a countdown to the
 * item's closeTime, and when it expires the row's position is passed to positionListener. Every
 * other state shows the state description instead. A row click passes the item's salesAfterNo to
 * salesAfterNoListener, and tapping the code text copies the goods model number. Both listeners
 * are set by the host and may stay null, in which case events are dropped.
 */
package com.zennevel.android.ui.adapter.afterservice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.android.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.databinding.ItemAfterServiceOrderBinding
import com.zennevel.base.BaseAdapter
import com.zennevel.utils.AppUtils
import com.zennevel.utils.ToastUtils
import app.image.ImageLoader

//售后订单列表Adapter
class AfterServiceWholesaleOrderAdapter(private val mContext: Context) : AppAdapter<AfterServiceApplyItemBean?>(
    mContext
) {
    /**
     * Receives the bound position when a row's countdown ends. It is read through
     * getPositionListener at the moment the countdown fires.
     */
    private var positionListener: ((Int) -> Unit)? = null
    /**
     * Receives salesAfterNo when a row is clicked. It is invoked only when the clicked item's
     * number is non-null.
     */
    private var salesAfterNoListener: ((String) -> Unit)? = null
    fun setPositionListener(listener: ((Int) -> Unit)?) {
        positionListener = listener
    }

    /**
     * Exposes the constructor context. It is the context passed to ImageLoader for each row image.
     */
    val hostContext: Context
        get() = mContext

    fun getPositionListener(): ((Int) -> Unit)? {
        return positionListener
    }

    /**
     * Each row inflates a fresh view binding. Binding then fills it in onBindView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        return ItemViewHolder(
            ItemAfterServiceOrderBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    private inner class ItemViewHolder(private val binding: ItemAfterServiceOrderBinding) :
        BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(binding.root) {

        /**
         * Views are recycled, so every visibility that depends on state is reset here before being
         * set again. Otherwise a row could keep the countdown or labels left over from a different
         * item.
         */
        override fun onBindView(position: Int) {
            val itemBean = getItem(position) as AfterServiceApplyItemBean
            binding.dateText.visibility = View.GONE

            binding.nameText.visibility = View.GONE
            binding.actionText.visibility = View.GONE
            binding.countdownView.visibility = View.GONE

            // dateText is shown only when isAfterSwitch is exactly 1. Any other value, including
            // 0, hides it.
            binding.dateText.visibility =
                if (itemBean.isAfterSwitch == 1) View.VISIBLE else View.GONE

            binding.codeText.visibility = View.VISIBLE

            ImageLoader.loadImage(hostContext, itemBean.goodsImg, binding.imageView)
            // totalText carries the model-number label, priceText the brand, footerText the goods
            // name, discountText the unit price and feeText the refund amount.
            binding.totalText.text = String.format("货号\t${itemBean.goodsModel} | ")
            binding.priceText.text = itemBean.brandName
            binding.footerText.text = itemBean.goodsName
            binding.discountText.text = AppUtils.formatNumberString(itemBean.unitPrice)
            binding.feeText.text =
                AppUtils.formatNumberString(itemBean.salesAfterRefundAmount)
            binding.expandCheckBox.setText(itemBean.specInfo)
            binding.infoText.text = String.format("x${itemBean.goodsNum}")

            binding.statusText.text = itemBean.getSalesAfterModeStr()
            binding.timeText.text = itemBean.salesAfterStateStr
            when (itemBean.salesAfterState) {
                3 -> {
                    binding.countdownView.visibility = View.VISIBLE
                    binding.actionText.visibility = View.GONE
                    binding.actionText.text = ""
                    binding.countdownView.let {
                        it.setOnCountdownOverListener {
                            // The position captured at bind time is what gets reported when the
                            // countdown ends.
                            getPositionListener()?.invoke(position);
                        }
                        it.isRefreshTimeDHM(true)
                        it.setCommon(true)
                        it.setEndText(getString(R.string.order_over));
                        // The target is cleared first. If closeTime is null, the countdown keeps
                        // this zero target rather than one left from a recycled row.
                        it.setTargetDateTime(0);
                        itemBean.closeTime?.toLong()?.let { closeTime ->
                            it.setTargetDateTime(
                                "您需在",
                                closeTime,
                                "内处理(超时自动关闭)"
                            )
                        }
                    }
                }
                else -> {
                    // The target is cleared even though the view is hidden, so a recycled row does
                    // not carry on a previous item's countdown.
                    binding.countdownView.setTargetDateTime(0);
                    binding.actionText.text = itemBean.salesAfterStateDescribe
                    binding.countdownView.visibility = View.GONE
                    binding.actionText.visibility = View.VISIBLE
                }
            }

            when (itemBean.salesAfterState) {

                // nameText is visible only for states 2, 6, 7 and 8.
                2, 6, 7, 8 -> {
                    binding.nameText.visibility = View.VISIBLE
                }
                else -> {
                    binding.nameText.visibility = View.GONE
                }
            }
            // The listener is replaced on every bind, so it always copies the model number of the
            // item currently bound.
            binding.codeText.setOnClickListener {
                AppUtils.copyTextToClipboard(itemBean.goodsModel)
                ToastUtils.showResource(R.string.copy)
            }
        }
    }

    init {
        // This is registered once at construction and applies to every row.
        setOnItemClickListener { recyclerView, itemView, position ->  //查看详情
            (getItem(position) as AfterServiceApplyItemBean).salesAfterNo?.let {
                salesAfterNoListener?.invoke(
                    it
                )
            }
        }
    }

    fun setSalesAfterNoListener(listener: ((String) -> Unit)?) {
        salesAfterNoListener = listener
    }
}
