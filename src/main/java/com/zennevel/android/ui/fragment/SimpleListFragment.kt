/*
 * Shows a vertical list backed by SimpleAdapter inside the bound layout's WrapRecyclerView;
 * initData loads nothing, so the list shows whatever the adapter starts with.
 */
package com.zennevel.android.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.zennevel.base.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.databinding.FragmentSimpleListBinding
import com.zennevel.android.ui.adapter.SimpleAdapter
import com.zennevel.widget.layout.WrapRecyclerView

class SimpleListFragment : AppFragment<AppActivity>() {

    lateinit var binding: FragmentSimpleListBinding;

    private lateinit var adapter: SimpleAdapter

    override fun getLayoutId() = R.layout.fragment_simple_list

    override fun initView() {
        binding = FragmentSimpleListBinding.bind(findViewById(R.id.bindingRoot));
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(attachActivity)
        // The !! throws if initView runs while the fragment has no attached activity.
        adapter = SimpleAdapter(attachActivity!!)
        recyclerView.adapter = adapter
    }

    override fun initData() {
    }

    /**
     * Reads through binding, so it is valid only after initView.
     */
    val recyclerView: WrapRecyclerView
        get() = binding.refreshLayout.recyclerView

    companion object {
    }
}
