/*
 * Draws letter group headers for a RecyclerView whose adapter positions index into the datas list.
 * getItemOffsets reserves a header-height gap above the first item of each group, and onDraw
 * paints a header into that gap for each visible group start. onDrawOver paints a sticky header
 * for the first visible child's group on top of the list, pushes it up as the next header arrives
 * and tells the listener when the sticky letter changes. The list is held by reference and read on
 * every call, so the owner's changes show on the next layout and draw.
 */
package com.zennevel.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *    desc   : 按字母分组的标题：每组第一条上方画出字母标题，顶部悬停当前组的标题。
 *             列表中的位置与 datas 中的下标一一对应（有头部时 datas 也要放一条占位）
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final List<? extends SortModel<?>> mDatas;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPaddingLeft;
    private String mOverLayerLetter;
    private OnItemOverLayerChangeListener mListener;

    public TitleItemDecoration(Context context, List<? extends SortModel<?>> datas) {
        // Default header text inset of 12dp.
        this(context, datas, 12);
    }

    /** paddingLeft：标题文字的左边距（dp） */
    public TitleItemDecoration(Context context, List<? extends SortModel<?>> datas, int paddingLeft) {
        mDatas = datas;
        // Fixed 30dp header height, used both for the gap and for the painted header.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingLeft, context.getResources().getDisplayMetrics());
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mBackgroundPaint.setColor(Color.parseColor("#F5F5F5"));
    }

    public void setOnItemOverLayerChangeListener(OnItemOverLayerChangeListener listener) {
        mListener = listener;
    }

    /**
     * Null for positions outside the list, including -1, which getChildAdapterPosition returns for
     * views no longer bound; a null letter means no header.
     */
    private String letterAt(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position).getLetters() : null;
    }

    /** 该位置是一组的第一条 */
    private boolean isGroupStart(int position) {
        String letter = letterAt(position);
        // For letters A, A, B: position 0 and position 2 start groups and position 1 doesn't.
        return letter != null && (position == 0 || !letter.equals(letterAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                // The gap ends at the child's top minus its top margin, and the header is drawn
                // just above that point.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, letterAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // No letter for the first child means no sticky header is drawn.
        String letter = letterAt(position);
        if (letter == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // 下一组的标题顶上来时，把悬停标题往上推
        if (isGroupStart(position + 1) && first.getBottom() < top + mTitleHeight) {
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, letter);
        // The listener hears only changes, not every frame; the first draw reports because
        // mOverLayerLetter starts null.
        if (!letter.equals(mOverLayerLetter)) {
            mOverLayerLetter = letter;
            if (mListener != null) {
                mListener.onItemOverLayerChange(position, letter);
            }
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, String letter) {
        c.drawRect(left, top, right, top + mTitleHeight, mBackgroundPaint);
        // Centres the text vertically: with ascent -28 and descent 8 the baseline sits 10px below
        // the header's middle.
        float baseline = top + mTitleHeight / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        c.drawText(letter, left + mPaddingLeft, baseline, mTextPaint);
    }

    public interface OnItemOverLayerChangeListener {
        void onItemOverLayerChange(int position, String letter);
    }
}
