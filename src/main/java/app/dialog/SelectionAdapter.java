/*
 * Lists items by their toString and marks the row at selectedIndex. With icons set, it switches
 * each row between two icon images; without them, it recolors the text and shows or hides one
 * marker icon.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.base.BaseAdapter;

import java.util.List;

final class SelectionAdapter extends AppAdapter<Object> {

    /**
     * Starts at 0, so the first row is marked until a caller changes it. Assigning it does not
     * redraw rows; only rows bound afterwards reflect the change.
     */
    public int selectedIndex;
    private List<Integer> icons;

    public void setIcons(List<Integer> icons) {
        this.icons = icons;
    }

    SelectionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder();
    }

    private final class ItemViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final AppCompatTextView textView;
        private final AppCompatImageView iconView;

        ItemViewHolder() {
            super(R.layout.list_section);

            textView = findViewById(R.id.select_section);
            iconView = findViewById(R.id.icon_section);
        }

        @Override
        public void onBindView(int position) {
            textView.setText(getItem(position).toString());
            // Icon mode: the text stays black and the icon stays visible. Entry 0 marks the
            // selected row and entry 1 every other row.
            if(icons != null && icons.size() > 0) {
                iconView.setVisibility(View.VISIBLE);
                textView.setTextColor(getColor(com.zennevel.base.R.color.black));
                if (position == selectedIndex) {
                    iconView.setImageResource(icons.get(0));
                } else {
                    iconView.setImageResource(icons.get(1));
                }
            }else {
                if (position == selectedIndex) {
                    textView.setTextColor(getColor(com.zennevel.widget.R.color.common_confirm_text_color));
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    textView.setTextColor(getColor(R.color.black_eighty_percent));
                    // INVISIBLE rather than GONE keeps the icon's space, so the text lines up
                    // across rows.
                    iconView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
