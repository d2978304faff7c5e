/*
 * Shows a list of goods cards with price and picture. Every card tap acts on the goodsId set
 * through setGoodsId, not on the tapped item. In fragment mode the tap asks the fragment to show a
 * confirm dialog; otherwise it opens the wholesale detail screen. Both setters must be called
 * before the first tap for it to act on the intended goods.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.WholesaleMainListItemBean;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.ui.fragment.WholesaleMainFragment;
import com.zennevel.utils.AppUtils;

import java.util.List;

import app.image.ImageLoader;

public class WholesaleSimpleGoodsAdapter extends AppAdapter<WholesaleMainListItemBean.GoodsListBean> {

  private String goodsId; //商品Id
  private WholesaleMainFragment fragment;
  private Context context;

  //先根据外部传入的模式设定
  private boolean fragmentMode;

  public WholesaleSimpleGoodsAdapter(@NonNull WholesaleMainFragment fragment, List<WholesaleMainListItemBean.GoodsListBean> list) {
    super(fragment.getContext());
    this.fragment = fragment;
    // The fragment's context is captured at construction and used for image loading; it is null if
    // the fragment is not attached at that moment.
    this.context = fragment.getContext();
    setData(list);
    setOnItemClickListener(this::onGoodsClick);
  }

  private void onGoodsClick(RecyclerView recyclerView, View itemView, int position) {
    //1.首先判断当前的模式，如果是Fragment的模式，则另当别论
    if (fragmentMode) {
      if(null!=fragment) {
        // Skipped when the fragment is null, so a tap in fragment mode then does nothing.
        this.fragment.showConfirmDialog(goodsId);
      }
    } else {
      WholesaleDetailActivity.open(getContext(), goodsId);
    }
  }

  @NonNull
  @Override
  public WholesaleSimpleGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
      viewType) {
    return new WholesaleSimpleGoodsAdapter.ViewHolder();
  }

  public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {

    @BindView(R.id.iv_good)
    AppCompatImageView mIvGood;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_price)
    AppCompatTextView mTvPrice;

    public ViewHolder() {
      super(R.layout.wholesale_simple_goods_item_adapter);
    }

    @Override
    public void onBindView(int position) {

      // Only the price and picture are set on each bind.
      WholesaleMainListItemBean.GoodsListBean item = getData().get(position);
      mTvPrice.setText(AppUtils.formatDouble(item.getSalePrice()));
      ImageLoader.loadImage(context, item.getPictureUrl(), mIvGood);
    }
  }

  public void setGoodsId(String goodsId) {
    this.goodsId = goodsId;
  }

  public void setFragmentMode(boolean fragmentMode) {
    this.fragmentMode = fragmentMode;
  }

}
