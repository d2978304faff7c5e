/*
 * Shows a list of RechargeTypeBean.InfoBean entries, one row each, putting each item's title into
 * bankNumber and its des into bankName. onCreateViewHolder inflates an ItemPayBankInfoBinding row,
 * and onBindView fills it and attaches the copy-on-long-press handler to the name view.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zennevel.android.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.RechargeTypeBean
import com.zennevel.android.databinding.ItemPayBankInfoBinding
import com.zennevel.base.BaseAdapter
import com.zennevel.utils.AppUtils
import com.zennevel.utils.ToastUtils

class BankInfoAdapter(mContext: Context) : AppAdapter<RechargeTypeBean.InfoBean>(mContext) {

    private val context = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        return ViewHolder(ItemPayBankInfoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class ViewHolder(binding: ItemPayBankInfoBinding) : AppAdapter<RechargeTypeBean.InfoBean>.SimpleViewHolder(binding.root) {
        /**
         * This is a nullable copy of the constructor binding. onBindView fills the row only while
         * it is non-null.
         */
        private var binding: ItemPayBankInfoBinding? = binding

        override fun onBindView(position: Int) {
            // getItem reads the enclosing adapter's data, so position must be a valid index into
            // its current list.
            val item: RechargeTypeBean.InfoBean = getItem(position)
            // The long-click listener is set again on every bind, so a recycled row replaces its
            // previous handler.
            binding?.let { binding ->
                binding.bankNumber.text = item.title
                binding.bankName.text = item.des
                // Long-pressing the name copies its text to the clipboard. The cast holds only
                // because this listener is set on bankName. Returning true consumes the press.
                binding.bankName.setOnLongClickListener { view: View? ->
                    val textView = view as AppCompatTextView
                    AppUtils.copyTextToClipboard(textView.text.toString())
                    ToastUtils.showResource(R.string.common_copy_success)
                    true
                }
            }
        }
    }
}
