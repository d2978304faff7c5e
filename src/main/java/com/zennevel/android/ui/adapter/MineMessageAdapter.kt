/*
 * Fills each message row with its title, subtitle and creation time, plus a marker shown only for
 * status 0, all read straight from the list item.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.MineMessageBean
import com.zennevel.android.databinding.ActivityMineMessageItemBinding
import com.zennevel.utils.DateUtils

class MineMessageAdapter(context: Context) :
    AppAdapter<MineMessageBean.ListContentBean>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ActivityMineMessageItemBinding.inflate(
                LayoutInflater.from(getContext()), parent, false
            )
        )
    }

    inner class ViewHolder constructor(
        private val binding: ActivityMineMessageItemBinding,
    ) : SimpleViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val s: String = ""
            val item = getItem(position)
            binding.fourthText.text = item.title
            val subTitle = item.subTitle
            // A null subtitle clears whatever text the view already holds.
            binding.thirdText.text = subTitle ?: s
            // Formats createTime with ONLY_MONTH_SEC when its year equals the current year and
            // with ONLY_MINUTE otherwise. A null createTime gives an empty string, as does any
            // exception thrown while parsing or formatting it.
            val time = try {
                val ts = item.createTime
                if (ts != null) {
                    val year = DateUtils.getFormatByLong(ts.toLong(), DateUtils.TimeFormat.ONLY_YYYY)
                    if (year.toInt() - DateUtils.currentYear() == 0) {
                        DateUtils.getFormatByLong(ts.toLong(), DateUtils.TimeFormat.ONLY_MONTH_SEC)
                    } else DateUtils.getFormatByLong(ts.toLong(), DateUtils.TimeFormat.ONLY_MINUTE)
                } else ""
            } catch (e: Exception) {
                e.message
                ""
            }
            // A null status, or any value other than 0, hides the divider.
            binding.secondDivider.visibility =
                if (item.status != null && item.status == 0) View.VISIBLE else View.GONE
            binding.firstText.text = time ?: s
        }
    }
}
