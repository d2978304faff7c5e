/*
 * Shows one paged list of either collected or browsed goods, picked by an Int extra, and lets the
 * user select, delete or clear entries. Pull-to-refresh and load-more go through getData, which
 * asks UserModel for a page; the list LiveData observers then push the page into the adapter and
 * set the toolbar, checkbox and bottom bar visibility. Deletes start from the bottom bar or the
 * confirm dialog and end in the delete observers, which drop the selected rows and may reload from
 * page 1. mPage, isEdit and isClear are shared between these paths, so each must be set before the
 * model call whose result reads it.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.status.StatusView
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.databinding.ActivityMyCollectionBinding
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.adapter.MyCollectionAdapter
import com.zennevel.android.ui.viewmodel.UserModel
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.viewextend.finish
import com.zennevel.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dialog.MessageDialog
import com.zennevel.base.BaseDialog

/**
 * 浏览记录、收藏记录页
 */
class MyCollectionActivity : AppActivity(), OnRefreshLoadMoreListener, StatusView {

    companion object {

        const val PAGE_TYPE_COLLECTION: Int = 1
        const val PAGE_TYPE_HISTORY: Int = 2

        @JvmStatic
        fun onSureDialogConfirmed(activity: MyCollectionActivity, dialog: BaseDialog?) {
            activity.clearGoods()
        }

        /**
         * Opens the collection list; use the two-argument form for browse history.
         */
        @JvmStatic
        fun open(context: Context) {
            open(context, PAGE_TYPE_COLLECTION)
        }

        @JvmStatic
        fun open(context: Context, pageType: Int) {
            val intent = Intent(context, MyCollectionActivity::class.java)
            intent.putExtra("extra_type", pageType)
            context.startActivity(intent)
        }
    }

    var mAdapter: MyCollectionAdapter? = null
    var sureDialog: MessageDialog? = null
    var currentPageType = PAGE_TYPE_COLLECTION
    var mPage = 0
    var isEdit = false
    var isClear = false

    /**
     * Bound in initView before the observers are registered, because every observer and click
     * listener reads it.
     */
    lateinit var binding: ActivityMyCollectionBinding
    lateinit var model: UserModel

    override fun getLayoutId(): Int {
        return R.layout.activity_my_collection
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.refreshLayout.statusLayout
    }

    override fun initView() {
        // The binding is made before initViewModel, initTitleBar, initCheckBox and initListView,
        // since all of them use it.
        currentPageType = getInt("extra_type")
        binding = ActivityMyCollectionBinding.bind(contentView.getChildAt(0))
        initViewModel()
        initTitleBar()
        initCheckBox()
        initListView()
    }

    override fun initData() {
        // autoRefresh fires onRefresh through the listener set in initListView, which loads page
        // 1.
        binding.refreshLayout.refreshLayout.autoRefresh()
    }

    fun initViewModel() {
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(UserModel::class.java)
        // Each list observer stops the refresh or load-more spinner first, so a null result still
        // ends the animation before the early return.
        model.getBrowseLiveData().observe(this) { browseBean ->
            binding.refreshLayout.refreshLayout.finish()
            if (browseBean == null) {
                return@observe
            }
            // The browse list passes a callback that opens HomeActivity with 0, while the
            // collection list passes null.
            mAdapter?.refreshAdapter(18, this, binding.refreshLayout.refreshLayout, mPage, browseBean.list) {
                HomeActivity.open(this, 0)
            }
            // The checkbox is set in code here, which its pressed-state guard keeps from calling
            // selectAll again.
            binding.checkBox.isChecked = mAdapter?.isAllSelected() == true
            updateViewUiByData()
        }

        model.getCollectionLiveData().observe(this) { collectionBean ->
            binding.refreshLayout.refreshLayout.finish()
            if (collectionBean == null) {
                return@observe
            }
            mAdapter?.refreshAdapter(19, this, binding.refreshLayout.refreshLayout, mPage, collectionBean.list, null)
            binding.checkBox.isChecked = mAdapter?.isAllSelected() == true
            updateViewUiByData()
        }

        model.getDeleteCollectionLiveData().observe(this) { body ->
            hideLoadingDialog()
            if (body == null) {
                return@observe
            }
            mAdapter?.deleteSelected()

            // A successful delete reloads from page 1 when the list is now empty, or when the
            // delete came from clearGoods (isClear true); a partial delete otherwise keeps the
            // current page and rows.
            if (mAdapter != null && mAdapter?.data?.isEmpty() == true) {
                //如果已经删除了所有数据，则默认取下一页数据
                getData(true)
            } else if (isClear) {
                getData(true)
            }
        }

        model.getDeleteBrowseLiveData().observe(this) { body ->
            hideLoadingDialog()
            if (body == null) {
                return@observe
            }
            mAdapter?.deleteSelected()

            if (mAdapter != null && mAdapter?.data?.isEmpty() == true) {
                //如果已经删除了所有数据，则默认取下一页数据
                getData(true)
            } else if (isClear) {
                getData(true)
            }
        }
    }

