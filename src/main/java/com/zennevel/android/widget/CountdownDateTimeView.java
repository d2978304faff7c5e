/*
 * A LinearLayout that shows a countdown to a target timestamp as three value cells with separator
 * labels, and ticks itself once a second by posting itself to its own message queue. refreshTime
 * gets a days/hours/minutes/seconds array from DateUtils, and setCountDownText chooses the layout:
 * day/hour/minute while days remain, otherwise hour/minute/second. In common mode, a single
 * day-count text replaces the cells while days remain. run checks isEnd on each tick; at the end
 * it hides the view and notifies the listener after TIME_DELAY, otherwise it refreshes and
 * schedules the next tick. Ticking stops on detach and resumes on attach if a target is set and
 * not ended.
 */
package com.zennevel.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zennevel.base.BaseApplication;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.DateUtils;
import com.zennevel.android.R;

import java.util.Calendar;

/**
 * The view itself is the Runnable posted for each tick, so stop can remove pending ticks by
 * identity.
 */
public final class CountdownDateTimeView extends LinearLayout implements Runnable {

    private AppCompatTextView mDate1, mDate2, mDate3;
    private AppCompatTextView mSplit1, mSplit2, mSplit3;
    private AppCompatTextView mTvDay, mTagPre;
    private LinearLayout mLayoutDateTime;
    private Context mContext;
    /**
     * Filled by refreshTime; it stays null until setTargetDateTime or setTargetDateNotDown runs,
     * and isEnd and setCountDownText index into it directly.
     */
    private long[] mCurrentCountDownTime;
    /**
     * * 目标-倒计时时间戳
     */
    private long mTargetDateTimes = 0;
    private StringBuilder mCountDownSb = new StringBuilder();
    private boolean isCommon = false;
    /**
     * The base theme. setIsStart(true, theme) applies another theme without overwriting this, so
     * setIsStart(false) can reapply it.
     */
    private ColorTheme mColorTheme = ColorTheme.DARK;
    /**
     * These colour fields hold resource ids, not ARGB values; ContextCompat.getColor resolves them
     * when applied.
     */
    private int mBgColor = R.color.colorPrimaryTint;
    private int mTextColor = com.zennevel.base.R.color.white;
    private int mTagColor = R.color.colorPrimaryTint;
    private int mSpSize = 12;
    private CountdownTimeView.OnCountDownOverListener mOnCountListener;

    private String mDay, mHours, mMinute, mSecond;

    private Boolean isCountdown = true;
    private boolean mIsStart;

    public CountdownDateTimeView(Context context) {
        this(context, null);
    }

    public CountdownDateTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Milliseconds between hiding the view and calling onCountDownOver. It is static and mutable,
     * so a change affects every instance.
     */
    public static int TIME_DELAY = 600;

