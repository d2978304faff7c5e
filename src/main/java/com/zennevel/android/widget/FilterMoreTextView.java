/*
 * Shows a filter label with an arrow that opens a FilterMorePopupWindow of FilterItemBean choices
 * and reports the chosen items to an OnFilterTextChangeListener. An init overload sets the
 * all-option label, choice mode, listener, base text and item list. setData rebuilds mData,
 * putting a base item first whenever base text is set, and hands that same list to the lazily
 * created popup. The popup's confirm callback decides whether a selection counts as a filter and
 * stores the answer in isLight, which setFilterOpenStatus reads with the open state to pick bold
 * or normal styling.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zennevel.android.R;
import com.zennevel.android.bean.FilterItemBean;
import com.zennevel.android.ui.dialog.FilterMorePopupWindow;
import com.zennevel.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 带弹窗的筛选文本控件，支持单选/多选。
 */
public class FilterMoreTextView extends LinearLayout {

    public LinearLayout mTouchLayout; // 整个点击区域
    public AppCompatTextView mFilterTextView;
    public AppCompatImageView mMoreImg;

    private String mBaseText = "";
    /**
     * Name of the base item and the keyword given to the popup; it must be set before setBaseText
     * or setData read it.
     */
    private String mAllText;
    /**
     * Read only when the popup is first created, so changing it afterwards does not switch the
     * popup's choice mode.
     */
    private boolean isSingle;
    /**
     * Item list shared with the popup; when base text is set, index 0 holds the base bean and the
     * real items follow, which the size checks in setText and in the confirm callback rely on.
     */
    private List<FilterItemBean> mData = new ArrayList<>();
    private final int INDEX_NO = -1;
    private boolean mIsSmall = false;
    private boolean mIsAddBase = true; //选中全部选项时是否显示baseText
    private boolean mOpenState;
    private boolean mIsOpenListener = true;//是否监听开关
    private FilterItemBean mBaseBean;
    private String mExtraBaseText;

    private OnFilterTextChangeListener filterTextChangeListener;
    private FilterMorePopupWindow<FilterItemBean> mMoreFilterWindow;
    private OnOpenStateChangeListener mOpenStateChangeListener;
    private Context mContext;
    /**
     * True after a confirm that selected only part of the real items; it keeps the label bold and
     * dark even while the popup is closed.
     */
    private boolean isLight;

    public FilterMoreTextView(Context context) {
        this(context, null);
    }

