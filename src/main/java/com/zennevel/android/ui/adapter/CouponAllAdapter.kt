/*
 * Binds coupon entries to list rows in one of three modes, checked in this order. selectMode turns
 * the list into a single-choice picker with check icons. selectable colours each coupon by whether
 * it can be used in useScene. The default mode offers coupons that can be claimed. setData seeds
 * chosenCoupon, which the picker reads on every bind and rewrites on every tap. Each row's
 * expanded state is kept on the item's isExpand: it is restored without animation after layout and
 * toggled with a short animation on tap. Taps leave the adapter through listener and, for
 * claiming, also through model.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zennevel.base.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.CouponBean
import com.zennevel.android.databinding.ItemCouponBinding
import com.zennevel.android.ui.viewmodel.CouponModel
import com.zennevel.android.widget.viewextend.couponAutoSize
import com.zennevel.utils.AppUtils
import com.zennevel.utils.DateUtils
import com.zennevel.base.R as BaseR

class CouponAllAdapter constructor(
    private val mContext: Context,
) : AppAdapter<CouponBean>(mContext) {
    /**
     * Used only in default mode; while it is null, tapping a claimable coupon's divider does
     * nothing, and the listener is not told either.
     */
    var model: CouponModel? = null
    var selectMode = false
    /**
     * Holds the tapped position in selectMode, or -1 once the chosen coupon is tapped again to
     * clear it.
     */
    var selectedPosition: Int? = -1
    /**
     * The single coupon marked in selectMode, matched to rows by couponId rather than by position.
     */
    var chosenCoupon: CouponBean? = null
    /**
     * Passed to isCanUse in selectable mode; a value of 1 also picks the invalid icon for coupons
     * that cannot be used.
     */
    var useScene = -1
    var selectable = false
    var listener: CouponListener? = null

    /**
     * Rescans the new list for an item whose isChoose() is true. If several are, the last one
     * wins; if none is, any earlier choice is dropped.
     */
    override fun setData(data: MutableList<CouponBean>?) {
        super.setData(data)
        chosenCoupon = null
        if (data != null) {
            for (coupon in data) {
                if (coupon.isChoose()) {
                    chosenCoupon = coupon
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    inner class ViewHolder(private val binding: ItemCouponBinding) :
        SimpleViewHolder(binding.root) {

        private fun toggleExpand(chevron: View, priceRule: View, isExpanded: Boolean) {
            animateExpand(chevron, priceRule, isExpanded, 100L)
        }

        /**
         * Rotates the chevron to 180 degrees when expanded and back to 0 otherwise, over the given
         * duration, while the rule text's visibility switches at once. A duration of 0 makes the
         * restore on bind land without visible motion.
         */
        private fun animateExpand(
            chevron: View, priceRule: View, isExpanded: Boolean, duration: Long,
        ) {
            if (isExpanded) chevron.animate().rotation(180f).setDuration(duration).start()
            else chevron.animate().rotation(0f).setDuration(duration).start()
            priceRule.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }

        override fun onBindView(position: Int) {
            val item = getItem(position)
            val binding = binding
            binding.codeText.text = item.couponName
            binding.expiryText.text = item.couponRemarks
            // Shows the validity range as start-end, both formatted as days; if either time is
            // null, !! throws while binding.
            binding.originalPriceText.text = String.format(
                "%s-%s",
                DateUtils.getFormatByLong(item.effectiveStartTime!!, DateUtils.TimeFormat.ONLY_DAY_POINT),
                DateUtils.getFormatByLong(item.effectiveEndTime!!, DateUtils.TimeFormat.ONLY_DAY_POINT)
            )
            binding.usageText.text = AppUtils.formatNumberTrimmed(item.couponAmount)
            binding.usageText.couponAutoSize()
            binding.priceText.text = item.couponExplain
            // Restore the saved expand state without animation once laid out
            binding.priceText.post {
                animateExpand(binding.centerIcon, binding.priceText, item.isExpand!!, 0L)
            }

            // Writes the flipped flag back to the item, so a recycled or rebound row restores the
            // same state through the post above.
            binding.rightPanel.setOnClickListener {
                val expand = !item.isExpand!!
                item.isExpand = expand
                toggleExpand(binding.centerIcon, binding.priceText, item.isExpand!!)
            }
            if (selectMode) {
                binding.leftIcon.setImageResource(R.drawable.coupon_unit_icon)
                binding.divider.visibility = View.GONE
                binding.rightIcon.visibility = View.VISIBLE
                binding.rightIcon.setImageResource(R.drawable.ic_check_small_uncheck)
                binding.centerIcon.setImageResource(R.drawable.ic_chevron_down)
                val chosen = chosenCoupon
                if (chosen != null) {
                    // A null couponId on the chosen coupon gives null here, not true, so the row
                    // stays unchecked.
                    if (chosen.couponId?.equals(item.couponId) == true) {
                        binding.rightIcon.setImageResource(R.drawable.ic_check_small)
                    } else {
                        binding.rightIcon.setImageResource(R.drawable.ic_check_small_uncheck)
                    }
                }
                // Tapping the chosen row clears the choice; tapping any other row replaces it.
                // notifyDataSetChanged then rebinds every row, so the previously chosen row
                // reverts to the unchecked icon set above.
                getItemView().setOnClickListener {
                    if (chosenCoupon != null && chosenCoupon?.couponId
                            .equals(item.couponId)
                    ) {
                        selectedPosition = -1
                        chosenCoupon = null
                    } else {
                        selectedPosition = position
                        chosenCoupon = item
                    }
                    notifyDataSetChanged()
                }
            } else if (selectable) {
                binding.centerIcon.setImageResource(R.drawable.ic_arrow_right_bold)
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (item.isCanUse(useScene)) R.color.purple else R.color.c_666666
                    )
                )
                binding.usageText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (item.isCanUse(useScene)) R.color.purple else R.color.c_666666
                    )
                )
                binding.codeText.setTextColor(ContextCompat.getColor(mContext, R.color.purple))
                binding.expiryText.setTextColor(ContextCompat.getColor(mContext, R.color.purple))
                binding.originalPriceText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.purple
                    )
                )
                binding.subtitleText.setTextColor(ContextCompat.getColor(mContext, R.color.purple))
                // A usable coupon with isUser equal to 0 shows the used icon and loses its divider
                // tap. Any other usable coupon shows the timer icon and reports taps through
                // onItemClick.
                if (item.isCanUse(useScene)) {
                    if (item.isUser != null && item.isUser == 0) {
                        binding.leftIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.leftIcon.setImageResource(R.drawable.ic_coupon_used)
                        binding.divider.setOnClickListener(null)
                    } else {
                        binding.leftIcon.setImageResource(R.drawable.ic_available_coupon_timer)
                        binding.divider.isEnabled = true
                        binding.divider.setOnClickListener {
                            listener?.onItemClick(item)
                        }
                    }
                } else {
                    // Unusable coupons get the invalid icon when useScene is 1 and the box icon
                    // otherwise, and their divider is disabled.
                    binding.leftIcon.setImageResource(if (useScene == 1) R.drawable.ic_coupon_invalid else R.drawable.ic_box_coupon)
                    binding.divider.isEnabled = false
                }
            } else {
                // In default mode, isCanGet picks c_33BAB8 for price and amount and white for the
                // other texts on claimable coupons, and purple throughout otherwise.
                binding.divider.isEnabled = true
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        mContext, if (item.isCanGet) R.color.c_33BAB8 else R.color.purple
                    )
                )
                binding.usageText.setTextColor(
                    ContextCompat.getColor(
                        mContext, if (item.isCanGet) R.color.c_33BAB8 else R.color.purple
                    )
                )
                binding.codeText.setTextColor(ContextCompat.getColor(mContext, if (item.isCanGet) BaseR.color.white else R.color.purple))
                binding.expiryText.setTextColor(ContextCompat.getColor(mContext, if (item.isCanGet) BaseR.color.white else R.color.purple))
                binding.originalPriceText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (item.isCanGet) BaseR.color.white else R.color.purple
                    )
                )
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (item.isCanGet) BaseR.color.white else R.color.purple
                    )
                )
                if (item.isCanGet) {
                    binding.leftIcon.setImageResource(R.drawable.ic_coupon_left)
                    binding.centerIcon.setImageResource(R.drawable.ic_chevron_down)
                    // Asks model to update the coupon's status, then passes its couponId to
                    // onCouponUse; couponId must be non-null or !! throws.
                    binding.divider.setOnClickListener {
                        model?.let {
                            it.updateCouponStatus(item.couponId!!)
                            listener?.onCouponUse(item.couponId!!)
                        }
                    }
                } else {
                    binding.leftIcon.setImageResource(R.drawable.ic_available_coupon_timer)
                    binding.centerIcon.setImageResource(R.drawable.ic_arrow_right_bold)
                    binding.divider.setOnClickListener {
                        listener?.onItemClick(item)
                    }
                }
            }
        }
    }

    /**
     * onCouponUse has an empty default body, so an implementer only has to supply onItemClick.
     */
    interface CouponListener {
        fun onItemClick(item: CouponBean?)
        fun onCouponUse(msg: String) {}
    }
}
