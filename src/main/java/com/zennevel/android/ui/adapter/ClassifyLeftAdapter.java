/*
 * Shows a column of strings and styles one row as selected, with a bold dark title and a white
 * background, while all other rows get a plain grey title on the tw_bg color. The selection is a
 * single index held by the adapter. setSelectedPosition stores it and redraws every row, so the
 * old and new rows both re-bind.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.base.BaseAdapter;

public class ClassifyLeftAdapter extends AppAdapter<String> {
    /**
     * Defaults to 0, so the first row appears selected until setSelectedPosition is called; it is
     * compared with the bound position, so it uses the same zero-based indexing.
     */
    private int selectedPosition;

    public ClassifyLeftAdapter(@NonNull Context context) {
        super(context);

    }


    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public @NonNull LeftItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int p2) {
        return new LeftItemHolder();
    }

    private final class LeftItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private AppCompatTextView textView = (AppCompatTextView)getItemView().findViewById(R.id.tv_brand_name);

        public LeftItemHolder() {
            super(R.layout.item_classify_left);
        }

        @Override
        public void onBindView(int position) {

            textView.setText(getItem(position));

            // Both branches set background, typeface and text color because holders are reused and
            // would otherwise keep the previous row's styling.
            if (selectedPosition == position) {
                getItemView().setBackground(getDrawable(R.drawable.select_item_bg));
                getItemView().setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimaryBlack));
            } else {
                getItemView().setBackground(getDrawable(R.drawable.select_item_normal_bg));
                getItemView().setBackgroundColor(ContextCompat.getColor(getContext(),R.color.tw_bg));
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.toolbarGrey));
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used since the index alone does not tell which row was highlighted
        // before.
        notifyDataSetChanged();
    }
}
