/*
 * Shows a live countdown to a millisecond timestamp in two text views, and redraws it once a
 * second by posting itself as a Runnable on its own message queue. A setTargetDateTime call
 * cancels any pending tick, computes the remaining-time text through DateUtils and starts the
 * loop. Each run refreshes the text and schedules itself again until the formatted remaining time
 * comes back empty. Empty remaining-time text in mDistanceTime is the one end signal shared by
 * refreshTime, setCountDownText, run and onAttachedToWindow. The view starts hidden, and attaching
 * resumes the loop while detaching removes pending ticks.
 */
package com.zennevel.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zennevel.utils.DateUtils;
import com.zennevel.android.R;

/**
 * 倒计时View
 */
public final class CountdownTimeView
        extends LinearLayout
        implements Runnable {
    /**
     * 倒计时结束监听
     */
    public interface OnCountDownOverListener {
        void onCountDownOver();
    }

    private OnCountDownOverListener mOnCountListener;
    private AppCompatTextView mTvTime;
    private AppCompatTextView mTvEnd;
    private String mStartTxt;
    private String mDefaultEndText;
    private String mStopEndText;
    private boolean isRefreshTimeDHM = false; //是否要更新度天
    /**
     * Selects the boolean passed to DateUtils.getDistanceTime; it is ignored while
     * isRefreshTimeDHM is true.
     */
    private boolean isCommon = false;
    private boolean isDark = false;

    /**
     * Zero means no target has been set, and onAttachedToWindow then does not restart the loop.
     */
    private long mTargetDateTimes = 0;
    private Context mContext;
    /**
     * Latest formatted remaining time; null (before any target) or empty means the countdown has
     * ended, as isEnd reads it.
     */
    private String mDistanceTime;
    /**
     * Static and non-final, so changing it affects every instance at once.
     */
    public static int TIME_DELAY = 600; // 倒计时结束回调的延迟时间（毫秒）

    /**
     * 是否加更新度天指示，day指示
     *
     * @param refreshTimeDHM
     */
    public void isRefreshTimeDHM(boolean refreshTimeDHM) {
        isRefreshTimeDHM = refreshTimeDHM;
    }

    public CountdownTimeView(Context context) {
        this(context, null);
    }

    public CountdownTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.layout_topic_countdown_textview, this);
        mStopEndText = context.getString(R.string.completed);
        mDefaultEndText = "";
        mTvTime = (AppCompatTextView) findViewById(R.id.tv_time);
        mTvEnd = (AppCompatTextView) findViewById(R.id.tv_end);
        // Stays hidden until setCountDownText has text to show or setTargetDateTime finds the
        // target already passed.
        setVisibility(GONE);
    }

    public void setCommon(boolean common) {
        isCommon = common;
    }

    /**
     * @param targetDateTime 时间戳，13位
     */
    public CountdownTimeView setTargetDateTime(long targetDateTime) {
        return setTargetDateTime("", targetDateTime, null);
    }

    /**
     * 设置目标时间和倒计时过程中显示的结尾文本
     *
     * @param targetDateTime 时间戳，13位
     * @param endTextResId   倒计时过程中，显示在时间后的文本ID
     */
    public CountdownTimeView setTargetDateTime(long targetDateTime, int endTextResId) {
        return setTargetDateTime("", targetDateTime, getContext().getString(endTextResId));
    }

    /**
     * 设置目标时间和倒计时过程中显示的结尾文本
     *
     * @param targetDateTime 时间戳，13位
     * @param endText        倒计时过程中，显示在时间后的文本
     */
    public CountdownTimeView setTargetDateTime(long targetDateTime, String endText) {
        return setTargetDateTime("", targetDateTime, endText);
    }

    /**
     * 设置目标时间和开始文本
     *
     * @param startText      开始文本
     * @param targetDateTime 时间戳，13位
     * @param endTextResId   倒计时过程中，显示在时间后的文本ID
     */
    public CountdownTimeView setTargetDateTime(String startText, long targetDateTime, int endTextResId) {
        return setTargetDateTime(startText, targetDateTime, getContext().getString(endTextResId));
    }

    /**
     * 设置目标时间和开始文本
     *
     * @param startText      开始文本
     * @param targetDateTime 时间戳，13位
     * @param endText        倒计时过程中，显示在时间后的文本
     */
    public CountdownTimeView setTargetDateTime(String startText, long targetDateTime, String endText) {
        // Removes any pending tick first, so a repeated call does not leave a second tick loop
        // running on this view.
        stop();
        mStartTxt = startText;
        mTargetDateTimes = targetDateTime;
        if (!TextUtils.isEmpty(endText)) {
            mDefaultEndText = endText;
        } else {
            mDefaultEndText = "";
        }
        // Computes mDistanceTime right away so the check below can see whether time remains; with
        // time left it also shows the text at once instead of waiting for the first tick.
        refreshTime();
        if (!TextUtils.isEmpty(mDistanceTime)) {
            post(this);
        } else if (DateUtils.isOver(targetDateTime, System.currentTimeMillis())) {
            mTvEnd.setText(mStopEndText);
            mTvTime.setText("");
            setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * 设置倒计时显示的结束内容
     */
    public CountdownTimeView setEndText(String text) {
        mStopEndText = text;
        return this;
    }

    /**
     * 设置系统主题
     *
     * @param isDarkTheme
     */
    public CountdownTimeView setIsDarkTheme(boolean isDarkTheme) {
        isDark = isDarkTheme;
        if (isDarkTheme) {
            mTvTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryTint));
            mTvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryTint));
        } else {
            mTvTime.setTextColor(ContextCompat.getColor(mContext, com.zennevel.base.R.color.white));
            mTvEnd.setTextColor(ContextCompat.getColor(mContext, com.zennevel.base.R.color.white));
        }
        return this;
    }

    /**
     * 设置倒计时结束显示消失监听
     * 需显示则增加
     * 不需显示则不传递
     */
    public CountdownTimeView setOnCountdownOverListener(@Nullable OnCountDownOverListener listener) {
        mOnCountListener = listener;
        return this;
    }

    /**
     * Picks the formatter, getDistanceTimeDHM when isRefreshTimeDHM is set and otherwise
     * getDistanceTime with isCommon as its flag, then renders the result.
     */
    private void refreshTime() {
        if (!isRefreshTimeDHM) {
            if (isCommon)
                mDistanceTime = DateUtils.getDistanceTime(mTargetDateTimes, true);
            else
                mDistanceTime = DateUtils.getDistanceTime(mTargetDateTimes, false);
        } else {
            mDistanceTime = DateUtils.getDistanceTimeDHM(mTargetDateTimes);
        }
        setCountDownText();
    }

    // 判断当前时间是否已经结束
    private boolean isEnd() {
        return TextUtils.isEmpty(mDistanceTime);
    }

    private void setCountDownText() {
        // When the new value is empty the previous text stays on screen, and run handles the end
        // on the next tick.
        if (!isEnd()) {
            // The start text is prefixed directly; the overloads without a start text pass an
            // empty string.
            mTvTime.setText(String.format("%s%s", mStartTxt, mDistanceTime));
            mTvEnd.setText(mDefaultEndText);
            if (getVisibility() != VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts ticking after re-attachment, because onDetachedFromWindow removed the pending
        // tick; nothing restarts once the countdown has ended.
        if (mTargetDateTimes != 0 && !isEnd()) {
            post(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        // The end is detected from the previous refresh, so it is handled up to 1000 ms after the
        // formatter first returns empty. Example: a refresh at t returns empty and leaves the old
        // text, and the tick at t+1000 reaches this branch.
        if (isEnd()) {
            stop();
            // The stop text is shown and the callback is delayed by TIME_DELAY only when a
            // listener is set; without one, the last countdown text stays visible.
            if (mOnCountListener != null) {
                mTvEnd.setText(mStopEndText);
                mTvTime.setText("");
                if (mOnCountListener != null) {
                    postDelayed(() -> mOnCountListener.onCountDownOver(), TIME_DELAY);
                }
            }
            return;
        }
        refreshTime();
        // Schedules the next tick one second later; stop, through removeCallbacks(this), is what
        // cancels the loop.
        postDelayed(this, 1000);
    }

    public void stop() {
        removeCallbacks(this);
    }
}