    public CountdownDateTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View mView = View.inflate(context, 2131493314, this);
        mDate1 = mView.findViewById(R.id.tv_date_1);
        mDate2 = mView.findViewById(R.id.tv_date_2);
        mDate3 = mView.findViewById(R.id.tv_date_3);
        mSplit1 = mView.findViewById(R.id.tv_split_1);
        mSplit2 = mView.findViewById(R.id.tv_split_2);
        mSplit3 = mView.findViewById(R.id.tv_split_3);
        mTvDay = mView.findViewById(R.id.tv_day);
        mLayoutDateTime = mView.findViewById(R.id.layout_date_time);
        mTagPre = mView.findViewById(R.id.tv_tag_pre);
    }

    public boolean isEnd() {
        // Only when all four fields are zero or negative does this zero them, which also updates
        // the displayed values. The result then depends on DateUtils.isTimeAfter(now, target):
        // ended only when that returns false. Any positive field gives false.
        if (mCurrentCountDownTime[0] <= 0 && mCurrentCountDownTime[1] <= 0 && mCurrentCountDownTime[2] <= 0
                && mCurrentCountDownTime[3] <= 0) {
            mCurrentCountDownTime[0] = 0;
            mCurrentCountDownTime[1] = 0;
            mCurrentCountDownTime[2] = 0;
            mCurrentCountDownTime[3] = 0;
            return !DateUtils.isTimeAfter(Calendar.getInstance().getTimeInMillis(), mTargetDateTimes);
        }
        return false;
    }

    //设置不开启定时器，数据的初始化
    private void refreshTime() {
        mCountDownSb.delete(0, mCountDownSb.length());
        // Recomputed from the target on every tick rather than decremented, so late ticks do not
        // build up drift.
        mCurrentCountDownTime = DateUtils.getCountDownTime(mTargetDateTimes);
        setCountDownText();
    }

    private void setCountDownText() {
        // The strings are refreshed only for arrays of at least four entries. The branches below
        // still read index 0 in every case.
        if (mCurrentCountDownTime.length >= 4) {//天-时-分-秒
            mDay = String.valueOf(mCurrentCountDownTime[0]);
            mHours = DateUtils.formatDouble(mCurrentCountDownTime[1]);
            mMinute = DateUtils.formatDouble(mCurrentCountDownTime[2]);
            mSecond = DateUtils.formatDouble(mCurrentCountDownTime[3]);
        }
        // Common mode: with {2,5,3,9}, only the day text from the format resource with "2" is
        // shown and the cells are hidden. With {0,5,3,9}, hours, minutes and seconds are shown
        // with colons, and mSplit3 is hidden so nothing trails the seconds.
        if (isCommon) {
            mSplit3.setVisibility(GONE);
            if (mCurrentCountDownTime[0] > 0) {
                mTvDay.setText(String.format(mContext.getString(2131820957), mDay));
                mTvDay.setVisibility(VISIBLE);
                mLayoutDateTime.setVisibility(GONE);
            } else {
                mSplit1.setText(":");
                mSplit2.setText(":");
                mSplit3.setText(":");
                mDate1.setText(mHours);
                mDate2.setText(mMinute);
                mDate3.setText(mSecond);
                mTvDay.setVisibility(GONE);
                mLayoutDateTime.setVisibility(VISIBLE);
            }
        } else {
            mSplit3.setVisibility(VISIBLE);
            // With {2,5,3,9}, the cells show 2 天, hours 时 and minutes 分, and seconds are not
            // shown. Once days reach 0, the cells show hours 时, minutes 分 and seconds 秒.
            if (mCurrentCountDownTime[0] != 0) {
                mDate1.setText(mDay);
                mSplit1.setText("天");
                mDate2.setText(mHours);
                mSplit2.setText("时");
                mDate3.setText(mMinute);
                mSplit3.setText("分");
            } else {
                mDate1.setText(mHours);
                mSplit1.setText("时");
                mDate2.setText(mMinute);
                mSplit2.setText("分");
                mDate3.setText(mSecond);
                mSplit3.setText("秒");
            }
            mTvDay.setVisibility(GONE);
            mLayoutDateTime.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The short-circuit skips isEnd when no target is set, because the array is still null
        // then. Posting starts the first tick after the attach pass, on the UI thread.
        if (mTargetDateTimes != 0 && !isEnd()) {
            post(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending ticks so a detached view stops rescheduling; onAttachedToWindow restarts
        // them.
        stop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        // stop removes only this Runnable, so the separately posted notification lambda is still
        // delivered. The return skips rescheduling, which ends the loop.
        if (isEnd()) {
            stop();
            setVisibility(GONE);
            if (mOnCountListener != null) {
                postDelayed(() -> mOnCountListener.onCountDownOver(), TIME_DELAY);
            }
            return;
        }
        // Each live tick makes the view visible again, undoing the hide from an earlier end after
        // a new target is set.
        setVisibility(VISIBLE);
        refreshTime();
        //继续循环调用
        postDelayed(this, 1000);
    }

    /**
     * Boxed themes get 3 dp padding and 0.1 em letter spacing; text-only themes get neither. Cell
     * backgrounds and value text then take the chosen colours, and separators and tags take the
     * tag colour. With a null theme no branch matches, so the previous colours are reapplied.
     */
    public CountdownDateTimeView setColorTheme(ColorTheme theme) {
        mColorTheme = theme;
        if (theme == ColorTheme.DARK) {
            mBgColor = R.color.colorPrimaryTint;
            mTextColor = com.zennevel.base.R.color.white;
            mTagColor = R.color.colorPrimaryTint;
            // The second argument is letter spacing in ems, not a padding value.
            setPaddingH(AppUtils.dpToPx(3.0F), (float).1);
        } else if (theme == ColorTheme.LIGHT) {
            mBgColor = com.zennevel.base.R.color.white;
            mTextColor = R.color.colorPrimaryTint;
            mTagColor = com.zennevel.base.R.color.white;
            setPaddingH(AppUtils.dpToPx(3.0F), (float).1);
        } else if (theme == ColorTheme.GRAY) {
            mBgColor = 2131099798;
            mTextColor = com.zennevel.base.R.color.white;
            mTagColor = 2131099798;
            setPaddingH(AppUtils.dpToPx(3.0F), (float).1);
        } else if (theme == ColorTheme.TEXT_DARK) {
            mBgColor = com.zennevel.base.R.color.transparent;
            mTextColor = R.color.colorPrimaryTint;
            mTagColor = R.color.colorPrimaryTint;
            setPaddingH(0, 0);
        } else if (theme == ColorTheme.TEXT_LIGHT) {
            mBgColor = com.zennevel.base.R.color.transparent;
            mTextColor = com.zennevel.base.R.color.white;
            mTagColor = com.zennevel.base.R.color.white;
            setPaddingH(0, 0);
        } else if (theme == ColorTheme.TEXT_RED) {
            mBgColor = com.zennevel.base.R.color.transparent;
            mTextColor = 2131099759;
            mTagColor = 2131099759;
            setPaddingH(0, 0);
        } else if (theme == ColorTheme.TEXT_BROWN) {
            mBgColor = com.zennevel.base.R.color.transparent;
            mTextColor = 2131099765;
            mTagColor = 2131099765;
            setPaddingH(0, 0);
        }

        mDate1.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
        mDate2.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
        mDate3.setBackgroundColor(ContextCompat.getColor(mContext, mBgColor));
        mDate1.setTextColor(ContextCompat.getColor(mContext, mTextColor));
        mDate2.setTextColor(ContextCompat.getColor(mContext, mTextColor));
        mDate3.setTextColor(ContextCompat.getColor(mContext, mTextColor));
        setTagTextColor(mTagColor);
        return this;
    }

    public CountdownDateTimeView setIsCommon(boolean isCommon) {
        this.isCommon = isCommon;
        return this;
    }

    public CountdownDateTimeView setIsStart(boolean isStart) {
        return setIsStart(isStart, ColorTheme.GRAY);
    }

    public CountdownDateTimeView setIsStart(boolean isStart, ColorTheme theme) {
        mIsStart = isStart;
        if (isStart) {
            ColorTheme savedTheme = mColorTheme;
            // The temporary theme is applied, then mColorTheme is restored, so the base theme
            // survives the started state.
            setColorTheme(theme);
            mColorTheme = savedTheme;
            mTagPre.setText(BaseApplication.appContext.getString(2131821151));
        } else {
            setColorTheme(mColorTheme);
            mTagPre.setText(BaseApplication.appContext.getString(2131821147));
        }
        return this;
    }

    /**
     * Changes only the flag and the leading text; colours are untouched, and an empty or null
     * preTxt keeps the current text.
     */
    public CountdownDateTimeView setIsStart(boolean isStart, String preTxt) {
        mIsStart = isStart;
        if (!TextUtils.isEmpty(preTxt)) {
            mTagPre.setText(preTxt);
        }
        return this;
    }

    public CountdownDateTimeView setOnCountdownOverListener(CountdownTimeView.OnCountDownOverListener listener) {
        mOnCountListener = listener;
        return this;
    }

    /**
     * Padding goes on both sides of the cells, separators and day text; mTagPre is not padded.
     * Letter spacing applies only to the value cells.
     */
    public void setPaddingH(int padding, float textSizeScales) {
        mDate1.setLetterSpacing(textSizeScales);
        mDate2.setLetterSpacing(textSizeScales);
        mDate3.setLetterSpacing(textSizeScales);
        mDate1.setPadding(padding, 0, padding, 0);
        mDate2.setPadding(padding, 0, padding, 0);
        mDate3.setPadding(padding, 0, padding, 0);
        mSplit1.setPadding(padding, 0, padding, 0);
        mSplit2.setPadding(padding, 0, padding, 0);
        mSplit3.setPadding(padding, 0, padding, 0);
        mTvDay.setPadding(padding, 0, padding, 0);
    }

    /**
     * The argument is a colour resource id; it is resolved once per view here.
     */
    public CountdownDateTimeView setTagTextColor(int color) {
        mTvDay.setTextColor(ContextCompat.getColor(mContext, color));
        mSplit1.setTextColor(ContextCompat.getColor(mContext, color));
        mSplit2.setTextColor(ContextCompat.getColor(mContext, color));
        mSplit3.setTextColor(ContextCompat.getColor(mContext, color));
        mTagPre.setTextColor(ContextCompat.getColor(mContext, color));
        return this;
    }

    /**
     * Shows the remaining time once without posting a tick. The display then stays fixed until
     * setTargetDateTime is called, or until the view is attached while the countdown has not
     * ended.
     */
    public void setTargetDateNotDown(long mTargetDateTimes) {
        this.mTargetDateTimes = mTargetDateTimes;
        refreshTime();
    }

    public void setTargetDateTime(long mTargetDateTimes) {
        // Stops first so a second tick loop cannot run alongside the new one. The target is in
        // milliseconds, since isEnd compares it against Calendar time.
        stop();
        this.mTargetDateTimes = mTargetDateTimes;
        refreshTime();
        post(this);
    }

    /**
     * Size is in sp and applies to every text in the view, including the leading tag.
     */
    public CountdownDateTimeView setTextSize(int size) {
        mSpSize = size;
        float spSize = size;
        mDate1.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        mDate2.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        mDate3.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        mSplit1.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        mSplit2.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        mSplit3.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        mTvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        mTagPre.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        return this;
    }

    public void stop() {
        // Removes only pending posts of this Runnable; the delayed end notification posted in run
        // is not affected.
        removeCallbacks(this);
    }

    public enum ColorTheme {
        DARK, LIGHT, GRAY,
        TEXT_DARK, TEXT_LIGHT, TEXT_RED, TEXT_BROWN
    }

    public interface OnCountDownOverListener {
        void onCountDownOver();
    }
}