    public FilterMoreTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterMoreTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = inflate(context, R.layout.include_search_filter_more_textview, this);
        mTouchLayout = view.findViewById(R.id.touch_layout);
        mFilterTextView = view.findViewById(R.id.filter_tv);
        mMoreImg = view.findViewById(R.id.icon_more);
        // Each tap flips mOpenState and shows the popup; only a flip to true notifies onOpen,
        // while a flip to false just restyles without calling onClose.
        mTouchLayout.setOnClickListener(v -> {
            mOpenState = !mOpenState;
            getMoreFilterWindow().showPopupWindow(FilterMoreTextView.this);
            if (mOpenState) {
                setOpenState(mOpenState);
            } else {
                setFilterOpenStatus(mOpenState);
            }
        });
    }

    //打开popup 的时候设置相应的状态
    public void setFilterOpenStatus(boolean moreBool) {
        mMoreImg.setVisibility(VISIBLE);
        // Bold dark label with icon_search_filter_down while open or while a filter is applied;
        // otherwise normal grey text with icon_search_filter_up_light.
        if (moreBool || isLight) {
            mFilterTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            mFilterTextView.setTypeface(null, Typeface.BOLD);
            mMoreImg.setImageResource(R.drawable.icon_search_filter_down);
        } else {
            mFilterTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            mFilterTextView.setTypeface(null, Typeface.NORMAL);
            mMoreImg.setImageResource(R.drawable.icon_search_filter_up_light);
        }
    }

    public boolean getOpenState() {
        return mOpenState;
    }

    /**
     * Notifies the open-state listener before restyling; the popup's dismiss callback calls this
     * with false, which is how onClose is reached.
     */
    public FilterMoreTextView setOpenState(boolean mOpenState) {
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

    /**
     * 默认显示的
     *
     * @param baseText : 参数
     */
    public FilterMoreTextView init(String baseText, OnFilterTextChangeListener listener) {
        return init(baseText, null, listener);
    }


    /**
     * 可手动选几个, 返回List 回来
     */
    public FilterMoreTextView init(String baseText, List selectedList, OnFilterTextChangeListener listener) {
        return init(baseText, baseText, selectedList, listener);
    }

    /**
     * 可手动选几个, 返回List 回来
     * allText : “全部”选项显示的名称
     */
    public FilterMoreTextView init(String baseText, String allText, List selectedList, OnFilterTextChangeListener listener) {
        return init(baseText, allText, false, selectedList, listener);
    }

    /**
     * baseText : 默认参数
     * allText : 全部
     * isSingle : 单选 / 多选
     * selectedList : 筛选项数据
     */
    public FilterMoreTextView init(String baseText, String allText, boolean isSingle, List selectedList, OnFilterTextChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("OnFilterTextChangeListener is null?");
        }
        // Order matters: mAllText and isSingle are assigned before setBaseText, whose call to
        // getMoreFilterWindow may create the popup and read both, and before setData builds the
        // base bean from mAllText.
        mAllText = allText;
        this.isSingle = isSingle;
        setFilterTextChangeListener(listener);
        setBaseText(baseText);
        setData(selectedList);

        return this;
    }

    public void isSingle(boolean isSingleMode) {
        isSingle = isSingleMode;
    }

    public void isClickEnable(boolean isEnabled) {
        mTouchLayout.setEnabled(isEnabled);
    }

    public void isSmall(boolean isSmall) {
        // When isSmall is true, this sets 12 sp and hides the arrow. A later setBaseText
        // shows the arrow again.
        mIsSmall = isSmall;
        // Passing false only records the flag and restores neither text size nor arrow;
        // setFilterOpenStatus, run on every open or close, also shows the arrow again.
        if (isSmall) {
            mFilterTextView.setTextSize(12);
            mMoreImg.setVisibility(GONE);
        }

    }

    public boolean isSmall() {
        return mIsSmall;
    }


    public boolean isAddBase() {
        return mIsAddBase;
    }

    public void setIsAddBase(boolean isAddBase) {
        mIsAddBase = isAddBase;
    }

    public void setIsOpenListener(boolean isOpenListener) {
        mIsOpenListener = isOpenListener;
    }

    public void setBaseText(int baseTextResId) {
        setBaseText(mContext.getString(baseTextResId));
    }

    public void setBaseText(int baseTextResId, boolean isAddBase) {
        setBaseText(mContext.getString(baseTextResId), isAddBase);
    }

    public void setBaseText(String baseText) {
        setBaseText(baseText, mIsAddBase);
    }

    public void setBaseText(String baseText, boolean isAddBase) {
        // Only replaces the label; whether a base item sits in mData is decided by the next
        // setData call.
        mMoreImg.setVisibility(VISIBLE);
        mBaseText = baseText;
        mIsAddBase = isAddBase;
        mFilterTextView.setText(baseText);
        getMoreFilterWindow().setKeyword(mAllText);
    }

    /**
     * Reuses one bean across calls, and mData holds that same reference, so each call also renames
     * the base item already in the list to mAllText with mExtraBaseText as its number.
     */
    public FilterItemBean getBaseTextBean() {
        if (mBaseBean == null) {
            mBaseBean = new FilterItemBean();
        }
        mBaseBean.setName(mAllText);
        mBaseBean.setNumber(mExtraBaseText);
        return mBaseBean;
    }

    public void setData(List<FilterItemBean> list, String extraBaseText) {
        setData(list, mIsOpenListener, extraBaseText);
    }

    public void setData(List<FilterItemBean> list) {
        setData(list, "");
    }

    public void setData(List<FilterItemBean> list, boolean isOpenListener, String extraBaseText) {
        mIsOpenListener = isOpenListener;
        mExtraBaseText = extraBaseText;
        // The list is rebuilt in place because the popup was created with this same mData
        // instance. Example: base text "All" and list [A, B] give mData = [base bean, A, B].
        mData.clear();
        if (!TextUtils.isEmpty(mBaseText)) { // 将baseText 加入到list中
            mData.add(getBaseTextBean());
        }

        if (list != null) {
            mData.addAll(list);
        }

        // Resets the label to the base text without calling the listener, so new data starts out
        // unfiltered on screen.
        if (!EmptyUtils.isEmpty(mBaseText)) {
            setFilterText(mBaseText);
        }

        getMoreFilterWindow().setData(mData);
    }

    public void setSelectedValues(List data) {
        if (getMoreFilterWindow() != null) {
            getMoreFilterWindow().setSelectedItems(data);
        }
    }

    /**
     * 校验 填充数据
     *
     * @param selectionList
     */
    public void setText(List selectionList) {

        // The label defaults to the first selected item's toString, or an empty string for an
        // empty list.
        String selectText = !EmptyUtils.isEmpty(selectionList) ? selectionList.get(0).toString() : "";

        String value;
        // Example: mData = [base, A, B, C]; a selection of A, B and C has size 3 = 4 - 1, so the
        // label shows the base text, while a selection of A alone shows A.
        if (!EmptyUtils.isEmpty(mBaseText) //baseText不为空
                && isAddBase()  // 选中全部时显示baseText
                && selectionList.size() == mData.size() - 1  //选中了除base外的全部选项
        ) {
            value = mBaseText;
        } else {
            value = selectText;
        }
        // Sets the label, then passes the same list to the listener.
        setFilterText(value, selectionList);
    }

    public void setFilterText(String value) {
        mFilterTextView.setText(value);
    }

    public void setFilterText(String value, List selectionList) {
        setFilterText(value);
        setFilterText(selectionList);
    }

    public void setFilterText(List selectionList) {
        if (filterTextChangeListener != null) {
            filterTextChangeListener.onFilterTextChange(selectionList);
        }
    }

    public FilterMorePopupWindow getMoreFilterWindow() {
        if (mMoreFilterWindow == null) {
            mMoreFilterWindow = new FilterMorePopupWindow<>(mContext, mData);
            mMoreFilterWindow.setSingleChoice(isSingle);
            mMoreFilterWindow.setOnConfirmListener(selectedItems -> {
                // 选中了除base外的全部选项时，视为未筛选：恢复普通样式并清空选中项
                if (!EmptyUtils.isEmpty(selectedItems) && selectedItems.size() == mData.size() - (TextUtils.isEmpty(mBaseText) ? 0 : 1)) {
                    mFilterTextView.setTypeface(null, Typeface.NORMAL);
                    mFilterTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                    selectedItems.clear();
                    isLight = false;
                } else {
                    isLight = true;
                    mFilterTextView.setTypeface(null, Typeface.BOLD);
                    mFilterTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                }
                setFilterText(selectedItems);
            });
            // Dismissal resets the open state and reports onClose through setOpenState.
            mMoreFilterWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setOpenState(false);
                }
            });
        }
        return mMoreFilterWindow;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through Resources.getColor.
     */
    public void setTextColor(int resId) {
        mFilterTextView.setTextColor(mContext.getResources().getColor(resId));
    }

    public void setStateChangeListener(OnOpenStateChangeListener listener) {
        this.mOpenStateChangeListener = listener;
    }

    public void setFilterTextChangeListener(OnFilterTextChangeListener filterTextChangeListener) {
        this.filterTextChangeListener = filterTextChangeListener;
    }

    public String getText() {
        return mFilterTextView.getText().toString();
    }

    /***
     * 展开监听
     */
    public interface OnOpenStateChangeListener {
        void onOpen();

        void onClose();
    }

    /**
     * Receives either the list given to setText or the popup's confirmed selection, which is empty
     * when every real item was chosen.
     */
    public interface OnFilterTextChangeListener<T> {
        void onFilterTextChange(List<T> selectItems); // 选中项回调
    }

}
