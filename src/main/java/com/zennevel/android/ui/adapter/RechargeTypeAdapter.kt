/*
 * Shows recharge types as rows with an icon, a title and a check mark, and tracks one selection. A
 * tap stores the tapped item in selectedBean, reports it to the listener set through setListener,
 * and rebinds every row. onBindView then resets each row to unchecked and checks only rows whose
 * title equals the selected one's. Nothing here clears the selection, so it stays until another
 * tap.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.base.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.RechargeTypeBean
import com.zennevel.android.databinding.AdapterItemRechargeTypeBinding
import app.image.ImageLoader

class RechargeTypeAdapter(context: Context) : AppAdapter<RechargeTypeBean?>(context) {

    /**
     * Stored from the constructor and used for inflation and image loading.
     */
    private val context: Context
    private var listener: OnItemSelectedListener? = null
    private var selectedBean: RechargeTypeBean? = null

    init {
        this.context = context

        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                recyclerView: RecyclerView,
                itemView: View,
                position: Int
            ) {
                selectedBean = getItem(position)
                listener?.onItemSelected(selectedBean!!)

                // 触发重新绑定 UI
                notifyDataSetChanged()
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterItemRechargeTypeBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    inner class ViewHolder(private val binding: AdapterItemRechargeTypeBinding) :
        SimpleViewHolder(binding.getRoot()) {
        override fun onBindView(position: Int) {
            val item = getItem(position)

            // Each position must hold a non-null bean, since this cast fails on null.
            ImageLoader.load(context, (item as RechargeTypeBean).icon, binding.layoutImage)
            binding.layoutText.text = item.title
            // Reset to unchecked first, so a reused holder does not keep an old check mark.
            binding.layoutSelect.setImageResource(R.drawable.circle_uncheck_ic)
            // 判断是否是选中项
            selectedBean?.let {
                // The match is by equal title, not identity.
                if (it.title != null && item.title != null && it.title == item.title) {
                    binding.layoutSelect.setImageResource(R.drawable.circle_check_ic)
                }
            }


        }
    }

    fun setListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(bean: RechargeTypeBean?)
    }
}
