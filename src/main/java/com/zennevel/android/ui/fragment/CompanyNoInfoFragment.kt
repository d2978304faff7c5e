/*
 * A fragment that collects a non-enterprise identity (a nickname, sales channels, an identity
 * radio choice and four image slots) and sends it for credential verification. initView reads the
 * page type from the arguments, sets the labels and wires the adapters. initData then requests the
 * category list, and only when it arrives are the channels filled and fillUserInfo run, which
 * prefills edit modes and locks audit mode. Each image slot uploads its new local files through
 * UploadModel, with uploadType recording the slot. submit builds the request and, on a true verify
 * result, opens the result screen and finishes.
 */
package com.zennevel.android.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import butterknife.OnClick

import com.zennevel.android.app.App
import com.zennevel.android.app.AppAgreements
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.ImageAndTypeBean
import com.zennevel.android.bean.UserInfoNoEnterpriseBean
import com.zennevel.android.bean.req.ReqUserCredentialsBean
import com.zennevel.android.databinding.FragmentRegisterCompanyNoBinding
import com.zennevel.android.other.FlowLayoutManager
import com.zennevel.android.ui.activity.one.ExamineResultActivity
import com.zennevel.android.ui.activity.user.ImagePreviewActivity
import com.zennevel.android.ui.activity.user.RegisterInfoActivity
import com.zennevel.android.ui.adapter.FlowTagSelectAdapter
import com.zennevel.android.ui.adapter.ImageAddAdapter
import com.zennevel.android.ui.viewmodel.CommonModel
import com.zennevel.android.ui.viewmodel.LoginModel
import com.zennevel.android.ui.viewmodel.UploadModel
import com.zennevel.android.widget.viewextend.isEnabledAllChild
import com.zennevel.base.R
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.PhoneUtils

import app.analytics.UserManager

/**
 * 用于非企业身份录入的fragment
 * pageType 1：首次录入；
 * pageType 2：修改；
 * pageType 3：认证中修改（只读）；
 * */
