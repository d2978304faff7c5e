/*
 * Toolbar stacked in one FrameLayout: a centred title, a left and a right text item that may carry
 * icons, and a bottom divider. The constructor builds the views, then applies XML attributes
 * through the same chained setters that callers use. Clicks on the three items all reach onClick,
 * which picks the matching OnTitleBarListener callback by view identity.
 */
package com.zennevel.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zennevel.widget.R;

/**
 *    desc   : 标题栏：左项、标题、右项和底部分割线
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;

    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        // Fills white only when no background was set by the XML attributes the superclass
        // handles.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mTitleView = createTextView(Gravity.CENTER, 17, Color.parseColor("#222222"));
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // The title spans the full width with 64dp insets on both sides, so it stays centred on
        // the bar however wide the side items are.
        mTitleView.setPadding(dp(64), 0, dp(64), 0);
        mLeftView = createTextView(Gravity.START | Gravity.CENTER_VERTICAL, 14, Color.parseColor("#666666"));
        mRightView = createTextView(Gravity.END | Gravity.CENTER_VERTICAL, 14, Color.parseColor("#666666"));
        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#ECECEC"));

        // Add order is draw order: the full-width title goes first, so the side items draw over it
        // and take touches where they overlap.
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        // The divider is one raw pixel high, not scaled by density.
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, 0, 0);
        // 默认显示返回箭头，bar_backButton="false" 时不显示
        if (array.getBoolean(R.styleable.TitleBar_bar_backButton, true)) {
            setLeftIcon(R.drawable.widget_bar_arrow_left);
        }
        // Applied after the default arrow, so a custom leftIcon replaces it.
        if (array.hasValue(R.styleable.TitleBar_bar_leftIcon)) {
            setLeftIcon(array.getDrawable(R.styleable.TitleBar_bar_leftIcon));
        }
        if (array.hasValue(R.styleable.TitleBar_bar_rightIcon)) {
            setRightIcon(array.getDrawable(R.styleable.TitleBar_bar_rightIcon));
        }
        if (array.hasValue(R.styleable.TitleBar_bar_title)) {
            setTitle(array.getText(R.styleable.TitleBar_bar_title));
        }
        if (array.hasValue(R.styleable.TitleBar_bar_leftTitle)) {
            setLeftTitle(array.getText(R.styleable.TitleBar_bar_leftTitle));
        }
        if (array.hasValue(R.styleable.TitleBar_bar_rightTitle)) {
            setRightTitle(array.getText(R.styleable.TitleBar_bar_rightTitle));
        }
        mLineView.setVisibility(array.getBoolean(R.styleable.TitleBar_bar_lineVisible, true) ? VISIBLE : GONE);
        array.recycle();

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private TextView createTextView(int gravity, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(gravity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setCompoundDrawablePadding(dp(4));
        // Only the side items get 12dp horizontal padding; the title is recognised by its CENTER
        // gravity.
        if (gravity != Gravity.CENTER) {
            view.setPadding(dp(12), 0, dp(12), 0);
        }
        return view;
    }

    /**
     * Truncates toward zero: 4dp at density 1.5 is 6px, and 4.2dp is also 6px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set. Each view is matched by reference to choose
        // its callback.
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    /**
     * Setters return this so calls can be chained.
     */
    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload.
     */
    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public TitleBar setLeftTitle(int id) {
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public CharSequence getLeftTitle() {
        return mLeftView.getText();
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setRightColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        // An id of 0 clears the icon instead of resolving a resource.
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        // Sets the physical-left drawable at its intrinsic size and clears the other three slots.
        // getLeftIcon reads slot 0 of the same array.
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return mLeftView.getCompoundDrawables()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        // Like the left side, but uses slot 2, the right drawable, which getRightIcon reads back.
        // The other slots are cleared.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public Drawable getRightIcon() {
        return mRightView.getCompoundDrawables()[2];
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
