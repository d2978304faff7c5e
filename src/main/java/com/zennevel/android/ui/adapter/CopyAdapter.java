/*
 * Inflates item_address for each string in its data and binds nothing, so every row shows that
 * layout exactly as inflated.
 */
package com.zennevel.android.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.base.BaseAdapter;

public class CopyAdapter extends AppAdapter<String> {

    /**
     * Protected with a null context, so only subclasses or same-package code can create it.
     */
    protected CopyAdapter() {
        super(null);
    }



    @Override
    public @NonNull CopyItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int p2) {
        return new CopyItemHolder();
    }
    private final class CopyItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public CopyItemHolder() {
            super(R.layout.item_address);

        }

        @Override
        public void onBindView(int position) {
        }
    }
}
