/*
 * Lists plain strings as title cells in the item_good layout, reading each string straight from
 * the backing list; the image view is looked up but never given content.
 */
package com.zennevel.android.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.base.BaseAdapter;

public class ClassifyCommonSubAdapter extends AppAdapter<String> {


   @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public @NonNull BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int p2) {
        return new SubItemHolder();
    }


    private final class SubItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        AppCompatTextView textView = (AppCompatTextView)findViewById(R.id.tv_good_title);
        AppCompatImageView imageView = (AppCompatImageView)findViewById(R.id.iv_good_img);
        public SubItemHolder() {
            super(R.layout.item_good);
        }

        @Override
        public void onBindView(int position) {
            // Reads the list directly rather than through getItem, so the position must lie inside
            // the current data.
            String item = getData().get(position);
            textView.setText(item);
        }
    }
    /**
     * Protected and passing a null context, so only subclasses or same-package code can create
     * this adapter.
     */
    protected ClassifyCommonSubAdapter() {
        super(null);
    }
}
