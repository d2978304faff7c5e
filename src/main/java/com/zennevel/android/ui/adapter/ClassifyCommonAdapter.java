/*
 * Shows category items as title-and-image cells. A tap clears the shared brand-type sub-tab store,
 * saves the tapped category into it and opens the search results screen for that category. The
 * constructor stores the activity, loads the list and registers the click handler. Each holder
 * binds its row from the item at its position and loads the category image through the image
 * loader, using that activity.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.CategoryListItem;
import com.zennevel.android.ui.activity.one.SearchResultActivity;
import com.zennevel.base.BaseAdapter;

import java.util.List;

import app.image.ImageLoader;
import app.analytics.FilterTabStore;

public class ClassifyCommonAdapter extends AppAdapter<CategoryListItem> {
    private Activity activity;

    public ClassifyCommonAdapter(Activity activity,List<CategoryListItem> data) {
        super(activity);
        this.activity = activity;
        this.setData(data);
        setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        CategoryListItem item = getItem(position);
        // Clearing first means that after the save the sub-tab list holds only this category's id
        // and name, not ones left from earlier taps.
        FilterTabStore.INSTANCE.getBrandTypeTabListSub().clear();
        FilterTabStore.INSTANCE.saveBrandTypeTabListSub(item.getId(),item.getCategoryName());
        SearchResultActivity.open(activity, 5,item.getId(),null,item.getCategoryName());
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public @NonNull BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int p2) {
        return new CommonItemHolder();
    }

    private final class CommonItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        /**
         * Field initializers run after the super(R.layout.item_good) call, so these lookups search
         * the view that call sets up.
         */
        AppCompatTextView titleView = (AppCompatTextView)findViewById(R.id.tv_good_title);
        AppCompatImageView imageView = (AppCompatImageView)findViewById(R.id.iv_good_img);
        public CommonItemHolder() {
            super(R.layout.item_good);
        }

        @Override
        public void onBindView(int position) {
            CategoryListItem item = getItem(position);
            titleView.setText(item.getCategoryName());
            ImageLoader.loadImage(activity,item.getCategoryUrl(),imageView);
        }
    }
}
