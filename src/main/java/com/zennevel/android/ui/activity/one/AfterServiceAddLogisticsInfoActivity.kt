/*
 * Records the return shipment for an after-sales order. The order bean passed in the intent fills
 * the goods summary, and two view models load the logistics companies and phone regions, whose
 * observers fill the picker lists. The user picks a company from a list dialog and a region from a
 * region picker, then enters the tracking number and a phone number. The button sends these, with
 * the order numbers, through submitShipping, and a true result posts several event messages and
 * closes the screen. initView must set binding and the observers before initData and the click
 * listeners use them.
 */
package com.zennevel.android.ui.activity.one

import androidx.lifecycle.ViewModelProvider
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.bean.LogisticsInfoBeanItem
import com.zennevel.android.bean.PhoneRegionBean
import com.zennevel.android.databinding.ActivityAfterServiceAddLogisticsBinding
import com.zennevel.android.ui.viewmodel.AfterServiceApplyModel
import com.zennevel.android.ui.viewmodel.LoginModel
import com.zennevel.android.widget.AreaMobileView
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.base.BaseDialog
import com.zennevel.utils.AppUtils
import com.zennevel.widget.sidebar.SortModel
import app.dialog.ListDialog
import app.dialog.OnItemSelectedListener
import app.dialog.RegionPickerDialog
import app.dialog.SelectListener
import app.image.ImageLoader
import java.util.ArrayList

class AfterServiceAddLogisticsInfoActivity : AppActivity() {

    private lateinit var binding: ActivityAfterServiceAddLogisticsBinding
    /**
     * Company names are appended in the same order as logisticsList, so a list dialog position
     * indexes both lists.
     */
    private val logisticsTxt: ArrayList<String> = arrayListOf()
    private var applyItem: AfterServiceApplyItemBean? = null
    private var logisticsList: List<LogisticsInfoBeanItem> = arrayListOf()

    private var mobilePreDialog: ListDialog? = null
    private var areaCodeDialog: RegionPickerDialog? = null
    /**
     * Starts as an empty bean so initData can fill in the default area id and code; a region
     * picker selection replaces it.
     */
    private var currentAreaCodeItem: PhoneRegionBean? = PhoneRegionBean()
    /**
     * Index into logisticsList of the chosen company; it stays 0 until the user picks one.
     */
    private var currentLogisticsPos: Int = 0
    private var phonePreList: MutableList<PhoneRegionBean>? = null

    private val viewModel: AfterServiceApplyModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(AfterServiceApplyModel::class.java)
    private val loginModel: LoginModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(LoginModel::class.java)

    /**
     * The picker and its listener are created on the first call only; later calls just replace its
     * data.
     */
    private fun initBottomListIndexDialog(data: List<PhoneRegionBean>) {
        if (areaCodeDialog == null) {
            areaCodeDialog = RegionPickerDialog(this)
                .setTitleRes(R.string.area_choice)
                .setDismissOnItemClick(true)
                .setOnSelectedListener(object : SelectListener<Any> {
                    // Keeps the picked region and shows its country code in hintText; submit sends
                    // that code with the plus sign removed.
                    override fun onSelected(position: Int, data: Any?) {
                        // The picker delivers its entries wrapped in SortModel
                        currentAreaCodeItem = (data as SortModel<PhoneRegionBean>).data
                        binding.hintText.text = currentAreaCodeItem?.countryCode
                    }

                    override fun onSelected(
                        dialog: BaseDialog?,
                        position: Int,
                        data: Any?
                    ) {

                    }

                })
        }
        areaCodeDialog?.setData(data)
    }

    private fun initViewModel() {

        // Each non-null emission replaces logisticsList and appends its company names to
        // logisticsTxt.
        viewModel.logisticsList.observe(this) {
            if (it != null) {
                logisticsList = it
                for (i in it.indices) {

                    logisticsTxt.add(it[i].companyName)

                }
            }

        }

        // The loading dialog from submit is hidden for any result; only true posts the five event
        // codes and finishes.
        viewModel.shippingResult.observe(this) {
            hideLoadingDialog()
            if (it) {
                postEventMessage(EventMessage(29, ""))
                postEventMessage(EventMessage(8, ""))
                postEventMessage(EventMessage(16, ""))
                postEventMessage(EventMessage(30, ""))
                postEventMessage(EventMessage(31, ""))
                finish()
            }
        }

        // Each emission rebuilds the picker data, so a hintText click opens the latest region
        // list.
        loginModel.phoneRegions.observe(this) {
            phonePreList?.clear()
            phonePreList = it
            initBottomListIndexDialog(it)
        }


    }

