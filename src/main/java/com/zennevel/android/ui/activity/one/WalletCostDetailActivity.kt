/*
 * Shows the line items of one wallet cost record. open passes the record's serial number, and
 * initView reads it, binds the views, subscribes to the model's costDetail data and attaches the
 * adapter. initData then shows a loading dialog and asks the model to load that record. When the
 * model publishes a result, the observer hides the dialog and copies the items into the adapter's
 * list.
 */
package com.zennevel.android.ui.activity.one

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.CostDetailInfoBean
import com.zennevel.android.databinding.ActivityCostDetailInfoBinding
import com.zennevel.android.ui.adapter.CostDetailInfoAdapter
import com.zennevel.android.ui.viewmodel.WalletModel

class WalletCostDetailActivity : AppActivity() {
    lateinit var binding: ActivityCostDetailInfoBinding

    var serialNo: String = ""

    /**
     * The same list instance is handed to the adapter and refilled in place by setData.
     */
    var mInfoData = ArrayList<CostDetailInfoAdapter.CostDetailItem>()

    var costDetailInfoAdapter: CostDetailInfoAdapter? = null

    lateinit var model: WalletModel

    /**
     * Wraps a key and value as one row item for the adapter.
     */
    private fun createInfoData(key: String, value: Any): CostDetailInfoAdapter.CostDetailItem {
        val value1 = CostDetailInfoAdapter.CostDetailItem()
        value1.key = key
        value1.value = value
        return value1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cost_detail_info
    }

    override fun initView() {
        // Required: a missing extra makes the assertion throw, so start this screen through open.
        serialNo = getString("extra_id")!!

        setTitle(R.string.cost_detail)


        binding = ActivityCostDetailInfoBinding.bind(contentView!!.getChildAt(0))

        initViewModel()

        initListView()
    }

    override fun initData() {
        showLoadingDialog()
        model.loadCostDetail(serialNo)
    }

    fun initViewModel() {
        // Created straight from the factory rather than through a provider bound to this activity,
        // so each activity instance gets a fresh model.
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WalletModel::class.java)


        model.costDetail.observe(this, Observer {
            hideLoadingDialog()
            // A null value still hides the loading dialog but leaves the list as it was.
            it?.let {
                setData(it)
            }
        })
    }

    fun initListView() {
        costDetailInfoAdapter = CostDetailInfoAdapter(this)
        costDetailInfoAdapter!!.setData(mInfoData)
        binding.recyclerView.adapter = costDetailInfoAdapter
    }

    fun setData(costDetail: CostDetailInfoBean) {
        // Clears before adding, so a repeated result replaces the rows instead of duplicating
        // them.
        mInfoData.clear()
        mInfoData.addAll(costDetail.dataListInfo)
        costDetailInfoAdapter?.setData(mInfoData)
    }

    companion object {
        @JvmStatic
        fun open(context: Context, serialNo: String) {
            val intent = Intent(context, WalletCostDetailActivity::class.java)
            intent.putExtra("extra_id", serialNo)
            context.startActivity(intent)
        }
    }
}
