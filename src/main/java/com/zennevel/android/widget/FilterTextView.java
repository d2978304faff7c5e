/*
 * Shows a filter label whose row opens a DropDownPopupWindow of choices and reports the chosen
 * entry to an OnFilterTextChangeListener. setData copies the caller's list into mData and may put
 * the base text in front as a no-filter entry. It also creates the popup once and picks an initial
 * selection. A popup choice then flows through setText to setChangeListenerText, which updates the
 * label and calls the listener. mOpenState is kept in step with the popup by the row's click
 * handler and the popup's dismiss callback. setData must run before a tap or setFilterCurrentValue
 * can work, since both need mFilterWindow.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zennevel.android.R;
import com.zennevel.android.ui.dialog.DropDownPopupWindow;
import com.zennevel.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 筛选条件
 */
public class FilterTextView extends LinearLayout {
    /**
     * Index reported to the listener for the base text, or for a text that is not found in mData.
     */
    private final int INDEX_NO = -1;
    private OnOpenStateChangeListener mOpenStateChangeListener;
    private OnFilterTextChangeListener filterTextChangeListener;
    private boolean mOpenState;
    /**
     * Entries shown in the popup, which is built on this same list. When the base text is added,
     * it sits at index 0.
     */
    private List<String> mData = new ArrayList<>();
    private Context mContext;
    private DropDownPopupWindow mFilterWindow;
    private String mContextText;
    private String mBaseText = "";
    private boolean mIsSmall = false;
    /**
     * When true and the base text is non-empty, setData puts the base text in front of the
     * caller's list. Listener indexes are then shifted back by one so they match the caller's
     * list.
     */
    private boolean mIsAddBase = true;
    /**
     * 是否需要回调
     */
    private boolean mIsOpenListener = true;


    public AppCompatTextView mFilterTextView;
    public LinearLayout mTouchLayout;
    public AppCompatImageView mMoreImg;

    public FilterTextView(Context context) {
        this(context, null);
    }

