/*
 * Binds one row per order, filling it from the order's first goods entry and then switching views
 * on the order's states. onCreateViewHolder inflates the row binding, and the inner ViewHolder's
 * onBindView does all the work for a position fetched through getItem. Binding runs in a fixed
 * order: goods fields, a reset that hides itemStatus, itemFreight and itemAmount, the
 * platformState check, the auditState branch that may show those views again, and last the
 * goods-source label and icon. Because holders are reused, any view a branch does not set keeps
 * the state of the row it last showed.
 */
package com.zennevel.android.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennevel.base.R
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.app.AppAgreements
import com.zennevel.android.bean.YOrderInfoListBean
import com.zennevel.android.bean.YOrderInfoListBean.YOrderGoodsList
import com.zennevel.android.databinding.ItemOfoOrderListDetailBinding
import com.zennevel.utils.AppUtils
import app.image.ImageLoader

/**
 * The Activity goes both to the base adapter and to a private field used for image loading.
 */
class OfoOrderListDetailAdapter(activity: Activity) : AppAdapter<YOrderInfoListBean>(activity) {

    private val activity: Activity = activity


    /**
     * Inflates the row with attachToParent false, because RecyclerView adds the holder's root to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOfoOrderListDetailBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Inner, so onBindView can reach the adapter's getItem, getColor, getString and activity
     * field.
     */
    inner class ViewHolder(private val binding: ItemOfoOrderListDetailBinding) :
        SimpleViewHolder(binding.getRoot()) {
        /**
         * getItem can yield null here. A null item skips both goods blocks and the auditState
         * branch, but the resets and the protectNow rule still run.
         */
        override fun onBindView(position: Int) {
            val item: YOrderInfoListBean? = getItem(position)
            if (item != null ) {
                val yOrderGoodsList: List<YOrderGoodsList>? = item.yOrderGoodsList
                // Only the first goods entry fills the row, so a non-null list needs at least one
                // element. A null list leaves the image, the texts, itemPay and itemDate as the
                // reused holder last showed them.
                if (yOrderGoodsList != null) {
                    ImageLoader.load(activity, yOrderGoodsList[0].goodsImg, binding.add)
                    binding.itemName.setText(yOrderGoodsList[0].brandName)
                    binding.itemTotal.setText(yOrderGoodsList[0].goodsName)
                    // On every bind, orderCheck's inner content text view gets a fixed color
                    // resource and size 10, before its text is set from specInfo through
                    // AppUtils.formatNumberTrimmed.
                    binding.orderCheck.getContentTextView().setTextColor(
                        getColor(2131100428)
                    )
                    binding.orderCheck.getContentTextView().setTextSize(10f)
                    binding.orderCheck.setText(
                        AppUtils.formatNumberTrimmed(yOrderGoodsList[0].specInfo)
                    )
                    // The text is the label, a tab, subOrderNo and a trailing separator. A null
                    // subOrderNo prints as null, because it is joined by string concatenation.
                    binding.itemRemark.setText(
                        String.format(
                            "子订单号\t" + yOrderGoodsList[0].subOrderNo + " | "
                        )
                    )

                    binding.itemPrice.setText(
                        AppUtils.formatNumberString(
                            yOrderGoodsList[0].unitPrice
                        )
                    )

                    // A non-null after-sales number shows itemDate and hides itemPay. Otherwise
                    // itemPay shows only when isAfterSwitch is 1.
                    if (yOrderGoodsList[0].salesAfterNo != null) {
                        binding.itemPay.setVisibility(View.GONE)
                        binding.itemDate.setVisibility(View.VISIBLE)
                    } else {
                        binding.itemDate.setVisibility(View.GONE)
                        binding.itemPay.setVisibility(View.GONE)
                        if (yOrderGoodsList[0].isAfterSwitch == 1) {
                            binding.itemPay.setVisibility(View.VISIBLE)
                        }else {
                            binding.itemPay.setVisibility(View.GONE)
                        }
                    }
                }
            }
            // These three are reset on every bind, before the auditState branch, so only states 6
            // and 7 can show them again. Without the reset, a reused holder would keep them
            // visible from an earlier row.
            binding.itemStatus.setVisibility(View.GONE)
            binding.itemFreight.setVisibility(View.GONE)
            binding.itemAmount.setVisibility(View.GONE)
            // Hidden only when platformState is known and not 2. A null platformState, or a null
            // item, keeps protectNow visible.
            binding.protectNow.setVisibility(
                if (item?.platformState != null && item.platformState != 2) View.GONE else View.VISIBLE
            )

            // An auditState outside 0, 1, 3, 6, 7, 8 and 9 touches no view here, so infoLayout,
            // itemCode and payMore keep what the reused holder last showed. State 1 also leaves
            // itemCode as it was.
            if (item?.auditState != null) {
                // The outer null check makes auditState non-null here. Each listed branch sets the
                // payMore text and infoLayout's visibility.
                when (item.auditState?.toInt()) {
                    0 -> {
                        binding.infoLayout.setVisibility(View.GONE)
                        binding.itemCode.setVisibility(View.GONE)
                        binding.payMore.setText(getString(R.string.o_item_text_0))
                    }
                    1 -> {
                        binding.infoLayout.setVisibility(View.VISIBLE)
                        binding.payMore.setText(getString(R.string.o_item_text_1))
                    }
                    3 -> {
                        binding.infoLayout.setVisibility(View.GONE)
                        binding.itemCode.setVisibility(View.GONE)
                        binding.payMore.setText(getString(R.string.o_item_text_3))
                    }
                    6 -> {
                        binding.infoLayout.setVisibility(View.VISIBLE)
                        binding.itemCode.setVisibility(View.GONE)
                        binding.payMore.setText(getString(R.string.o_item_text_6))
                        // For shipping types accepted by isTypeTwoOrThree, itemFreight shows only
                        // when applyDeliveryTime is set. Without it, infoLayout is hidden as well.
                        // Other types show itemStatus instead.
                        if (AppAgreements.isTypeTwoOrThree(item.shippingType?.toInt())) {
                            // Example: suppose isTypeTwoOrThree accepts shipping type 2. With
                            // applyDeliveryTime set, the row ends with infoLayout and itemFreight
                            // visible and itemSpec and itemStatus hidden. Without a delivery time,
                            // infoLayout, itemFreight and itemSpec are all hidden.
                            binding.itemStatus.setVisibility(View.GONE)
                            if (item.applyDeliveryTime != null) {
                                binding.itemFreight.setVisibility(View.VISIBLE)
                                binding.itemSpec.setVisibility(View.GONE)
                            } else {
                                binding.itemSpec.setVisibility(View.GONE)
                                binding.itemFreight.setVisibility(View.GONE)
                                binding.infoLayout.setVisibility(View.GONE)
                            }
                            // This runs after the delivery-time branch, so type 3 always ends with
                            // itemFreight hidden.
                            if (item.shippingType?.toInt() == 3) {
                                binding.itemFreight.setVisibility(View.GONE)
                            }
                        } else {
                            binding.itemStatus.setVisibility(View.VISIBLE)
                        }
                    }
                    // State 7 shows itemAmount, which the reset above hid. It picks the payMore
                    // text by shipping type: o_item_text_8 for type 3 when isTypeTwoOrThree
                    // accepts it, o_item_text_7 for other accepted types, and o_item_text_2, with
                    // itemStatus shown, for the rest.
                    7 -> {
                        binding.infoLayout.setVisibility(View.VISIBLE)
                        binding.itemCode.setVisibility(View.GONE)
                        binding.itemAmount.setVisibility(View.VISIBLE)
                        if (AppAgreements.isTypeTwoOrThree(item.shippingType?.toInt())) {
                            val shippingType = item.shippingType
                            if (shippingType != null && shippingType.toInt() == 3) {
                                binding.payMore.setText(getString(R.string.o_item_text_8))
                            } else {
                                binding.payMore.setText(getString(R.string.o_item_text_7))
                            }
                            binding.itemStatus.setVisibility(View.GONE)
                        } else {
                            binding.payMore.setText(getString(R.string.o_item_text_2))
                            binding.itemStatus.setVisibility(View.VISIBLE)
                        }
                    }

                    8 -> {
                        binding.infoLayout.setVisibility(View.VISIBLE)
                        binding.itemCode.setVisibility(View.GONE)
                        binding.payMore.setText(getString(R.string.o_item_text_14))
                    }

                    9 -> {
                        binding.infoLayout.setVisibility(View.GONE)
                        binding.itemCode.setVisibility(View.GONE)
                        binding.payMore.setText(getString(R.string.o_item_text_9))
                    }
                }
            }
            //订单来源
            if (item != null) {
                // Reads the first goods entry again, so the same non-empty expectation applies.
                // This runs after the auditState branch but touches different views.
                val  yOrderGoodsList :List<YOrderGoodsList>? = item.yOrderGoodsList
                if (yOrderGoodsList != null) {
                    val discount: String?
                    val quantity: String?
                    val orderSource: Int? = yOrderGoodsList.get(0).goodsSource?.toInt()
                    // goodsSource 3, 2 and 1 each pick a label pair and an icon. Any other value,
                    // including null, sets both labels empty and leaves avatar showing the
                    // icon of the item previously bound to this holder.
                    if (orderSource == 3) {
                        discount = getString(R.string.o_discount_4)
                        quantity = getString(R.string.o_discount_7)
                        binding.avatar.setImageResource(R.drawable.icon_home_typing)
                    } else if (orderSource == 2) {
                        discount = getString(R.string.o_discount_2)
                        quantity = getString(R.string.o_discount_5)
                        binding.avatar.setImageResource(R.drawable.icon_home_digital)
                    } else if (orderSource == 1) {
                        discount = getString(R.string.o_discount_3)
                        quantity = getString(R.string.o_discount_6)
                        binding.avatar.setImageResource(R.drawable.icon_home_letter)
                    } else {
                        discount = ""
                        quantity = ""
                    }
                    binding.itemDiscount.setText(String.format("%s", discount))
                    binding.itemNum.setText(quantity)
                }
            }
        }
    }
}
