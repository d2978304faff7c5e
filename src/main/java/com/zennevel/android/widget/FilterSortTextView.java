/*
 * Shows a label and sort arrow in a tappable row and cycles a sort state on each tap, redrawing
 * the label and arrow and reporting the new state to a listener. The state is one of the three
 * string constants, and init or setBaseText sets the label text. Taps go through updateStatus, and
 * outside calls go through setSortStatus and resetStatus; all three end in updateUi. updateUi
 * checks isCanListener to decide whether the listener is told.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.app.ContextColors;

public class FilterSortTextView extends LinearLayout {

    /**
     * The empty string means unsorted, and getSortStatus returns it until the first tap or
     * setSortStatus call.
     */
    public static final String SORT_FILTER_TYPE_NORMAL = "";
    public static final String SORT_FILTER_TYPE_UP = "asc";
    public static final String SORT_FILTER_TYPE_DOWN = "desc";

    private FilterSortTextView.OnFilterSortChangeListener mListener;

    private AppCompatImageView mIvStatus;
    public AppCompatTextView mFilterTextView;
    public LinearLayout mTouchLayout;
    private String mBaseText = "";
    private Context mContext;
    private String mCurrentStatus = SORT_FILTER_TYPE_NORMAL;
    /**
     * When true, the control only toggles between unsorted and ascending and the arrow icon is
     * hidden.
     */
    private boolean isSingleStatus;
    /**
     * Read by updateUi: resetStatus clears it so a reset stays silent, and the next tap or
     * setSortStatus sets it again.
     */
    private boolean isCanListener = true;

    public FilterSortTextView(Context context) {
        this(context, null);
    }

    public FilterSortTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSortTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View inflate = View.inflate(context, R.layout.layout_textview_filter_button, this);
        mTouchLayout = inflate.findViewById(R.id.sort_layout);
        mFilterTextView = inflate.findViewById(R.id.filter_title);
        mIvStatus = inflate.findViewById(R.id.iv_status);
        // isSingleStatus is still false during construction, so the arrow always starts visible
        // until setSingleStatus hides it.
        mIvStatus.setVisibility(isSingleStatus ? GONE : VISIBLE);
        mTouchLayout.setOnClickListener(v -> updateStatus());
    }

    public interface OnFilterSortChangeListener {
        void onFilterSortChange(String status);
    }

    public FilterSortTextView init(@StringRes int baseText, FilterSortTextView.OnFilterSortChangeListener listener) {
        return init(mContext.getString(baseText), listener);
    }

    public FilterSortTextView init(@StringRes int baseText, FilterSortTextView.OnFilterSortChangeListener listener, boolean isSingleStatus) {
        setSingleStatus(isSingleStatus);
        return init(mContext.getString(baseText), listener);
    }

    public FilterSortTextView init(String baseText, FilterSortTextView.OnFilterSortChangeListener listener) {
        setBaseText(baseText);
        setFilterSortChangeListener(listener);
        return this;
    }

    public void setSingleStatus(boolean singleStatus) {
        isSingleStatus = singleStatus;
        if (mIvStatus != null) {
            mIvStatus.setVisibility(isSingleStatus ? GONE : VISIBLE);
        }
    }

    /**
     * 设置点击是否生效
     */
    public void isClickEnable(boolean enabled) {
        mTouchLayout.setEnabled(enabled);
    }

    public FilterSortTextView setFilterSortChangeListener(FilterSortTextView.OnFilterSortChangeListener
                                                                  listener) {
        this.mListener = listener;
        return this;
    }

    public FilterSortTextView setBaseText(int baseText) {
        return setBaseText(mContext.getString(baseText));
    }

    public FilterSortTextView setBaseText(String baseText) {
        this.mBaseText = baseText;
        mFilterTextView.setText(baseText);
        return this;
    }

    public String getSortStatus() {
        return mCurrentStatus;
    }

    public String getText() {
        return mFilterTextView.getText().toString();
    }

    /**
     * Unlike resetStatus, this notifies the listener. status must not be null because updateUi
     * calls equals on it. In three-state mode, a value other than the constants is drawn as
     * unsorted but still passed to the listener unchanged.
     */
    public void setSortStatus(String status) {
        this.mCurrentStatus = status;
        isCanListener = true;
        updateUi();
    }

    public void resetStatus() {
        this.mCurrentStatus = SORT_FILTER_TYPE_NORMAL;
        mIvStatus.setImageResource(R.mipmap.bg_sort_default);
        isCanListener = false;
        updateUi();
    }

    /**
     * In three-state mode a tap moves unsorted to ascending, ascending to descending, and anything
     * else back to unsorted. In single-status mode it moves unsorted to ascending and anything
     * else back to unsorted.
     */
    private void updateStatus() {
        if (isSingleStatus) {
            if (mCurrentStatus.equals(SORT_FILTER_TYPE_NORMAL)) {
                mCurrentStatus = SORT_FILTER_TYPE_UP;
            } else {
                mCurrentStatus = SORT_FILTER_TYPE_NORMAL;
            }
        } else {
            if (mCurrentStatus.equals(SORT_FILTER_TYPE_NORMAL)) {
                mCurrentStatus = SORT_FILTER_TYPE_UP;
            } else {
                if (mCurrentStatus.equals(SORT_FILTER_TYPE_UP)) {
                    mCurrentStatus = SORT_FILTER_TYPE_DOWN;
                } else {
                    mCurrentStatus = SORT_FILTER_TYPE_NORMAL;
                }
            }
        }
        isCanListener = true;
        updateUi();
    }

    /**
     * Any state other than unsorted gets bold text in the active color, and unsorted gets normal
     * weight in gray. The arrow image only changes in three-state mode.
     */
    private void updateUi() {
        if (isSingleStatus) {
            if (mCurrentStatus.equals(SORT_FILTER_TYPE_NORMAL)) {
                mFilterTextView.setTypeface(null, Typeface.NORMAL);
                mFilterTextView.setTextColor(ContextColors.getContextColor(getContext(), R.color.text_gray));
            } else {
                mFilterTextView.setTypeface(null, Typeface.BOLD);
                mFilterTextView.setTextColor(ContextColors.getContextColor(getContext(), 2131100434));
            }
        } else {
            if (mCurrentStatus.equals(SORT_FILTER_TYPE_UP)) {
                mIvStatus.setImageResource(R.mipmap.bg_sort_up);
                mFilterTextView.setTypeface(null, Typeface.BOLD);
                mFilterTextView.setTextColor(ContextColors.getContextColor(getContext(), 2131100434));
            } else if (mCurrentStatus.equals(SORT_FILTER_TYPE_DOWN)) {
                mIvStatus.setImageResource(R.mipmap.bg_sort_down);
                mFilterTextView.setTypeface(null, Typeface.BOLD);
                mFilterTextView.setTextColor(ContextColors.getContextColor(getContext(), 2131100434));
            } else {
                mIvStatus.setImageResource(R.mipmap.bg_sort_default);
                mFilterTextView.setTypeface(null, Typeface.NORMAL);
                mFilterTextView.setTextColor(ContextColors.getContextColor(getContext(), R.color.text_gray));
            }
        }
        // In single-status mode the listener gets "1" for ascending and "0" otherwise, so a tap
        // from unsorted yields "1" and the next tap "0". In three-state mode it gets the state
        // string itself, so unsorted arrives as "".
        if (mListener != null && isCanListener) {
            if (isSingleStatus) {
                if (mCurrentStatus.equals(SORT_FILTER_TYPE_UP)) {
                    mListener.onFilterSortChange("1");
                } else {
                    mListener.onFilterSortChange("0");
                }
            } else {
                mListener.onFilterSortChange(mCurrentStatus);
            }
        }
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(int colorId) {
        // colorId is a color resource id resolved through the view's resources, and the color
        // holds only until updateUi next runs.
        mFilterTextView.setTextColor(mContext.getResources().getColor(colorId));
    }
}
