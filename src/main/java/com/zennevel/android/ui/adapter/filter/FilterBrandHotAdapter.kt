/*
 * Lists hot brands by their English name. changLayout, fixed at construction, selects one of two
 * row layouts for every row. The first layout only changes the text colour for checked items. The
 * second also swaps the row's border drawable between a checked and an unchecked style. Both
 * holders read items from getData2 by position and do nothing when it returns null.
 */
package com.zennevel.android.ui.adapter.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zennevel.android.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.ofo.HotBrandList
import com.zennevel.android.databinding.ItemFilterBrandHot2Binding
import com.zennevel.android.databinding.ItemFilterBrandHotBinding
import com.zennevel.base.BaseAdapter

class FilterBrandHotAdapter(
    context: Context,
    private var changLayout: Boolean = false
) : AppAdapter<HotBrandList.AllBrandListBean>(
    context
) {
    /**
     * viewType is ignored. The layout depends only on changLayout, so all rows of one adapter
     * share the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        return if (changLayout) {
            MyViewHolder2(
                ItemFilterBrandHot2Binding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            MyViewHolder(
                ItemFilterBrandHotBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * This is the plain layout, where only the text colour marks the checked state.
     */
    inner class MyViewHolder(private val binding: ItemFilterBrandHotBinding) :
        BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(
            binding.root
        ) {
        override fun onBindView(position: Int) {
            getData2()?.let { list ->
                val model = list[position]
                with(binding) {
                    brandText.text = model?.brandNameEn
                    if (model.isCheck) {
                        brandText.setTextColor(getColor(R.color.black))
                    } else {
                        brandText.setTextColor(getColor(R.color.textColor5))
                    }
                }
            }
        }
    }

    /**
     * This is the alternate layout. It also sets the background drawable, so the checked state
     * shows as a border change as well as a colour change.
     */
    inner class MyViewHolder2(private val binding: ItemFilterBrandHot2Binding) :
        BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(
            binding.root
        ) {
        override fun onBindView(position: Int) {
            getData2()?.let { list ->
                val model = list[position]
                with(binding) {
                    brandText.text = model?.brandNameEn
                    // Both branches set the background and the colour, so a recycled row never
                    // keeps the previous item's styling.
                    if (model.isCheck) {
                        root.setBackground(getDrawable(com.zennevel.android.R.drawable.rect_white_broder_131313))
                        brandText.setTextColor(getColor(2131099738))
                    } else {
                        root.setBackground(getDrawable(com.zennevel.android.R.drawable.rect_white_broder_e9e9e9))
                        brandText.setTextColor(getColor(R.color.textColor5))
                    }
                }
            }
        }
    }
}
