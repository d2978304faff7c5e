/*
 * Renders a timeline of after-sale records, and each entry shows its operation content, its record
 * type in brackets and a formatted creation time. Dividers are chosen by position: the first entry
 * gets its own top-divider drawable and the last entry has no bottom divider.
 */
package com.zennevel.android.ui.adapter.afterservice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.OrderSalesAfterRecordBean
import com.zennevel.android.databinding.ItemAfterServiceOrderStatusRecordBinding
import com.zennevel.base.BaseAdapter
import com.zennevel.utils.DateUtils

class AfterServiceOrderStatusRecordAdapter(private val mContext: Context) : AppAdapter<OrderSalesAfterRecordBean>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder {
        val binding = ItemAfterServiceOrderStatusRecordBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return StatusRecordViewHolder(binding)
    }

    private inner class StatusRecordViewHolder(private val binding: ItemAfterServiceOrderStatusRecordBinding) : BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item = getItem(position) as OrderSalesAfterRecordBean

            if (position == 0) {
                binding.topDivider.background = getDrawable(2131231250)
            } else {
                binding.topDivider.background = getDrawable(2131231251)
            }

            // If data is null, the comparison is false and the divider stays visible; with 4
            // records, only position 3 hides it.
            binding.bottomDivider.visibility = if (position + 1 == data?.size) View.GONE else View.VISIBLE
            binding.titleText.text = item.operationContent
            binding.contentText.text = String.format("[" + item.getRecordTypeTxt() + "]")
            // A null createTime leaves the text null; otherwise the value is read as a long
            // timestamp and formatted with ALL_TIME.
            binding.timeText.text = item.createTime?.let { time ->
                DateUtils.formatTime(time.toLong(), DateUtils.TimeFormat.ALL_TIME)
            }
        }
    }
}
