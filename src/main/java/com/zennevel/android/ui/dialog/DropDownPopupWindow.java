/*
 * Shows a list of strings in a popup that slides down into place. One row is marked as chosen with
 * a color and a check icon, and a tap is reported to an optional listener before the popup closes.
 * The constructor wires the adapter in initView and then loads the list, and onCreateContentView
 * supplies the views that initView needs. A tap stores its position in the adapter, redraws every
 * row, calls the listener with the position and string, then dismisses while autoDismiss is true.
 */
package com.zennevel.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.base.BaseAdapter;
import com.zennevel.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DropDownPopupWindow extends BasePopupWindow
        implements BaseAdapter.OnItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int height;
    private View rootView;
    /**
     * Created in initView; setData does nothing while this is still null.
     */
    DropDownAdapter adapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Only ever assigned here, so every item tap closes the popup.
     */
    private boolean autoDismiss = true;
    /**
     * Stored raw; the public setter accepts only a String listener, matching the adapter's String
     * items.
     */
    private OnItemSelectListener selectListener;

    public DropDownPopupWindow(Context context, List<String> buttonList) {
        super(context);
        // initView must run first because setData skips its work when adapter is null, so swapping
        // these two calls would drop the initial list.
        initView();
        setData(buttonList);
    }

    public interface OnItemSelectListener<T> {
        void onItemSelected(int position, T item);
    }

    private Animation createDismissAnimation(int marginTop) {
        height = rootView.getMeasuredHeight();
        // Moves the content from its place up by marginTop pixels, e.g. with 400 it ends 400 px
        // above where it sat, over 360 ms.
        Animation animation = new TranslateAnimation(0, 0, 0, -marginTop);
        animation.setDuration(360);
        return animation;
    }

    private Animation createShowAnimation(int marginTop) {
        height = rootView.getMeasuredHeight();
        // Mirror of the dismiss animation: starts marginTop pixels above the final position and
        // slides down to it.
        Animation animation = new TranslateAnimation(0, 0, -marginTop, 0);
        animation.setDuration(360);
        return animation;
    }

    /**
     * This runs after super(context) and reads mRefreshLayout and recyclerView.
     * onCreateContentView() must already have bound them through ButterKnife, or this throws NullPointerException.
     */
    private void initView() {
        mRefreshLayout.setEnableRefresh(false);
        adapter = new DropDownAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration());
        recyclerView.setAdapter(adapter);
        setAlignBackground(true);
    }

    public String getSelectedValue() {
        // Returns only what setSelectedValue stored; tapping a row changes selectedPosition, not
        // this value.
        return adapter.getSelectedValue();
    }

    public DropDownPopupWindow setSelectedValue(String value) {
        adapter.setSelectedValue(value);
        return this;
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public DropDownPopupWindow setData(List data) {
        if (adapter != null) {
            adapter.setData(data);
        }
        return this;
    }


    public DropDownPopupWindow setOnItemSelectListener(OnItemSelectListener<String> listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public View onCreateContentView() {
        rootView = createPopupById(R.layout.drop_down_filter_layout);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected Animation onCreateShowAnimation(int width, int height) {
        // The height handed in by the popup library becomes the slide distance.
        return createShowAnimation(height);
    }

    @Override
    protected Animation onCreateDismissAnimation(int width, int height) {
        return createDismissAnimation(height);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Writing the position and then notifying the whole list moves the check mark, because
        // both the old and the new row rebind against the new position.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (selectListener != null) {
            // The listener runs before dismiss and receives the string at that row.
            selectListener.onItemSelected(position, adapter.getItem(position));
        }
        if (autoDismiss) {
            dismiss();
        }
    }

    private final class DropDownAdapter extends AppAdapter<String> {

        /**
         * Kept apart from selectedPosition; rows are highlighted from the position only.
         */
        public String selectedValue = "";
        /**
         * Starts at 0, so the first row is highlighted until a tap changes it.
         */
        public int selectedPosition;

        public String getSelectedValue() {
            return selectedValue;
        }

        public void setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
            notifyDataSetChanged();
        }

        private DropDownAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public DropDownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DropDownViewHolder();
        }

        private final class DropDownViewHolder extends AppAdapter<String>.ViewHolder {

            private final AppCompatTextView titleView = findViewById(R.id.tv_department_title);
            private final AppCompatImageView checkIcon = findViewById(R.id.iv_check);

            DropDownViewHolder() {
                super(R.layout.item_drop_down_filter_layout);
            }

            @Override
            public void onBindView(int position) {

                titleView.setText(getItem(position));
                // E.g. with selectedPosition 2, only the third row gets the confirm color and a
                // visible check.
                if (position == selectedPosition) {
                    int primaryColor = getColor(R.color.common_confirm_text_color);
                    titleView.setTextColor(primaryColor);
                    checkIcon.setVisibility(View.VISIBLE);
                } else {
                    int textColor = getColor(R.color.common_text_color_E1);
                    titleView.setTextColor(textColor);
                    // INVISIBLE rather than GONE keeps the icon's space reserved in the row
                    // layout.
                    checkIcon.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

}
