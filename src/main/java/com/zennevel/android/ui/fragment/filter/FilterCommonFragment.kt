/*
 * Shows filter categories in a three-column grid, with each group's header row followed by its
 * selectable children, and keeps their checked state in step with FilterTabStore. The groups
 * arrive as a serialized argument from newInstance and are read back in initView. initData needs
 * the binding that initView sets, and it flattens the groups through buildItemList, which also
 * restores checks from the store. A tap toggles an item, updates the store and posts event 23.
 * Events 21 and 24 uncheck one category by name or every item.
 */
package com.zennevel.android.ui.fragment.filter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.ChildrenX
import com.zennevel.android.bean.ChildrenXX
import com.zennevel.android.databinding.FragmentFilterCommonBinding
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.adapter.FilterCommonAdapter
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.base.ItemType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics.FilterTabStore

class FilterCommonFragment : AppFragment<HomeActivity>() {
    private lateinit var binding: FragmentFilterCommonBinding
    private var childrenList: MutableList<ChildrenX>? = ArrayList()

    companion object {
        // Stores the list under the "childrenX" key that initView reads back; a null list reaches
        // buildItemList as null and yields an empty grid.
        fun newInstance(childrenX: ArrayList<ChildrenX>?): FilterCommonFragment {
            val fragment = FilterCommonFragment()
            val bundle = Bundle()
            bundle.putSerializable("childrenX", childrenX)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_common
    }

    private var adapter: FilterCommonAdapter? = null
    override fun initView() {
        binding = FragmentFilterCommonBinding.bind(findViewById(R.id.fragmentFilterCommon))
        childrenList = getSerializable("childrenX") as MutableList<ChildrenX>?
    }

    override fun initData() {
        val layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.layoutManager = layoutManager
        // Items with a parentName span all 3 columns. For example, a group with 4 children fills
        // one header row, one row of 3 children, and a row holding 1 child.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Group header rows (with a parent name) take the whole row
            override fun getSpanSize(position: Int): Int {
                // Items past the adapter's range or of another type resolve to a null parentName
                // and take one column.
                val parentName = (adapter?.getItem(position) as ChildrenXX?)?.parentName
                return if (parentName.isNullOrEmpty()) 1 else 3
            }
        })
        adapter = FilterCommonAdapter(requireActivity())
        adapter!!.setOnItemClickListener { recyclerView: RecyclerView, itemView: View, position: Int ->
            val childrenXX = adapter?.getItem(position) as ChildrenXX?
            if (childrenXX != null) {
                childrenXX.isChecked = !childrenXX.isChecked!!
            }
            // An item is saved only when both its id and categoryName are non-null. Removal is
            // keyed by categoryName and falls back to an empty string when no item is found.
            if (childrenXX?.isChecked == true) {
                val id = childrenXX.id
                val categoryName = childrenXX.categoryName
                if (id != null && categoryName != null) {
                    FilterTabStore.saveBrandTypeTabList(id, categoryName)
                }
            } else {
                FilterTabStore.removeBrandTypeTabList(childrenXX?.categoryName ?: "")
            }
            // Only the tapped cell is redrawn, while event type 23 with empty content announces
            // the change.
            adapter?.notifyItemChanged(position)
            postEventMessage(
                EventMessage(
                23
            , ""
            ))
        }
        adapter?.setData(buildItemList())
        binding.recyclerView.adapter = adapter
    }

    fun buildItemList(): MutableList<ChildrenXX> {
        val mItem = ArrayList<ChildrenXX>()
        if (childrenList != null) {
            // Each group adds a new header bean carrying its categoryName, followed by its own
            // child objects, which are tagged in place with ItemType.contentBean. Two groups of 2
            // and 3 children give 7 items.
            for (item in childrenList!!) {
                val contentBean = ChildrenXX()
                contentBean.parentName = item.categoryName
                mItem.add(contentBean)
                for (value in item.children) {
                    value.value = ItemType.contentBean
                    mItem.add(value)
                }
            }
        }
        // Compares the first component of each stored entry with item ids and only sets checks,
        // never clears them.
        for ((key) in FilterTabStore.brandTypeTabList) {
            for (item in mItem) {
                if (key == item.id) {
                    item.isChecked = true
                }
            }
        }
        return mItem
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(event: EventMessage<*>) {
        super.onGetEventMessage(event)
        val type = event.mEventType
        when (type ) {
            // Unchecks items whose categoryName equals the event content, the same name used when
            // removing from the store; the store itself is not changed here.
            21 ->{
                val data = adapter?.data
                if (data != null) {
                    for (childrenXXSnapshot in data) {
                        if (childrenXXSnapshot.categoryName == event.mContent) {
                            childrenXXSnapshot.isChecked = false
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
            // Unchecks every item, headers included, without touching the store.
            24 -> {
                val data = adapter?.data
                if (data != null) {
                    for (childrenXXSnapshot in data) {
                        childrenXXSnapshot.isChecked = false
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
