/*
 * Shows the string labels of a left-hand filter column with exactly one highlighted row. The
 * highlighted row gets bold text and the rounded-left white style, while the others get the plain
 * style. setSelectedPosition moves the highlight and redraws all rows.
 */
package com.zennevel.android.ui.adapter.filter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zennevel.android.app.AppAdapter
import com.zennevel.base.BaseAdapter
import com.zennevel.base.R

class FilterLeftAdapter(context: Context) : AppAdapter<String>(
    context
) {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = 0
    /**
     * Narrows the item to non-null; a null entry throws here.
     */
    override fun getItem(position: Int): String {
        return super.getItem(position)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        return MyViewHolder()
    }

    inner class MyViewHolder : BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(R.layout.item_filter_left) {
        /**
         * The view is looked up again on every access instead of being cached.
         */
        private val nameView: AppCompatTextView
            get() = getItemView().findViewById(R.id.item_name)

        override fun onBindView(position: Int) {
            nameView.text = getItem(position)
            nameView.setTextColor(getColor(R.color.textColor2))
            if (selectedPosition == position) {
                getItemView().setBackground(getDrawable(com.zennevel.android.R.drawable.rect_bg_white_round_left_r8));
                getItemView().setBackgroundColor(getColor(R.color.white))
                nameView.typeface = Typeface.DEFAULT_BOLD
            } else {
                getItemView().setBackground(getDrawable(com.zennevel.android.R.drawable.rect_bg_white_no_round));
                getItemView().setBackgroundColor(getColor(R.color.editTextColor))
                nameView.typeface = Typeface.DEFAULT
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Redraws every row, because both the old and the new selected rows must change style.
        notifyDataSetChanged()
    }
}
