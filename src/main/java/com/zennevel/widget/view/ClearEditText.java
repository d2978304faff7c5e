/*
 * EditText that puts a clear icon into its end compound-drawable slot while it has focus and text.
 * The focus and text callbacks decide visibility through setClearIconVisible. onTouchEvent treats
 * a press on the icon's end-side strip as a request to clear the text.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zennevel.widget.R;

/**
 *    desc   : 带清除按钮的 EditText：有焦点且有内容时右侧显示清除图标，点它清空
 */
public class ClearEditText extends RegexEditText implements View.OnFocusChangeListener, TextWatcher {

    private final Drawable mClearDrawable;
    private OnFocusChangeListener mFocusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.widget_input_delete);
        // Bounds are set once because setCompoundDrawablesRelative uses the drawable's own bounds,
        // which start empty.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Registers through super because the override below only stores a caller's listener.
        // onFocusChange forwards to that listener, so outside code cannot displace the icon logic.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Skips the update when the slot already matches. When hiding, an end drawable that is not
        // the clear icon is left alone; when showing, it is replaced.
        if ((drawables[2] == mClearDrawable) == visible) {
            return;
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        mFocusChangeListener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (mFocusChangeListener != null) {
            mFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        if (drawables[2] == mClearDrawable && isEnabled()) {
            int x = (int) event.getX();
            // In right-to-left layouts the end side is the left edge. LTR example: width 300, end
            // padding 20 and icon width 40 give a hit for x ≥ 240.
            boolean inIcon = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? x <= getPaddingStart() + mClearDrawable.getIntrinsicWidth()
                    : x >= getWidth() - getPaddingEnd() - mClearDrawable.getIntrinsicWidth();
            if (inIcon) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                }
                // Every event in the strip is consumed, ACTION_DOWN included, so the gesture keeps
                // arriving until ACTION_UP clears the text. onTextChanged then hides the icon.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
