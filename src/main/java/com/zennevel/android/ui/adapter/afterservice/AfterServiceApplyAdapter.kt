/*
 * Binds each AfterServiceApplyItemBean to an inflated row showing brand, goods name, model,
 * formatted unit price, spec text, quantity and image, and lets a tap on labelTwo copy the goods
 * model to the clipboard. The adapter creates one ApplyViewHolder per row, and on each bind the
 * holder reads its bean from the base adapter's getItem.
 */
package com.zennevel.android.ui.adapter.afterservice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.databinding.ItemAfterServiceApplyBinding
import com.zennevel.base.BaseAdapter
import com.zennevel.utils.AppUtils
import com.zennevel.utils.ToastUtils
import app.image.ImageLoader

class AfterServiceApplyAdapter(val mContext: Context) : AppAdapter<AfterServiceApplyItemBean>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder {
        val binding = ItemAfterServiceApplyBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ApplyViewHolder(binding)
    }

    private inner class ApplyViewHolder(private val binding: ItemAfterServiceApplyBinding) : BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(binding.root) {

        override fun onBindView(position: Int) {
            // The cast matches the adapter's type parameter, so every item is expected to be an
            // AfterServiceApplyItemBean.
            val item = getItem(position) as AfterServiceApplyItemBean
            binding.labelOne.text = item.brandName
            binding.labelSix.text = item.goodsName
            binding.labelThree.text = String.format("货号\t" + item.goodsModel + " | ")
            binding.labelFour.text = AppUtils.formatNumberString(item.unitPrice)
            binding.checkBox.setText(item.specInfo)
            // Quantity prefers goodsTempNum when it holds text; a null or empty value falls back
            // to goodsNum, so goodsNum 3 with no temporary count shows "x3".
            if (item.goodsTempNum.isNullOrEmpty()) {
                binding.labelFive.text = String.format("x" + item.goodsNum)
            } else {
                binding.labelFive.text = String.format("x" + item.goodsTempNum)
            }
            ImageLoader.loadImage(mContext, item.goodsImg, binding.image)
            // The listener is set again on every bind and captures this item, so a recycled row
            // copies the model of the item it now shows and then shows a fixed toast resource.
            binding.labelTwo.setOnClickListener { v: View? ->
                AppUtils.copyTextToClipboard(item.goodsModel)
                ToastUtils.showResource(2131821921)
            }
        }
    }
}
