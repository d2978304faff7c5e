/*
 * Shows a single message's title, creation time and HTML content, looked up by the id passed in
 * the "extra_id" extra. initView reads that id, and initData creates the view model, observes
 * contentDetail and calls getData. getData shows a loading dialog and requests the detail. The
 * observer always hides the dialog, and only for a non-null result it stores msgBean and calls
 * updateUi.
 */
package com.zennevel.android.ui.activity.user

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.MineMessageBean
import com.zennevel.android.databinding.ActivityMineMessageDetailBinding
import com.zennevel.android.ui.viewmodel.MineMessageViewModel
import com.zennevel.utils.DateUtils

class MineMessageDetailActivity : AppActivity() {
    private var contentId: String? = null
    private var msgBean: MineMessageBean.ListContentBean? = null
    private var mCreateTime = ""
    private lateinit var mMsgModel: MineMessageViewModel
    private lateinit var binding: ActivityMineMessageDetailBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_message_detail
    }

    override fun initView() {
        // The key matches the extra written by both openSingle and startAc.
        contentId = getString("extra_id")
        binding = ActivityMineMessageDetailBinding.bind(findViewById(R.id.mine_message_content))

    }

    override fun initData() {
        mMsgModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
            .create(MineMessageViewModel::class.java)
        mMsgModel.contentDetail.observe(this) {
            hideLoadingDialog()
            it?.let {
                msgBean = it
                updateUi()
            }

        }
        getData()
    }

    fun getData() {
        showLoadingDialog()
        // A missing id is sent as an empty string rather than null.
        mMsgModel.loadContentDetail(contentId ?: "")
    }

    fun updateUi() {
        // createTime is parsed as a millisecond long. If its year equals the current year, the
        // ONLY_MONTH_SEC format is used; otherwise ONLY_MINUTE is used.
        msgBean?.createTime?.let {
            try {
                val year = DateUtils.getFormatByLong(
                    it.toLong(),
                    DateUtils.TimeFormat.ONLY_YYYY
                ).toInt()
                mCreateTime = if (year - DateUtils.getYear() == 0) {
                    //今年
                    DateUtils.getFormatByLong(it.toLong(), DateUtils.TimeFormat.ONLY_MONTH_SEC)
                } else {
                    DateUtils.getFormatByLong(it.toLong(), DateUtils.TimeFormat.ONLY_MINUTE)
                }
            } catch (e: Exception){
                e.message
            }

            binding.firstText.text = mCreateTime
        }
        msgBean?.let {
            it.content?.let {
                // The body is loaded into the web view only when content is present.
                binding.webView.loadWebData(it)
            }
        }
        binding.secondText.text = msgBean?.title
        // The message title is also used as the screen title.
        title = msgBean?.title

    }

    companion object {
        @JvmStatic
        fun openSingle(context: Context, contentId: String?) {
            val intent = Intent(context, MineMessageDetailActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity,
            // unlike startAc.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("extra_id", contentId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startAc(context: Context, contentId: String?) {
            val intent = Intent(context, MineMessageDetailActivity::class.java)
            intent.putExtra("extra_id", contentId)
            context.startActivity(intent)
        }
    }
}
