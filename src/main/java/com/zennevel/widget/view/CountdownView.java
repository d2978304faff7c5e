/*
 * Counts down once a second on a text view. start saves the current text, disables the view and
 * posts itself. Each run then shows the remaining seconds and reposts itself a second later until
 * the count reaches zero, when reset restores the text and re-enables the view.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : 验证码倒计时按钮：start() 后每秒显示剩余秒数并禁用，结束或 reset() 后恢复原文本
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时秒数 */
    private int mTotalSecond = 60;
    /** 当前秒数 */
    private int mCurrentSecond;
    /** 倒计时前的文本，倒计时中不为空 */
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 开始倒计时 */
    public void start() {
        removeCallbacks(this);
        // Only a start with no saved text records it, so restarting mid-count keeps the original
        // label rather than "42 s".
        if (mRecordText == null) {
            mRecordText = getText();
        }
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        post(this);
    }

    /** 结束倒计时，恢复原文本 */
    public void reset() {
        removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        mCurrentSecond = 0;
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond <= 0) {
            reset();
        } else {
            // With 60 seconds the view shows "60 s" down to "1 s"; the run after that sees 0 and
            // resets.
            setText(mCurrentSecond + " s");
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