    public FilterTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View inflate = View.inflate(context, R.layout.layout_textview_filter, this);
        mTouchLayout = inflate.findViewById(R.id.sort_layout);
        mFilterTextView = inflate.findViewById(R.id.filter_title);
        mMoreImg = inflate.findViewById(R.id.more_img);
        // Taps do nothing until setData has built the popup with at least one entry. Opening goes
        // through setOpenState so onOpen fires. The closing branch only restyles the label and
        // leaves onClose to the popup's dismiss callback.
        mTouchLayout.setOnClickListener((v) -> {
            if (mFilterWindow == null || EmptyUtils.isEmpty(mData)) {
                return;
            }
            mOpenState = !mOpenState;
            mFilterWindow.showPopupWindow(FilterTextView.this);
            if (mOpenState) {
                setOpenState(mOpenState);
            } else {
                setFilterOpenStatus(mOpenState);
            }
        });
    }

    public boolean getOpenState() {
        return mOpenState;
    }

    public interface OnFilterTextChangeListener {
        /**
         * 选框改变事件
         */
        void onFilterTextChange(int index, String changeStr);
    }

    public FilterTextView init(String baseText, FilterTextView.OnFilterTextChangeListener listener) {
        return init(baseText, null, listener);
    }

    public FilterTextView init(String baseText, List list, FilterTextView.OnFilterTextChangeListener listener) {
        // The listener is required because setChangeListenerText does nothing while it is null,
        // not even update the label.
        if (listener == null) {
            throw new IllegalArgumentException("OnFilterTextChangeListener is null?");
        }
        setFilterTextChangeListener(listener);
        setBaseText(baseText);
        setData(list);
        return this;
    }

    public void isSmall(boolean small) {
        mIsSmall = small;
        // Only the true case changes the view; false records the flag but leaves text size and
        // arrow as they are.
        if (small) {
            mFilterTextView.setTextSize(12);
            mMoreImg.setVisibility(View.GONE);
        }

    }

    public boolean isSmall() {
        return mIsSmall;
    }

    /**
     * 设置点击是否生效
     */
    public void isClickEnable(boolean enabled) {
        mTouchLayout.setEnabled(enabled);
    }

    /**
     * 是否在选中值在集合的情况下添加在基本文字
     */
    public void setIsAddBase(boolean addBase) {
        this.mIsAddBase = addBase;
    }

    public boolean isAddBase() {
        return mIsAddBase;
    }

    public void setIsOpenListener(boolean isOpenListener) {
        this.mIsOpenListener = isOpenListener;
    }

    public interface OnOpenStateChangeListener {
        void onOpen();

        void onClose();
    }

    /**
     * Only restyles, using the theme color and up arrow when open and gray and down arrow when
     * closed. It always shows the arrow, even after isSmall hid it, and never calls the open-state
     * listener.
     */
    public void setFilterOpenStatus(boolean openState) {
        mMoreImg.setVisibility(View.VISIBLE);
        if (openState) {
            mFilterTextView.setTextColor(ContextCompat.getColor(mContext, R.color.common_theme_color));
            mMoreImg.setImageResource(R.mipmap.filter_button_up);
        } else {
            mFilterTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            mMoreImg.setImageResource(R.mipmap.filter_button_down);
        }
    }

    /**
     * Stores the state and calls onOpen or onClose before restyling; the popup's dismiss callback
     * calls this with false.
     */
    public FilterTextView setOpenState(boolean mOpenState) {
        this.mOpenState = mOpenState;
        if (mOpenStateChangeListener != null) {
            if (mOpenState) {
                mOpenStateChangeListener.onOpen();
            } else {
                mOpenStateChangeListener.onClose();
            }
        }
        setFilterOpenStatus(this.mOpenState);
        return this;
    }

    public void setStateChangeListener(FilterTextView.OnOpenStateChangeListener listener) {
        this.mOpenStateChangeListener = listener;
    }

    public void setFilterTextChangeListener(FilterTextView.OnFilterTextChangeListener changeListener) {
        this.filterTextChangeListener = changeListener;
    }

    public void setBaseText(String baseText) {
        setBaseText(baseText, mIsAddBase);
    }

    /**
     * Resets the label without notifying the listener and replaces mIsAddBase, which later setData
     * calls read when deciding whether to prepend.
     */
    public void setBaseText(String baseText, boolean isAddBase) {
        mMoreImg.setVisibility(View.VISIBLE);
        mBaseText = baseText;
        mIsAddBase = isAddBase;
        mFilterTextView.setText(baseText);
    }

    public void setBaseText(int baseText) {
        setBaseText(mContext.getString(baseText));
    }

    public void setBaseText(int baseText, boolean isAddBase) {
        setBaseText(mContext.getString(baseText), isAddBase);
    }

    public void setData(List<String> list) {
        setData(list, mIsOpenListener);
    }

    /**
     * isOpenListener stays stored in mIsOpenListener and governs later popup choices and setText
     * calls.
     */
    public void setData(List<String> list, boolean isOpenListener) {
        mIsOpenListener = isOpenListener;
        // A null or empty list leaves mData as just the base text, or as empty when there is no
        // base text, which later disables taps.
        if (!EmptyUtils.isEmpty(list)) {
            mData.clear();
            mData.addAll(list);
        } else {
            if (EmptyUtils.isEmpty(mBaseText)) {
                //取消筛选条件
                mData.clear();
            } else {
                mData.clear();
                mData.add(mBaseText);
            }
        }
        // The popup and its callbacks are created only once, and later calls just refresh its data
        // at the end.
        if (mFilterWindow == null) {
            mFilterWindow = new DropDownPopupWindow(mContext, mData);
            mFilterWindow.setOnItemSelectListener((index, value) -> {
                if (filterTextChangeListener != null) {
                    setText(index, value, mIsOpenListener);
                }
            });
            mFilterWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setOpenState(false);
                }
            });
        }
        // Prepends only when the list is non-null and its first entry is not already the base
        // text, so a repeated setData does not add it twice. For example, base "All" with list
        // ["A","B"] gives ["All","A","B"].
        if (list != null && !EmptyUtils.isEmpty(mBaseText) && !EmptyUtils.isEmpty(mData) && mData.get(0) != null && !mData.get(0).equals(mBaseText) && isAddBase()) {
            mData.add(0, mBaseText);
        }
        //筛选回来数据开始判断
        if (!EmptyUtils.isEmpty(mData)) {
            if (mFilterWindow != null) {
                isClickEnable(true);
                // A selection is announced only when setFilterCurrentValue reports a change, so
                // repeating setData with the same first entry stays silent. With base "All" and
                // list ["A"], mData is ["All","A"] and the listener gets (0, "A"). With a longer
                // list, it gets (-1, "") for the base text.
                if (EmptyUtils.isEmpty(mBaseText)) {
                    if (setFilterCurrentValue(mData.get(0))) {
                        setText(0, mData.get(0), mIsOpenListener);
                    }
                } else {
                    if (!EmptyUtils.isEmpty(list) && list.size() == 1) {
                        if (setFilterCurrentValue(mData.get(0))) {
                            setText(0, list.get(0), mIsOpenListener);
                        }
                    } else {
                        if (setFilterCurrentValue(mData.get(0))) {
                            setText(INDEX_NO, mBaseText, mIsOpenListener);
                        }
                    }
                }
            }
        } else {
            // With nothing to show, the label falls back to the base text and taps stay disabled
            // until setData brings entries.
            setText(INDEX_NO, mBaseText, mIsOpenListener);
            //不可点击
            isClickEnable(false);
        }
        mFilterWindow.setData(mData);
    }

    /**
     * 设置筛选框选中值
     */
    public boolean setFilterCurrentValue(String filterCurrentValue) {
        // Returns true only when the popup's selection actually changes, which setData uses to
        // avoid reporting the same selection twice.
        if (!mFilterWindow.getSelectedValue().equals(filterCurrentValue)) {
            mFilterWindow.setSelectedValue(filterCurrentValue);
            return true;
        }
        return false;
    }

    /**
     * Uses the first element's toString, or "" for a null or empty list. The base text maps to
     * INDEX_NO, a match in mData to its position, and anything else to INDEX_NO. If the text is
     * not the base text and mData is empty, nothing happens.
     */
    public void setText(List list) {
        String mText = "";
        if (!EmptyUtils.isEmpty(list)) {
            mText = list.get(0).toString();
        }
        if (mBaseText.equals(mText)) {
            setText(INDEX_NO, mText);
        } else {
            if (!EmptyUtils.isEmpty(mData)) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mText.equals(mData.get(i))) {
                        setText(i, mText);
                        return;
                    }
                }
                setText(INDEX_NO, mText);
            }
        }
    }

    /**
     * Same lookup as setText(List) for a single string. Both notify the listener and set
     * mIsOpenListener back to true.
     */
    public void setText(String text) {
        if (mBaseText.equals(text)) {
            setText(INDEX_NO, text);
        } else {
            if (!EmptyUtils.isEmpty(mData)) {
                for (int i = 0; i < mData.size(); i++) {
                    if (text.equals(mData.get(i))) {
                        setText(i, text);
                        return;
                    }
                }
                setText(INDEX_NO, text);
            }
        }
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(int colorId) {
        mFilterTextView.setTextColor(mContext.getResources().getColor(colorId));
    }

    public String getText() {
        return mFilterTextView.getText().toString();
    }

    private void setText(int index, String text) {
        setText(index, text, true);
    }

    /**
     * openListener is remembered in mIsOpenListener; when it is false, neither the label nor the
     * listener is updated.
     */
    private void setText(int index, String text, boolean openListener) {
        mIsOpenListener = openListener;
        if (openListener) {
            setChangeListenerText(index, text);
        }
    }

    private void setChangeListenerText(String text) {
        setChangeListenerText(INDEX_NO, text);
    }

    /**
     * Showing the base text reports (-1, "") and leaves the popup selection alone. Other text is
     * reported with its index and becomes the popup's selection. With base text and mIsAddBase,
     * indexes shift down by one: "B" at 2 in ["All","A","B"] is reported as 1, 0 is clamped to 0,
     * and INDEX_NO is kept.
     */
    private void setChangeListenerText(int index, String text) {
        if (filterTextChangeListener != null) {
            mContextText = text;
            mFilterTextView.setText(text);
            if (mBaseText.equals(mContextText)) {
                filterTextChangeListener.onFilterTextChange(INDEX_NO, "");
            } else {
                if (EmptyUtils.isEmpty(mBaseText)) {
                    filterTextChangeListener.onFilterTextChange(index, mContextText);
                } else {
                    if (isAddBase()) {
                        filterTextChangeListener.onFilterTextChange(index == INDEX_NO ? INDEX_NO : (index - 1 < 0 ? 0 : index - 1), mContextText);
                    } else {
                        filterTextChangeListener.onFilterTextChange(index, mContextText);
                    }
                }
                mFilterWindow.setSelectedValue(mContextText);
            }
        }
    }


}