class CompanyNoInfoFragment : AppFragment<RegisterInfoActivity>() {
    companion object {
        /**
         * Argument key that createForPageType writes and initView reads back with getInt.
         */
        private const val EXTRA_KEY = "extra_page_type"

        fun createDefault(): CompanyNoInfoFragment = createForPageType(1)

        /**
         * Any int is stored here. initView's when only handles 1, 2 and 3, and isEditMode treats
         * every value except 1 as edit.
         */
        fun createForPageType(type: Int): CompanyNoInfoFragment {
            return CompanyNoInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_KEY, type)
                }
            }
        }
    }

    /**
     * The binding is assigned in initView, and the three models in initViewModels, which initView
     * calls before any of them is used.
     */
    lateinit var binding: FragmentRegisterCompanyNoBinding
    lateinit var loginModel: LoginModel
    lateinit var uploadModel: UploadModel
    lateinit var commonModel: CommonModel

    /**
     * Slots are paired by number: adapter n, imageUrlsn and upload type n refer to the same
     * picker.
     */
    private var imageAdapter1: ImageAddAdapter? = null
    private var imageAdapter2: ImageAddAdapter? = null
    private var imageAdapter3: ImageAddAdapter? = null
    private var imageAdapter4: ImageAddAdapter? = null
    /**
     * Remote URLs per slot that submit sends. Each list is rebuilt from its adapter's remote URLs,
     * plus newly uploaded URLs when an upload returns.
     */
    private var imageUrls1 = mutableListOf<String>()
    private var imageUrls2 = mutableListOf<String>()
    private var imageUrls3 = mutableListOf<String>()
    private var imageUrls4 = mutableListOf<String>()

    private var salesChannelAdapter: FlowTagSelectAdapter? = null

    private var nickName: String? = null
    /**
     * Overwritten from the radio group in submit and from the stored profile in fillUserInfo.
     */
    private var identityType = 2
    /**
     * Never reassigned in this class, so every request carries 1.
     */
    private var accountType = 1
    /**
     * Filled in initData from the logged-in user's mobile. The text in thirdEditText is not read
     * back into it.
     */
    private var phoneNumber = ""
    private var otherSalesChannel = ""
    private var imageList = arrayListOf<ImageAndTypeBean>()
    /**
     * The slot (1 to 4) whose upload is pending. It is set just before uploadFiles and read in
     * onUploadResult, so starting a second upload before the first returns attributes both results
     * to the later slot.
     */
    private var uploadType = 0
    private var userInfo: UserInfoNoEnterpriseBean? = null

    private var credentialsRequest: ReqUserCredentialsBean? = null

    private var pageType = 1

    /**
     * Page type 1 is first entry; 2 and 3 both prefill, and only 3 also locks the form.
     */
    private val isEditMode: Boolean get() = pageType != 1
    private val isAuditMode: Boolean get() = pageType == 3

    override fun getLayoutId(): Int = R.layout.fragment_register_company_no

    override fun initView() {
        // Must run before the when below and before fillUserInfo, since both branch on pageType.
        pageType = getInt(EXTRA_KEY)
        binding = FragmentRegisterCompanyNoBinding.bind(findViewById(R.id.container))
        initViewModels()

        with(binding) {
            when (pageType) {
                1 -> {  // 首次认证
                    extraLabelSix.visibility = View.GONE
                    button.visibility = View.VISIBLE
                    // First entry hides extraLabelSix and shows all eight section labels.
                    toggleSections(true)
                }
                2 -> {  // 修改
                    extraLabelSix.text = getString(2131821890)
                    extraLabelFive.text = getString(2131821822)
                    extraLabelSix.visibility = View.VISIBLE
                    button.visibility = View.VISIBLE
                    toggleSections(true)
                }
                3 -> {  // 审核中修改
                    extraLabelSix.text = getString(2131821891)
                    extraLabelFive.text = getString(2131821823)
                    extraLabelSix.visibility = View.VISIBLE
                    button.visibility = View.GONE
                    // Audit mode hides the submit button as well as all section labels.
                    toggleSections(false)
                }
            }

            salesChannelAdapter = FlowTagSelectAdapter(requireContext()).apply {
                // Channel selection toggles secondEditText through setOtherChannelVisible.
                setListener { isVisible -> setOtherChannelVisible(isVisible) }
            }
            recyclerView.layoutManager = FlowLayoutManager()
            recyclerView.adapter = salesChannelAdapter

            imageAdapter1 = ImageAddAdapter(attachActivity, firstRecyclerView, 2, 2).apply {
                setCountListener { onImageAdapter1Added(it) }
            }
            firstRecyclerView.adapter = imageAdapter1

            imageAdapter2 = ImageAddAdapter(attachActivity, secondRecyclerView, 2, 2).apply {
                setCountListener { onImageAdapter2Added(it) }
            }
            secondRecyclerView.adapter = imageAdapter2

            imageAdapter3 = ImageAddAdapter(attachActivity, thirdRecyclerView, 2, 2).apply {
                setCountListener { onImageAdapter3Added(it) }
            }
            thirdRecyclerView.adapter = imageAdapter3

            imageAdapter4 = ImageAddAdapter(attachActivity, fourthRecyclerView, 2, 2).apply {
                setCountListener { onImageAdapter4Added(it) }
            }
            fourthRecyclerView.adapter = imageAdapter4

            // Starts with firstLayout hidden and secondLayout shown.
            showPlaceholder()
        }
    }

    override fun initData() {
        phoneNumber = UserManager.getInstance().userInfo.mobile
        // Prefill is deferred: fetchData only requests categories, and the categoryList observer
        // calls fillUserInfo.
        fetchData()
    }

    @OnClick(R.id.button, R.id.txZp, R.id.txZp2, R.id.txZp3, R.id.txZp4)
    fun onBindClick(view: View) {
        when (view.id) {
            R.id.button -> submit()
            R.id.txZp -> ImagePreviewActivity.start(attachActivity, AppAgreements.exampleInfoTimeline)
            // txZp2 and txZp4 open the same example image.
            R.id.txZp2, R.id.txZp4 -> ImagePreviewActivity.start(attachActivity, AppAgreements.exampleInfoUser)
        }
    }

    private fun submit() {
        nickName = AppUtils.getTextTrimmed(binding.firstEditText)
        when {
            // An empty nickname shows one message and a nickname failing PhoneUtils.isValid shows
            // another. Either one returns before any request is built.
            EmptyUtils.isEmpty(nickName) -> return showSnackBar(2131821263)
            !PhoneUtils.isValid(nickName) -> return showSnackBar(2131821264)
        }

        // Cleared on every submit and refilled from the four slots under the types fillUserInfo
        // reads back (slots 2 and 4 both hold type 10). The request holds this same list.
        imageList.clear()
        imageList.add(ImageAndTypeBean.getImageTypeBean(2, imageUrls1))
        // Slots 2 and 4 merge under one type with duplicates dropped, e.g. [a,b] + [b,c] gives
        // [a,b,c].
        imageList.add(ImageAndTypeBean.getImageTypeBean(10, (imageUrls2 + imageUrls4).distinct()))
        imageList.add(ImageAndTypeBean.getImageTypeBean(11, imageUrls3))
        // Only radioButton maps to 1; radioButton2, or no checked button, maps to 2.
        identityType = if (binding.radioGroup.checkedRadioButtonId == R.id.radioButton) 1 else 2
        // Identity 1 takes its text from fourthEditText and identity 2 from secondEditText,
        // mirroring where fillUserInfo writes it back.
        otherSalesChannel = AppUtils.getTextTrimmed(if (identityType == 1) binding.fourthEditText else binding.secondEditText)
        credentialsRequest = ReqUserCredentialsBean().apply {
            this.accountType = this@CompanyNoInfoFragment.accountType
            this.identityType = this@CompanyNoInfoFragment.identityType
            this.nickName = this@CompanyNoInfoFragment.nickName
            this.phoneNumber = this@CompanyNoInfoFragment.phoneNumber
        }

        val adapter = salesChannelAdapter
        // The request object already exists, but with no selected channel the method shows a
        // message and returns before verifyCredentials.
        if (EmptyUtils.isEmpty(adapter?.getSelectedItems())) {
            return showSnackBar(getString(2131821962))
        }

        credentialsRequest?.run {
            salesChannelValues = salesChannelAdapter?.getSelectedIdsString()
            otherSalesChannel = this@CompanyNoInfoFragment.otherSalesChannel
            imageList = this@CompanyNoInfoFragment.imageList
        }

        // The outcome arrives through the verifyPrimaryResult observer set up in initViewModels.
        loginModel.verifyCredentials(credentialsRequest, 1)
    }

    private fun fillUserInfo() {
        // First entry has nothing to prefill or lock.
        if (!isEditMode) return
        binding.extraLabelOne.visibility = View.VISIBLE
        binding.extraLabelTwo.visibility = View.VISIBLE

        // A null profile skips all prefilling, but the audit-mode locking below still runs.
        userInfo = UserManager.getInstance().userInfo.userInfoNoEnterprise
        userInfo?.let { info ->
            binding.firstEditText.setText(info.nickName)
            binding.thirdEditText.setText(info.phoneNumber)
            // Safe to match ids only because this method runs after the categoryList observer has
            // called setData on the same adapter.
            salesChannelAdapter?.setSelectedIds(info.salesChannelValues)

            // The stored identityType must be non-null; !! throws otherwise.
            identityType = info.identityType!!
            when (identityType) {
                1 -> {
                    binding.radioGroup.check(R.id.radioButton)
                    binding.fourthEditText.setText(info.otherSalesChannel)
                }
                2 -> {
                    binding.radioGroup.check(R.id.radioButton2)
                    binding.secondEditText.setText(info.otherSalesChannel)
                }
                else -> identityType = 0
            }

            // imageFile is a comma-separated string, e.g. "u1,u2" gives two URLs. Type 2 fills
            // slot 1, 10 fills slots 2 and 4, 11 fills slot 3, and other types are ignored. URLs
            // are appended without clearing, so each slot starts with the stored remote URLs.
            info.imageList?.forEach { item ->
                item.imageFile?.let { file ->
                    val files = ArrayList<String>(file.split(","))
                    when (item.imageType) {
                        2 -> {
                            imageUrls1.addAll(files)
                            imageAdapter1?.setRemoteUrls(files)
                            imageAdapter1?.setData(files)
                        }
                        10 -> {
                            imageUrls2.addAll(files)
                            imageAdapter2?.setRemoteUrls(files)
                            imageAdapter2?.setData(files)

                            imageUrls4.addAll(files)
                            imageAdapter4?.setRemoteUrls(files)
                            imageAdapter4?.setData(files)
                        }

                        11 -> {
                            imageUrls3.addAll(files)
                            imageAdapter3?.setRemoteUrls(files)
                            imageAdapter3?.setData(files)
                        }
                    }
                }
            }
        }

        // Audit mode disables every input after prefilling and hides the two labels that were
        // shown at the top.
        if (isAuditMode) {
            with(binding) {
                firstEditText.isEnabled = false
                thirdEditText.isEnabled = false
                secondEditText.isEnabled = false
                fourthEditText.isEnabled = false
                radioGroup.isEnabledAllChild(false)

                salesChannelAdapter?.setSelectionEnabled(false)

                imageAdapter1?.setReadOnly(true)
                imageAdapter2?.setReadOnly(true)
                imageAdapter3?.setReadOnly(true)
                imageAdapter4?.setReadOnly(true)

                extraLabelOne.visibility = View.GONE
                extraLabelTwo.visibility = View.GONE
            }
        }
    }

    private fun fetchData() {
        // The dialog is closed by the categoryList observer.
        showLoadingDialog2()
        commonModel.loadCategoryList()
    }

    // region ========== UI helpers ==========
    private fun setOtherChannelVisible(isVisible: Boolean) {
        binding.secondEditText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * All eight section labels follow the same flag.
     */
    private fun toggleSections(show: Boolean) {
        binding.run {
            firstLabel.visibility = if (show) View.VISIBLE else View.GONE
            secondLabel.visibility = if (show) View.VISIBLE else View.GONE
            thirdLabel.visibility = if (show) View.VISIBLE else View.GONE
            fourthLabel.visibility = if (show) View.VISIBLE else View.GONE
            fifthLabel.visibility = if (show) View.VISIBLE else View.GONE
            sixthLabel.visibility = if (show) View.VISIBLE else View.GONE
            seventhLabel.visibility = if (show) View.VISIBLE else View.GONE
            eighthLabel.visibility = if (!show) View.GONE else View.VISIBLE
        }
    }

    private fun showPlaceholder() {
        binding.firstLayout.visibility = View.GONE
        binding.secondLayout.visibility = View.VISIBLE
    }
    // endregion UI helpers

    // region ========== Upload handling ==========
    private fun onImageAdapter1Added(count: Int) = uploadImages(1, imageAdapter1?.getLocalPaths())
    /**
     * Every count change re-reads the adapter's full list of local paths rather than using the
     * count.
     */
    private fun onImageAdapter2Added(count: Int) = uploadImages(2, imageAdapter2?.getLocalPaths())
    private fun onImageAdapter3Added(count: Int) = uploadImages(3, imageAdapter3?.getLocalPaths())
    private fun onImageAdapter4Added(count: Int) = uploadImages(4, imageAdapter4?.getLocalPaths())

    private fun uploadImages(type: Int, list: List<String>?) {
        // With no local files (e.g. after a deletion), the slot is rebuilt from the adapter's
        // remaining remote URLs and nothing is uploaded. The !! throws if the adapter is null.
        if (EmptyUtils.isEmpty(list)) {
            when (type) {
                1 -> {
                    imageUrls1.clear()
                    imageUrls1.addAll(imageAdapter1?.getRemoteUrls()!!)
                }
                2 -> {
                    imageUrls2.clear()
                    imageUrls2.addAll(imageAdapter2?.getRemoteUrls()!!)
                }
                3 -> {
                    imageUrls3.clear()
                    imageUrls3.addAll(imageAdapter3?.getRemoteUrls()!!)
                }
                4 -> {
                    imageUrls4.clear()
                    imageUrls4.addAll(imageAdapter4?.getRemoteUrls()!!)
                }
            }
            return
        }
        // Otherwise the dialog stays open until uploadedUrls emits.
        showLoadingDialog2()
        uploadType = type
        uploadModel.uploadFiles(list)
    }

    private fun onUploadResult(urls: List<String>?) {
        hideLoadingDialog()
        // A null result leaves every list unchanged but still closes the dialog. Example: remote
        // [r1] plus uploaded [n1,n2] gives [r1,n1,n2].
        if (urls != null) {
            when (uploadType) {
                1 -> {
                    imageUrls1.clear()
                    imageUrls1.addAll(imageAdapter1?.getRemoteUrls()!!)
                    imageUrls1.addAll(urls)
                }
                2 -> {
                    imageUrls2.clear()
                    imageUrls2.addAll(imageAdapter2?.getRemoteUrls()!!)
                    imageUrls2.addAll(urls)
                }
                3 -> {
                    imageUrls3.clear()
                    imageUrls3.addAll(imageAdapter3?.getRemoteUrls()!!)
                    imageUrls3.addAll(urls)
                }
                4 -> {
                    imageUrls4.clear()
                    imageUrls4.addAll(imageAdapter4?.getRemoteUrls()!!)
                    imageUrls4.addAll(urls)
                }
            }
        }
    }
    // endregion Upload handling

    // region ========== ViewModel setup ==========
    private fun initViewModels() {
        // AndroidViewModelFactory.create builds a new instance on each call, so these models are
        // tied to this fragment instance and are not retained or shared through a ViewModelStore.
        loginModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(LoginModel::class.java).apply {
                verifyPrimaryResult.observe(this@CompanyNoInfoFragment) { success ->
                    if (success) {
                        ExamineResultActivity.open(attachActivity)
                        finish()
                    }
                }
            }

        uploadModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(UploadModel::class.java).apply {
                uploadedUrls.observe(this@CompanyNoInfoFragment) { urls -> onUploadResult(urls) }
            }

        commonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CommonModel::class.java).apply {
                categoryList.observe(this@CompanyNoInfoFragment) { channels ->
                    hideLoadingDialog()
                    if (channels != null) {
                        salesChannelAdapter?.setData(channels)
                        // Channels must be loaded before fillUserInfo restores the selected ids.
                        fillUserInfo()
                    }
                }
            }
    }
    // endregion ViewModel setup
}
