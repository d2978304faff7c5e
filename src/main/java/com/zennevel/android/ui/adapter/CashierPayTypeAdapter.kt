/*
 * Lists the payment methods a cashier screen may use, tracks which one is selected, and reports
 * each change back to the owning CashierActivity through updatePaymentPrice. Balance and credit
 * rows read the account pair stored by setAccounts, so those should be set before rows bind. A row
 * tap records a user choice and redraws all rows, while a tap on the more-content child opens a
 * recharge-proof or credit-wallet screen. Binding can also choose a default row and shows an
 * onboarding guide that AppKvStore counts across launches.
 */
package com.zennevel.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.android.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.bean.WalletAccountBean
import com.zennevel.android.databinding.ItemCashierPaymentTypeBinding
import com.zennevel.android.ui.activity.wallet.CashierActivity
import com.zennevel.android.ui.activity.wallet.OfoWalletMainActivity
import com.zennevel.android.ui.activity.wallet.RechargeProofActivity
import com.zennevel.utils.AppKvStore
import com.zennevel.utils.AppUtils
import app.helper.GuideHelper
import app.link.FastClickFilter
import kotlinx.coroutines.launch
import app.image.ImageLoader
import com.zennevel.widget.noviceguide.GuideUserView

class CashierPayTypeAdapter(mContext: CashierActivity) : AppAdapter<WalletAccountBean.AllowsUsePaymentBean>(mContext) {

    private val activity = mContext
    var account: WalletAccountBean? = null
        private set
    var regionAccount: WalletAccountBean? = null
        private set
    /**
     * A value of -1 means no row is selected. The bound row whose position matches this value gets
     * the selected icon.
     */
    var selectedPosition = -1
    var selectedItem: WalletAccountBean.AllowsUsePaymentBean? = null
    var guideEnabled = true
    /**
     * Once this is true, binding stops auto-selecting paymentMethod 2 rows, so later rebinds
     * cannot override the user's tap.
     */
    var userSelected = false
        private set

    init {
        setOnItemClickListener(OnItemClickListener { recyclerView: RecyclerView?, itemView: View?, position: Int ->
            userSelected = true
            selectedPosition = position
            selectedItem = getItem(position)
            // Every row is rebound because the previously selected row must switch its icon back
            // to unselected.
            notifyDataSetChanged()
            activity.updatePaymentPrice()
        })
        setOnChildClickListener(R.id.layout_more_content, OnChildClickListener { recyclerView: RecyclerView?, childView: View, position: Int ->
            if (FastClickFilter.isFastClick(childView)) {
                return@OnChildClickListener
            }
            val item: WalletAccountBean.AllowsUsePaymentBean = getItem(position)
            if (item.isBalance()) {
                // A regionType of "1" opens the proof screen with DOMESTIC, and "2" opens it with
                // OUTSIDE. Any other value, or a null regionAccount, opens nothing.
                if ("1" == regionAccount?.regionType) {
                    RechargeProofActivity.open(activity, "DOMESTIC")
                } else if ("2" == regionAccount?.regionType) {
                    RechargeProofActivity.open(activity, "OUTSIDE")
                }
            } else if (item.isCredit()) {
                OfoWalletMainActivity.open(activity)
            }
        })
    }

    fun setAccounts(account: WalletAccountBean?, regionAccount: WalletAccountBean?) {
        this.account = account
        this.regionAccount = regionAccount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCashierPaymentTypeBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    inner class ViewHolder(val binding: ItemCashierPaymentTypeBinding) :
        AppAdapter<WalletAccountBean.AllowsUsePaymentBean>.SimpleViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item: WalletAccountBean.AllowsUsePaymentBean = getItem(position)
            // While the activity reports getOrderIsBcState and the user has not tapped a row,
            // binding a paymentMethod 2 row makes it the selection and refreshes the price. This
            // happens before the icon check below, so that row shows as selected.
            if (activity.getOrderIsBcState() && item.paymentMethod == 2 && !userSelected) {
                selectedPosition = position
                selectedItem = getItem(position)
                activity.updatePaymentPrice()
            }
            ImageLoader.loadImage(activity, item.icon, binding.paymentIcon)
            binding.nameText.visibility = RecyclerView.GONE
            if (item.isBalance()) {
                // The balance is looked up by regionAccount's regionType converted to a string, so
                // a null regionAccount or regionType is passed as "null".
                binding.descriptionText.text = String.format(
                    "%s：%s", item.name, AppUtils.formatNumberString(account?.getUseBalanceByRegionType(regionAccount?.regionType.toString()))
                )
                binding.valueText.text = getString(R.string.pay_recharge)
                binding.valueText.visibility = RecyclerView.VISIBLE
            } else if (item.isCredit()) {
                // Credit rows show available credit, an apply action and an extra name line. Rows
                // that are neither balance nor credit show only their name and hide valueText.
                binding.descriptionText.text = String.format(
                    "%s：%s",
                    item.name,
                    AppUtils.formatNumberString(account?.creditAvailableBalance)
                )
                binding.valueText.text = getString(R.string.apply)
                binding.nameText.text = getString(R.string.apply_ofo_pay)
                binding.nameText.visibility = RecyclerView.VISIBLE
                binding.valueText.visibility = RecyclerView.VISIBLE
            } else {
                binding.descriptionText.text = item.name
                binding.valueText.text = ""
                binding.valueText.visibility = RecyclerView.GONE
            }
            if (selectedPosition == position) {
                binding.selectionIcon.setImageResource(R.drawable.selected_true_ic)
            } else {
                binding.selectionIcon.setImageResource(R.drawable.selected_flase_ic)
            }
            // The showing count is stored as a string and defaults to "0" when absent.
            val shownScreenNum = AppKvStore.getStringWithDefault("OfoCashierGuideCount", "0")?.toInt()
            if (shownScreenNum != null && item.isBalance() && guideEnabled) {
                // The flag is cleared on the first balance row bound with a readable count, so the
                // guide is considered at most once per adapter even when that row rebinds.
                guideEnabled = false
                if (shownScreenNum < 3) {
                    // Posting delays the guide until the row is attached and laid out, so it can
                    // anchor to binding.root. The count is saved at once, before the guide
                    // appears. For example, a stored "2" shows the guide and stores "3", after
                    // which the guide is no longer shown.
                    binding.root.post {
                        activity.lifecycleScope.launch {
                            GuideHelper.showGuide(
                                activity, R.layout.layout_guide_cashier, binding.root,
                                GuideUserView.Direction.BOTTOM
                            )
                        }
                    }
                    AppKvStore.putString("OfoCashierGuideCount", "${shownScreenNum + 1}")
                }
            }
        }
    }
}
