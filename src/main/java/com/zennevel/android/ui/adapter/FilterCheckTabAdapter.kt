/*
 * Shows a list of plain strings as tags, each with its label and its icon always visible; rows
 * carry no click handling or selection state.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.databinding.ItemFilterFlowTagBinding

class FilterCheckTabAdapter(private val mContext: Context) :
    AppAdapter<String?>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return TagViewHolder(
            ItemFilterFlowTagBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    private inner class TagViewHolder(private val binding: ItemFilterFlowTagBinding) :
        ViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item = getItem(position)
            // A null entry is allowed by the String? item type and shows an empty label.
            binding.labelText.text = item
            binding.icon.visibility = View.VISIBLE
        }
    }
}
