/*
 * Shows every goods source as a checkable address filter and keeps the checked titles in
 * selectedTitles, starting from the titles saved in FilterTabStore.addressTabList. initView fills
 * selectedTitles and wires the adapter's check callback. initData then builds checkItems, marks
 * the saved titles and hands the list to the adapter. Each tap updates both lists and posts event
 * 20. Incoming event 19 unchecks one title, and event 26 unchecks all titles.
 */
package com.zennevel.android.ui.fragment.filter

import androidx.recyclerview.widget.LinearLayoutManager
import com.zennevel.android.R
import com.zennevel.android.app.AppFragment
import com.zennevel.android.app.AppHelper
import com.zennevel.android.databinding.FragmentFilterAddressBinding
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.adapter.FilterCheckAddressTabAdapter
import com.zennevel.android.widget.event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics.FilterTabStore

class FilterAddressFragment : AppFragment<HomeActivity>() {

    private var adapter: FilterCheckAddressTabAdapter? = null
    /**
     * Each title appears at most once, because every add checks contains first.
     */
    private val selectedTitles: MutableList<String> = ArrayList<String>()
    /**
     * This list is the adapter's data, so an index here is the same as an adapter position in
     * checkListener.
     */
    private val checkItems: MutableList<FilterCheckAddressTabAdapter.AddressItem> = ArrayList()


    private lateinit var binding: FragmentFilterAddressBinding

    override fun getLayoutId(): Int = R.layout.fragment_filter_address

    /**
     * Appends one unchecked item per entry of AppHelper.goodsSources, in that order, without
     * clearing checkItems first.
     */
    private fun buildCheckItems() {

        AppHelper.goodsSources.forEach {
            val addressItem = FilterCheckAddressTabAdapter.AddressItem()
            addressItem.title = it
            addressItem.isCheck = false
            checkItems.add(addressItem)
        }
    }

    override fun initView() {
        for (s in FilterTabStore.addressTabList) {
            if (!selectedTitles.contains(s)) {
                selectedTitles.add(s)
            }
        }
        binding = FragmentFilterAddressBinding.bind(findViewById(R.id.fragmentFilterAddress))
        val layoutManager = LinearLayoutManager(activity)
        // If the fragment has no activity, adapter stays null and every later adapter?. call is
        // skipped.
        adapter = activity?.let { FilterCheckAddressTabAdapter(it) }
        adapter?.checkListener = { position, check ->
            checkItems.get(position).isCheck = check
            val fe = checkItems.get(position)
            if (check) {
                // A null title is stored as an empty string.
                if (!selectedTitles.contains(fe.title)) selectedTitles.add(fe.title?:"")
            } else {
                selectedTitles.remove(fe.title?:"")
            }
            // Event 20 carries the current list of selected titles
            postEventMessage(EventMessage(20, selectedTitles))
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

    }

    override fun initData() {
        buildCheckItems()
        // With saved tabs ["A"] and sources ["A","B"], item A starts checked and item B starts
        // unchecked.
        FilterTabStore.addressTabList?.forEach {
            checkItems.forEach { addressItem ->
                if (it == addressItem.title) {
                    addressItem.isCheck = true
                }
            }
        }
        adapter?.data = checkItems
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(msg: EventMessage<*>) {
        super.onGetEventMessage(msg)
        when (msg.mEventType) {
            19 -> {
                (msg.mContent as? String)?.let { selectedTitles.remove(it) }
                checkItems.forEach {
                    if (it.title == msg.mContent) {
                        it.isCheck = false
                    }
                }
                adapter?.notifyDataSetChanged()
            }
            26 -> {
                // All checks are cleared here without posting event 20.
                selectedTitles.clear()
                checkItems.forEach {
                    it.isCheck = false
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }


}
