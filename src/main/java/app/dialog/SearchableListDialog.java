/*
 * Shows a bottom list dialog over a StringAdapter, which highlights one position. setSelectedIndex
 * marks a position and scrolls to it. selectMatching marks the last String item that contains the
 * target text, so it needs setData to have run first. A row tap marks and redraws the row, may
 * dismiss the dialog, and reports to the OnItemSelectedCallback. setData uses the same one-shot
 * layout check as ListDialog, capping the list at three fifths of the screen height.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.link.FastClickFilter;

import java.util.Arrays;
import java.util.List;

/**
 * 列表对话框
 */
public final class SearchableListDialog extends BaseDialog.Builder<SearchableListDialog> implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {
    private AppCompatTextView titleView;
    private AppCompatImageView closeButton;
    private SmartRefreshLayout refreshLayout;
    private WrapRecyclerView recyclerView;

    private StringAdapter adapter;
    private boolean dismissOnSelect = true;
    private String selectedText;
    /**
     * Set only by setSelectedIndex and selectMatching. A row tap updates the adapter's position
     * but not this field.
     */
    private int selectedIndex;
    private OnItemSelectedCallback listener;

    public SearchableListDialog(Context context) {
        super(context);

        setContentView(R.layout.searchable_dialog);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.modal_tv_close);

        closeButton.setOnClickListener(this::onCloseClick);

        // 初始化设置
        refreshLayout = findViewById(R.id.modal_rl_refresh);
        refreshLayout.setEnableRefresh(false);
        recyclerView = findViewById(R.id.modal_rv_list);
        adapter = new StringAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    // 关闭按钮点击
    private void onCloseClick(View view) {
        dismiss();
    }

    // 设置选择索引
    public SearchableListDialog setSelectedIndex(int position) {
        selectedIndex = position;
        // This stores the position and scrolls without redrawing, so the highlight moves when rows
        // are next bound.
        adapter.setSelectedPosition(position); // 滚动到选中位置
        return this;
    }

    // 设置选择文本
    public SearchableListDialog selectMatching(String target) {
        selectedText = target;
        // Nothing is matched while the data or the target is empty. There is no break, so the last
        // match wins: with items "North Road" and "South Road", target "Road" ends at index 1.
        if (!EmptyUtils.isEmpty(adapter.getData2()) && !EmptyUtils.isEmpty(target)) {
            for (int i = 0; i < adapter.getData2().size(); i++) {
                Object item = adapter.getItem(i);
                // 判断 item 是 String 类型且包含目标文本
                if (item instanceof String && ((String) item).contains(target)) {
                    selectedIndex = i; // 更新选择索引
                    setSelectedIndex(selectedIndex);
                }
            }
        }
        return this;
    }

    /**
     * 设置 data 数据
     */
    public SearchableListDialog setData(List data) {
        adapter.setData(data);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
        }
        recyclerView.addOnLayoutChangeListener(this);
        return this;
    }

    /**
     * 设置字符串数据（可变参数）
     */
    public SearchableListDialog setItems(String... items) {
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        List<String> list = Arrays.asList(items); // 将数组转换成 List
        return setData(list);
    }

    // 设置监听
    public SearchableListDialog setListener(OnItemSelectedCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Fast repeated clicks are ignored, and other clicks dismiss only when dismissOnSelect is
        // true.
        if (FastClickFilter.isFastClick(view)) {
            // 过滤快速点击事件
            return;
        }
        if (dismissOnSelect) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Sets the highlight and redraws all rows before dismissing and reporting.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (dismissOnSelect) {
            dismiss();
        }
        if (listener != null) {
            // selectedText is recorded only for String items and only when a listener is set.
            if (adapter.getItem(position) instanceof String) {
                selectedText = (String) adapter.getItem(position);
            }
            listener.onSelected(getDialog(), position, adapter.getItem(position));
        }
    }

    /**
     * Removes itself so the height check runs once per setData, and posts run() to run after this
     * layout pass.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 移除监听，避免重复回调
        recyclerView.removeOnLayoutChangeListener(this);
        // 重新评估 RecyclerView 高度
        post(this);
    }

    public SearchableListDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Divides first. For example, a 2000 px screen gives 400 * 3 = 1200.
        int maxHeight = AppUtils.getScreenHeight(getActivity()) / 5 * 3;

        // setData returns the list to wrap content first, so this is the height its content needs.
        if (recyclerView.getHeight() >= maxHeight) {
            // 如果内容超过了 maxHeight，固定高度为 maxHeight
            if (layoutParams.height != maxHeight) {
                // Content at or above the cap is fixed at the cap and scrolls inside it.
                layoutParams.height = maxHeight;
                recyclerView.setLayoutParams(layoutParams);
            }
        } else {
            // 如果内容较少，设置为 WRAP_CONTENT
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Shorter content keeps wrap content.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        }
    }
}
