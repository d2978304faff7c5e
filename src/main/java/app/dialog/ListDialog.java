/*
 * Shows a bottom list dialog over a SelectionAdapter, with a title, an optional message, an
 * optional tip and a close button. In the default mode, tapping a row marks it selected, may
 * dismiss the dialog, and reports the position and item to the OnItemSelectedListener. In confirm
 * mode a tap only marks the row, and the confirm button reports the marked row. setData resets the
 * list to wrap content and adds a one-shot layout listener. That listener posts run(), which caps
 * the list at three fifths of the screen height.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import com.zennevel.utils.AppUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.link.FastClickFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表对话框
 */
public final class ListDialog extends BaseDialog.Builder<ListDialog> implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {
    private AppCompatTextView titleView;
    private AppCompatTextView messageView;
    private AppCompatTextView tipView;
    private AppCompatImageView closeButton;
    private ConstraintLayout contentLayout;
    private SmartRefreshLayout refreshLayout;
    private StatusLayout statusLayout;
    private WrapRecyclerView recyclerView;
    private Button confirmButton;

    private SelectionAdapter adapter;
    /**
     * When true, a row tap in the default mode closes the dialog before the listener is told.
     */
    private boolean dismissOnSelect = true;
    private String selectedText;
    private boolean enabled = false;
    /**
     * Switches row taps from reporting at once to only marking, with reporting moved to the
     * confirm button.
     */
    private boolean confirmMode = false;
    private OnItemSelectedListener listener;

    public ListDialog(Context context) {
        super(context);

        setContentView(R.layout.list_dialog);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.modal_tv_message);
        tipView = findViewById(R.id.modal_tv_tip);
        closeButton = findViewById(R.id.modal_tv_close);
        contentLayout = findViewById(R.id.modal_ll_content);

        closeButton.setOnClickListener(this::onCloseClick);

        // 初始化设置
        refreshLayout = findViewById(R.id.modal_rl_refresh);
        // Pull-to-refresh is switched off.
        refreshLayout.setEnableRefresh(false);
        statusLayout = findViewById(R.id.modal_hint_layout);
        recyclerView = findViewById(R.id.modal_rv_list);
        confirmButton = findViewById(R.id.btn_list_confirm);
        adapter = new SelectionAdapter(getContext());
        // Row clicks come back to this dialog's onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    // 关闭按钮点击
    private void onCloseClick(View view) {
        dismiss();
    }

    // 确认按钮点击
    private void onConfirmClick(View view) {
        if (listener != null) {
            // Reports whatever index the adapter last marked. Without a listener the confirm
            // button neither reports nor dismisses.
            listener.onSelected(getDialog(), adapter.selectedIndex, adapter.getItem(adapter.selectedIndex));
            dismiss();
        }
    }

    /**
     * 设置确认按钮模式
     *
     * @param confirmMode 确认模式
     */
    public ListDialog setConfirmMode(boolean confirmMode) {
        this.confirmMode = confirmMode;

        // 确认按钮模式，则默认点击后不立即关闭
        if (confirmMode) {
            // The confirm button is shown only in confirm mode, which is the only mode where it
            // can report a selection.
            confirmButton.setVisibility(View.VISIBLE);
        } else confirmButton.setVisibility(View.GONE);
        return this;
    }

    // 设置选中后关闭
    public ListDialog setDismissOnSelect(boolean dismissOnSelect) {
        this.dismissOnSelect = dismissOnSelect;
        return this;
    }

    /**
     * 设置默认选中
     */
    public ListDialog setSelection(int oneInt, int twoInt) {
        // The two ints go to setIcons as a list in argument order. The adapter is always set by
        // the constructor.
        List<Integer> ints = new ArrayList<>();
        ints.add(oneInt);
        ints.add(twoInt);
        if (adapter != null) {
            adapter.setIcons(ints);
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        // Repeated fast clicks are ignored, and any other click dismisses only when
        // dismissOnSelect is true.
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
        // Default mode: mark and redraw the row, dismiss if configured, then report. selectedText
        // is recorded only for String items and only when a listener is set.
        if (!confirmMode) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
            if (dismissOnSelect) {
                dismiss();
            }
            if (listener != null) {
                if (adapter.getItem(position) instanceof String) {
                    selectedText = (String) adapter.getItem(position);
                }
                listener.onSelected(getDialog(), position, adapter.getItem(position));
            }
        } else {
            // Confirm mode only moves the highlight and waits for the confirm button.
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes itself so the height check runs once per setData, then posts run() so it runs after
     * the current layout pass.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 移除监听，避免重复回调
        recyclerView.removeOnLayoutChangeListener(this);
        // 重新评估 RecyclerView 高度
        post(this);
    }

    /**
     * 设置数据
     */
    public ListDialog setData(List data) {
        adapter.setData(data);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Returns the list to wrap content so the next layout measures the full content height
        // that run() compares.
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
        }
        // Waits for that layout before run() decides the final height.
        recyclerView.addOnLayoutChangeListener(this);
        return this;
    }

    // 设置选择监听
    public ListDialog setListener(OnItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Divides before multiplying. For example, a 2401 px screen gives 2401 / 5 = 480, then 480
        // * 3 = 1440.
        int maxHeight = AppUtils.getScreenHeight(getActivity()) / 5 * 3;

        // This compares the laid-out height. setData returns the list to wrap content first, so
        // this is the height its content needs.
        if (recyclerView.getHeight() >= maxHeight) {
            // 如果内容超过了 maxHeight，固定高度为 maxHeight
            if (layoutParams.height != maxHeight) {
                // Content at least as tall as the cap is fixed at the cap, and the list scrolls
                // inside it.
                layoutParams.height = maxHeight;
                recyclerView.setLayoutParams(layoutParams);
            }
        } else {
            // 如果内容较少，设置为 WRAP_CONTENT
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Shorter content keeps wrap content, so the dialog shrinks to fit it.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        }
    }

    // 设置提示
    public ListDialog setTip(String tip) {
        // An empty tip hides the tip view. A null tip throws NullPointerException here, so callers
        // pass "" to hide it.
        if (!tip.isEmpty()) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        } else {
            tipView.setVisibility(View.GONE);
        }
        return this;
    }

    public ListDialog setMessageRes(@StringRes int StringRes) {
        // Resource id 0 hides the message view, and any other id shows its string.
        if (StringRes == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(getString(StringRes));
        }
        return this;
    }

    public ListDialog setTitleRes(@StringRes int StringRes) {
        return setTitle(getString(StringRes));
    }

    public ListDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }
}
