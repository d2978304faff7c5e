/*
 * Turns a comma-separated list of percent:discount pairs into selectable rows and highlights one
 * of them. setContent parses the text, selects the first row when nothing is selected yet, and
 * assigns the list to data. A tap replaces selectedBean, rebinds all rows and passes the percent
 * as text to the listener. onBindView paints every row plain, then paints orange any row matching
 * the selection.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.SubmitPercentBean
import com.zennevel.android.databinding.ItemSubmitPercentBinding
import com.zennevel.base.R

class SubmitPercentAdapter(private val context: Context) :
    AppAdapter<SubmitPercentBean>(context) {


    private var listener: OnItemCheckListener? = null
    /**
     * Reused across setContent calls: it is cleared, refilled and then assigned to data.
     */
    private val items: MutableList<SubmitPercentBean> = ArrayList()
    var selectedBean: SubmitPercentBean? = null
        get() { return field }
    /**
     * Holds the last percent text sent to the listener. setSelectedPercent overwrites it without
     * changing selectedBean or the highlight.
     */
    private var selectedPercent: String = ""

    init {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                recyclerView: RecyclerView,
                itemView: View,
                position: Int
            ) {
                // The listener gets the percent as text, which is "null" when the bean's percent
                // is null. The rows are bound again so the highlight moves to the tapped row.
                selectedBean = getItem(position)
                notifyDataSetChanged()
                selectedPercent = selectedBean?.percent.toString()
                listener?.OnItemCheck(selectedPercent)
            }
        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubmitPercentBinding.inflate(LayoutInflater.from(context), parent, false)
        return PercentViewHolder(binding)
    }

    private inner class PercentViewHolder(private val binding: ItemSubmitPercentBinding) :
        ViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val bean = getItem(position)

            binding.percent.setText(bean.percentDesc)
            binding.value.setText(bean.discountDesc)
            binding.valuePer.setBackgroundColor(getColor(R.color.white))
            binding.percent.setTextColor(getColor(R.color._ff2d2d2d))
            binding.value.setTextColor(getColor(R.color._ff2d2d2d))




            if (selectedBean != null) {
                // Matching is by value, so two rows with the same percent and discount both
                // highlight.
                if (bean.percent == selectedBean?.percent && bean.discount == selectedBean?.discount) {
                    binding.valuePer.setBackgroundColor(getColor(R.color.orange_FF8000))
                    binding.percent.setTextColor(getColor(R.color.white))
                    binding.value.setTextColor(getColor(R.color.white))
                } else {
                    binding.valuePer.setBackgroundColor(getColor(R.color.white))
                    binding.percent.setTextColor(getColor(R.color._ff2d2d2d))
                    binding.value.setTextColor(getColor(R.color._ff2d2d2d))
                }
            }
        }
    }

    /**
     * Example: "10:9.5,20" gives two beans. The first has percent "10" and discount "9.5". The
     * second has no colon, so it keeps SubmitPercentBean's defaults. Pieces after a second colon
     * are ignored, and an empty string still gives one default bean. An earlier selection is kept
     * even if no new row matches it.
     */
    fun setContent(content: String) {
        items.clear()
        val contentArray = content.split(",")
        for (item in contentArray) {
            val bean = SubmitPercentBean()
            val lists = item.split(":")
            if (lists.size >= 2) {
                bean.percent = lists[0]
                bean.discount = lists[1]
            }
            items.add(bean)
        }

        if (!items.isEmpty() && selectedBean == null) {
            selectedBean = items[0]
        }
        data = items
    }

    fun setSelectedPercent(selectedPercent: String) {
        this.selectedPercent = selectedPercent
    }

    fun setOnItemCheckListener(listener: OnItemCheckListener?) {
        this.listener = listener
    }

    interface OnItemCheckListener {
        fun OnItemCheck(percent: String?)
    }
}
