/*
 * Turns a picture into a set of clickable rectangles. Areas are given as left, top, right, bottom
 * in dp of the drawable and stored under ids counted from 1, and each draw rebuilds a second map
 * scaled to the view's current width. A touch records its down and up points, and on up the
 * listener gets the id of every scaled area that contains both, in ascending id order.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Map;
import java.util.TreeMap;

public class AreaImageView extends AppCompatImageView {
    public static final String TAG = AreaImageView.class.getSimpleName();
    private float mTouchX = 0;
    private float mTouchY = 0;
    private float mUpTouchX;
    private float mUpTouchY = 0;
    private OnAreaClickListener mOnAreaClickListener;
    private int mTouchAreaCount;
    /**
     * Rects as supplied, keyed by id; the TreeMap keeps ids in order.
     */
    private TreeMap<Integer, float[]> mTouchAreaMap = new TreeMap<>();
    /**
     * Rects in view pixels, derived from mTouchAreaMap in onDraw; touches are tested only against
     * this map.
     */
    private TreeMap<Integer, float[]> mScaleTouchAreaMap = new TreeMap<>();

    public AreaImageView(@NonNull Context context) {
        super(context);
    }

    public AreaImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AreaImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The scale is view width over the drawable's intrinsic width in dp, e.g. a 600 px view and a
     * 300 px drawable at density 2 give 600 / 150 = 4. With no drawable or a zero dp width it
     * returns all zeros, which no point can lie inside. A rect written right to left has both its
     * x and its y pairs swapped in place in the stored array.
     */
    private float[] dealRectScale(float[] rect) {
        Drawable drawable = getDrawable();
        float[] scaled = new float[4];
        if (drawable != null) {
            int width = getWidth();
            int dipWidth = px2dip(drawable.getIntrinsicWidth());
            if (dipWidth != 0) {
                float scale = width / (float) dipWidth;
                if (rect[0] > rect[2]) {
                    float temp = rect[0];
                    rect[0] = rect[2];
                    rect[2] = temp;
                    temp = rect[1];
                    rect[1] = rect[3];
                    rect[3] = temp;
                }
                for (int i = 0; i < rect.length; i++) {
                    scaled[i] = rect[i] * scale;
                }
            }
        }
        return scaled;
    }

    private void setScaleTouchAreaMap() {
        mScaleTouchAreaMap.clear();
        for (Map.Entry<Integer, float[]> item : mTouchAreaMap.entrySet()) {
            int id = item.getKey();
            float[] rect = dealRectScale(item.getValue());
            mScaleTouchAreaMap.put(id, rect);
        }
    }

    /**
     * Stores the caller's array itself; arrays not of length four are ignored, and ids keep
     * counting after clearTouchAreas, while setTouchAreas restarts them at 1.
     */
    public AreaImageView addTouchArea(float[] rect) {
        if (rect != null && rect.length == 4) {
            mTouchAreaMap.put(++mTouchAreaCount, rect);
            // The scaled rects are rebuilt on the next draw.
            invalidate();
        }
        return this;
    }

    public void clearTouchAreas() {
        mTouchAreaMap.clear();
        mScaleTouchAreaMap.clear();
    }

    /**
     * Comparisons are strict, so a point on an edge is outside.
     */
    public boolean isContain(float x, float y, float[] rect) {
        return x > rect[0] && x < rect[2] && y > rect[1] && y < rect[3];
    }

    public void isDoubleContains() {
        int id;
        float[] rect;
        for (Map.Entry<Integer, float[]> item : mScaleTouchAreaMap.entrySet()) {
            id = item.getKey();
            rect = item.getValue();
            // Both the down and the up point must fall in the same area, so a press that slides
            // out of it does not count.
            if (isContain(mTouchX, mTouchY, rect) && isContain(mUpTouchX, mUpTouchY, rect)) {
                if (mOnAreaClickListener != null) {
                    mOnAreaClickListener.onAreaClick(id);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setScaleTouchAreaMap();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                mTouchY = event.getY();
                String arr = "arr:";
                arr += mScaleTouchAreaMap.toString();
                String down = "down:";
                down += mTouchX + "," + mTouchY;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                mUpTouchX = event.getX();
                mUpTouchY = event.getY();
                String arrUp = "arr:";
                arrUp += mScaleTouchAreaMap.toString();
                String up = "up:";
                up += mUpTouchX + "," + mUpTouchY;
                isDoubleContains();
                break;
        }
        // Always consuming the event keeps move and up events coming after the down.
        return true;
    }

    public int px2dip(int pxValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // Rounds to nearest, e.g. 300 px at density 2 gives 150.5, truncated to 150.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    public void setOnAreaClickListener(OnAreaClickListener onAreaClickListener) {
        mOnAreaClickListener = onAreaClickListener;
    }

    /**
     * Reads the flat array as consecutive groups of four and drops trailing values short of a
     * group, e.g. length 9 gives area 1 from indices 0 to 3 and area 2 from 4 to 7.
     */
    public void setTouchAreas(float[] rectPoint) {
        mTouchAreaMap.clear();
        mScaleTouchAreaMap.clear();
        mTouchAreaCount = 0;
        if (rectPoint == null || rectPoint.length < 4) {
            return;
        }
        for (int i = 1; i <= rectPoint.length; i++) {
            if (i % 4 == 0) {
                float[] rect = new float[4];
                for (int j = 0; j < 4; j++) {
                    // When i is a multiple of four, j covers indices i-4 to i-1.
                    rect[j] = rectPoint[i - (4 - j)];
                }
                mTouchAreaMap.put(++mTouchAreaCount, rect);
            }
        }
        // The scaled rects are rebuilt on the next draw.
        invalidate();
    }

    public interface OnAreaClickListener {
        void onAreaClick(int id);
    }
}
