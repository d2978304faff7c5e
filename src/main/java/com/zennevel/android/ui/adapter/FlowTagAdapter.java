/*
 * Shows hot-search tags as chips with optional paging: getDataCount caps the rows shown at
 * pageSize, and loadNextPage replaces the data with the next slice of a full tag list. That full
 * list is copied from the data on the first loadNextPage call and reused afterwards, cycling back
 * to the first page after the last. Each chip's delete icon removes its row and is visible only
 * while editable is true.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.HotSearchTagBean;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowTagAdapter extends AppAdapter<HotSearchTagBean> {
    private boolean editable = false;
    /**
     * Integer.MAX_VALUE means no cap until setPageSize is called.
     */
    private int pageSize = Integer.MAX_VALUE;
    private List<HotSearchTagBean> allTags = new ArrayList<>();
    private int pageNumber = 0;
    private int pageCount= 0;

    public FlowTagAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getDataCount() {
        int dataCount = 0;
        if (!EmptyUtils.isEmpty(getData())){
            dataCount = getData().size() <= pageSize ? getData().size():pageSize;
        }
        return dataCount;
    }


    public void loadNextPage() {
        if (EmptyUtils.isEmpty(allTags)&&!EmptyUtils.isEmpty(getData())){
          allTags.addAll(getData());
          // Computed once, with the page size in force at that first call; 7 tags with a page size
          // of 3 give ceil(7/3) = 3 pages.
          pageCount = (int) Math.ceil((double) allTags.size() / pageSize);

        }
        if (allTags.size()>0){
            // The counter advances before use, so the first call shows page 1, not 0; with 3 pages
            // successive calls show pages 1, 2, 0, 1 and so on.
            pageNumber++;
            List<HotSearchTagBean>  list = new ArrayList<>();
            int index = pageNumber % pageCount;
            pageIndex = index;
            int startIndex = index * pageSize;
            // The last page can be short: page 2 of 7 tags with size 3 runs from index 6 to min(9,
            // 7) = 7, a single tag.
            int endIndex = Math.min((index + 1) * pageSize, allTags.size());
            for (int i = startIndex; i < endIndex; i++) {
                list.add(allTags.get(i));
            }
             setData(list);
        }
    }

   private int pageIndex;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public @NonNull TagItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int p2) {
        return new TagItemHolder();
    }

    private final class TagItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private AppCompatTextView textView = (AppCompatTextView)getItemView().findViewById(R.id.tv_brand_name);
        private AppCompatImageView deleteIcon = (AppCompatImageView)getItemView().findViewById(R.id.deleteIcon);

        public TagItemHolder() {
            super(R.layout.item_tag_layout);
        }

        private void onDeleteClick(int position ,View view) {
            removeItem(position);
        }

        @Override
        public void onBindView(int position) {
            HotSearchTagBean item = getItem(position);
            textView.setText(item.getTagName());
            deleteIcon.setOnClickListener(view -> this.onDeleteClick(position, view));
            if (editable) {
                deleteIcon.setVisibility(View.VISIBLE);
            } else {
                deleteIcon.setVisibility(View.GONE);
            }
        }
    }
}
