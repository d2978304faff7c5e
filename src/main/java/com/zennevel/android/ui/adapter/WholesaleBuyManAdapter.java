/*
 * Shows past buyers as avatar images, one per row. Each image is loaded from the buyer's picture
 * URL through ImageLoader, using the context stored by the adapter.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.HistoryBuyerBean;

import java.util.List;

import app.image.ImageLoader;

public class WholesaleBuyManAdapter extends AppAdapter<HistoryBuyerBean> {
    /**
     * Passed to ImageLoader.loadAvatar when each row is bound.
     */
    private Context context;

    public WholesaleBuyManAdapter(Context context, List<HistoryBuyerBean> data) {
        super(context);
        this.context = context;
        setData(data);

    }

    @NonNull
    @Override
    public WholesaleBuyManAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WholesaleBuyManAdapter.ViewHolder();
    }


    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {
        @BindView(R.id.iv_avatar)
        AppCompatImageView ivAvatar;

        /**
         * item_buyman_avatar must contain iv_avatar for the generated binding to find.
         */
        public ViewHolder() {
            super(R.layout.item_buyman_avatar);
        }

        @Override
        public void onBindView(int position) {

            // Reads the item through getData2 and the position, rather than through getItem.
            HistoryBuyerBean item = getData2().get(position);
            ImageLoader.loadAvatar(context, item.getUserPic(), ivAvatar, false);
        }
    }
}
