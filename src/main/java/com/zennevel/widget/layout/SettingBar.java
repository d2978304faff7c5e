/*
 * A settings row built entirely in code. A FrameLayout holds three children: a left label, a right
 * value text and a divider along the bottom. The constructor first creates and styles the three
 * children, then applies the SettingBar XML attributes to them. The attributes change only the
 * texts, the hint, the icons and the divider's visibility; colours, sizes and paddings stay as
 * coded. The setters return the bar so calls can be chained.
 */
package com.zennevel.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennevel.widget.R;

/**
 *    desc   : 设置条：左边文本、右边文本（可带箭头）和底部分割线
 */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both texts get 15dp on every side, which also gives the row its vertical spacing.
        int padding = dp(15);
        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mLeftView.setTextColor(Color.parseColor("#333333"));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setPadding(padding, padding, padding, padding);
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setTextColor(Color.parseColor("#999999"));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setPadding(padding, padding, padding, padding);
        mRightView.setCompoundDrawablePadding(dp(5));
        View lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        // Both texts wrap their content and sit at opposite ends of the row, centred vertically.
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // The height 1 is in raw pixels, not dp, so the divider is one physical pixel thick at
        // every screen density.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // defStyleAttr is not passed on here, so only the XML attributes and the theme decide
        // these values.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar, 0, 0);
        mLeftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
        mRightView.setText(array.getText(R.styleable.SettingBar_bar_rightText));
        mRightView.setHint(array.getText(R.styleable.SettingBar_bar_rightHint));
        if (array.hasValue(R.styleable.SettingBar_bar_leftIcon)) {
            mLeftView.setCompoundDrawablesWithIntrinsicBounds(array.getDrawable(R.styleable.SettingBar_bar_leftIcon), null, null, null);
        }
        // 右边默认带箭头，bar_rightIcon 可替换
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, array.hasValue(R.styleable.SettingBar_bar_rightIcon)
                ? array.getDrawable(R.styleable.SettingBar_bar_rightIcon) : getContext().getDrawable(R.drawable.widget_bar_arrow_right), null);
        // The divider shows by default; bar_lineVisible=false hides it with GONE, so it takes no
        // space.
        lineView.setVisibility(array.getBoolean(R.styleable.SettingBar_bar_lineVisible, true) ? VISIBLE : GONE);
        // Recycled only after every attribute has been read.
        array.recycle();
        // super has already applied any android:background from XML or a style, so white is set
        // only when neither gave one.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Converts dp to pixels for this screen and truncates: 15dp at density 2.75 gives 41.25, which
     * becomes 41.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Returns this for chaining, as in bar.setLeftText(a).setRightText(b).
     */
    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }
}
