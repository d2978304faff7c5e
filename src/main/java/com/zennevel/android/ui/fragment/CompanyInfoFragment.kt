/*
 * Drives a company credential form that can start empty, be prefilled for editing, or be shown
 * read-only. initView reads the page type, wires view-model observers, sets section visibility and
 * builds the tag list and five image pickers; initData then loads the tag categories, whose
 * arrival triggers the prefill. Each image picker change uploads its local files, and the returned
 * URLs are merged with the picker's existing remote URLs into that slot's list. Submitting
 * validates the inputs, packs the slot lists as typed image groups into a credentials request and,
 * on success, opens the result screen and closes this one.
 */
package com.zennevel.android.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.OnClick
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.ImageAndTypeBean
import com.zennevel.android.bean.UserInfoEnterpriseBean
import com.zennevel.android.bean.ofo.CategoryListItem
import com.zennevel.android.bean.req.ReqUserCredentialsBean
import com.zennevel.android.databinding.FragmentRegisterCompanyBinding
import com.zennevel.android.other.FlowLayoutManager
import com.zennevel.android.ui.activity.one.ExamineResultActivity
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
import app.analytics.UserManager

class CompanyInfoFragment : AppFragment<RegisterInfoActivity>() {
    companion object Factory {
        /**
         * Delegates with type 1, the empty-form mode.
         */
        fun newInstance(): CompanyInfoFragment = newInstanceOfType(1)
        fun newInstanceOfType(pageType: Int): CompanyInfoFragment {
            val fragment = CompanyInfoFragment()
            val args = Bundle()
            // initView reads this same key back into pageType.
            args.putInt("extra_page_type", pageType)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentRegisterCompanyBinding
    lateinit var loginModel: LoginModel
    private lateinit var uploadModel: UploadModel
    lateinit var commonModel: CommonModel
    private var tagAdapter: FlowTagSelectAdapter? = null
    private var imageAdapter1: ImageAddAdapter? = null
    private var imageAdapter2: ImageAddAdapter? = null
    private var imageAdapter3: ImageAddAdapter? = null
    private var imageAdapter4: ImageAddAdapter? = null
    private var imageAdapter5: ImageAddAdapter? = null

    /**
     * Remote URL lists for the five picker slots; at submit they become image types 5 to 9 in
     * order.
     */
    private val licenseImages = mutableListOf<String>()
    private val idFrontImages = mutableListOf<String>()
    private val idBackImages = mutableListOf<String>()
    private val otherImages1 = mutableListOf<String>()
    private val otherImages2 = mutableListOf<String>()

    // 1 shows an empty form; any other type prefills the saved info, and 3 is read-only
    private var pageType = 1
    /**
     * Not reassigned in this class, so each request carries 0.
     */
    private var accountType = 0
    private var request: ReqUserCredentialsBean? = null
    private var imageList = ArrayList<ImageAndTypeBean>()
    /**
     * Slot of the most recent upload; onUploadResult files the returned URLs under whichever slot
     * this holds when the result arrives.
     */
    private var uploadType = 0

    private var companyName: String? = null
    private var otherBusinessType: String? = null
    private var extraText = ""
    private var contactPhone = ""
    /**
     * -1 means no subject chosen yet; submitForm rejects any value of 0 or less.
     */
    private var registerSubjectType = -1

    private var userInfoEnterprise: UserInfoEnterpriseBean? = null

    override fun getLayoutId() = R.layout.fragment_register_company

    override fun initView() {
        pageType = getInt("extra_page_type")
        binding = FragmentRegisterCompanyBinding.bind(findViewById(R.id.container))
        // Observers must exist before initData starts the category request, and the adapters built
        // in setupViews must exist before the prefill that request leads to.
        observeViewModels()
        applyPageMode()
        setupViews()
    }

    override fun initData() {
        // The request's contact phone comes from the logged-in user's mobile, not from the phone
        // input field.
        contactPhone = UserManager.getInstance().userInfo.mobile
        requestData()
    }

    @OnClick(R.id.submit_button)
    @SuppressLint("NonConstantResourceId")
    fun onBindClick(view: View) {
        when (view.id) {
            R.id.submit_button -> submitForm()
        }
    }

    /**
     * A pageType outside 1 to 3 matches no branch and leaves the layout's default visibility and
     * texts.
     */
    private fun applyPageMode() {
        when (pageType) {
            1 -> {
                binding.labelSeven.visibility = View.GONE
                binding.submitButton.visibility = View.VISIBLE
                setCertificateVisible(true)
            }

            2 -> {
                binding.labelSeven.text = getString(R.string.register_info_review_edit_tip)
                binding.labelSix.text = getString(R.string.register_info_company_header)
                binding.labelSeven.visibility = View.VISIBLE
                binding.submitButton.visibility = View.VISIBLE
                setCertificateVisible(true)
            }

            3 -> {
                binding.labelSeven.text = getString(R.string.register_info_reject_reason)
                binding.labelSix.text = getString(R.string.register_info_review_detail_company_header)
                binding.labelSeven.visibility = View.VISIBLE
                binding.submitButton.visibility = View.GONE
                setCertificateVisible(false)
            }
        }
    }

    private fun setCertificateVisible(visible: Boolean) {
        val flag = if (visible) View.VISIBLE else View.GONE
        binding.labelOne.visibility = flag
        binding.labelTwo.visibility = flag
        binding.labelThree.visibility = flag
        binding.labelFour.visibility = flag
        // Same result as flag; all five picker sections are toggled together.
        binding.labelFive.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupViews() {
        tagAdapter = FlowTagSelectAdapter(requireContext()).apply {
            setListener { selected -> updateOtherVisibility(selected) }
        }
        binding.listSix.layoutManager = FlowLayoutManager()
        binding.listSix.adapter = tagAdapter

        // Besides user taps, RadioGroup.check in loadEnterpriseInfo also fires this listener.
        binding.radioGroup.setOnCheckedChangeListener({ group, checkedId -> onRegisterTypeChanged(group, checkedId) })

        imageAdapter1 = ImageAddAdapter(getAttachActivity(), binding.listOne, 2, 2).apply {
            setCountListener { count -> onImageAdd1(count) }
        }
        binding.listOne.adapter = imageAdapter1

        imageAdapter2 = ImageAddAdapter(getAttachActivity(), binding.listTwo, 2, 2).apply {
            setCountListener { count -> onImageAdd2(count) }
        }
        binding.listTwo.adapter = imageAdapter2

        imageAdapter3 = ImageAddAdapter(getAttachActivity(), binding.listThree, 2, 2).apply {
            setCountListener { count -> onImageAdd3(count) }
        }
        binding.listThree.adapter = imageAdapter3

        imageAdapter4 = ImageAddAdapter(getAttachActivity(), binding.listFour, 2, 2).apply {
            setCountListener { count -> onImageAdd4(count) }
        }
        binding.listFour.adapter = imageAdapter4

        imageAdapter5 = ImageAddAdapter(getAttachActivity(), binding.listFive, 2, 2).apply {
            setCountListener { count -> onImageAdd5(count) }
        }
        binding.listFive.adapter = imageAdapter5
    }

    private fun onRegisterTypeChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            // Only these two ids change the value; any other checked id leaves it unchanged.
            R.id.radio_six -> registerSubjectType = "1".toInt()
            R.id.radio_seven -> registerSubjectType = "2".toInt()
        }
    }

    private fun onImageAdd1(count: Int) {
        // The count is ignored; the upload is driven by whatever local paths the adapter currently
        // holds.
        uploadImages(1, imageAdapter1?.localPaths)
    }

    private fun onImageAdd2(count: Int) {
        uploadImages(2, imageAdapter2?.localPaths)
    }

    private fun onImageAdd3(count: Int) {
        uploadImages(3, imageAdapter3?.localPaths)
    }

    private fun onImageAdd4(count: Int) {
        uploadImages(4, imageAdapter4?.localPaths)
    }

    private fun onImageAdd5(count: Int) {
        uploadImages(5, imageAdapter5?.localPaths)
    }

    private fun submitForm() {
        // The trimmed company name is also sent as the contact person; the second and third inputs
        // are not read here.
        companyName = AppUtils.getTextTrimmed(binding.inputOne)
        otherBusinessType = AppUtils.getTextTrimmed(binding.inputFour)
        // Checks run in order and the first failure shows its message and stops, so a missing name
        // is reported before a missing subject type.
        when {
            EmptyUtils.isEmpty(companyName) -> {
                showSnackBar(R.string.register_info_input_title_error)
                return
            }

            registerSubjectType <= 0 -> {
                showSnackBar(getString(R.string.register_info_register_type_error))
                return
            }

            EmptyUtils.isEmpty(tagAdapter?.selectedItems) -> {
                showSnackBar(getString(R.string.register_info_tag_error))
                return
            }

            // The extra business-type text is required only when the adapter reports its "other"
            // tag as selected.
            tagAdapter != null && tagAdapter!!.isOtherSelected && EmptyUtils.isEmpty(otherBusinessType) -> {
                showSnackBar(getString(R.string.register_info_other_error))
                return
            }

            else -> {
                request = ReqUserCredentialsBean()
                // imageList is a reused field, so it is cleared to keep groups from a previous
                // submit out of this request.
                imageList.clear()
                request?.let {
                    it.accountType = accountType
                    it.companyName = companyName
                    it.contactPerson = companyName
                    it.contactPhone = contactPhone
                    it.businessTypeValues = tagAdapter?.selectedIdsString
                    it.registerSubjectType = registerSubjectType
                    it.otherBusinessType = otherBusinessType
                    // The license group, type 5, is included for either subject type, even when
                    // its list is empty.
                    imageList.add(ImageAndTypeBean.getImageTypeBean(5, licenseImages))
                }
                // Subject 1 adds the ID front and back groups (6, 7); subject 2 adds the two other
                // groups (8, 9). For subject 2 the request holds groups 5, 8, 9.
                when (registerSubjectType) {
                    "1".toInt() -> request?.let {
                        imageList.add(ImageAndTypeBean.getImageTypeBean(6, idFrontImages))
                        imageList.add(ImageAndTypeBean.getImageTypeBean(7, idBackImages))
                        it.imageList = imageList
                    }

                    "2".toInt() -> request?.let {
                        imageList.add(ImageAndTypeBean.getImageTypeBean(8, otherImages1))
                        imageList.add(ImageAndTypeBean.getImageTypeBean(9, otherImages2))
                        it.imageList = imageList
                    }
                }
                // The outcome comes back through verifyPrimaryResult to onSubmitResult.
                loginModel.verifyCredentials(request, 1)
            }
        }
    }

    /**
     * A false result does nothing, leaving the form open with its entries intact.
     */
    private fun onSubmitResult(success: Boolean) {
        if (success) {
            ExamineResultActivity.open(getAttachActivity())
            finish()
        }
    }

    private fun uploadImages(type: Int, paths: List<String>?) {
        // With no local files left to send, the slot list is rebuilt only from the adapter's
        // remote URLs, for example after an image was removed.
        if (EmptyUtils.isEmpty(paths)) {
            when (type) {
                1 -> {
                    licenseImages.clear()
                    licenseImages.addAll(imageAdapter1?.remoteUrls!!)
                }

                2 -> {
                    idFrontImages.clear()
                    idFrontImages.addAll(imageAdapter2?.remoteUrls!!)
                }

                3 -> {
                    idBackImages.clear()
                    idBackImages.addAll(imageAdapter3?.remoteUrls!!)
                }

                4 -> {
                    otherImages1.clear()
                    otherImages1.addAll(imageAdapter4?.remoteUrls!!)
                }

                5 -> {
                    otherImages2.clear()
                    otherImages2.addAll(imageAdapter5?.remoteUrls!!)
                }
            }
            return
        }
        showLoadingDialog2()
        // Recorded before starting the upload so onUploadResult knows which slot the returned URLs
        // belong to.
        uploadType = type
        uploadModel.uploadFiles(paths)
    }

    private fun onUploadResult(urls: List<String>?) {
        hideLoadingDialog()
        // A null result only hides the loading dialog and leaves every slot list unchanged.
        urls?.let {
            when (uploadType) {
                1 -> {
                    licenseImages.clear()
                    // Merges previously uploaded URLs with the new ones: one existing remote URL
                    // plus two fresh uploads gives a list of three.
                    licenseImages.addAll(imageAdapter1?.remoteUrls!!)
                    licenseImages.addAll(it)
                }

                2 -> {
                    idFrontImages.clear()
                    idFrontImages.addAll(imageAdapter2?.remoteUrls!!)
                    idFrontImages.addAll(it)
                }

                3 -> {
                    idBackImages.clear()
                    idBackImages.addAll(imageAdapter3?.remoteUrls!!)
                    idBackImages.addAll(it)
                }

                4 -> {
                    otherImages1.clear()
                    otherImages1.addAll(imageAdapter4?.remoteUrls!!)
                    otherImages1.addAll(it)
                }

                5 -> {
                    otherImages2.clear()
                    otherImages2.addAll(imageAdapter5?.remoteUrls!!)
                    otherImages2.addAll(it)
                }
            }
        }
    }

    private fun observeViewModels() {
        // AndroidViewModelFactory.create builds a new instance each call rather than one kept in a
        // ViewModelStore.
        loginModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(LoginModel::class.java)
        // Observers are bound to this fragment's lifecycle, so callbacks stop when it is
        // destroyed.
        loginModel.verifyPrimaryResult.observe(this) { onSubmitResult(it) }

        uploadModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(UploadModel::class.java)
        uploadModel.uploadedUrls.observe(this) { onUploadResult(it) }

        commonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(CommonModel::class.java)
        commonModel.categoryList.observe(this) { onTagsLoaded(it) }
    }

    /**
     * The dialog opened by requestData is hidden whether or not data arrived; prefill runs only
     * after the tags are set, so selected ids can match loaded items.
     */
    private fun onTagsLoaded(list: List<CategoryListItem>?) {
        hideLoadingDialog()
        if (list != null) {
            tagAdapter?.setData(list)
            loadEnterpriseInfo()
        }
    }

    private fun requestData() {
        showLoadingDialog2()
        commonModel.loadCategoryList()
    }

    private fun loadEnterpriseInfo() {
        // Type 1 returns here, skipping both the prefill and the read-only step.
        if (!shouldLoadInfo()) return

        userInfoEnterprise = UserManager.getInstance().userInfo.userInfoEnterprise
        userInfoEnterprise?.let {
            binding.inputOne.setText(it.companyName)
            binding.inputTwo.setText(it.contactPerson)
            binding.inputThree.setText(it.contactPhone)
            binding.inputFour.setText(it.otherBusinessType)
            tagAdapter?.setSelectedIds(it.businessTypeValues)
            // Throws if the saved enterprise info has no subject type.
            registerSubjectType = it.registerSubjectType!!
            // Any saved value other than 1 selects the second radio button.
            if (registerSubjectType == "1".toInt()) {
                binding.radioGroup.check(R.id.radio_six)
            } else {
                binding.radioGroup.check(R.id.radio_seven)
            }

            // Each saved image group holds a comma-separated URL string; "a,b" yields two URLs for
            // the slot matching its image type.
            it.imageList?.forEach { item ->
                item.imageFile?.split(",")?.let { urlList ->
                    val urls = ArrayList(urlList)
                    when (item.imageType) {
                        5 -> {
                            // Appends to the slot list, which is still empty on this path because
                            // the form was not edited yet.
                            licenseImages.addAll(urls)
                            imageAdapter1?.setRemoteUrls(urls)
                            imageAdapter1?.setData(urls)
                        }

                        6 -> {
                            idFrontImages.addAll(urls)
                            imageAdapter2?.setRemoteUrls(urls)
                            imageAdapter2?.setData(urls)
                        }

                        7 -> {
                            idBackImages.addAll(urls)
                            imageAdapter3?.setRemoteUrls(urls)
                            imageAdapter3?.setData(urls)
                        }

                        8 -> {
                            otherImages1.addAll(urls)
                            imageAdapter4?.setRemoteUrls(urls)
                            imageAdapter4?.setData(urls)
                        }

                        9 -> {
                            otherImages2.addAll(urls)
                            imageAdapter5?.setRemoteUrls(urls)
                            imageAdapter5?.setData(urls)
                        }
                    }
                }
            }
        }

        // The locking runs only when the page type is 3 and categories loaded, since this method
        // is reached only from onTagsLoaded with a non-null list.
        if (isReadOnly()) {
            binding.inputOne.setEnabled(false)
            binding.inputTwo.setEnabled(false)
            binding.inputThree.setEnabled(false)
            binding.inputFour.setEnabled(false)
            binding.radioGroup.isEnabledAllChild(false)
            tagAdapter?.setSelectionEnabled(false)
            imageAdapter1?.setReadOnly(true)
            imageAdapter2?.setReadOnly(true)
            imageAdapter3?.setReadOnly(true)
            imageAdapter4?.setReadOnly(true)
            imageAdapter5?.setReadOnly(true)
        }
    }

    private fun isReadOnly(): Boolean = pageType == 3

    private fun shouldLoadInfo(): Boolean = pageType != 1

    private fun updateOtherVisibility(selected: Boolean) {
        // The extra business-type input is shown only while the "other" tag is selected.
        binding.inputFour.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
