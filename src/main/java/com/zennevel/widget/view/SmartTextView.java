/*
 * Keeps a text view's visibility in line with its text: every setText, and the end of
 * construction, sets it to GONE for empty or null text and VISIBLE otherwise.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : 没有文本时自动隐藏、有文本时自动显示的 TextView
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshVisibility();
    }

    private void refreshVisibility() {
        // 父类构造时也会调用 setText，那时还不需要处理
        int visibility = TextUtils.isEmpty(getText()) ? GONE : VISIBLE;
        // This also overrides any visibility set by hand the next time the text changes.
        if (getVisibility() != visibility) {
            setVisibility(visibility);
        }
    }
}
