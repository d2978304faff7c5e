/*
 * Builds a bottom-anchored list dialog whose rows come from either a caller-supplied AppAdapter or
 * a default TextAdapter. The dialog registers itself as the adapter's item click listener, so a
 * selection goes to onItemClick, which can dismiss the dialog and then reports the position and
 * item to an OnItemSelectedListener2. After setItems, a one-shot layout listener posts run, which
 * caps the list at three quarters of the screen height. The header holding the title and close
 * button starts hidden and is shown only through setHeaderHidden(false).
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import app.link.FastClickFilter;

/**
 * 可选条目列表对话框
 */
public final class BottomListDialog
        extends BaseDialog.Builder<BottomListDialog>
        implements BaseAdapter.OnItemClickListener,
        View.OnLayoutChangeListener,
        Runnable {

    private AppCompatTextView titleView;

    private AppCompatImageView closeButton;

    private ConstraintLayout headerLayout;

    private SmartRefreshLayout refreshLayout;
    private StatusLayout statusLayout;
    private WrapRecyclerView listView;

    private AppAdapter adapter;
    private AppCompatTextView messageView;

    /**
     * When true, both item clicks and onClick request dismissal before anything else; the close
     * button dismisses whatever this is set to.
     */
    private boolean dismissOnItemClick = true;
    /**
     * Starts true, so each constructor hides the header; setHeaderHidden(false) is needed for the
     * title and close button to appear.
     */
    private boolean headerHidden = true;

    private OnItemSelectedListener2 itemSelectedListener;

    /**
     * Uses the caller's adapter as it is, without the spacing decoration that the default
     * constructor adds; the dialog takes over the adapter's item click listener.
     */
    public BottomListDialog(Context context, AppAdapter adapter) {
        super(context);

        setContentView(R.layout.bottom);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.topTitle);
        messageView = findViewById(R.id.message);
        closeButton = findViewById(R.id.icon_close);
        headerLayout = findViewById(R.id.headerLayout);
        if (headerHidden) {
            headerLayout.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(this::onCloseClick);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        statusLayout = findViewById(R.id.status);
        listView = findViewById(R.id.rv_list);

        this.adapter = adapter;
        adapter.setOnItemClickListener(this);
        listView.setAdapter(this.adapter);
    }

    /**
     * Default form backed by a TextAdapter with LinearSpacingItemDecoration; items are then
     * supplied through setItems or setItemArray.
     */
    public BottomListDialog(Context context) {
        super(context);

        setContentView(R.layout.bottom);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.topTitle);
        messageView = findViewById(R.id.message);
        closeButton = findViewById(R.id.icon_close);
        headerLayout = findViewById(R.id.headerLayout);
        if (headerHidden) {
            headerLayout.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(this::onCloseClick);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        statusLayout = findViewById(R.id.status);
        listView = findViewById(R.id.rv_list);

        // 使用默认的条目适配器
        listView.addItemDecoration(new LinearSpacingItemDecoration());
        adapter = new TextAdapter(getContext());
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    private void onCloseClick(View widget) {
        dismiss();
    }

    public BottomListDialog setDismissOnItemClick(boolean dismiss) {
        dismissOnItemClick = dismiss;
        return this;
    }

    /**
     * 设置条目集合
     */
    public BottomListDialog setItems(List data) {
        adapter.setData(data);
        // Registered again on every call so that run re-measures the list after each data change;
        // onLayoutChange removes it after one layout.
        listView.addOnLayoutChangeListener(this);
        return this;
    }

    /**
     * 设置条目数组
     */
    public BottomListDialog setItemArray(String... items) {
        // Wraps the varargs array in a fixed-size list backed by it, then takes the same path as
        // setItems.
        return setItems(Arrays.asList(items));
    }

    @Override
    public void onClick(View view) {
        // Repeat clicks that FastClickFilter reports are ignored, and the dialog is not dismissed
        // for them.
        if (FastClickFilter.isFastClick(view)) return;
        if (dismissOnItemClick) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Dismissal is requested before the listener runs, and only when dismissOnItemClick is
        // true.
        if (dismissOnItemClick) {
            dismiss();
        }
        if (itemSelectedListener != null) {
            // The item is read from whichever adapter the dialog holds, so its type depends on the
            // constructor used.
            itemSelectedListener.onSelected(getDialog(), position, adapter.getItem(position));
        }
    }

    /**
     * {@link View.OnLayoutChangeListener}
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first stops the resize in run from firing this callback again in a
        // loop. Posting defers the resize until the current layout pass has finished.
        listView.removeOnLayoutChangeListener(this);
        post(this);
    }

    /**
     * 设置条目点击监听
     */
    public BottomListDialog setOnItemSelectedListener(OnItemSelectedListener2 listener) {
        itemSelectedListener = listener;
        return this;
    }

    public BottomListDialog setMessageText(String message) {
        messageView.setText(message);

        // The text is always set, but the view is made visible only for non-empty text; this
        // method never hides it.
        if (!EmptyUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // 列表最高为屏幕高度的四分之三
        int maxHeight = AppUtils.getScreenHeight(getActivity()) / 4 * 3;
        // A list taller than the cap is pinned to it and scrolls inside; otherwise it returns to
        // wrap content. Layout params are reassigned only when the height actually changes, which
        // avoids a needless relayout.
        if (listView.getHeight() > maxHeight) {
            if (layoutParams.height != maxHeight) {
                layoutParams.height = maxHeight;
                listView.setLayoutParams(layoutParams);
            }
        } else {
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                listView.setLayoutParams(layoutParams);
            }
        }
    }

    public BottomListDialog setTitleRes(@StringRes int id) {
        return setTitleText(getString(id));
    }

    public BottomListDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    /**
     * 隐藏头布局
     */
    public BottomListDialog setHeaderHidden(boolean headerHidden) {
        this.headerHidden = headerHidden;
        // The flag is stored even when headerLayout is null; the header's visibility follows it as
        // GONE or VISIBLE.
        if (headerLayout != null) {
            if (this.headerHidden) {
                headerLayout.setVisibility(View.GONE);
            } else {
                headerLayout.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }
}
