/*
 * Lists a user's collected products as rows grouped by day and offers a manage mode for selecting
 * and deleting them. Outside manage mode, tapping a row opens the product's detail screen. In
 * manage mode each row shows a checkbox; touching it updates the item's isSelect flag and the
 * selectedItems list, then reports isAllSelected to the registered listener. selectAll and
 * deleteSelected act on the whole data list and redraw it, while selectItem and deselectItem
 * change only selectedItems. getSelectedItems rebuilds selectedItems from the isSelect flags, so
 * that flag is the state the checkboxes and the result share.
 */
package com.zennevel.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.link.FastClickFilter
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.CollectionItemBean
import com.zennevel.android.databinding.ItemMyCollectionBinding
import com.zennevel.android.ui.activity.one.ProductDetailActivity
import com.zennevel.utils.AppUtils
import app.image.ImageLoader

class MyCollectionAdapter(activity: AppActivity, list: List<CollectionItemBean>?) :
    AppAdapter<CollectionItemBean>(activity) {
    private var manageMode = false
    private var onAllSelectChangeListener: OnAllSelectChangeListener? = null
    private var mActivity: AppActivity = activity
    /**
     * selectItem keeps this free of duplicates. getSelectedItems returns this same list object, so
     * a later clear or rebuild also changes the list a caller is holding.
     */
    private val selectedItems = mutableListOf<CollectionItemBean>()

    init {
        setData(list)
        setOnItemClickListener { _, itemView, position ->
            // Ignore rapid repeated clicks
            if (FastClickFilter.isFastClick(itemView)) return@setOnItemClickListener
            if (!manageMode) {
                ProductDetailActivity.open(context, getItem(position).supplyGoodsNo)
            }
        }
    }

    fun setManageMode(manage: Boolean) {
        this.manageMode = manage
        notifyDataSetChanged()
    }

    fun setOnAllSelectChangeListener(listener: OnAllSelectChangeListener?) {
        this.onAllSelectChangeListener = listener
    }

    fun selectItem(item: CollectionItemBean) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        }
    }

    fun deleteSelected() {
        // Removal goes through getData(), so items leave the adapter's own list. With no data
        // nothing is removed, but the selection is still cleared.
        selectedItems.forEach { item ->  this.getData()?.remove(item) }
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun selectAll(select: Boolean) {
        selectedItems.clear()
        getData()?.forEach { item ->
            item.isSelect = select
            if (select) selectedItems.add(item)
        }
        notifyDataSetChanged()
    }

    fun deselectItem(item: CollectionItemBean) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
    }

    fun isAllSelected(): Boolean {
        val collectionItemBeans = getData()
        // Matching sizes alone would also be true for 0 of 0, so the non-empty check means an
        // empty list never counts as all selected. With 3 rows this is true only when 3 are
        // selected.
        return collectionItemBeans != null && selectedItems.size == collectionItemBeans.size && selectedItems.isNotEmpty()
    }

    fun isManageMode(): Boolean {
        return manageMode
    }

    fun getSelectedItems(): List<CollectionItemBean> {
        selectedItems.clear()
        getData()?.forEach { item ->
            if (item.isSelect) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyCollectionBinding.inflate(
                LayoutInflater.from(mActivity), parent, false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemMyCollectionBinding) :
        SimpleViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBindView(position: Int) {
            val item = getItem(position)
            // The date label shows only where a row starts a new day. For onlyDay values A, A, B
            // it is shown at rows 0 and 2 and hidden at row 1, which relies on the data being
            // ordered by day.
            val prevItem = if (position > 0) getItem(position - 1) else null
            binding.smartText.text=item.onlyDay

            if (prevItem == null)binding.smartText.visibility = android.view.View.VISIBLE

            if (prevItem != null) {
                if (item.onlyDay == prevItem.onlyDay) binding.smartText.visibility=android.view.View.GONE
                else binding.smartText.visibility=android.view.View.VISIBLE
            }
            ImageLoader.loadImage(context,item.goodsImg,binding.imageView)
            binding.checkBox.visibility = if (isManageMode()) android.view.View.VISIBLE else android.view.View.GONE
            // isChecked is set before the new listener is attached, so a recycled row's previous
            // listener sees this change. The isPressed check below keeps that listener from
            // touching its old item.
            binding.checkBox.isChecked = item.isSelect
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                // Only react to changes made by the user's touch
                if(!binding.checkBox.isPressed)return@setOnCheckedChangeListener
                item.isSelect=isChecked
                if (isChecked) {
                    selectItem(item)
                } else {
                    deselectItem(item)
                }
                onAllSelectChangeListener?.onAllSelectChange(isAllSelected())

            }
            binding.nameText.text=item.brandName
            binding.priceText.text=item.goodsName
            binding.statusText.text="${AppUtils.formatNumberString(item.price)} ${getString(R.string.carat_text)}"
            binding.dateText.visibility = if (item.isUp) android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    interface OnAllSelectChangeListener {
        fun onAllSelectChange(isAllSelected: Boolean)
    }
}
