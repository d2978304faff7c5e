/*
 * Shows a pull-to-refresh home list whose items are reloaded on demand, on a timer set from the
 * items' expiry times and on a cart event, and starts an image search from a picked photo. A
 * refresh gesture or the startup auto-refresh calls refreshData, which asks the home and cart view
 * models to load; their LiveData observers then fill the adapter, feed expiry times to the
 * scheduler and post the cart count as an event. The upload icon runs a permission check, then a
 * picker, an upload and finally opens the search result screen with the uploaded path.
 */
package com.zennevel.android.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.zennevel.base.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.ofo.OfoHomeBean
import com.zennevel.android.databinding.FragmentOneForOneBinding
import com.zennevel.android.other.PermissionDialogHelper
import com.zennevel.android.ui.activity.one.SearchActivity
import com.zennevel.android.ui.activity.one.SearchResultActivity
import com.zennevel.android.ui.adapter.OfoMainAdapter
import com.zennevel.android.ui.viewmodel.OfoHomeModel
import com.zennevel.android.ui.viewmodel.ShopCarModel
import com.zennevel.android.ui.viewmodel.UploadModel
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.LogUtils
import com.zennevel.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.analytics.PictureSelectHelper
import app.analytics.TimestampScheduler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.ResultCallback
import app.link.PermissionUtils
import app.link.Permissions
import app.status.StatusView

class OneForOneFragment : AppFragment<AppActivity>(), OnRefreshListener, StatusView {

    private lateinit var binding: FragmentOneForOneBinding
    private var adapter: OfoMainAdapter? = null
    private var homeModel: OfoHomeModel? = null
    private lateinit var mUploadModel: UploadModel
    private var shopCarModel: ShopCarModel? = null
    private var countDownHelper: TimestampScheduler? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_one_for_one
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Binding must be assigned first, because the recyclerView and refreshLayout getters used by
     * initList read through it.
     */
    override fun initView() {
        binding = FragmentOneForOneBinding.bind(findViewById(R.id.fragmentOneForOne))
        initViewModels()
        initList()

        binding.searchInput.setOnClickListener { 
            openSearch(it)
        }
        binding.icon.setOnClickListener { onUploadClick(it) }
    }

    /**
     * autoRefresh fires the onRefresh listener registered in initList, so the first data load goes
     * through the same path as a manual pull.
     */
    override fun initData() {
        refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        attachActivity?.let { activity ->
            activity.statusBarConfig?.statusBarColor(com.zennevel.base.R.color.transparent)?.init()
        }
        // Paired with pauseAll in onPause so the adapter's work runs only while the fragment is
        // visible.
        adapter?.startAll()
    }

    override fun onPause() {
        super.onPause()
        adapter?.pauseAll()
    }

    /**
     * Only event type 15 triggers a cart reload; every message still reaches the superclass
     * handler.
     */
    override fun onGetEventMessage(msg: EventMessage<*>) {
        if (msg.mEventType == 15) {
            refreshCart()
        }
        super.onGetEventMessage(msg)
    }

    override fun onDestroy() {
        // Detaches the scheduler's listener so a pending time cannot call refreshData after the
        // fragment is gone.
        countDownHelper?.unregister()
        super.onDestroy()
    }

