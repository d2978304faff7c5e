/*
 * Binds each item's toString() to a label and paints the row at selectedPosition with the selected
 * colour and every other row white.
 */
package app.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;

/**
 * 字符串适配器
 */
final class StringAdapter extends AppAdapter<Object> {
    /**
     * Written directly by SearchableListDialog. It starts at 0, so the first row is highlighted
     * until it changes.
     */
    public int selectedPosition;

    StringAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public StringHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringHolder();
    }

    private final class StringHolder extends AppAdapter<Object>.ViewHolder {

        private final AppCompatTextView textView;

        StringHolder() {
            super(R.layout.layout_string_selection);
            textView = findViewById(R.id.tv_label);
        }

        @Override
        public void onBindView(int position) {
            textView.setText(getItem(position).toString());
            textView.setTextColor(getColor(R.color.set_title_color));

            // Every bind sets the background explicitly, so a recycled row never keeps an old
            // highlight.
            if (position==selectedPosition) {
                textView.setBackgroundColor(getColor(R.color.tab_foot_selected_color));
            } else {
                textView.setBackgroundColor(getColor(com.zennevel.base.R.color.white));
            }
        }
    }

    public void setSelectedPosition(int positions) {
        this.selectedPosition = positions;
        RecyclerView recyclerView = getRecyclerView();
        // Only scrolls to the position. Highlights change when rows are next bound.
        recyclerView.scrollToPosition(this.selectedPosition);
    }
}
