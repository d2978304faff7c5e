/*
 * Lists SortModel brand entries for a filter. Each name is drawn black when isCheck is set and in
 * the textColor5 colour otherwise. getPositionForLetter lets an alphabet index find the first row
 * whose letters start with a given character.
 */
package com.zennevel.android.ui.adapter.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zennevel.android.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.databinding.ItemFilterBrandHotBinding
import com.zennevel.base.BaseAdapter
import com.zennevel.widget.sidebar.SortModel

class FilterBrandAdapter(context: Context) :
    AppAdapter<SortModel<Any>>(
        context
    ) {
    /**
     * Scans rows in order and returns the first index whose letters, upper-cased, begin with the
     * given char code, or -1 if none do. For example, charCode 66 matches an entry with letters
     * "b" after upper-casing. Each letters value must be non-empty for the first-character lookup
     * to work.
     */
    fun getPositionForLetter(charCode: Int): Int {
        val count = itemCount
        for (i in 0 until count) {
            val sortStr = getData2()!![i].letters
            if (sortStr
                    .uppercase()[0].code == charCode
            ) {
                return i
            }
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        return MyViewHolder(
            ItemFilterBrandHotBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class MyViewHolder(private val binding: ItemFilterBrandHotBinding) :
        BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(
            binding.root
        ) {
        /**
         * If getData2 returns null, the row is left unchanged.
         */
        override fun onBindView(position: Int) {
            getData2()?.let { list ->
                val model = list[position]
                with(binding) {
                    brandText.text = model.name
                    if (model.isCheck) {
                        brandText.setTextColor(getColor(R.color.black))
                    } else {
                        brandText.setTextColor(getColor(R.color.textColor5))
                    }
                }
            }
        }
    }
}
