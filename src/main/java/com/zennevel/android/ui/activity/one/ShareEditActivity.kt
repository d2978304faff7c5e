/*
 * Shows a share screen with an editable share text, a list of images passed in by the caller, a
 * tap target that copies the text, and a button that saves the images. open starts it for a
 * result, with the list under "extra_data" and the text under "extra_content". initView reads both
 * back and wires up the views. The save button first asks for storage permissions. Only when every
 * one is granted does saveImage copy the text and have the adapter check its bitmaps; on success
 * the screen returns RESULT_OK and closes.
 */
package com.zennevel.android.ui.activity.one

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.databinding.ActivityShareEditBinding
import com.zennevel.android.other.PermissionDialogHelper
import com.zennevel.android.ui.adapter.ImageShareAdapter
import com.zennevel.base.BaseDialog
import com.zennevel.utils.AppUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.ToastUtils
import app.dialog.MessageDialog2
import app.link.PermissionUtils
import app.link.Permissions

class ShareEditActivity : AppActivity() {
    /**
     * Bound in initView to the first child of the content view, so any access before initView
     * throws.
     */
    lateinit var binding: ActivityShareEditBinding
    /**
     * Built on the first call to showShareSuccessDialog and kept, so later calls show the same
     * dialog.
     */
    var messageSureDialog: MessageDialog2? = null

    var mList = java.util.ArrayList<String>()
    var mContent = ""

    lateinit var mImageAdapter: ImageShareAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_share_edit
    }

    override fun initView() {
        setTitle(R.string.share_image)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = ActivityShareEditBinding.bind(contentView!!.getChildAt(0))

        // Both extras are required, because a missing list or text makes the non-null assertion
        // throw; start this screen through open.
        mList = getStringArrayList("extra_data")!!
        mContent = getString("extra_content")!!

        initListView()
    }

    override fun initData() {

    }

    fun initListView() {
        // Enables the copy target and turns its label and divider blue only while the trimmed text
        // is non-empty. Whitespace-only text counts as empty and grays them out.
        binding.etShareText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (EmptyUtils.isEmpty(AppUtils.getTextTrimmed(binding.etShareText))) {
                    binding.contentLayout.isEnabled = false

                    binding.textView.setTextColor(ContextCompat.getColor(context!!, R.color.color_999))
                    binding.divider.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_999))
                } else {
                    binding.contentLayout.isEnabled = true

                    binding.textView.setTextColor(ContextCompat.getColor(context!!, R.color.color_3B83FA))
                    binding.divider.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_3B83FA))
                }
            }
        })

        // Set after the watcher is attached, so the watcher runs for the initial content and the
        // copy target starts in the matching state.
        binding.etShareText.setText(mContent)

        // Copies the trimmed text, not the raw field contents.
        binding.contentLayout.setOnClickListener {
            val content = AppUtils.getTextTrimmed(binding.etShareText)
            AppUtils.copyTextToClipboard(content)
            ToastUtils.showResource(R.string.copySuccess)
        }

        mImageAdapter = ImageShareAdapter(context!!, binding.recyclerView)
        mImageAdapter.setData(mList)
        binding.recyclerView.adapter = mImageAdapter

        binding.button.setOnClickListener {
            PermissionUtils.requestPermissions(activity!!, Permissions.storagePermissions,
                    object : PermissionDialogHelper() {
                        // Only a permanent denial shows the rationale. An ordinary denial does
                        // nothing, so tapping again asks again.
                        override fun onDenied(permissions: List<String>, isNeverAskAgain: Boolean) {
                            if (isNeverAskAgain) {
                                PermissionUtils.showPermissionRationale(this@ShareEditActivity,
                                        getString(R.string.permission_storage_denied), permissions)
                            }
                        }

                        // A partial grant does nothing; saving starts only when all requested
                        // storage permissions are granted.
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            if (allGranted) {
                                saveImage()
                            }
                        }

                    })
        }
    }

    /**
     * Called only after the storage permissions are granted. The loading dialog is hidden in the
     * verifyBitmaps callback for both outcomes. On failure the screen stays open with a toast, so
     * the user can retry.
     */
    fun saveImage() {
        showLoadingDialog()
        // The share text goes to the clipboard before the images are saved
        val content = AppUtils.getTextTrimmed(binding.etShareText)
        AppUtils.copyTextToClipboard(content)


        mImageAdapter.verifyBitmaps {
            hideLoadingDialog()
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.showResource(R.string.da_cun_shi_bai)
            }
        }
    }

    /**
     * Creates the dialog once, with a listener that receives this activity, and shows it on every
     * call.
     */
    fun showShareSuccessDialog() {
        if (messageSureDialog == null) {
            messageSureDialog = MessageDialog2(context!!)
                    .setTitleRes(R.string.tu_pian_bao_cun_cheng_gong)
                    .setMessageRes(R.string.tu_pian_bao_cun_cheng_gong_shuo_ming)
                    .setConfirmRes(R.string.it_known)
                    .setListener(ShareEditDialogListener(this))
        }
        messageSureDialog?.show()
    }

    companion object {
        /**
         * Request code that open passes to startActivityForResult. The result is RESULT_OK only
         * after a successful save; leaving any other way gives the platform's default cancelled
         * result.
         */
        const val REQUEST_INTENT = 1

        @JvmStatic
        fun onDialogConfirm(activity: ShareEditActivity, dialog: BaseDialog?) {
            AppUtils.openWeChat()
            activity.finish()
        }

        @JvmStatic
        fun open(activity: Activity, list: java.util.ArrayList<String>, content: String) {
            val intent = Intent(activity, ShareEditActivity::class.java)
            intent.putStringArrayListExtra("extra_data", list)
            intent.putExtra("extra_content", content)
            activity.startActivityForResult(intent, REQUEST_INTENT)
        }
    }
}
