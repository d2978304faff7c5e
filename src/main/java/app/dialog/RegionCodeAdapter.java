/*
 * Adapts a list of SortModel entries, each wrapping a PhoneRegionBean, into region-code rows.
 * selectedPosition is shared by two parts: selectPosition sets it and scrolls, and the view holder
 * styles the matching row differently when binding. getPositionForSection maps a letter to the
 * first row whose letters start with it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.PhoneRegionBean;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.R;
import com.zennevel.widget.sidebar.SortModel;

import java.util.List;

/**
 * 手机区号适配器
 */

final class RegionCodeAdapter extends AppAdapter<SortModel<Object>> {
    /**
     * When this list holds at least two entries, entry 0 marks the selected row and entry 1 every
     * other row. When it is null or empty, rows are marked by text color and icon visibility
     * instead.
     */
    private List<Integer> indicatorIcons;

    /**
     * 上一次选择的位置
     */
    public int selectedPosition = -1;

    /**
     * Compares the char code of each entry's upper-cased first letter with sectionIndex in a
     * linear scan. For 66 ('B'), an entry whose letters begin with "b" matches. Returns the first
     * match, or -1 if there is none.
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getItemCount(); i++) {
            int sectionRegion = getData().get(i).getLetters().toUpperCase().charAt(0);
            if (sectionRegion == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RegionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RegionViewHolder();
    }

    public void selectPosition(int position) {
        // Only stores the position, so rows already on screen keep their old styling until they
        // are rebound. Scrolls to one row above the selection, clamped at 0: position 5 scrolls to
        // 4, and positions 0 and -1 both scroll to 0.
        selectedPosition = position;

        // 让 RecyclerView 滚动到指定的位置
        getRecyclerView().scrollToPosition(selectedPosition - 1 < 0 ? 0 : selectedPosition - 1);
    }

    RegionCodeAdapter(Context context) {
        super(context);


    }

    private final class RegionViewHolder extends BaseAdapter<?>.ViewHolder {
        private final AppCompatTextView nameView;
        private final AppCompatImageView iconView;

        RegionViewHolder() {
            super(com.zennevel.base.R.layout.popup_region_adapter);

            nameView = findViewById(com.zennevel.base.R.id.popup_region_name);
            iconView = findViewById(com.zennevel.base.R.id.popup_region_icon);

        }

        /**
         * Expects each SortModel's data to be a PhoneRegionBean; the cast throws
         * ClassCastException for any other type.
         */
        @Override
        public void onBindView(int position) {

            // 绑定数据
            PhoneRegionBean item = (PhoneRegionBean) getData().get(position).getData();
            nameView.setText(item.getNameAddCode());
            // With indicator icons, the icon is always visible and the text stays black, so only
            // the image marks the selected row.
            if (indicatorIcons != null && indicatorIcons.size() > 0) {
                iconView.setVisibility(View.VISIBLE);
                nameView.setTextColor(getColor(R.color.black));
                if (position == selectedPosition) {
                    // 显示第一个图标
                    iconView.setImageResource(indicatorIcons.get(0));
                } else {
                    iconView.setImageResource(indicatorIcons.get(1));
                }
            } else {
                if (position == selectedPosition) {
                    nameView.setTextColor(getColor(com.zennevel.widget.R.color.common_confirm_text_color));
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    nameView.setTextColor(getColor(com.zennevel.base.R.color.common_text_color));
                    // INVISIBLE rather than GONE keeps the icon's space reserved in unselected
                    // rows.
                    iconView.setVisibility(View.INVISIBLE);
                }
            }

        }
    }
}
