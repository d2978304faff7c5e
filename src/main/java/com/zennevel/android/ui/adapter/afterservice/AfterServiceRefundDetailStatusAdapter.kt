/*
 * Draws a vertical list of AfterState steps in which each step's icon, title color and connector
 * colors depend on whether its state is at most 1 and on the state of the step before it. The
 * first step hides its top connector and the last step hides its bottom connector, so the line
 * runs only between steps.
 */
package com.zennevel.android.ui.adapter.afterservice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.AfterState
import com.zennevel.android.databinding.ItemAfterServiceRefundDetailStatusBinding
import com.zennevel.base.BaseAdapter

class AfterServiceRefundDetailStatusAdapter(private val mContext: Context) : AppAdapter<AfterState>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder {
        val binding = ItemAfterServiceRefundDetailStatusBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return RefundStatusViewHolder(binding)
    }

    private inner class RefundStatusViewHolder(private val binding: ItemAfterServiceRefundDetailStatusBinding) : BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(binding.root) {

        override fun onBindView(position: Int) {
            val item = getItem(position) as AfterState
            binding.titleText.text = item.name
            // Steps with a state of 1 or less use one icon and a single color for the title and
            // both dividers.
            if (item.state <= 1) {
                binding.iconImage.setImageResource(2131230911)
                binding.titleText.setTextColor(getColor(2131099739))
                binding.topDivider.setBackgroundColor(getColor(2131099739))
                binding.bottomDivider.setBackgroundColor(getColor(2131099739))
            } else {
                // For a later step, the top divider takes the first color only when the previous
                // step's state is at most 1. With states 1, 2, 3, row 1 gets a top divider in the
                // first color and a bottom divider in the second, and row 2 gets both in the
                // second. At position 0, this color step is skipped.
                if (position > 0) {
                    val previousItem = getItem(position - 1) as AfterState
                    if (previousItem.state <= 1) {
                        binding.topDivider.setBackgroundColor(getColor(2131099739))
                        binding.bottomDivider.setBackgroundColor(getColor(2131099767))
                    } else {
                        binding.topDivider.setBackgroundColor(getColor(2131099767))
                        binding.bottomDivider.setBackgroundColor(getColor(2131099767))
                    }
                }
                binding.iconImage.setImageResource(2131230913)
                binding.titleText.setTextColor(getColor(2131099767))
            }
            if (position == 0) {
                binding.topDivider.visibility = View.INVISIBLE
            } else {
                binding.topDivider.visibility = View.VISIBLE
            }
            // If data is null, this check fails and the bottom divider stays visible.
            val list = data
            if (list != null && position == list.size - 1) {
                binding.bottomDivider.visibility = View.INVISIBLE
            } else {
                binding.bottomDivider.visibility = View.VISIBLE
            }
        }

    }
}
