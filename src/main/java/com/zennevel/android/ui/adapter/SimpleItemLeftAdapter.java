/*
 * Lists plain strings, putting each item's text into a single text view per row.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.base.BaseAdapter;

public class SimpleItemLeftAdapter extends AppAdapter<String> {

    public SimpleItemLeftAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public SimpleItemLeftAdapter.TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleItemLeftAdapter.TextViewHolder();
    }

    private final class TextViewHolder extends BaseAdapter<?>.ViewHolder {
        private AppCompatTextView textView;

        /**
         * The row layout and the text view come from raw resource ids. The view is looked up once
         * here and reused on every bind.
         */
        public TextViewHolder() {
            super(2131492965);
            textView = getItemView().findViewById(2131296845);
        }

        @Override
        public void onBindView(int position) {
            textView.setText(getItem(position));
        }
    }
}
