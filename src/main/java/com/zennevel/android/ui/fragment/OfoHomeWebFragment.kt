/*
 * Hosts a pull-to-refresh web view whose page address comes from OfoHomeModel, plus a search box,
 * an image-search button and a floating coupon button. A refresh, whether pulled or started by
 * initData, posts event 32 and calls reloadData, which asks the models for the page and the shop
 * car count. The observers set up in initViewModels then load the page or show a bad-network
 * state, and forward the count. Image search runs a confirmation dialog, a permission request,
 * picture selection and an upload, then opens the search results.
 */
package com.zennevel.android.ui.fragment

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callback.Listener
import com.luck.picture.lib.entity.LocalMedia
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.app.AppHelper
import com.zennevel.android.bean.OfoHomeWebBean
import com.zennevel.android.databinding.FragmentOfoHomeWebBinding
import com.zennevel.android.other.PermissionDialogHelper
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.activity.one.SearchActivity
import com.zennevel.android.ui.activity.one.SearchResultActivity
import com.zennevel.android.ui.activity.wallet.CouponAllActivity
import com.zennevel.android.ui.viewmodel.OfoHomeModel
import com.zennevel.android.ui.viewmodel.ShopCarModel
import com.zennevel.android.ui.viewmodel.UploadModel
import com.zennevel.android.widget.StatusLayout
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.base.R
import com.zennevel.utils.UserKvStore
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.analytics.EventReporter
import app.analytics.PictureSelectHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.ResultCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.link.PermissionUtils
import app.link.Permissions
import app.status.StatusView

class OfoHomeWebFragment : AppFragment<HomeActivity>(), OnRefreshListener, StatusView {

    /**
     * Null until initView binds the view; every access uses safe calls, so a missing binding
     * silently skips the UI step.
     */
    private var binding: FragmentOfoHomeWebBinding? = null
    private lateinit var ofoHomeModel: OfoHomeModel
    private lateinit var shopCarModel: ShopCarModel
    private var uploadModel: UploadModel? = null
    /**
     * Moves the coupon button according to the web view's scroll state, passing true on onShow and
     * false on onDismiss.
     */
    private var scrollStatusListener: Listener? = null
    /**
     * Read once from UserKvStore in initView and sets the coupon button's starting visibility;
     * event 34 can change it later.
     */
    private var couponEnabled = false

    companion object {
        fun newInstance(): OfoHomeWebFragment {
            return OfoHomeWebFragment()
        }
    }

    override fun getLayoutId(): Int = 2131493039

    override fun isRegisterEvent(): Boolean = true

    override fun initView() {
        binding = FragmentOfoHomeWebBinding.bind(findViewById(2131296739))
        couponEnabled = UserKvStore.getBoolean("app_is_have_coupon")
        // Observers are attached before the refresh listener is registered, so the first refresh's
        // result has a receiver.
        initViewModels()
        setupWebView()
        binding?.searchInput?.setOnClickListener {
            SearchActivity.open(context)
            EventReporter.reportEvent("search_text")
        }
        // Picture search asks for confirmation first; only the positive button starts the
        // permission request.
        binding?.icon?.setOnClickListener {
            AlertDialog.Builder(activity)
                .setMessage(attachActivity.getString(2131820710))
                .setPositiveButton("确定") { _, _ -> requestPermissionAndPick() }
                .setNegativeButton("取消", null)
                .show()
        }
        binding?.floatingMove?.layoutParentRightCenter(binding?.frame)
        binding?.floatingMove?.visibility = if (couponEnabled) View.VISIBLE else View.GONE
        binding?.floatingMove?.setOnClickListener {
            CouponAllActivity.open(attachActivity)
        }
        scrollStatusListener = object : Listener {
            override fun onShow() {
                binding?.floatingMove?.layoutParentRightCenter(binding?.frame, true)
            }

            override fun onDismiss() {
                binding?.floatingMove?.layoutParentRightCenter(binding?.frame, false)
            }
        }
        binding?.refreshWeb?.webView?.setOnScrollStatusListener(scrollStatusListener)
    }

    override fun initData() {
        // Fires onRefresh through the refresh layout, which starts the first load.
        binding?.refreshWeb?.refreshLayout?.autoRefresh()
    }

