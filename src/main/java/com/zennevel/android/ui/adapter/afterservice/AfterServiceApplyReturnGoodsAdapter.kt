/*
 * Shows goods that can be returned, each with a quantity stepper whose value is written back into
 * the bean's goodsTempNum. Because the bean holds the count, it survives view recycling and can be
 * read later from the adapter's data. The stepper's upper limit comes from goodsNum, and
 * showCheckBox toggles a left drawable on detailText that reflects each bean's isCheck.
 */
package com.zennevel.android.ui.adapter.afterservice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.databinding.ItemAfterServiceApplyReturnGoodsBinding
import com.zennevel.base.BaseAdapter
import com.zennevel.utils.AppUtils
import com.zennevel.utils.ToastUtils
import app.image.ImageLoader

class AfterServiceApplyReturnGoodsAdapter(val mContext: Context) : AppAdapter<AfterServiceApplyItemBean>(mContext) {
    /**
     * Read on each bind, so a change shows only on rows bound after it.
     */
    var showCheckBox = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder {
        val binding = ItemAfterServiceApplyReturnGoodsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ReturnGoodsViewHolder(binding)
    }

    private inner class ReturnGoodsViewHolder(private val binding: ItemAfterServiceApplyReturnGoodsBinding) : BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(binding.root) {

        override fun onBindView(position: Int) {
            val item = getItem(position)
            binding.titleText.text = item.brandName
            binding.valueText.text = item.goodsName
            binding.detailText.text = String.format("货号\t" + item.goodsModel + " | ")
            binding.statusText.text = AppUtils.formatNumberString(item.unitPrice)
            binding.expandCheckBox.setText(item.specInfo)
            binding.labelText.text = String.format("x" + item.goodsNum)
            // The stepper's storage limit is set only when goodsNum is present; with a null
            // goodsNum this call is skipped.
            if (item.goodsNum != null) {
                binding.amountView.setGoods_storage(item.goodsNum!!.toInt())
            }
            // Every bind restores the stepper from the bean's goodsTempNum, falling back to 1, with
            // a minimum of 1.
            binding.amountView.setAmount(item.goodsTempNum?.toIntOrNull() ?: 1)
            binding.amountView.setMinAmount(1)
            // Set again on every bind and captures this row's bean, so stepper changes always go
            // to the bean the row currently shows.
            binding.amountView.setOnAmountChangeListener { view: View?, amount: Int, maxPrice: Int -> onAmountChanged(item, view, amount, maxPrice) }
            ImageLoader.loadImage(mContext, item.goodsImg, binding.imageView)
            binding.subtitleText.setOnClickListener { v: View? ->
                AppUtils.copyTextToClipboard(item.goodsModel)
                ToastUtils.showResource(2131821921)
            }
            // When showCheckBox is on, the left drawable is one of two icons chosen by isCheck;
            // when it is off, all compound drawables are cleared so a recycled row shows none.
            if (showCheckBox) {
                binding.detailText.setCompoundDrawablesWithIntrinsicBounds(if (item.isCheck) 2131230908 else 2131230909, 0, 0, 0)
            } else {
                binding.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        /**
         * Receives the stepper's amount in its oldAmount parameter and stores it as a string;
         * stepping to 3 sets goodsTempNum to "3", which the next bind reads back through
         * toIntOrNull.
         */
        private fun onAmountChanged(bean: AfterServiceApplyItemBean, view: View?, oldAmount: Int, newAmount: Int) {
            bean.goodsTempNum = oldAmount.toString()
        }
    }
}
