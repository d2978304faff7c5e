/*
 * Shows one after-sales refund record: its status steps, goods, amounts, return address and latest
 * logistics track. The record number comes from the intent extras or from openSingle. initData
 * requests the record and registers observers. onResume requests it again on every return to the
 * screen. When the detail arrives, the observer stores it in detailBean, fills the views through
 * updateDataInfo, and then asks OrderModel for the logistics list. The logistics observers fill
 * the second section. The click handlers read the stored detail to open related screens or to copy
 * text.
 */
package com.zennevel.android.ui.activity.one

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.bean.AfterServiceOrderStatusDetailBean
import com.zennevel.android.databinding.ActivityAfterServiceRefundDetailBinding
import com.zennevel.android.ui.activity.user.LogisticsInfoActivity
import com.zennevel.android.ui.adapter.afterservice.AfterServiceRefundDetailStatusAdapter
import com.zennevel.android.ui.viewmodel.AfterServiceApplyModel
import com.zennevel.android.ui.viewmodel.OrderModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.utils.AppUtils
import com.zennevel.utils.DateUtils
import com.zennevel.utils.ToastUtils
import app.link.FastClickFilter
import app.link.PermissionUtils
import org.greenrobot.eventbus.Subscribe
import app.image.ImageLoader
import org.greenrobot.eventbus.ThreadMode

class AfterServiceRefundDetailActivity : AppActivity() {

