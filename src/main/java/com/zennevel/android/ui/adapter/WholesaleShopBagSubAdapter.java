/*
 * Lists the SKUs of one goods entry inside a shop-bag row. Each bind shows the size, price, stock
 * and quantity. Quantity changes go to the owning activity: zero deletes the SKU and any other
 * value updates the cart. The parent holder sets the listener once, and sets the goods number and
 * data on each of its own binds.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.WholesaleGoodBean;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.R;
import com.zennevel.utils.AppUtils;

import java.util.List;

public class WholesaleShopBagSubAdapter extends AppAdapter<WholesaleGoodBean> implements BaseAdapter.OnItemClickListener {


  private WholesaleDetailActivity activity;
  private GoodsChangeListener listener;
  private String goodsNo;

  public WholesaleShopBagSubAdapter(@NonNull WholesaleDetailActivity activity, List<WholesaleGoodBean> list) {
    super(activity);
    this.activity = activity;
    setData(list);

  }

  @NonNull
  @Override
  public WholesaleShopBagSubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new WholesaleShopBagSubAdapter.ViewHolder();
  }

  public void setListener(GoodsChangeListener listener) {
    this.listener = listener;
  }

  public void setGoodsNo(String goodsNo) {
    this.goodsNo = goodsNo;
  }

  public final class ViewHolder extends AppAdapter<WholesaleGoodBean>.SimpleViewHolder {

    @BindView(R.id.tv_good_parameter)
    ExpandableCheckBox mTvGoodParameter;
    @BindView(R.id.tv_price)
    AppCompatTextView mTvPrice;
    @BindView(R.id.tv_stock)
    AppCompatTextView mTvStock;
    @BindView(R.id.amount_view)
    AmountView mAmountView;
    @BindView(R.id.tv_shop_number)
    AppCompatTextView mTvShopNumber;

    /**
     * With a null activity, quantity changes do nothing. Going from 1 to 0 deletes the SKU by ID
     * and goods number, while going from 1 to 2 updates the cart with new 2 and old 1.
     */
    private void handleAmountChange(WholesaleGoodBean item, View view, int amount, int oldAmount) {
      if(null!=activity){
        if(amount==0){
          activity.deleteSku(item.getId(), item.getGoodsNo());
        } else{
          activity.updateShopCar(item, amount, oldAmount);
        }
      }
    }

    public ViewHolder() {
      super(R.layout.wholesale_shop_car_sub_item_adapter);

    }

    @Override
    public void onBindView(int position) {

      WholesaleGoodBean item = getItem(position);
      mAmountView.setGoods_storage(item.getStock());
      // The same per-SKU cart count feeds the editable amount and the fixed text with an x prefix,
      // so 3 shows as "x3".
      mAmountView.setAmount(item.getGoodsShopNumber());
      mTvShopNumber.setText(String.format("x%s", item.getGoodsShopNumber()));
      mAmountView.setOnAmountChangeListener((view, amount, oldAmount) -> handleAmountChange(item, view, amount, oldAmount));
      mTvGoodParameter.setText(item.getGoodsSize());
      mTvPrice.setText(AppUtils.formatNumberString(item.getSalePrice()));
      // The stock text format depends on whether the activity allows shopping; the visibility set
      // in this branch is overridden at the end of the bind.
      if (activity.isCanShop()) {
        mAmountView.setVisibility(View.VISIBLE);
        mTvStock.setText(String.format(getString(R.string.good_stock) ,item.getStock()));
      } else {
        mAmountView.setVisibility(View.GONE);
        mTvStock.setText(String.format(getString(R.string.good_out_stock) ,item.getStock()));
      }

      // The stock turns red when it is below the amount view's current amount, such as stock 2
      // with amount 3, or when nothing is left. With stock of 0 or less, the stock text is also
      // replaced by a string resource.
      if(item.getStock()<mAmountView.getAmount()||item.getStock()<=0){
        mTvStock.setTextColor(getColor(R.color.red));
        if(item.getStock()<=0){
          mTvStock.setText(getString(R.string.dialog_well_know));
        }
      }else{
        mTvStock.setTextColor(getColor(R.color.black55));
      }
      // Suit-sale SKUs show a fixed count instead of an editable amount; this line sets the final
      // visibility, whatever isCanShop returned.
      mAmountView.setVisibility(item.isSuitSale()?View.GONE:View.VISIBLE);
      mTvShopNumber.setVisibility(item.isSuitSale()?View.VISIBLE:View.GONE);
    }

  }


  /**
   * The body is empty, so this callback does nothing when an item is tapped.
   */
  @Override
  public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
  }


}
