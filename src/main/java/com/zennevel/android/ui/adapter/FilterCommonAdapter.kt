/*
 * Lays out category rows of two kinds, chosen by parentName. A null or empty value gives a cell
 * with a Glide-loaded icon, small centred normal text and a highlight when checked. Any other
 * value gives a bold, larger, left-aligned header showing the parent name, with no icon or
 * background. Because rows are recycled, each branch sets size, weight, gravity and background
 * again rather than relying on earlier state.
 */
package com.zennevel.android.ui.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.zennevel.base.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.ChildrenXX
import com.zennevel.android.databinding.ItemClassifyCommonSubBinding
import com.zennevel.android.widget.viewextend.BOLD
import com.zennevel.android.widget.viewextend.NORMAL

class FilterCommonAdapter constructor(
    private val mContext: Activity,
) : AppAdapter<ChildrenXX>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return CommonViewHolder(
            ItemClassifyCommonSubBinding.inflate(
                LayoutInflater.from(mContext), parent, false
            )
        )
    }

    private inner class CommonViewHolder(private val binding: ItemClassifyCommonSubBinding) :
        ViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item = getItem(position) as ChildrenXX
            if (item.parentName == null || item.parentName?.isEmpty() == true){
                binding.iconImage.visibility = View.VISIBLE
                binding.tvName.text = item.categoryName
                binding.tvName.textSize = 12f
                binding.tvName.NORMAL()
                binding.tvName.gravity = Gravity.CENTER
                // Decodes as RGB_565, which stores fewer bytes per pixel than the default but
                // drops alpha. The loading drawable shows while the request runs, and the error
                // drawable shows if it fails.
                Glide.with(mContext)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(item.categoryUrl)
                    .apply(RequestOptions().placeholder(R.drawable.loading).error(R.drawable.load_error))
                    .into(binding.iconImage)
                // A null isChecked is treated as unchecked.
                if (item.isChecked == true){
                    binding.contentLayout.background = getDrawable(R.drawable.ic_gradient_border_right)
                }else{
                    binding.contentLayout.background = null
                }
            }else{
                binding.iconImage.visibility = View.GONE
                binding.tvName.text = item.parentName
                binding.tvName.visibility = View.VISIBLE
                binding.tvName.textSize = 14f
                binding.tvName.BOLD()
                binding.tvName.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                // Clearing the background here drops any highlight left by a checked cell that
                // this view showed before.
                binding.contentLayout.background = null
            }
        }
    }
}
