/*
 * Lets the user choose which after-sale items to return and then opens AfterServiceApplyActivity
 * with the chosen ones as a wholesale order. The item list comes from the "applyOrderBean" extra
 * and is kept in mData. The adapter shows these same bean objects, so row taps and the agree
 * checkbox change their isCheck flags in place. toApplyService then reads those flags to build
 * mCheckData. initData uses binding and the adapter, which initView creates, so it depends on
 * initView having run first.
 */
package com.zennevel.android.ui.activity.one

import android.content.Intent
import android.view.View
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.databinding.ActivityAfterServiceApplyReturnGoodsBinding
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration
import com.zennevel.android.ui.adapter.afterservice.AfterServiceApplyReturnGoodsAdapter
import com.zennevel.utils.ToastUtils

class AfterServiceApplyReturnGoodsActivity : AppActivity() {

    private lateinit var binding: ActivityAfterServiceApplyReturnGoodsBinding

    private var adapter: AfterServiceApplyReturnGoodsAdapter? = null

    /**
     * Holds the selection being sent on; it is cleared at the start of every submit, so earlier
     * attempts do not add to it.
     */
    private val mCheckData = ArrayList<AfterServiceApplyItemBean>()

    /**
     * Holds the same bean objects the adapter displays, so a change to isCheck here is what the
     * rows show after a refresh.
     */
    private var mData: List<AfterServiceApplyItemBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_after_service_apply_return_goods
    }

    override fun initView() {
        setTitle(R.string.after_service_return_goods_status)
        binding = ActivityAfterServiceApplyReturnGoodsBinding.bind(findViewById(R.id.afterServiceApplyReturnGoods))
        initListView()
    }

    private fun initListView() {
        adapter = AfterServiceApplyReturnGoodsAdapter(this)
        binding.recyclerView.addItemDecoration(LinearSpacingItemDecoration(8, true, false))
        adapter?.setOnChildClickListener(R.id.ll_item) { recyclerView, childView, position ->
            val clickBean = mData?.get(position)
            // A null isCheck counts as false, so the first tap on an untouched row sets it to true
            // and a second tap sets it back to false.
            clickBean?.isCheck = !(mData?.get(position)?.isCheck?:false)
            adapter?.notifyItemChanged(position)
        }
        binding.recyclerView.setAdapter(adapter)
    }

    override fun initData() {
        if (intent.hasExtra("applyOrderBean")) {
            // The extra is read as a serializable list of item beans.
            val list = intent.getSerializableExtra("applyOrderBean") as MutableList<AfterServiceApplyItemBean>
            mData = list
            adapter?.setData(list)
            // With exactly one item there is nothing to choose, so checkboxes are hidden and the
            // plain submit button is shown. With two or more items, checkboxes and the picker
            // layout are shown instead.
            if (list?.size == 1) {
                adapter?.showCheckBox = false
                binding.submitButton.visibility = View.VISIBLE
                binding.pickerLayout.visibility = View.GONE
            } else {
                adapter?.showCheckBox = true
                binding.submitButton.visibility = View.GONE
                binding.pickerLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun setClickListener() {
        binding.submitButton.setOnClickListener {
            toApplyService()
        }
        binding.descriptionText.setOnClickListener {
            toApplyService()
        }
        binding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking or unchecking the agree box sets every item to the same state,
                // overwriting any choices made by tapping rows.
                mData?.forEach {
                    it.isCheck = true
                }
            } else {
                mData?.forEach {
                    it.isCheck = false
                }
            }
            // Setting the data again makes the adapter redraw every row with the new flags.
            adapter?.setData(mData)
        }
    }

    private fun toApplyService() {
        mCheckData.clear()
        // In checkbox mode only the checked items are sent. In single-item mode the first item is
        // sent without looking at its flag.
        if (adapter != null && adapter!!.showCheckBox) {
            mData?.forEach {
                if (it.isCheck == true) {
                    mCheckData.add(it)
                } else {
                    mCheckData.remove(it)
                }
            }
        } else {
            mData?.get(0)?.let {
                mCheckData.add(it)
            }
        }

        // If no item is selected, or mData is null or empty, a toast is shown and nothing is
        // launched.
        if (mCheckData.isEmpty()) {
            ToastUtils.showMessage("至少选择一件商品")
            return
        }

        val intent = Intent(this, AfterServiceApplyActivity::class.java)
        intent.putExtra(AfterServiceApplyActivity.orderType, AfterServiceApplyActivity.OrderType.WHOLESALE.toString())
        // mCheckData is an ArrayList, so it can go into the intent as a Serializable extra.
        intent.putExtra("applyOrderBean", mCheckData)
        startActivity(intent)
    }
}