    private fun initList() {
        // When any scheduled expiry time is reached, the whole list and cart are reloaded, which
        // in turn reschedules from the new list.
        countDownHelper = TimestampScheduler(null).apply {
            setListener(object : TimestampScheduler.TimeListener {
                override fun onTimeReached(requestDeleted: Long) {
                    refreshData()
                }
            })
        }
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this)
        // Stays null if the fragment has no attached activity, and every later adapter call is
        // null-safe for that case.
        adapter = attachActivity?.let { OfoMainAdapter(it, null) }
        recyclerView.setAdapter(adapter)
    }

    private fun openSearch(view: View) {
        SearchActivity.open(context)
    }

    private fun onUploadClick(view: View) {
        PermissionUtils.requestPermissions(
            activity,
            Permissions.cameraStoragePermissions,
            object : PermissionDialogHelper() {
                // A rationale dialog is shown only when quick is true; otherwise a denial does
                // nothing.
                override fun onDenied(permissions: List<String>, quick: Boolean) {
                    if (quick) {
                        PermissionUtils.showPermissionRationale(
                            attachActivity,
                            getString(R.string.picture_camera),
                            permissions
                        )
                    }
                }
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The picker opens only when every requested permission was granted.
                    if (all) {
                        toPicture()
                    }
                }
            }
        )
    }

    private fun initViewModels() {
        // Calling create on the factory yields a new instance each time, owned by this fragment
        // rather than by a ViewModelStore; observers use the fragment as lifecycle owner.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
        homeModel = factory.create(OfoHomeModel::class.java)
        mUploadModel = factory.create(UploadModel::class.java)

        homeModel?.ofoHomes?.observe(this) { list ->
            onListChanged(list)
        }
        shopCarModel = factory.create(ShopCarModel::class.java)
        shopCarModel?.shopCarCount?.observe(this) { cartStyle ->
            postCartEvent(cartStyle)
        }
    }

    private fun onListChanged(list: List<OfoHomeBean>?) {
        // The refresh spinner is stopped even for a null list, so a failed load does not leave it
        // running.
        refreshLayout.finishRefresh()
        if (list != null) {
             adapter?.data = list
             // The scheduler receives the expiry times of the list just shown, replacing the
             // reload trigger for the previous data.
             countDownHelper?.updateTimestamps(getExpireTimes(list))
        }
    }

    private fun postCartEvent(cartStyle: String?) {
        if (cartStyle != null) {
            postEventMessage(EventMessage(14, cartStyle))
        }
    }

    /**
     * Parses each item's effectEndTime as a Long, skipping null items, empty values and unparsable
     * text; for values "100", "x" and null the result is [100], with the failure for "x" only
     * logged.
     */
    fun getExpireTimes(list: List<OfoHomeBean>): MutableList<Long> {
        val expireTimes: MutableList<Long> = ArrayList()
        if (!EmptyUtils.isEmpty(list)) {
            for (ohb in list) {
                if (!EmptyUtils.isEmpty(ohb)) {
                    if (!EmptyUtils.isEmpty(ohb.effectEndTime)) {
                        try {
                            val expireTime = ohb.effectEndTime?.toLong()
                            if (expireTime != null) {
                                expireTimes.add(expireTime)
                            }
                        } catch (e: NumberFormatException) {
                            LogUtils.log(e.message)
                        }
                    }
                }
            }
        }
        return expireTimes
    }

    fun refreshData() {
        // Nothing loads while homeModel is null; the cart count is reloaded together with the
        // list.
        homeModel?.let {
            it.loadOfoHomes()
            refreshCart()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * These getters read through binding and throw if used before initView assigns it.
     */
    val recyclerView: WrapRecyclerView
        get() = binding.refreshLayout.recyclerView

    val refreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout.refreshLayout

    val statusHintLayout: StatusLayout
        get() = binding.refreshLayout.statusLayout

    override fun getStatusLayout(): StatusLayout {
        return statusHintLayout
    }

    fun refreshCart() {
        shopCarModel?.loadShopCarCount()
    }

    private fun toPicture() {
        val onResultCallbackListener =
            object : ResultCallback<LocalMedia> {
                override fun onResult(list: MutableList<LocalMedia>?) {
                    // Upload work runs on the IO dispatcher inside the fragment's lifecycle scope;
                    // only the first picked item is used.
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (list != null && list.size > 0) {
                            val path: String = list.get(0).realPath ?: ""
                            StringBuilder().append("图片: ").append(path)
                            mUploadModel.uploadFileWithCallback(File(path), object : HomeFragment.ValueCallback2 {
                                override fun onValue(path: String) {
                                    // The result screen opens and the picker cache is cleared only
                                    // if the fragment still has an activity when the upload
                                    // reports its path.
                                    activity?.let {
                                        SearchResultActivity.open(it, 3, path, "")
                                        PictureSelectHelper.create(activity).clearCache()
                                    }
                                }
                            })
                        }
                    }
                }

                override fun onCancel() {
                }
            }

        // 进入相册
        PictureSelectHelper.create(activity)
            .forResult(
                onResultCallbackListener, 
                false, 
                true, 
                true, 
                false
            )
    }

    companion object {
    }
}
