/*
 * Shows one order's detail for the id carried in the extra_id extra: the launchers put the id in,
 * initView reads it, and initData registers the observer that turns the loaded detail into a
 * fragment. onResume requests the detail only while no fragment is set, so once one is shown,
 * coming back to the screen does not reload it.
 */
package com.zennevel.android.ui.activity.business

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppFragment
import com.zennevel.android.bean.OrderWholesaleDetailBean
import com.zennevel.android.databinding.ActivityOrderDetailBinding
import com.zennevel.android.ui.fragment.OfoOrderDetailFragment
import com.zennevel.android.ui.fragment.WholesaleOrderDetailFragment
import com.zennevel.android.ui.viewmodel.OrderModel

/**
 * desc   : 订单详情
 */
class OrderDetailActivity : AppActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context, id: String?) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).apply {
                putExtra("extra_id", id)
            })
        }

        @JvmStatic
        fun openSingle(context: Context, id: String?) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).apply {
                // The new-task flag lets this launcher be called from a context that is not an
                // activity, such as the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("extra_id", id)
            })
        }
    }

    private lateinit var binding: ActivityOrderDetailBinding
    private var mOrderModel: OrderModel? = null
    private var mId: String? = null
    private var mCurrentFragment: AppFragment<OrderDetailActivity>? = null
    private var mDetailBean: OrderWholesaleDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView() {
        mId = getString("extra_id")
        binding = ActivityOrderDetailBinding.bind(contentView.getChildAt(0))
    }

    override fun initData() {
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (mCurrentFragment == null) {
            getData()
        }
    }

    private fun initViewModel() {
        // Created straight from the factory, so the model is not kept in this activity's
        // ViewModelStore and each call makes a new instance.
        mOrderModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel::class.java)
        mOrderModel?.wholesaleDetail?.observe(this, { orderWholesaleDetailBean ->
            hideLoadingDialog()
            // A null detail only hides the dialog; with no fragment set, the next onResume
            // requests the detail again.
            orderWholesaleDetailBean?.let {
                mDetailBean = it
                // The detail's isOfo decides which fragment renders it.
                mCurrentFragment = if (it.isOfo) {
                    OfoOrderDetailFragment.create(mDetailBean!!)
                } else {
                    WholesaleOrderDetailFragment.newInstance(mDetailBean!!)
                }
                setCurrentFragment(mCurrentFragment)
            }
        })
    }

    fun getData() {
        // A null or empty id sends no request and shows no dialog.
        if (!TextUtils.isEmpty(mId)) {
            showLoadingDialog()
            mOrderModel?.loadWholesaleDetail(mId)
        }
    }
}
