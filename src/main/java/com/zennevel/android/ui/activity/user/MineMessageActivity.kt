/*
 * Shows the user's message list in a pull-to-refresh RecyclerView and loads it page by page
 * through MineMessageViewModel. A tap on a message opens either the detail screen or a deep link.
 * initView wires the adapter and the refresh and load-more callbacks; those callbacks set page and
 * isRefresh, then call getData. initData registers the LiveData observers and then starts an
 * autoRefresh, so the first load also runs through onRefresh. binding must be assigned in initView
 * before initData or getStatusLayout read it.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.status.StatusView
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.databinding.ActivityMineMessageBinding
import com.zennevel.android.ui.adapter.MineMessageAdapter
import com.zennevel.android.ui.viewmodel.MineMessageViewModel
import com.zennevel.android.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.link.DeepLinkRouter

/**
 *消息列表
 */
class MineMessageActivity : AppActivity(), StatusView {
    /**
     * The factory creates a new instance for this activity, so it shares no state with the one
     * MineMessageDetailActivity creates.
     */
    private val viewModle = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
        .create(MineMessageViewModel::class.java)
    /**
     * This is the page passed to loadMessages. onRefresh resets it to 0 and each load-more adds 1,
     * so the first refresh asks for page 0, then 1, 2 and so on.
     */
    private var page = 1
    private var mAdapter: MineMessageAdapter? = null

    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, MineMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding = ActivityMineMessageBinding.bind(findViewById(R.id.mine_message_list))
        setTitle(getString(2131820898))
        rightTitle = getString(2131820896)
        mAdapter = MineMessageAdapter(this)
        mAdapter!!.setData(null)
        // The message is marked read locally (status 1) before navigating, and notifyItemChanged
        // redraws its row even when the item is null.
        mAdapter!!.setOnItemClickListener { recyclerView, itemView, position ->
            currentPosition = position
            val item = mAdapter?.getItem(position)
            item?.status = 1

            if (item != null) {
                // With no jump type, the message opens in the detail screen by its contentId.
                if (item.jumpType.isNullOrEmpty()) {//无跳转类型
                    MineMessageDetailActivity.startAc(this, item.contentId)
                } else {
                    // Every jump type except CONFIG_PAGE also requests the content detail.
                    // contentId must be non-null here, or the !! throws before navigation.
                    if (item.jumpType != "CONFIG_PAGE") {
                        getMsgDetail(item.contentId!!)
                    }
                    DeepLinkRouter.navigate(
                        this,
                        DeepLinkRouter.buildUrlWithFloor(
                            item.jumpType,
                            item.jumpId,
                            item.floorType
                        )
                    )
                }
            }
            mAdapter?.notifyItemChanged(position)
        }

        val linearLayoutManager = LinearLayoutManager(this)
        binding.refreshLayout.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }
        // Both callbacks reuse getData and differ only in how they move page and set isRefresh.
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 0
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                page = page.plus(1)
                getData()
            }
        })
    }

    private fun finishRe(layout: SmartRefreshLayout) {
        layout.finishRefresh()
        layout.finishLoadMore()
    }

    override fun initData() {
        binding.refreshLayout.refreshLayout.setEnableLoadMore(true)
        /**
         * 获取列表信息
         */
        viewModle.messageInfo.observe(this) { info ->
            finishRe(binding.refreshLayout.refreshLayout)
            mAdapter?.refreshAdapter(
                11,
                this@MineMessageActivity,
                binding.refreshLayout.refreshLayout,
                page,
                info?.list
            ) {
                // This callback triggers a new refresh, which starts the list again from page 0.
                binding.refreshLayout.refreshLayout.autoRefresh()
            }
        }
        /**
         * 全部标为已读
         */
        viewModle.markReadResult.observe(this) {
            // Only an explicit true updates the list. Every cached item is set to status 1 so the
            // rows show as read without reloading.
            if (it == true) {
                mAdapter?.data2?.forEach { item ->
                    item?.status = 1
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }

        viewModle.contentDetail.observe(this) {
        }
        // This runs after the observers are attached, so the first page's result reaches the
        // adapter.
        binding.refreshLayout.refreshLayout.autoRefresh()
    }

    fun getData() {
        viewModle.loadMessages(page)
    }

    fun getMsgDetail(id: String) {
        viewModle.loadContentDetail(id)
    }

    private lateinit var binding: ActivityMineMessageBinding
    private var currentPosition = -1
    private var isRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_message
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.refreshLayout.statusLayout

    }

    /**
     * The right title action asks the server to mark everything read. The list changes only when
     * markReadResult reports true.
     */
    override fun onRightClick(view: View?) {
        viewModle.markAllRead()
    }

}
