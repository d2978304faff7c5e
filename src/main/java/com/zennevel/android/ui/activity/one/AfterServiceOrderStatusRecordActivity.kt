/*
 * Loads and lists the status history of one after-sale order. initView builds the binding and
 * starts observing the record LiveData. initData asks the view model to load records for the
 * "salesAfterNo" extra and then creates the adapter that the observer feeds.
 */
package com.zennevel.android.ui.activity.one

import androidx.lifecycle.ViewModelProvider
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.databinding.ActivityAfterServiceOrderStatusRecordBinding
import com.zennevel.android.ui.adapter.afterservice.AfterServiceOrderStatusRecordAdapter
import com.zennevel.android.ui.viewmodel.AfterServiceApplyModel

class AfterServiceOrderStatusRecordActivity : AppActivity() {

    private lateinit var binding: ActivityAfterServiceOrderStatusRecordBinding

    /**
     * The factory's create() is called directly rather than going through a ViewModelProvider, so
     * each activity instance gets a new model that is not kept across recreation.
     */
    private val viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
        .create(AfterServiceApplyModel::class.java)

    private var adapter: AfterServiceOrderStatusRecordAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_after_service_order_status_record
    }

    override fun initView() {
        setTitle(R.string.after_service_status_record)
        binding = ActivityAfterServiceOrderStatusRecordBinding.bind(findViewById(R.id.afterServiceOrderStatusDetail))
        initViewModel()
    }

    override fun initData() {
        if (intent.hasExtra("salesAfterNo")) {
            // The string template turns a stored null value into the text "null" instead of
            // passing null. No load is requested when the extra is absent.
            viewModel.loadAfterSaleRecords("${intent.getStringExtra("salesAfterNo")}")
        }
        adapter = AfterServiceOrderStatusRecordAdapter(this)
        binding.recyclerView.setAdapter(adapter)
    }

    private fun initViewModel() {
        viewModel.afterSaleRecords.observe(this) {
            // The adapter is accessed null-safely, so any update delivered before initData creates
            // it is dropped.
            adapter?.setData(it)
        }
    }
}