    private fun initViewModels() {
        ofoHomeModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OfoHomeModel::class.java)
        uploadModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(UploadModel::class.java)
        // Each emission ends the refresh spinner; a null bean is treated as a failed load.
        ofoHomeModel.getHomeWeb()?.observe(this, Observer<OfoHomeWebBean?> { bean ->
            binding?.refreshWeb?.refreshLayout?.finishRefresh()
            if (bean == null) {
                // Retrying from the bad-network view re-enters the same path by auto-refreshing.
                showBadNetwork(View.OnClickListener { binding?.refreshWeb?.refreshLayout?.autoRefresh() })
                return@Observer
            }
            showComplete()
            // Appends "?t=" plus the current milliseconds so each load has a distinct URL, and
            // sends AppHelper's request headers.
            binding?.refreshWeb?.webView?.loadUrl(App.URL_OFO_HOME_BASE + bean.url + "?t=" + System.currentTimeMillis(), AppHelper.getRequestHeaders())
        })
        shopCarModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(ShopCarModel::class.java)
        // Shop car data is forwarded to other screens as event 14
        shopCarModel.getShopCarCount()?.observe(this, Observer<String?> { data ->
            if (data != null) {
                postEventMessage(EventMessage(14, data))
            }
        })
    }

    private fun refreshShopCar() {
        // shopCarModel is lateinit, so this check keeps an event 15 or a refresh that arrives
        // before initView from throwing.
        if (this::shopCarModel.isInitialized) {
            shopCarModel.loadShopCarCount()
        }
    }

    private fun setupWebView() {
        binding?.refreshWeb?.webView?.setWebImageCanClick(false)
        binding?.refreshWeb?.webView?.setOpenScrollX(false)
        binding?.refreshWeb?.webView?.showProgressBar()
        // Only pull-down refresh is enabled; loading more is turned off.
        binding?.refreshWeb?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshWeb?.refreshLayout?.setEnableRefresh(true)
        binding?.refreshWeb?.refreshLayout?.setOnRefreshListener(this)
    }

    private fun toPicture() {
        PictureSelectHelper.create(activity).select(object : ResultCallback<LocalMedia> {
            override fun onResult(data: MutableList<LocalMedia>?) {
                // The upload runs on the IO dispatcher in the fragment's lifecycle scope, so it is
                // cancelled when that scope ends.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Only the first selected item is used; a null or empty list does nothing.
                    if (data != null && data.size > 0) {
                        val media = data[0]
                        // A null realPath becomes an empty path.
                        val imagePath = media.realPath ?: ""
                        var cameraSearch = "图片: $imagePath"
                        uploadModel?.uploadFileWithCallback(File(imagePath), object : HomeFragment.ValueCallback2 {
                            override fun onValue(path: String) {
                                // If the fragment is detached by the time the upload returns, the
                                // result is dropped.
                                val activity = activity ?: return
                                SearchResultActivity.open(activity, 3, path, "")
                                PictureSelectHelper.create(activity).clearCache()
                            }
                        })
                    }
                }
            }

            override fun onCancel() {
            }
        }, false, true, true, false)
    }

    fun requestPermissionAndPick() {
        PermissionUtils.requestPermissionsWithMessage(
            activity,
            Permissions.cameraStoragePermissions,
            attachActivity.getString(2131820710),
            object : PermissionDialogHelper() {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // Picking starts, and the event is reported, only when every requested
                    // permission was granted.
                    if (allGranted) {
                        toPicture()
                        EventReporter.reportEvent("search_picture")
                    }
                }

                override fun onDenied(permissions: List<String?>, permanentlyDenied: Boolean) {
                    // A plain denial does nothing; only a permanent denial shows the rationale for
                    // the denied permissions.
                    if (permanentlyDenied) {
                        PermissionUtils.showPermissionRationale(
                            attachActivity,
                            getString(2131821945),
                            permissions
                        )
                    }
                }
            }
        )
    }

    fun reloadData() {
        // Does nothing before initViewModels; in that case the shop car count is not refreshed
        // either.
        if (this::ofoHomeModel.isInitialized) {
            ofoHomeModel.loadHomeWeb()
            refreshShopCar()
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding?.refreshWeb?.statusLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Event 32 is posted before reloading, on every pulled or automatic refresh.
        postEventMessage(EventMessage.getInstance(32))
        reloadData()
    }

    override fun onDestroy() {
        // The web view is recycled before the base class tears down.
        binding?.refreshWeb?.webView?.recycle()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(messageEvent: EventMessage<*>) {
        // Event 15 only requests the shop car count again; the observer then posts the result as
        // event 14.
        if (messageEvent.mEventType == 15) {
            refreshShopCar()
        }
        // Event 34 carries whether the coupon entry is shown
        if (messageEvent.mEventType == 34) {
            // The content is cast to Boolean, so event 34 must carry a Boolean.
            val enabled = messageEvent.mContent as Boolean
            binding?.floatingMove?.visibility = if (enabled) View.VISIBLE else View.GONE
        }
        // Every event, whether handled here or not, is also passed to the base class.
        super.onGetEventMessage(messageEvent)
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar to transparent on each resume.
        attachActivity?.getStatusBarConfig()
            ?.statusBarColor(R.color.transparent)?.init()
    }
}
