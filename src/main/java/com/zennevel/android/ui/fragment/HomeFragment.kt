/*
 * Hosts the home screen: a ViewPager holding one web page fragment, two header tabs that show
 * either text or server-supplied images, and entry points to an invitation code screen and a
 * support chat. initView binds the layout and builds the pager, and initData creates the two view
 * models and wires the click listeners. onResume calls loadData, which needs those view models to
 * exist already. LiveData results flow into onUserUpdated, onHomeTablesChanged and
 * onCouponChanged, which update the header, the user manager and a stored coupon flag, while
 * EventBus messages of type 5 or 32 re-check the support entry or reload the tab data.
 */
package com.zennevel.android.ui.fragment

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.callback.Listener
import app.link.FastClickFilter
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.CouponInfoBean
import com.zennevel.android.bean.HomeTableBean
import com.zennevel.android.bean.UserBean
import com.zennevel.android.databinding.FragmentHomeBinding
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.activity.user.InvitationCodeActivity
import com.zennevel.android.ui.viewmodel.CouponModel
import com.zennevel.android.ui.viewmodel.LoginModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.base.FragmentPagerAdapter
import com.zennevel.base.R
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.UserKvStore
import com.zennevel.widget.text_banner.DisplayUtils
import org.greenrobot.eventbus.Subscribe
import app.image.ImageLoader
import org.greenrobot.eventbus.ThreadMode
import support.SupportManager
import app.analytics.UserManager

/**
 * 首页容器 Fragment
 */
class HomeFragment : AppFragment<HomeActivity>(), Listener {

    /**
     * Set in initView; the click wiring, the tab styling and the visibility refresh all read it,
     * so none of them may run before initView.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Created in initViewModels; loadData and refreshUserInfo would throw if called before that.
     */
    private lateinit var loginModel: LoginModel

    private lateinit var couponModel: CouponModel

    private var viewPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null  // ViewPager 适配器

    /** 首页网页 */
    private var ofoHomeWebFragment: OfoHomeWebFragment? = null

    /**
     * The layout comes from the base module's R, imported as com.zennevel.base.R.
     */
    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        // Binds to the existing root view found by id instead of inflating a new one.
        binding = FragmentHomeBinding.bind(findViewById(R.id.fragmentHome))

        // 创建网页 Fragment
        ofoHomeWebFragment = OfoHomeWebFragment.newInstance()

