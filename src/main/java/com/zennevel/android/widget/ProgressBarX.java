/*
 * Draws a horizontal progress bar whose lit segment grows in proportion to a current value over a
 * target, with labels for the amount reached and the amount left. Callers pass both numbers as
 * strings to setProgressData, which clamps them, works out the remaining amount and calls
 * updateProgress. updateProgress needs the grey track width and the lit bar's left margin, which
 * are known only after layout. initView therefore posts two tasks that capture these values and
 * redraw once a positive target exists.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennevel.android.R;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;

public class ProgressBarX extends LinearLayout {
    //进度条类
    private RelativeLayout mPbBottom;
    private RelativeLayout mPbTop;
    private AppCompatImageView mIvPoint;
    private AppCompatTextView mTvLeft;
    private AppCompatTextView mTvRight;

    //当前进度条长度
    private int mCurrentWidth = 0;
    //亮条向右的偏移量
    private int mLeftMargin = 0;
    //进度条的起始宽度
    private int mStartWidth;
    //进度条的最终宽度
    private int mEndWidth;
    //进度条灰色部分的宽度
    private int mBottomWidth = 0;
    //目标值
    private double mSumNumber = -100;
    //当前值
    private double mCurrentNumber = 0;
    /**
     * Remaining amount, which is the target minus the current value, with a negative current value
     * counted as 0. It is trimmed for the right label and is set only by setProgressData.
     */
    private String mLessNumber = "0";

    public ProgressBarX(Context context) {
        this(context, null);
    }

    public ProgressBarX(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarX(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the layout into this view before initView, because initView looks up every child
     * view by id.
     */
    public ProgressBarX(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.progress_bar_x, this);
        initView();
    }

    private void initView() {
        mPbBottom = findViewById(R.id.pb_bottom);
        mPbTop = findViewById(R.id.pb_top);
        mIvPoint = findViewById(R.id.img_point);
        mTvLeft = findViewById(R.id.progress_left_num);
        mTvRight = findViewById(R.id.progress_right_num);
        // The lit segment starts at 8dp so that a zero value still shows a stub; updateProgress
        // adds its proportional part on top of this start width.
        mCurrentWidth = mStartWidth = AppUtils.dpToPx(8.0F);
        // Runs after layout so the margin read from the lit bar's params is final. While no
        // positive target is set (the field starts at -100), it only shrinks the bar to its start
        // width and hides the point.
        mPbTop.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPbTop.getLayoutParams();
                mLeftMargin = params.leftMargin;
                if (mSumNumber > 0) {
                    updateProgress();
                    return;
                }
                params.width = mCurrentWidth;
                mPbTop.setLayoutParams(params);
                mIvPoint.setVisibility(GONE);
            }
        });
        // The track width is 0 before layout, so it is read in a posted task. Whichever posted
        // task runs last redraws with both the margin and the width in place.
        mPbBottom.post(new Runnable() {
            @Override
            public void run() {
                mBottomWidth = mPbBottom.getWidth();
                if (mSumNumber > 0) {
                    updateProgress();
                }
            }
        });
    }

    private void updateProgress() {
        //初始化进度条0时具有一定宽度，并且宽度不被原始数值包含
        mEndWidth = Math.max(0, mBottomWidth - mStartWidth - mLeftMargin * 2);
        // Example: track 300px, start 24px, margin 6px gives an end width of 300-24-12=264.
        // Current 50 of target 200 then gives 24+(int)(264*0.25)=90px. Negative values are drawn
        // as 0.
        mCurrentWidth = mStartWidth + (int)(mEndWidth * ((mCurrentNumber < 0 ? 0 : mCurrentNumber) / mSumNumber));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPbTop.getLayoutParams();
        params.width = mCurrentWidth;
        mPbTop.setLayoutParams(params);
        mTvLeft.setText(String.format(getContext().getString(R.string.consume_money), AppUtils.formatDouble(mCurrentNumber)));
        mTvRight.setText(String.format(getContext().getString(R.string.unlock_vip), AppUtils.formatNumberString(mLessNumber)));
        //当前值为负数
        if (mCurrentNumber/mSumNumber < 0) {
            mIvPoint.setVisibility(INVISIBLE);
            mTvLeft.setVisibility(INVISIBLE);
            // Replaces the right text set above with the unlocked wording, using the same
            // remaining amount.
            mTvRight.setText(String.format(getContext().getString(R.string.unlocked_vip), AppUtils.formatNumberString(mLessNumber)));
            mTvRight.setVisibility(View.VISIBLE);
        }
        //当前值为0
        else if (mCurrentNumber/mSumNumber == 0) {
            mIvPoint.setVisibility(INVISIBLE);
            mTvLeft.setVisibility(View.VISIBLE);
            if (mSumNumber > 0) {
                mTvRight.setVisibility(View.VISIBLE);
            }
        }
        //已达到目标值
        else if (mCurrentNumber/mSumNumber >= 1) {
            mIvPoint.setVisibility(INVISIBLE);
            // Once the target is reached, the left label stops showing the consumed amount and
            // shows the reached message instead; the right label is hidden.
            mTvLeft.setText(getContext().getString(R.string.promote_reach));
            mTvLeft.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.GONE);
        }
        //正常进度情况
        else {
            mIvPoint.setVisibility(View.VISIBLE);
            mTvLeft.setVisibility(View.VISIBLE);
            if (mSumNumber > 0) {
                mTvRight.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setProgressData(String updateNumber, String sumNumber) {
        updateNumber = AppUtils.emptyToZero(updateNumber);
        sumNumber = AppUtils.emptyToZero(sumNumber);
        //目标值不大于0时，当前值与目标值都设为100
        if (Double.parseDouble(sumNumber) <= 0) {
            updateNumber = sumNumber = "100";
        }
        //当前值大于目标值，数值强制等于目标值
        else if (BigDecimalUtils.isGreaterThan(updateNumber, sumNumber)) {
            updateNumber = sumNumber;
        }
        mCurrentNumber = Double.parseDouble(updateNumber);
        mSumNumber = Double.parseDouble(sumNumber);
        //当前值为负数时，剩余值按当前值为0计算
        if(mCurrentNumber<0){
            // Example: current -30 against target 200 leaves 200 remaining, not 230.
            mLessNumber = AppUtils.formatNumberTrimmed(BigDecimalUtils.subtract2(sumNumber, "0",2));
        }else{
            mLessNumber = AppUtils.formatNumberTrimmed(BigDecimalUtils.subtract2(sumNumber, updateNumber,2));
        }
        // If layout has not happened yet, the track width is still 0, so the bar stays at its
        // start width until a posted task redraws it.
        updateProgress();
    }
}
