/*
 * Adapter over plain strings whose rows inflate AdapterSimpleBinding but bind no data. getItem
 * narrows the nullable element type to String by asserting non-null, so callers get a non-null
 * value and a null entry throws.
 */
package com.zennevel.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.databinding.AdapterSimpleBinding

class SimpleAdapter(private val context: Context) :
    AppAdapter<String?>(context) {

    override fun getItem(position: Int): String {
        return super.getItem(position)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterSimpleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class ViewHolder(private var viewBinding: AdapterSimpleBinding) : SimpleViewHolder(viewBinding.getRoot()) {
        override fun onBindView(position: Int) {

        }

    }
}