    private fun initTitleBar() {
        when (currentPageType) {
            PAGE_TYPE_COLLECTION -> setTitle(R.string.common_my_collection)
            PAGE_TYPE_HISTORY -> setTitle(R.string.common_my_browse)
        }
        setRightTitle(R.string.mine_option_manager)
        // The manage button and the clear-all text start hidden and are shown by
        // updateViewUiByData once a page with data arrives.
        titleBar?.rightView?.apply {
            setTextColor(ContextCompat.getColor(this@MyCollectionActivity.context, R.color.common_red_color))
            visibility = View.GONE  //控制条目数量和操作数据结果，对控件显示隐藏
            binding.smartText.visibility = View.GONE //控制条目数量和操作数据结果，对控件显示隐藏
            setOnClickListener {
                //切换原页面ui样式
                togglePageTypeUi()
            }
        }

        binding.smartText.setOnClickListener {
            //清空所有
            showSureDialog()
        }

        binding.label.setOnClickListener {
            //删除多条数据
            removeGoods()
        }
    }

    private fun initCheckBox() {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.checkBox.isPressed) return@setOnCheckedChangeListener

            mAdapter?.selectAll(isChecked)
        }
    }

    fun initListView() {
        binding.refreshLayout.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter = MyCollectionAdapter(this, null)
        mAdapter!!.setOnAllSelectChangeListener(object : MyCollectionAdapter.OnAllSelectChangeListener{
            override fun onAllSelectChange(allSelect: Boolean) {
                binding.checkBox.isChecked = allSelect
            }
        })
        binding.refreshLayout.recyclerView.adapter = mAdapter
    }

    fun getData(isRefresh: Boolean) {
        // A refresh resets the counter so the request is page 1; load-more from page 3 asks for
        // page 4.
        if (isRefresh) mPage = 0
        mPage++
        when (currentPageType) {
            PAGE_TYPE_COLLECTION -> model.loadCollections(mPage)
            PAGE_TYPE_HISTORY -> model.loadBrowseHistory(mPage)
        }
    }

    /**
     * Flips edit mode and syncs the adapter's manage mode, the bottom bar and the right title
     * between manage and complete.
     */
    private fun togglePageTypeUi() {
        isEdit = !isEdit
        mAdapter?.setManageMode(isEdit)
        binding.contentLayout.visibility = if (isEdit) View.VISIBLE else View.GONE
        setRightTitle(if (isEdit) R.string.common_complete else R.string.mine_option_manager)
    }

    private fun updateViewUiByData() {
        if (mAdapter == null) return
        // The manage button and clear-all text need a non-empty list, and the bottom bar also
        // needs edit mode.
        titleBar?.rightView?.visibility = if (!mAdapter?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.smartText.visibility = if (!mAdapter?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (!mAdapter?.data.isNullOrEmpty() && isEdit) View.VISIBLE else View.GONE
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData(false)
    }

    private fun clearGoods() {
        showLoadingDialog()
        // isClear set to true makes the delete observers reload from page 1 after this request
        // succeeds.
        isClear = true
        when (currentPageType) {
            PAGE_TYPE_COLLECTION -> model.deleteCollections("")
            PAGE_TYPE_HISTORY -> model.deleteBrowseHistory("")
        }
    }

    private fun removeGoods() {

        val selectedItems = mAdapter?.getSelectedItems()
        if (selectedItems?.isEmpty() == true) {
            // 未选择条目
            ToastUtils.showResource(R.string.common_select_hint)
            return
        }

        // Selected ids are joined with commas in selection order, so ids 5, 8 and 9 become
        // "5,8,9".
        var ids = ""
        selectedItems?.forEachIndexed { index, itemData ->
            val actionId = itemData.id
            ids = if (index <= 0) "$actionId" else "${ids},${actionId}"
        }

        showLoadingDialog()
        // isClear set to false lets the delete observers keep the remaining rows unless the list
        // is now empty.
        isClear = false
        when (currentPageType) {
            PAGE_TYPE_COLLECTION -> model.deleteCollections(ids)
            PAGE_TYPE_HISTORY -> model.deleteBrowseHistory(ids)
        }
    }

    private fun showSureDialog() {
        // The dialog is built once and reused on later clear-all taps.
        if (null == sureDialog) {
            sureDialog = MessageDialog(this)
                .setMessageRes2(R.string.common_sure_clear)
                .setListener(MyCollectionConfirmListener(this))
        }
        sureDialog?.show()
    }
}
