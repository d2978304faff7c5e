/*
 * Displays one page per group of region beans, each page being a nested RecyclerView driven by its
 * own AddressRegionAdapter. The outer adapter's data is a list of lists, and binding a position
 * hands that inner list to the page's nested adapter. A click on an inner row is forwarded to the
 * OnRegionClickListener as a pair of the outer group index and the inner row index. Clicks are
 * dropped while no listener is set.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.AddressRegionBean;
import com.zennevel.base.BaseAdapter;

import java.util.List;

/**
 * 地址适配器
 */
final class AddressRegionAdapter2 extends AppAdapter<List<AddressRegionBean>> {

    /** 选择监听 */
    private OnRegionClickListener listener;

    /** 适配器监听 */
    interface OnRegionClickListener {

        /**
         * 条目选择
         */
        void onRegionClick(int groupPosition, int itemPosition);
    }

    /**
     * 设置适配器监听
     */
      final void setListener(OnRegionClickListener listener) {
        this.listener = listener;
    }

    AddressRegionAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RegionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RegionHolder();
    }

    private final class RegionHolder extends AppAdapter<List<AddressRegionBean>>.ViewHolder implements
            BaseAdapter.OnItemClickListener {

        private final AddressRegionAdapter regionAdapter;

        RegionHolder() {
            // The item view is a RecyclerView built in code rather than inflated, so the parent
            // and viewType arguments are not used.
            super(new RecyclerView(getContext()));

            RecyclerView itemView = (RecyclerView) getItemView();
            itemView.setNestedScrollingEnabled(true);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            regionAdapter = new AddressRegionAdapter(getContext());
            // The holder registers itself, so every inner row click arrives in onItemClick below.
            regionAdapter.setOnItemClickListener(this);
            itemView.setAdapter(regionAdapter);
        }

        @Override
        public void onBindView(int position) {
            // A recycled holder keeps its inner adapter and only swaps that adapter's data to the
            // group at this position.
            regionAdapter.setData(getItem(position));
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (listener != null) {
                // The outer index comes from the holder and the inner index from the click. For
                // example, tapping the third row of the second group reports onRegionClick(1, 2).
                listener.onRegionClick(getViewHolderPosition(), position);
            }
        }
    }
}
