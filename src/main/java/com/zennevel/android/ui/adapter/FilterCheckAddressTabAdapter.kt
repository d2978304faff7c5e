/*
 * Shows each AddressItem as a checkbox labelled with its title and reports every change through
 * checkListener as the position and the new state. The adapter never writes isCheck itself, so
 * whoever handles the callback must update the item for the state to survive rebinding.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.databinding.ItemFilterAddressBinding
import com.zennevel.base.BaseBean

class FilterCheckAddressTabAdapter(
    private val mContext: Context,
) : AppAdapter<FilterCheckAddressTabAdapter.AddressItem>(mContext) {
    var checkListener: ((Int, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return AddressViewHolder(
            ItemFilterAddressBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    private inner class AddressViewHolder(
        private val binding: ItemFilterAddressBinding,
    ) : ViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item = getItem(position)
            binding.checkBox.text = item.title
            // Removing the old handler first keeps the restore of isChecked from firing
            // checkListener with the position this view was bound to before.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isCheck

            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                checkListener?.invoke(position, isChecked)
            }
        }
    }

    class AddressItem : BaseBean() {
        var title: String? = null
        var isCheck: Boolean = false
    }
}