    private lateinit var binding: ActivityAfterServiceRefundDetailBinding
    /**
     * Both view models come straight from the application-wide AndroidViewModelFactory and are not
     * kept in this activity's ViewModelStore, so each new activity instance builds fresh ones.
     */
    private val viewModel: AfterServiceApplyModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(AfterServiceApplyModel::class.java)
    private val mOrderModel: OrderModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel::class.java)

    private var adapter: AfterServiceRefundDetailStatusAdapter? = null

    private var salesAfterNo: String? = null
    /**
     * Starts from the "orderType" extra, is replaced by the loaded detail's app order type text,
     * and is handed to the apply screen by the headerText click.
     */
    private var currentOrderType: String? = null
    /**
     * Stays null until the first non-null detail is observed, so every reader uses safe calls and
     * a click before loading passes nulls along.
     */
    private var detailBean: AfterServiceOrderStatusDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_after_service_refund_detail
    }

    override fun initView() {
        setTitle(R.string.order_list_refund)
        // Binds to the view with id afterServiceRefundDetail that is already in the layout from
        // getLayoutId, rather than inflating a new one.
        binding = ActivityAfterServiceRefundDetailBinding.bind(findViewById(R.id.afterServiceRefundDetail))
    }

    override fun initData() {
        // Without a "salesAfterNo" extra nothing is requested, here or in onResume, and the screen
        // stays unfilled. The loading dialog is onResume's: two loads in flight may answer as one
        // detail, which closes one dialog count.
        if (intent.hasExtra("salesAfterNo")) {
            salesAfterNo = intent.getStringExtra("salesAfterNo")
            currentOrderType = intent.getStringExtra("orderType")
            salesAfterNo?.let { viewModel.loadOrderStatus(it) }
        }
        adapter = AfterServiceRefundDetailStatusAdapter(this);
        val linearLayoutManager = LinearLayoutManager(this)
        // The status steps are laid out side by side in one horizontal row.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        viewModel.orderStatusDetail.observe(this) { detailBean: AfterServiceOrderStatusDetailBean? ->
            if (detailBean != null) {
                this.detailBean = detailBean
                // Replaces the extra's order type, so later navigation follows the server's value.
                currentOrderType = detailBean.getAppOrderTypeText()

                adapter?.setData(detailBean.afterStateList)
                updateDataInfo()
                // Runs after detailBean is set, because getAllLogisticsInfo returns early while it
                // is null or has no shipping record.
                getAllLogisticsInfo()


            }
        }
        // Fills the same totalText from a single-shipment result: the time comes from the shipping
        // record's createTime and the text from the first track. A null or empty track list hides
        // the section.
        mOrderModel.logisticsInfo.observe(this) { it ->
            hideLoadingDialog()
            if (it != null && it.trackList.size > 0) {
                binding.secondSectionLayout.visibility = View.VISIBLE
                // String.format prints a null argument as "null", so a missing time or content
                // still shows up, separated by a tab.
                binding.totalText.text = String.format(
                    "%1\$s\t%2\$s", detailBean?.shippingSalesAfterVO?.let { vo ->
                        DateUtils.formatTime(
                            vo.createTime,
                            DateUtils.TimeFormat.ALL_TIME
                        )
                    }, it.trackList[0]?.content
                )
            } else {
                binding.secondSectionLayout.visibility = View.GONE
            }
        }

        // Only the first logistics record's first track is shown, with its own acceptTime as the
        // time.
        mOrderModel.logisticsInfoList.observe(this) { it ->
            hideLoadingDialog()
            //物流信息
            if (it
                    .isNullOrEmpty() || it[0].trackVOList.isNullOrEmpty()
            ) {
                binding.secondSectionLayout.visibility = View.GONE
            } else {
                val bean = it[0].trackVOList[0]
                binding.secondSectionLayout.visibility = View.VISIBLE
                binding.totalText.text = String.format(
                    "%1\$s\t%2\$s", bean?.let { track ->
                        DateUtils.formatTime(
                            track.acceptTime,
                            DateUtils.TimeFormat.ALL_TIME
                        )
                    }, bean?.content
                )
            }
        }
    }

    override fun setClickListener() {
        binding.headerText.setOnClickListener {
            "详情的currentOrderType:$currentOrderType "
            // The apply screen gets a one-element ArrayList built by packageData. This screen then
            // closes, so returning does not come back here.
            startActivity(Intent(this, AfterServiceApplyActivity::class.java).apply {
                putExtra(AfterServiceApplyActivity.orderType, currentOrderType)
                putExtra(
                    "applyOrderBean",
                    arrayListOf<AfterServiceApplyItemBean>(packageData())
                )
            })
            finish()
        }
        binding.amountText.setOnClickListener {
            startActivity(Intent(this, AfterServiceOrderStatusRecordActivity::class.java).apply {
                putExtra("salesAfterNo", detailBean?.salesAfterNo)
            })
        }
        binding.refundTimeText.setOnClickListener {
            val bean = packageData()
            // Unlike the apply screen, the add-logistics screen receives the bean itself, not a
            // list.
            startActivity(Intent(this, AfterServiceAddLogisticsInfoActivity::class.java).apply {
                putExtra("applyOrderBean", bean)
            })
        }
        binding.secondSectionLayout.setOnClickListener {
            // A repeated fast tap is ignored, so the logistics screen does not open twice.
            if (FastClickFilter.isFastClick(it)) {
                return@setOnClickListener
            }
            LogisticsInfoActivity.open(this, detailBean?.salesAfterNo)

        }
        binding.couponText.setOnClickListener {

            // Copies name, mobile and address separated by tabs. Without an addressVO each part is
            // copied as the text "null".
            AppUtils.copyTextToClipboard(
                "${detailBean?.addressVO?.receiverName}\t${detailBean?.addressVO?.receiverMobile}\t${detailBean?.addressVO?.receiverAddress}"
            )
            ToastUtils.showResource(R.string.common_copy_success)
        }
        binding.remarkText.setOnClickListener {
            AppUtils.copyTextToClipboard(detailBean?.appOrderNo)
            ToastUtils.showResource(R.string.common_copy_success)
        }
        binding.refundAmountText.setOnClickListener {
            // Passes the order numbers, a time and quantity line, the formatted unit price and the
            // goods image to PermissionUtils.runWithCameraAndStorage.
            PermissionUtils.runWithCameraAndStorage(
                this,
                detailBean?.appOrderNo,
                "[售后]订单号：${detailBean?.salesAfterNo}",
                "售后时间：${DateUtils.formatTime(detailBean?.createTime ?: 0L, DateUtils.TimeFormat.ALL_TIME)}" + "\n" + "售后数量：${detailBean?.goodsNum}",
                "金额：" + AppUtils.formatNumberString(detailBean?.unitPrice),
                detailBean?.goodsImg,
                detailBean?.goodsImg,
                "DemoMall 客服"
            )
        }
    }

    /**
     * Builds an apply-screen bean from the loaded detail, always with goodsNum "1". Nullable
     * numbers go through toString, so a missing id becomes the string "null" rather than null.
     */
    internal fun packageData(): AfterServiceApplyItemBean {
        val bean = AfterServiceApplyItemBean()
        bean.salesAfterNo = detailBean?.salesAfterNo
        bean.appOrderNo = detailBean?.appOrderNo
        bean.id = detailBean?.id.toString()
        bean.orderGoodsId = detailBean?.orderGoodsId.toString()
        bean.specInfo = detailBean?.specInfo
        bean.goodsImg = detailBean?.goodsImg
        bean.goodsName = detailBean?.goodsName
        bean.goodsModel = detailBean?.goodsModel
        bean.goodsNum = "1"
        bean.brandName = detailBean?.brandName
        bean.createTime = detailBean?.createTime.toString()
        bean.goodsSource = detailBean?.goodsSource.toString()
        bean.unitPrice = detailBean?.unitPrice
        return bean
    }

    private fun updateDataInfo() {
        // Closes the loading dialog opened in onResume once the detail has arrived.
        hideLoadingDialog()
        binding.statusText.text = detailBean?.brandName
        binding.detailActionText.text = detailBean?.goodsName
        binding.remarkText.text = detailBean?.appOrderNo
        binding.copyText.text = AppUtils.formatNumberString(detailBean?.unitPrice)
        binding.actionText.text =
            String.format("x%1\$s", detailBean?.goodsNum)
        binding.expandCheckBox.setText(detailBean?.specInfo)
        binding.orderNoText.text = detailBean?.getGoodsSourceStr()

        // The discount line is shown only when sellDiscountAmount is non-null. Its text is set
        // either way.
        binding.freightText.visibility = if (detailBean?.sellDiscountAmount == null) View.GONE
        else View.VISIBLE
        binding.freightText.text = String.format(
            "优惠：-%1\$s",
            AppUtils.formatNumberString(detailBean?.sellDiscountAmount)
        )
        binding.refundAccountText.text = String.format(
            "实际支付：%1\$s",
            AppUtils.formatNumberString(detailBean?.actualAmount)
        )

        binding.timeText.text = AppUtils.formatNumberString(detailBean?.salesAfterRefundAmount)

        binding.countText.text = String.format("%1\$s件", detailBean?.goodsNum)
        binding.tipText.text = detailBean?.salesAfterType
        binding.priceText.text = detailBean?.let { DateUtils.formatTime(it.createTime, DateUtils.TimeFormat.ALL_TIME) }

        //图标
        ImageLoader.loadImage(this, detailBean?.goodsImg, binding.iconImage);
        val source = detailBean?.goodsSource
        // goodsSource 1, 2 or 3 picks a store icon. Any other value, or null, leaves the image as
        // it was.
        when (source) {
            1 -> binding.avatarImage.setImageResource(R.drawable.svg_chd_store)
            2 -> binding.avatarImage.setImageResource(R.drawable.svg_xzs_store)
            3 -> binding.avatarImage.setImageResource(R.drawable.svg_tyz_store)
        }

        // Without a return address, both the address section and the refundTimeText entry to the
        // add-logistics screen are hidden.
        if (detailBean?.addressVO == null) {
            binding.firstSectionLayout.visibility = View.GONE
            binding.refundTimeText.visibility = View.GONE
        } else {
            binding.refundTimeText.visibility = View.VISIBLE
            binding.firstSectionLayout.visibility = View.VISIBLE
            binding.footerHintText.text = String.format(
                "%1\$s\t%2\$s",
                detailBean?.addressVO?.receiverName,
                detailBean?.addressVO?.receiverMobile
            )
            binding.footerText.text = detailBean?.addressVO?.receiverAddress
        }

        // The re-apply entry is shown only when the record has a salesAfterNo and isAfterSwitched
        // is true.
        if (detailBean?.salesAfterNo == null || !detailBean?.isAfterSwitched!!) {
            binding.headerText.visibility = View.GONE
        } else {
            binding.headerText.visibility = View.VISIBLE
        }

    }

    /**
     * Turns on event delivery so that onGetEventMessage receives bus messages.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onGetEventMessage(msg: EventMessage<*>) {
        super.onGetEventMessage(msg)
        // Event type 29 re-requests the logistics list for the stored detail. Nothing happens if
        // no detail or shipping record is loaded.
        if (msg.mEventType == 29) {
            getAllLogisticsInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the detail again on each resume, so changes made on screens opened from here
        // show up when the user returns.
        showLoadingDialog(true)
        salesAfterNo?.let { viewModel.loadOrderStatus(it) }

    }

    private fun getAllLogisticsInfo() {
        // Logistics are looked up only for records that have a shipping record, using the
        // after-sales number.
        if (detailBean == null || detailBean!!.shippingSalesAfterVO == null) return;
        detailBean?.salesAfterNo?.let { mOrderModel.loadLogisticsList(it) }
    }

    private fun getLogisticsInfo() {
        // Requests tracking by the shipping record's shippingSn. The result arrives through the
        // logisticsInfo observer.
        if (detailBean == null || detailBean!!.shippingSalesAfterVO == null) return;
        detailBean?.shippingSalesAfterVO?.shippingSn?.let { mOrderModel.loadLogistics(it) }
    }


    companion object {
        @JvmStatic
        fun openSingle(context: Context, salesAfterNo: String?) {
            val intent = Intent(context, AfterServiceRefundDetailActivity::class.java)
            // addFlags returns the same Intent, so the extra lands on the intent that is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                putExtra("salesAfterNo", salesAfterNo)
            }
            context.startActivity(intent)
        }
    }


}
