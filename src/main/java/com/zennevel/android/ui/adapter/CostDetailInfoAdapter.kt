/*
 * Renders the key/value rows of a cost detail. A String value is shown as text beside its key, and
 * a List value is shown as a read-only image grid. A row whose key is "failMsg" becomes a
 * failure-reason line instead. Each ViewHolder owns its own ImageAddAdapter, which its init
 * configures once and onBindView refills on every bind.
 */
package com.zennevel.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.databinding.ItemCostDetailInfoBinding

class CostDetailInfoAdapter(mContext: AppActivity) : AppAdapter<CostDetailInfoAdapter.CostDetailItem>(mContext) {

    private val activity = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCostDetailInfoBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    class CostDetailItem {
        var key = ""
        /**
         * Only a String or a list of image strings is displayed. Any other type leaves both the
         * text and the image grid empty.
         */
        var value: Any? = null
    }

    inner class ViewHolder(private val binding: ItemCostDetailInfoBinding) : AppAdapter<CostDetailItem>.SimpleViewHolder(binding.root) {
        private var imageAdapter = ImageAddAdapter(activity, binding.recyclerView, 3, 9)

        @SuppressLint("SetTextI18n")
        override fun onBindView(position: Int) {
            val item: CostDetailItem = getItem(position)
            var totalString = ""
            var imageList: MutableList<String> = ArrayList()
            if (item.value is String) totalString = item.value as String
            if (item.value is List<*>) imageList = item.value as MutableList<String>
            // Every field and visibility is assigned on each bind whichever case applies, so a
            // recycled row keeps no state from its previous item.
            binding.totalText.text = item.key
            binding.discountText.text = if (item.value is String) totalString else ""
            imageAdapter.setData(if (item.value is List<*>) (imageList as MutableList<String?>?)!! else null)
            binding.recyclerView.visibility = if (item.value is List<*>) RecyclerView.VISIBLE else RecyclerView.GONE
            // For failMsg with text, the header and key are hidden and only "*失败原因：" followed by
            // the message is shown. For failMsg with empty text, the header stays visible while
            // the key and the reason line are hidden.
            binding.headerLayout.visibility = if (item.key == "failMsg" && totalString.length > 0) View.GONE else View.VISIBLE
            binding.payableText.text = if (item.key == "failMsg") "*失败原因：$totalString" else ""
            binding.payableText.visibility = if (item.key == "failMsg" && totalString.length > 0) View.VISIBLE else View.GONE
            binding.totalText.visibility = if (item.key == "failMsg") View.GONE else View.VISIBLE
        }

        init {
            // Both flags are set once per holder so that the image grid only displays images.
            imageAdapter.setReadOnly(true)
            imageAdapter.setEditable(false)
            binding.recyclerView.setAdapter(imageAdapter)
        }
    }
}
