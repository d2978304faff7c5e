/*
 * Shows the shop bag on the wholesale detail screen, one row per goods entry, with a nested list
 * of that entry's SKUs. Each row holder builds its own sub-adapter once. On every bind it fills in
 * the prices, tags and image, gives the sub-adapter the goods number and SKU list, and sends
 * delete and quantity changes back to the owning activity. A tap on the picture opens a preview,
 * and a tap on the copy label puts the goods number on the clipboard and shows a toast.
 */
package com.zennevel.android.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.WholesaleGoodBean;
import com.zennevel.android.ui.activity.user.ImagePreviewActivity;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.widget.AmountView;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.List;

import app.image.ImageLoader;

public class WholesaleShopBagAdapter extends AppAdapter<WholesaleGoodBean>{


  /**
   * Owning screen. It receives delete and quantity updates from the rows and is passed to each
   * sub-adapter.
   */
  private WholesaleDetailActivity activity;
  /**
   * Read once, when each holder is created, and passed to that holder's sub-adapter.
   */
  private GoodsChangeListener listener;

  public WholesaleShopBagAdapter(@NonNull WholesaleDetailActivity activity, List<WholesaleGoodBean> list) {
    super(activity);
    this.activity = activity;
    setData(list);
    // The position is resolved to its item only when the tap happens, so the preview and the copy
    // act on the row's current data.
    setOnChildClickListener(R.id.iv_good, this::previewImage);
    setOnChildClickListener(R.id.tv_copy, this::copyGoodsNo);
  }

  private void previewImage(RecyclerView recyclerView, View itemView, int position){
    WholesaleGoodBean goodBean = getItem(position);
    ImagePreviewActivity.start(getContext(), goodBean.getPictureUrl());
  }

  private void copyGoodsNo(RecyclerView recyclerView, View itemView, int position){
    WholesaleGoodBean goodBean = getItem(position);
    AppUtils.copyTextToClipboard(goodBean.getGoodsNo());
    ToastUtils.showResource(R.string.goods_code_copy_success);
  }

  @NonNull
  @Override
  public WholesaleShopBagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new WholesaleShopBagAdapter.ViewHolder();
  }

  public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {

    @BindView(R.id.iv_good)
    AppCompatImageView mIvGood;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_type)
    AppCompatTextView mTvType;
    @BindView(R.id.tv_code)
    AppCompatTextView mTvCode;
    @BindView(R.id.layout_tag)
    LinearLayout mLayoutTag;
    @BindView(R.id.tv_tag_prepare)
    AppCompatTextView mTvTagPrepare;
    @BindView(R.id.tv_tag_tao)
    AppCompatTextView mTvTagTao;
    @BindView(R.id.iv_delete_bin)
    AppCompatImageView mIvDeleteBin;
    @BindView(R.id.tv_copy)
    AppCompatTextView mTvCopy;
    @BindView(R.id.amount_view)
    AmountView mAmountView;
    @BindView(R.id.recycler_view)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.tv_old_price)
    AppCompatTextView tvOldPrice;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_discount)
    AppCompatTextView tvDiscount;

    WholesaleShopBagSubAdapter subAdapter;

    public ViewHolder() {
      super(R.layout.wholesale_shop_car_item_adapter);
      // The sub-adapter starts with no data and gets the SKU list on each bind. The views must
      // already be bound when super returns, because mRecyclerView is used right after.
      subAdapter = new WholesaleShopBagSubAdapter(activity, null);
      subAdapter.setListener(listener);
      // With nested scrolling off, the SKU rows move with the outer list instead of scrolling on
      // their own.
      mRecyclerView.setNestedScrollingEnabled(false);
      mRecyclerView.setAdapter(subAdapter);
    }

    @Override
    public void onBindView(int position) {
      // Holders are reused for other items, so every view state and listener is set again here,
      // and each listener captures this bind's item.
      WholesaleGoodBean item = getItem(position);
      mIvDeleteBin.setVisibility(View.VISIBLE);
      mTvTitle.setText(item.getBrandName());
      // A category name containing the first label string shows that label; any other category
      // shows the second label.
      if(item.getCategoryName().contains("男士")){
        mTvType.setText("男士");
      } else {
        mTvType.setText("女士");
      }

      // A missing market price, or one starting with 0 such as "0" or "0.00", hides both the
      // struck-through original price and the discount.
      if (item.getMarketPrice() !=null && !item.getMarketPrice().startsWith("0")) {
        tvOldPrice.setText("原价" + AppUtils.formatNumberString(item.getMarketPrice()));
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The margin times ten at one decimal place: 0.75 becomes "7.5" before the suffix is
        // added.
        String i = String.format("%.1f", item.getGrossProfitMargin()*10.0);
        tvDiscount.setText(i + "折");
        tvOldPrice.setVisibility(View.VISIBLE);
        tvDiscount.setVisibility(View.VISIBLE);
      } else {
        tvOldPrice.setVisibility(View.GONE);
        tvDiscount.setVisibility(View.GONE);
      }
      tvPrice.setText(AppUtils.formatNumberString(item.getSalePrice()));
      mTvCode.setText("货号："+item.getGoodsNo());
      subAdapter.setGoodsNo(item.getGoodsNo());
      subAdapter.setData(item.getSkuList());
      ImageLoader.loadImage(activity, item.getPictureUrl(), mIvGood);
      mIvDeleteBin.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Removes every SKU of this goods entry by its list of SKU IDs.
          activity.deleteSpu(item.getSkuIdList());
        }
      });
      mAmountView.setGoods_storage(item.getStock());
      mAmountView.setAmount(item.getGoodsShopCarSpuNumber());
      mAmountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
        @Override
        public void onAmountChange(View view, int amount, int oldamount) {
          if(null!=activity){
            // An amount of zero removes the item by ID and goods number. Any other amount updates
            // the cart with the new and old values, so going from 2 to 3 passes 3 and 2.
            if(amount==0){
              activity.deleteSku(item.getId(), item.getGoodsNo());
            } else{
              activity.updateShopCar(item, amount, oldamount);
            }
          }
        }
      });
      // Only suit-sale goods get a quantity control on the row itself.
      mAmountView.setVisibility(item.isSuitSale()?View.VISIBLE: View.GONE);
      // The prepare tag uses the alternate background only when the suit-sale tag is shown next to
      // it.
      mTvTagPrepare.setBackgroundResource((item.isPrepareGood()&&item.isSuitSale())?R.drawable
          .bg_tag_khaki_2:R.drawable.bg_tag_khaki);
      // The tag strip is visible exactly when at least one of its two tags is visible, so it is
      // never shown empty.
      mLayoutTag.setVisibility((item.isPrepareGood()||item.isSuitSale())?View.VISIBLE: View.GONE);
      mTvTagPrepare.setVisibility(item.isPrepareGood()?View.VISIBLE: View.GONE);
      mTvTagTao.setVisibility(item.isSuitSale()?View.VISIBLE: View.GONE);
    }
  }

}
