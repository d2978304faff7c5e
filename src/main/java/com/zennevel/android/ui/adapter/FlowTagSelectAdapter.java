/*
 * Multi-select chips for categories. Incoming lists are flattened, so the adapter holds each
 * parent's child categories, and taps toggle items in selectedItems. A flag tracks whether the
 * item named otherLabel is selected, and the SelectionListener is told whenever a tap or a restore
 * sets that flag. setSelectedIds restores a selection from a comma-separated id string matched
 * against the current data, so it needs the data loaded first. getSelectedIdsString writes the
 * selection back in the same form.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.CategoryListItem;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlowTagSelectAdapter extends AppAdapter<CategoryListItem> {


    /**
     * Membership is tested with List.contains and remove, so it relies on CategoryListItem
     * equality; order follows the order of selection.
     */
    private List<CategoryListItem> selectedItems = new ArrayList<>();
    private List<String> selectedIds= new ArrayList<>();
    private SelectionListener listener;
    private boolean otherSelected;
    /**
     * When false, taps leave the selection unchanged, but setSelectedIds can still replace it.
     */
    private boolean enabled = true;
    private String otherLabel = "其他";

    public interface SelectionListener {
        void onChanged(boolean isOtherSelected);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedIds(String ids){
        selectedIds.clear();
        selectedItems.clear();
        // For example "3,7" gives the ids "3" and "7"; an id matches only if it equals an item's
        // getId value.
        selectedIds.addAll(Arrays.asList(ids.split(",")));
        otherSelected = false;

        // With no data loaded nothing is selected, yet the listener below is still told false.
        if (!EmptyUtils.isEmpty(getData())){
            for (CategoryListItem item : getData()) {
                if (selectedIds.contains(item.getId())) {
                    selectedItems.add(item);
                    if (otherLabel.equals(item.getCategoryName()) && !otherSelected) {
                        otherSelected = true;
                    }
                }
            }
        }
        if (listener!= null){
            listener.onChanged(otherSelected);
        }

        notifyDataSetChanged();


    }

    public FlowTagSelectAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public @NonNull SelectTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int p2) {
        return new SelectTagHolder();
    }


    private final class SelectTagHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private LinearLayout container = (LinearLayout)getItemView().findViewById(R.id.ll_bg);
        private AppCompatTextView nameView = (AppCompatTextView)getItemView().findViewById(R.id.tv_brand_name);

        public SelectTagHolder() {
            super(R.layout.item_tag_layout);
        }

        @Override
        public void onBindView(int position) {
            CategoryListItem item = getItem(position);

            // Holders are reused, so both branches set background and text color to clear the
            // previous row's state.
            if (selectedItems.contains(item)){
                container.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
                nameView.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }else {
                container.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.meta_item_bg));
                nameView.setTextColor(ContextCompat.getColor(getContext(),R.color.other_name_color));
            }
            nameView.setText(item.getCategoryName());

            // A new listener is attached on every bind and captures this row's item rather than
            // its position.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!enabled){
                    }else {
                        if (selectedItems.contains(item)) {
                            selectedItems.remove(item);
                            // The listener fires only when the toggled item is the otherLabel one;
                            // toggling any other item changes the selection alone.
                            if (otherLabel.equals(item.getCategoryName())) {
                                otherSelected = false;
                                if (listener != null) listener.onChanged(false);
                            }
                        } else {
                            selectedItems.add(item);
                            if (otherLabel.equals(item.getCategoryName())) {
                                otherSelected = true;
                                if (listener != null) listener.onChanged(true);
                            }
                        }
                        notifyDataSetChanged();// 刷新适配器以更新UI
                    }
                }

            });
        }
    }

    @Override
    public void appendData(List<CategoryListItem> data) {
        // Both appending and replacing go through filterCategories, so parent items never become
        // rows.
        super.appendData(filterCategories(data));
    }

    @Override
    public void setData(@Nullable List<CategoryListItem> data) {
        super.setData(filterCategories(data));
    }
    /**
     * Two parents with 3 and 2 children yield 5 items; null parents are skipped, and a null or
     * empty input gives an empty list.
     */
    public List<CategoryListItem> filterCategories(List<CategoryListItem> categories) {
        List<CategoryListItem> filteredList = new ArrayList<>();
        if (!EmptyUtils.isEmpty(categories)){
            for (CategoryListItem outerItem : categories) {
                if (!EmptyUtils.isNull(outerItem)){
                    filteredList.addAll(outerItem.getCategoryTreeVoList());
                }
            }
        }
        return filteredList;
    }

    public List<CategoryListItem> getSelectedItems() {
        // Returns the live list, so a caller's changes alter the selection without refreshing the
        // rows.
        return selectedItems;
    }


    /**
     * Joins ids with commas in selection order; ids 3 then 7 give "3,7", and with nothing selected
     * no ids are added.
     */
    public String getSelectedIdsString(){
        String idsStr = "";
        if (!EmptyUtils.isEmpty(getSelectedItems())){
            for (int i = 0; i < getSelectedItems().size(); i++) {
                CategoryListItem categoryListItem = getSelectedItems().get(i);
                if (i == 0){
                    idsStr = idsStr+categoryListItem.getId();
                }else {
                    idsStr = idsStr+","+categoryListItem.getId();
                }
            }
        }
        return idsStr;
    }

    public boolean isOtherSelected() {
        return otherSelected;
    }

    public void setSelectionEnabled(boolean selectable) {
        this.enabled = selectable;
    }
}