    /**
     * The dialog is built with the list only on the first open; later opens show the same dialog
     * again.
     */
    private fun showApplyDialog(logisticsTxt: ArrayList<String>) {
        if (mobilePreDialog == null) {
            mobilePreDialog = ListDialog(this)
                .setTitle("请选择物流")
                .setDismissOnSelect(true)
                .setConfirmMode(true)
                .setData(logisticsTxt)
                .setSelection(R.drawable.checkbox_select_bg, R.drawable.checkbox_unselect_bg)
                .setListener(OnItemSelectedListener<String> { _, position, text ->
                    binding.valueText.text = text
                    // Submit reads the company id and name from logisticsList at this position.
                    currentLogisticsPos = position
                })
        }
        mobilePreDialog?.show()

    }

    /**
     * Preselects the entry matching the displayed code, then the one matching the area id, before
     * showing.
     */
    private fun showAreaNumberDialog(
        phonePreList: List<PhoneRegionBean>,
        hintNumber: String,
        id: String
    ) {
        initBottomListIndexDialog(phonePreList)
        areaCodeDialog?.selectByName(hintNumber)
        areaCodeDialog?.selectByAreaId(id)
        areaCodeDialog?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_after_service_add_logistics
    }

    override fun initView() {
        binding = ActivityAfterServiceAddLogisticsBinding.bind(findViewById(R.id.addLogistics))
        setTitle(R.string.logistic_info)
        initViewModel()
    }

    override fun initData() {
        if (intent.hasExtra("applyOrderBean")) {

            // Nothing is filled or loaded unless the intent carries this extra.
            applyItem = intent.getSerializableExtra("applyOrderBean") as AfterServiceApplyItemBean

            // The default area is set so a region is sent even if the user never opens the picker.
            currentAreaCodeItem?.areaId = AreaMobileView.getDefaultAreaId()
            currentAreaCodeItem?.countryCode = AreaMobileView.getDefaultAreaCode()
            binding.hintText.text = currentAreaCodeItem?.countryCode


            binding.labelText.text = applyItem?.brandName
            binding.noteText.text = applyItem?.goodsName
            binding.actionText.text = applyItem?.getGoodsSourceStr()
            binding.subtitleText.text = AppUtils.formatNumberString(applyItem?.unitPrice)
            binding.footerText.text = "x${applyItem?.goodsNum}"
            binding.checkBox.setText(applyItem?.specInfo)
            // goodsSource values 1, 2 and 3 choose the source icon; any other value leaves
            // avatarView unchanged.
            when (applyItem?.goodsSource?.toInt()) {
                1 -> {
                    binding.avatarView.setImageResource(R.drawable.timg)
                }

                2 -> {
                    binding.avatarView.setImageResource(R.drawable.queo)
                }

                3 -> {
                    binding.avatarView.setImageResource(R.drawable.shopify)
                }
            }

            ImageLoader.loadImage(this, applyItem?.goodsImg, binding.imageView)

            viewModel.loadLogistics()
            loginModel.loadPhoneRegions()

        }
    }

    override fun setClickListener() {

        binding.valueText.setOnClickListener {
            showApplyDialog(logisticsTxt)
        }

        binding.button.setOnClickListener {
            // valueText stays empty until a company is picked, so this check keeps submit from
            // using the initial position without a choice.
            if (binding.valueText.text.isEmpty()) {
                showSnackBar(getString(R.string.pls_choose_logistics_company))
                return@setOnClickListener
            }
            if (binding.inputEdit.text.isEmpty()) {
                showSnackBar(getString(R.string.pls_input_logistics_no))
                return@setOnClickListener
            }

            showLoadingDialog(true)

            // For example, a country code of "+86" is sent as "86"; a missing order number or area
            // is sent as an empty string.
            viewModel.submitShipping(
                applyItem?.appOrderNo ?: "",
                currentAreaCodeItem?.countryCode?.replace("+", "") ?: "", currentAreaCodeItem?.areaId ?: "",
                logisticsList[currentLogisticsPos].id.toString(),
                logisticsList[currentLogisticsPos].companyName,
                binding.inputEdit2.text.toString(),
                applyItem?.salesAfterNo ?: "",
                binding.inputEdit.text.toString()
            )

        }

        binding.hintText.setOnClickListener {

            // phonePreList is null until the regions first arrive, so clicks before then do
            // nothing.
            if (phonePreList != null) {

                val hintNumber = binding.hintText.text.toString().trim()

                showAreaNumberDialog(phonePreList!!, hintNumber, currentAreaCodeItem?.areaId.toString())

            }

        }

    }
}