        // 初始化 ViewPager 和适配器
        setupViewPager()
    }

    override fun initData() {
        // 初始化 ViewModel
        initViewModels()

        // 初始化点击事件监听
        bindClickListeners()
    }

    /**
     * Returning true opts this fragment into EventBus delivery, so onGetEventMessage receives
     * posted messages.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * EventBus 事件接收处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(msg: EventMessage<*>) {
        // Only types 5 and 32 are handled here; every message, handled or not, is still passed to
        // the base class afterwards.
        when (msg.mEventType) {
            5 -> {
                refreshServiceVisibility()
            }

            32 -> {
                refreshUserInfo()
            }

        }
        // Called after the local handling, so the base class sees the message after the UI has
        // been updated.
        super.onGetEventMessage(msg)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reapplies a white status bar; the safe calls make this a no-op when there is
        // no attached activity or status bar config.
        attachActivity?.statusBarConfig?.statusBarColor(R.color.white)?.init()

        // 加载首页数据
        loadData()
    }

    /**
     * 回调接口
     */
    interface ValueCallback2 {
        fun onValue(value: String)
    }

    /**
     * 设置 ViewPager 和适配器
     */
    private fun setupViewPager() {
        // The adapter is built from this fragment, and only the web fragment is added below, so
        // the pager holds a single page.
        viewPagerAdapter = FragmentPagerAdapter(this)

        // 添加网页 Fragment
        viewPagerAdapter?.addFragment(ofoHomeWebFragment, getString(R.string.outside_province))

        // 禁用懒加载
        viewPagerAdapter?.setLazyMode(false)

        // 设置适配器
        binding.viewPager.adapter = viewPagerAdapter

        // 监听 ViewPager 切换
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Swipes and programmatic currentItem changes both end here, keeping the tab styling
            // in step with the visible page.
            override fun onPageSelected(position: Int) {
                // 切换 Tab 样式
                updateTabStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 初始化 Tab 样式
        updateTabStyle(0)
    }

    /**
     * 初始化 ViewModel
     */
    private fun initViewModels() {
        // AndroidViewModelFactory.create builds a new instance on each call, so this model is held
        // only by this field and not by a ViewModelStore.
        loginModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(LoginModel::class.java)

        // Observing with the fragment as lifecycle owner means updates are delivered only while it
        // is at least started.
        loginModel.currentUser.observe(this) { response ->
            onUserUpdated(response)
        }

        loginModel.homeTables.observe(this) { response ->
            onHomeTablesChanged(response)
        }

        // 初始化优惠券 ViewModel
        couponModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CouponModel::class.java)

        // 监听优惠券信息更新
        couponModel.couponInfo.observe(this) { response ->
            onCouponChanged(response)
        }
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        // 邀请码点击
        binding.layoutThree?.apply {
            setOnClickListener {
                onInvitationClick(it)
            }
        }

        // 客服点击
        binding.layoutOne?.apply {
            setOnClickListener {
                onServiceClick(it)
            }
        }

        // Tab 点击
        binding.imageOne.setOnClickListener {
            onTabOneClick(it)
        }

        binding.textFirst.setOnClickListener {
            onTabOneTextClick(it)
        }

        binding.imageTwo.setOnClickListener {
            onTabTwoClick(it)
        }

        binding.textSecond.setOnClickListener {
            onTabTwoTextClick(it)
        }
    }

    /**
     * 邀请码点击事件
     */
    private fun onInvitationClick(view: View) {
        // Clicks that come too quickly after the last one are dropped, so repeated taps do not
        // open the screen twice.
        if (FastClickFilter.isFastClick(this.view)) return

        // The second argument, 1, is passed to InvitationCodeActivity.open unchanged.
        InvitationCodeActivity.open(this.attachActivity, 1)
    }

    /**
     * 客服点击事件
     */
    private fun onServiceClick(view: View) {
        if (FastClickFilter.isFastClick(this.view)) return

        // Opens the support chat with two empty strings and a fixed title.
        SupportManager.getInstance()
            .openServiceChat(this.attachActivity, "", "", "DemoShop 客服")
    }

    /**
     * 第一个 Tab 图片点击事件
     */
    private fun onTabOneClick(view: View) {
        // The image and the text of each tab share the same target page, so either one selects it.
        binding.viewPager.currentItem = 0
    }

    /**
     * 第一个 Tab 文字点击事件
     */
    private fun onTabOneTextClick(view: View) {
        binding.viewPager.currentItem = 0
    }

    /**
     * 第二个 Tab 图片点击事件
     */
    private fun onTabTwoClick(view: View) {
        binding.viewPager.currentItem = 1
    }

    /**
     * 第二个 Tab 文字点击事件
     */
    private fun onTabTwoTextClick(view: View) {
        binding.viewPager.currentItem = 1
    }

    /**
     * 处理用户信息更新
     */
    private fun onUserUpdated(user: UserBean?) {
        // A null user is ignored; the stored user and the support entry stay unchanged.
        user?.let {
            // The stored user is updated first, so the visibility check below reads the new login
            // state.
            UserManager.getInstance().updateUserBean(it)

            // 刷新客服显示
            refreshServiceVisibility()
        }
    }

    /**
     * 处理首页表格数据更新
     */
    private fun onHomeTablesChanged(response: List<HomeTableBean>?) {
        // 更新 Tab 图片
        if (response.isNullOrEmpty()) {
            // 显示文字, 隐藏图片
            binding.textFirst.visibility = View.VISIBLE
            binding.textSecond.visibility = View.VISIBLE
            binding.imageOne.visibility = View.GONE
            binding.imageTwo.visibility = View.GONE

            // 显示默认 Tab 文字
            binding.textFirst.text = getString(R.string.outside_province)
            binding.textSecond.text = getString(R.string.shop_online)

        } else {
            // 显示图片, 隐藏文字
            binding.textFirst.visibility = View.GONE
            // With at least one entry, the first tab always switches to the image taken from
            // element 0.
            binding.imageOne.visibility = View.VISIBLE
            loadTabImage(binding.imageOne, response[0])

            // With one entry, for example, tab one shows the image and tab two keeps its text,
            // since element 1 does not exist.
            if (response.size > 1) {
                binding.textSecond.visibility = View.GONE
                binding.imageTwo.visibility = View.VISIBLE
                loadTabImage(binding.imageTwo, response[1])
            } else {
                binding.textSecond.visibility = View.VISIBLE
                binding.imageTwo.visibility = View.GONE
            }
        }
    }

    /**
     * 加载 Tab 图片
     */
    private fun loadTabImage(imageView: ImageView, tab: HomeTableBean) {
        // Loads the entry's labelImage into the given view, using the hosting activity as context.
        ImageLoader.loadImage(
            activity, tab.labelImage, imageView
        )
    }

    /**
     * 更新 Tab 样式
     * 选中的 Tab 字体加大、加粗，未选中的 Tab 字体正常
     */
    private fun updateTabStyle(position: Int) {
        // Position 0 styles tab one as selected; any other position styles tab two as selected.
        if (position == 0) {
            // 选中第一个 Tab: 文字加大加粗，图标放大
            binding.textFirst.setTextColor(resources.getColor(R.color.text_first))
            // sp2px converts 20 sp to pixels, and the result is applied in pixel units, so the
            // size follows the device's display scaling.
            binding.textFirst.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(attachActivity, 20f).toFloat()
            )
            binding.textFirst.setTypeface(null, android.graphics.Typeface.BOLD)
            // The selected tab image animates back to full size over 200 ms, while the other
            // shrinks to 0.8.
            binding.imageOne.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()

            // 第二个 Tab 文字和图标缩小
            binding.textSecond.setTextColor(resources.getColor(R.color.text_third))
            binding.textSecond.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(attachActivity, 16f).toFloat()
            )
            binding.textSecond.setTypeface(null, android.graphics.Typeface.NORMAL)
            binding.imageTwo.animate().scaleX(0.8f).scaleY(0.8f).setDuration(200).start()
        } else {
            // 选中第二个 Tab: 文字加大加粗，图标放大
            binding.textSecond.setTextColor(resources.getColor(R.color.text_first))
            binding.textSecond.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(attachActivity, 20f).toFloat()
            )
            binding.textSecond.setTypeface(null, android.graphics.Typeface.BOLD)
            binding.imageTwo.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()

            // 第一个 Tab 文字和图标缩小
            binding.textFirst.setTextColor(resources.getColor(R.color.text_third))
            binding.textFirst.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(attachActivity, 16f).toFloat()
            )
            binding.textFirst.setTypeface(null, android.graphics.Typeface.NORMAL)
            binding.imageOne.animate().scaleX(0.8f).scaleY(0.8f).setDuration(200).start()
        }
    }

    /**
     * 刷新客服显示
     */
    private fun refreshServiceVisibility() {
        // EventBus may deliver a message before initView has bound the layout, so this returns
        // early instead of touching an unset binding.
        if (!this::binding.isInitialized) return

        // 未登录时显示
        binding.layoutTwo?.visibility = if (UserManager.getInstance().isLogin) View.GONE else View.VISIBLE
    }

    /**
     * 加载首页数据
     */
    fun loadData() {
        // 加载用户信息
        loginModel.loadCurrentUser()

        // 加载优惠券信息
        couponModel.loadCouponInfo(0)
    }

    /**
     * 加载首页表格数据
     */
    fun refreshUserInfo() {
        // 加载首页表格
        loginModel.loadHomeTables()
    }

    /**
     * 处理优惠券信息更新
     */
    private fun onCouponChanged(response: CouponInfoBean?) {
        // A null bean and a bean with an empty or null list both count as having no coupon.
        if (EmptyUtils.isEmpty(response) || EmptyUtils.isEmptyList(response?.list)) {
            // 没有优惠券
            postEventMessage(
                EventMessage(
                    34, false
                )
            )

           // Saves the no-coupon state under app_is_have_coupon as well as posting a type 34
           // message with false.
           UserKvStore.putBoolean(
               "app_is_have_coupon", false
           )
            // The early return keeps the true branch below from overwriting the stored false.
            return
        }

        // 有优惠券
        postEventMessage(
            EventMessage(
                34, true
            )
        )
        // Stores true after posting the type 34 message, so the saved flag matches the value just
        // posted.
        UserKvStore.putBoolean(
            "app_is_have_coupon", true
        )
    }

    override fun onShow() {
        // Passes true to the floating view's positioning call, taking binding.frame as the parent;
        // onDismiss repeats this with false.
        binding.floatingMove?.layoutParentRightCenter(binding.frame, true)
    }

    override fun onDismiss() {
        binding.floatingMove?.layoutParentRightCenter(binding.frame, false)

    }
}
