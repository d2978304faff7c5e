package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.base.R;

/**
 * Shows a current number and a total from layout_indicator.
 */
public class IndicatorView extends LinearLayout {

    private static final String TAG = IndicatorView.class.getSimpleName();
    private int mCurrentNum = 1;
    private int mSumNum = 0;
    private AppCompatTextView mTvCurrent;
    private  AppCompatTextView mTvSum;
    private Context mContext;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public void setCurrentNumber(int number) {
        mCurrentNum = number;
        if (mTvCurrent != null) {
            mTvCurrent.setText(String.valueOf(number));
        }
    }

    public void setSumNumber(int number) {
        mSumNum = number;
        if (mTvSum != null) {
            mTvSum.setText(String.valueOf(number));
            // Hidden unless the total is above 1, so the initial total of 0 starts it GONE.
            setVisibility(number > 1 ? VISIBLE : GONE);
        }
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_indicator, this);
        mTvCurrent = findViewById(R.id.tv_current);
        mTvSum = findViewById(R.id.tv_sum);
        // Pushes the default values into the just-inflated text views.
        setCurrentNumber(mCurrentNum);
        setSumNumber(mSumNum);
    }
}
