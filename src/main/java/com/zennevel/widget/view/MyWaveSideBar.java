/*
 * Draws a vertical column of letters on the right, centred vertically, and maps touches on that
 * column to a letter index. A touch down inside the column starts tracking. Each down or move
 * turns the y position into an index, clamps it to the list and reports it to the listener only
 * when it differs from the last index, while the touching flag makes onDraw add a bubble with the
 * chosen letter to its left. setChoosePosition lets outside code move the highlight but is ignored
 * while a finger is down.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 字母索引条：竖排字母，按住滑动时在左侧冒出当前字母的气泡，并回调选中的字母
 */
public class MyWaveSideBar extends View {

    private final List<String> mLetters = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mBubbleRadius;
    /**
     * -1 means no letter is chosen; setLetters resets it to -1 when the new list is too short to
     * hold it.
     */
    private int mChoosePosition = -1;
    private boolean mTouching;
    private OnTouchLetterChangeListener mListener;

    public MyWaveSideBar(Context context) {
        this(context, null);
    }

    public MyWaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        mBubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBubblePaint.setColor(Color.parseColor("#DE2B2B"));
    }

    public void setLetters(List<String> letters) {
        mLetters.clear();
        if (letters != null) {
            mLetters.addAll(letters);
        }
        if (mChoosePosition >= mLetters.size()) {
            mChoosePosition = -1;
        }
        invalidate();
    }

    public void setChoosePosition(int position) {
        // Ignoring outside updates during a drag keeps the highlight on the letter under the
        // finger.
        if (mTouching) {
            return;
        }
        mChoosePosition = position;
        invalidate();
    }

    public void setChoosePosition(String letter) {
        // indexOf gives -1 for a letter not in the list, which clears the highlight.
        setChoosePosition(mLetters.indexOf(letter));
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    /** 每个字母占的高度，字母整体竖直居中 */
    private float itemHeight() {
        // Each row is 1.6 times the text size unless the view is too short; e.g. 11 sp at scale 3
        // is 33 px, so rows are 52.8 px, but 27 letters in a 1000 px view get 37 px each. An empty
        // list gives 0.
        return Math.min(mTextSize * 1.6f, mLetters.isEmpty() ? 0 : (float) getHeight() / mLetters.size());
    }

    private float startY() {
        return (getHeight() - itemHeight() * mLetters.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float top = startY();
        // 字母画在右侧一列，左侧留给气泡
        float x = getWidth() - mTextSize;
        for (int i = 0; i < mLetters.size(); i++) {
            // Subtracting half of descent plus ascent moves the baseline so the glyphs sit centred
            // on the row's midline.
            float y = top + itemHeight * i + itemHeight / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            boolean chosen = i == mChoosePosition;
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.setColor(chosen ? Color.parseColor("#DE2B2B") : Color.parseColor("#666666"));
            mTextPaint.setFakeBoldText(chosen);
            canvas.drawText(mLetters.get(i), x, y, mTextPaint);
            if (chosen && mTouching) {
                float cy = top + itemHeight * i + itemHeight / 2;
                // The bubble's right edge ends one text size left of the letter column's centre,
                // so the bubble stays clear of the letters.
                float cx = x - mTextSize - mBubbleRadius;
                canvas.drawCircle(cx, cy, mBubbleRadius, mBubblePaint);
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(mBubbleRadius);
                canvas.drawText(mLetters.get(i), cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 只响应字母那一列
                if (event.getX() < getWidth() - mTextSize * 2) {
                    return false;
                }
                mTouching = true;
                // 按下时总回调一次，哪怕是当前已选中的字母
                mChoosePosition = -1;
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Rows start at startY; e.g. startY 100, row height 40 and y 230 give (230 - 100)
                // / 40 = 3.25, index 3. Positions above or below the column are clamped to the
                // first or last letter.
                int position = (int) ((event.getY() - startY()) / itemHeight());
                position = Math.max(0, Math.min(mLetters.size() - 1, position));
                if (position != mChoosePosition) {
                    mChoosePosition = position;
                    if (mListener != null) {
                        mListener.onLetterChange(mLetters.get(position));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }
}
