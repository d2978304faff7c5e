/*
 * Presents a filter list in a sliding popup where a leading "all" row or individual items can be
 * chosen, and hands the chosen items to a listener when the confirm button is pressed. The window
 * and its inner adapter share the allSelected flag: while it is true, the adapter's selection
 * holds every item with a non-empty id, but only row 0 is drawn as checked. Taps go through
 * onItemClick, which either switches back to that all state or leaves it and toggles one item;
 * reset restores the all state. The list's height is capped at half the screen by a task posted
 * during initView.
 */
package com.zennevel.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.FilterItemBean;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.base.BaseAdapter;
import util.ScreenUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.R;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FilterMorePopupWindow<T> extends BasePopupWindow
        implements BaseAdapter.OnItemClickListener, Runnable {

    @BindView(R.id.recyclerView)
    WrapRecyclerView recyclerView;
    @BindView(R.id.mBtnReset)
    AppCompatButton mBtnReset;
    @BindView(R.id.mBtnSure)
    AppCompatButton mBtnSure;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private View rootView;
    FilterMorePopupWindow<T>.FilterAdapter adapter;
    /**
     * Window-side list handed to the confirm listener; it is cleared and refilled on each confirm,
     * so a listener that keeps the reference sees it change next time.
     */
    private List<FilterItemBean> selectedItems = new ArrayList<>();
    /**
     * Starts true, so the first setData selects every item with an id and row 0 shows as checked.
     */
    private boolean allSelected = true;
    private String keyword;
    private int height;
    private boolean singleChoice = false;
    /**
     * Created lazily by getFilterItem and reused afterwards.
     */
    private FilterItemBean filterItem;
    private OnConfirmListener confirmListener;

    public FilterMorePopupWindow(Context context, List<T> buttonList) {
        super(context);
        initView();
        // Taps outside the popup close it.
        setOutSideDismiss(true);
    }

    public interface OnConfirmListener<T> {
        void onConfirm(List<T> items);
    }

    private Animation createDismissAnimation(int marginTop) {
        height = rootView.getMeasuredHeight();
        Animation animation = new TranslateAnimation(0, 0, 0, -marginTop);
        animation.setDuration(360);
        return animation;
    }

    private Animation createShowAnimation(int marginTop) {
        height = rootView.getMeasuredHeight();
        Animation animation = new TranslateAnimation(0, 0, -marginTop, 0);
        animation.setDuration(360);
        return animation;
    }

    private void initView() {
        mRefreshLayout.setEnableRefresh(false);
        adapter = new FilterAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration());
        // Deferred so run reads the list's layout params after setup; it is posted only here, so
        // later data changes do not recheck the height.
        recyclerView.post(this);
        recyclerView.setAdapter(adapter);
        setAlignBackground(true);
    }

    public FilterItemBean getFilterItem() {
        // Each call rewrites the name from keyword, so a name set elsewhere on the returned object
        // is replaced on the next call.
        if (filterItem == null) {
            filterItem = new FilterItemBean();
        }
        filterItem.setName(keyword);
        return filterItem;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
        // Forwarded only to an existing adapter; the adapter keeps its own copy, which is the one
        // toggleSelection reads.
        if (!EmptyUtils.isEmpty(adapter)) {
            adapter.setSingleChoice(singleChoice);
        }
    }

    @Override
    public View onCreateContentView() {
        rootView = createPopupById(R.layout.filter_more_layout);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Also updates the shared filter item, creating it if needed.
        getFilterItem().setName(keyword);
    }

    @Override
    protected Animation onCreateDismissAnimation(int width, int height) {
        return createDismissAnimation(height);
    }

    @Override
    protected Animation onCreateShowAnimation(int width, int height) {
        return createShowAnimation(height);
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Cap is half the screen height with integer division, e.g. 1999 px gives 999.
        int height = ScreenUtils.getScreenHeight(getContext()) / 2 * 1;
        // Negative values (MATCH_PARENT or WRAP_CONTENT) and anything over the cap become the cap;
        // e.g. on a 2000 px screen WRAP_CONTENT becomes a fixed 1000 px, and so does 1500.
        if (layoutParams.height > height || layoutParams.height < 0) {
            // Skips setLayoutParams when the height already equals the cap, avoiding a needless
            // relayout request.
            if (layoutParams.height != height) {
                layoutParams.height = height;
                recyclerView.setLayoutParams(layoutParams);
            }
        } else if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    public FilterMorePopupWindow setData(List data) {
        if (adapter != null) {
            adapter.setData(data);
            // In all mode the fresh data is fully selected at once; otherwise the adapter's
            // earlier selection list is kept as it was.
            if (allSelected) {
                adapter.selectValidItems();
            }
        }
        return this;
    }

    public FilterMorePopupWindow setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public void setSelectedItems(List<FilterItemBean> selectedItems) {
        // null becomes an empty list, which still triggers a redraw. Items are appended to the
        // adapter's selection; while allSelected is true they do not show as checked, because rows
        // after 0 are drawn unchecked in that mode.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        adapter.addSelectedItems(selectedItems);
    }

    @OnClick({R.id.mBtnReset, R.id.mBtnSure})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnReset:
                adapter.reset();
                break;
            case R.id.mBtnSure:
                if (confirmListener != null) {
                    // Copies the adapter's selection into the window's list so the listener does
                    // not hold the adapter's own list.
                    selectedItems.clear();
                    selectedItems.addAll(adapter.getSelectedItems());
                    confirmListener.onConfirm(selectedItems);
                }
                // Closes the popup even when no listener is set.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        FilterItemBean item = adapter.getItem(position);
        // Row 0 acts as the "all" row only when a keyword is set and row 0's name equals it; e.g.
        // keyword "All" with rows All, A, B makes a tap on row 0 select A and B (if they have ids)
        // and check only row 0.
        if (!EmptyUtils.isEmpty(keyword)
                && position == 0
                && item.getName().equals(keyword)) {
            if (!allSelected) {
                allSelected = true;
                adapter.selectValidItems();
            }
            // selectValidItems does not notify, so the redraw happens here, also when already in
            // all mode.
            adapter.notifyDataSetChanged();
        } else {
            // The first item tap after all mode drops the whole all selection, so only the tapped
            // item ends up selected.
            if (allSelected) {
                allSelected = false;
                adapter.clearSelection();
                adapter.notifyDataSetChanged();
            }
            adapter.toggleSelection(adapter.getItem(position));
        }
    }

    private final class FilterAdapter extends AppAdapter<FilterItemBean> {

        /**
         * Shadows the window's own selectedItems; this is the list the rows are drawn from.
         */
        public List<FilterItemBean> selectedItems = new ArrayList<>();

        private boolean singleChoice;

        /**
         * Rebuilds the selection from scratch with every item whose id is non-empty; it does not
         * redraw, so callers must notify.
         */
        public void selectValidItems() {
            selectedItems.clear();
            for (FilterItemBean filterItemBean : getData()) {
                if (!TextUtils.isEmpty(filterItemBean.getId())) {
                    selectedItems.add(filterItemBean);
                }
            }
        }

        public void clearSelection() {
            selectedItems.clear();
            notifyDataSetChanged();
        }

        public List<FilterItemBean> getSelectedItems() {
            return selectedItems;
        }

        public void setSingleChoice(boolean singleChoice) {
            this.singleChoice = singleChoice;
        }

        private FilterAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public FilterMorePopupWindow<T>.FilterAdapter.FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterViewHolder();
        }

        public void reset() {
            selectedItems.clear();
            selectValidItems();
            // Writes the enclosing window's allSelected flag, which this adapter can reach because
            // it is a non-static inner class.
            allSelected = true;
            notifyDataSetChanged();
        }

        public void addSelectedItems(List<FilterItemBean> items) {
            if (items != null) {
                // Appends as given; items already present are not filtered out.
                selectedItems.addAll(items);
            }
            notifyDataSetChanged();
        }

        public void toggleSelection(FilterItemBean item) {
            if (singleChoice) {
                // In single-choice mode any previous pick is dropped and the tapped item is
                // re-added, so tapping the chosen item again leaves it selected.
                selectedItems.clear();
            } else {
                for (FilterItemBean selectedItem : selectedItems) {
                    // Items match by id, not by object identity.
                    if (selectedItem.getId().equals(item.getId())) {
                        // Returning right after the removal keeps the for-each loop from stepping
                        // over the changed list, which would throw
                        // ConcurrentModificationException.
                        selectedItems.remove(selectedItem);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }

            // No match was found, so the item is appended and becomes selected.
            selectedItems.add(item);
            notifyDataSetChanged();
        }

        private final class FilterViewHolder extends AppAdapter<FilterItemBean>.ViewHolder {
            private final AppCompatTextView titleView = findViewById(R.id.tv_department_title);
            private final AppCompatImageView checkIcon = findViewById(R.id.iv_check);

            FilterViewHolder() {
                super(R.layout.item_drop_down_filter_layout);
            }

            @Override
            public void onBindView(int position) {
                FilterItemBean item = getItem(position);
                // Shows the number in parentheses when present, e.g. name "Sales" and number "12"
                // give "Sales(12)".
                if (TextUtils.isEmpty(item.getNumber())) {
                    titleView.setText(item.getName());
                } else {
                    titleView.setText(String.format("%s(%s)", item.getName(), item.getNumber()));
                }
                // In all mode only row 0 is drawn checked, though the selection holds every item
                // with an id.
                if (allSelected) {
                    if (position == 0) {
                        updateSelectedState(true);
                    } else {
                        updateSelectedState(false);
                    }
                } else {
                    // Outside all mode row 0 is unchecked, and other rows are checked when their
                    // id matches a selected item.
                    if (position == 0) {
                        updateSelectedState(false);
                    } else if (selectedItems != null) {
                        for (FilterItemBean selectedItem : selectedItems) {
                            if (getItem(position).getId().equals(selectedItem.getId())) {
                                updateSelectedState(true);
                                return;
                            }
                        }
                        updateSelectedState(false);
                    }
                }
            }

            private void updateSelectedState(boolean selected) {
                if (selected) {
                    int primaryColor = getColor(R.color.common_confirm_text_color);
                    titleView.setTextColor(primaryColor);
                    checkIcon.setVisibility(View.VISIBLE);
                } else {
                    int textColor = getColor(R.color.common_text_color_E1);
                    titleView.setTextColor(textColor);
                    // INVISIBLE keeps the icon's space reserved in the row layout.
                    checkIcon.setVisibility(View.INVISIBLE);
                }
            }
        }

    }
}
