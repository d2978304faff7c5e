/*
 * Shows the signed-in user's registration details as a list of title and content rows. initView
 * reads from UserManager whether the user is a company, keeps only the matching bean, and fills
 * mInfoData through setData. initData then gives that same list object to a
 * UserRegisterInfoAdapter and attaches the adapter to the RecyclerView. initData must run after
 * initView, because binding is lateinit and is assigned only in initView.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.UserInfoEnterpriseBean
import com.zennevel.android.bean.UserInfoNoEnterpriseBean
import com.zennevel.android.databinding.ActivityUserRegisterInfoBinding
import com.zennevel.android.ui.adapter.UserRegisterInfoAdapter
import app.analytics.UserManager

class UserRegisterInfoActivity : AppActivity() {
    /**
     * Rows for the adapter. setData clears and refills this list in place, so an adapter that
     * already holds this reference sees the new rows.
     */
    var mInfoData: ArrayList<UserRegisterInfoAdapter.InfoItem>? = null
    lateinit var binding: ActivityUserRegisterInfoBinding
    var userInfoEnterpriseBean: UserInfoEnterpriseBean? = null
    var userInfoNoEnterpriseBean: UserInfoNoEnterpriseBean? = null
    /**
     * Decides which bean initView loads and which branch setData builds. The bean for the other
     * case stays null.
     */
    var mIsCompany = false
    var userRegisterInfoAdapter: UserRegisterInfoAdapter? = null

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, UserRegisterInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() =R.layout.activity_user_register_info

    override fun initView() {
        setTitle(R.string.personInfo)
        // Binds to the first child of contentView, which is taken to be the root of
        // R.layout.activity_user_register_info.
        binding = ActivityUserRegisterInfoBinding.bind(contentView.getChildAt(0))
        mIsCompany = UserManager.getInstance().userInfo.isCompany()
        mInfoData = arrayListOf()
        if (mIsCompany) {
            userInfoEnterpriseBean = UserManager.getInstance().userInfo.userInfoEnterprise
        } else {
            userInfoNoEnterpriseBean = UserManager.getInstance().userInfo.userInfoNoEnterprise
        }
        setData()
    }

    override fun initData() {
        userRegisterInfoAdapter = UserRegisterInfoAdapter(this)
        userRegisterInfoAdapter?.data = mInfoData
        binding.rvRegisterList.adapter = userRegisterInfoAdapter
    }

    /**
     * content is either a String or an ArrayList of image paths, and the adapter receives it as
     * Any.
     */
    private fun createInfoData(title: String, content: Any): UserRegisterInfoAdapter.InfoItem {
        var adapterItem = UserRegisterInfoAdapter.InfoItem()
        adapterItem.title = title
        adapterItem.content = content
        return adapterItem
    }

    /**
     * Rebuilds the rows from whichever bean is set. If that bean is null, the list is left empty.
     */
    fun setData() {
        if (mInfoData == null) {
            mInfoData = ArrayList()
        }
        mInfoData?.clear()
        if (mIsCompany) {
            userInfoEnterpriseBean?.apply {
                // A row is added only when the field is non-null and non-empty, so a blank field
                // adds no row. The let then unwraps the nullable value for createInfoData.
                if (companyName.isNullOrEmpty().not()) {
                    companyName?.let { mInfoData?.add(createInfoData(getString(R.string.tag_company_name), it)) }
                }
                if (contactPerson.isNullOrEmpty().not()) {
                    contactPerson?.let { mInfoData?.add(createInfoData(getString(R.string.tag_company_connect_name), it)) }
                }
                if (contactPhone.isNullOrEmpty().not()) {
                    contactPhone?.let { mInfoData?.add(createInfoData(getString(R.string.tag_company_connect_phone), it)) }
                }
                // The text is computed twice, once for the check and once for the row content.
                if (getBusinessValuesByType().isNotEmpty()) {
                    val content = getBusinessValuesByType()
                    mInfoData?.add(createInfoData(getString(R.string.tag_company_business_type1), content))
                }
                if (getRegisterSubjectTypeText().isNotEmpty()) {
                    val content = getRegisterSubjectTypeText()
                    mInfoData?.add(createInfoData(getString(R.string.tag_company_register_type1), content))
                }
                // Each image entry holds a comma-joined string. For example, "a.jpg,b.jpg" becomes
                // a two-item list, and that list is the row content.
                imageList?.forEach {
                    it.imageFile?.split(",")?.let { ArrayList(it) }?.apply {
                        if (isNotEmpty()) {
                            // Only image types 5 to 9 produce a row here; any other type is
                            // skipped. If two entries share a type, each one adds its own row.
                            when (it.imageType) {
                                5 -> mInfoData?.add(createInfoData(getString(R.string.tag_company_sub1), this))
                                6 -> mInfoData?.add(createInfoData(getString(R.string.tag_company_sub2), this))
                                7 -> mInfoData?.add(createInfoData(getString(R.string.tag_company_sub3), this))
                                8 -> mInfoData?.add(createInfoData(getString(R.string.tag_company_sub4), this))
                                9 -> mInfoData?.add(createInfoData(getString(R.string.tag_company_sub5), this))
                            }
                        }
                    }
                }
            }
        }else{
            // This branch is for users who are not a company.
            userInfoNoEnterpriseBean?.apply {
                if (getIdentityTypeText().isNotEmpty()) {
                    val content = getIdentityTypeText()
                    // The qualified this means the string lookup runs on the activity, not on the
                    // bean inside the apply block.
                    mInfoData?.add(createInfoData(this@UserRegisterInfoActivity.getString(R.string.tag_register_info_role), content))
                }
                if (nickName.isNullOrEmpty().not()) {
                    nickName?.let { mInfoData?.add(createInfoData(getString(R.string.tag_nickname), it)) }
                }
                if (phoneNumber.isNullOrEmpty().not()) {
                    phoneNumber?.let { mInfoData?.add(createInfoData(getString(R.string.tag_phone), it)) }
                }
                if (getChannelValuesByType().isNotEmpty()) {
                    val content = getChannelValuesByType()
                    mInfoData?.add(createInfoData(getString(R.string.tag_role2_channel_info), content))
                }
                // For this user kind, only image types 2, 10 and 11 produce rows.
                imageList?.forEach {
                    it.imageFile?.split(",")?.let { ArrayList(it) }?.apply {
                        if (isNotEmpty()) {
                            when (it.imageType) {
                                2 -> mInfoData?.add(createInfoData(getString(R.string.tag_role1_image1), this))
                                10 -> mInfoData?.add(createInfoData(getString(R.string.tag_role1_image2), this))
                                11 -> mInfoData?.add(createInfoData(getString(R.string.tag_role2_image1), this))
                            }
                        }
                    }
                }
            }
        }
    }


}
