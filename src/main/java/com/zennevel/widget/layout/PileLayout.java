/*
 * Arranges its children left to right in rows, each child overlapping the one before it by
 * pileWidth, and starts a new row with verticalSpace between rows when a child would overflow.
 * onMeasure sizes the children and sums row widths and heights with the same overlap rule, and
 * onLayout then places the children using those measured sizes. In single-line mode, onLayout
 * removes every child that does not fit and shortens the last remaining TextView so it shows
 * TEXT_MORE.
 */
package com.zennevel.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.widget.R;

public class PileLayout extends ViewGroup {

  /**
   * Text that single-line mode puts on the last kept TextView once the following children have
   * been removed.
   */
  private String TEXT_MORE = "...";

  public float dp2px(float f) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by screen density; at density
    // 2.0, dp2px(10) gives 20.
    return TypedValue.applyDimension(1, f, getResources().getDisplayMetrics());
  }

  protected float verticalSpace;
  protected float pileWidth;

  protected boolean mIsSingleLine;

  public PileLayout(Context context) {
    this(context, null, 0);
  }

  public PileLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public PileLayout(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PileLayout);
    // The defaults are no row gap, a 10dp overlap and wrapping into rows; the TypedArray must be
    // recycled after these reads.
    verticalSpace = typedArrayObtainStyledAttributes.getDimension(R.styleable.PileLayout_PileLayout_verticalSpace, dp2px(0.0f));
    pileWidth = typedArrayObtainStyledAttributes.getDimension(R.styleable.PileLayout_PileLayout_pileWidth, dp2px(10.0f));
    mIsSingleLine = typedArrayObtainStyledAttributes.getBoolean(R.styleable.PileLayout_PileLayout_singleLine, false);
    typedArrayObtainStyledAttributes.recycle();
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    // -2 is WRAP_CONTENT for both width and height; MarginLayoutParams is needed because onMeasure
    // and onLayout cast every child's params to that type.
    return new MarginLayoutParams(-2, -2);
  }

  @Override
  public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
    return new MarginLayoutParams(getContext(), attributeSet);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams layoutParams) {
    return new MarginLayoutParams(layoutParams);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    float overlap;
    // paddingLeft and paddingTop act as the x and y cursor for the next child, starting inside the
    // padding.
    int width = right - left;
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int rowChildren = 0;
    int rowHeight = 0;
    int childCount = getChildCount();
    for (int index = 0; index < childCount; index++) {
      View childAt = getChildAt(index);
      if (childAt.getVisibility() != View.GONE) {
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
        int measuredWidth = childAt.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        // Overlap is not counted in this test. With width 300, no padding, 100px children and
        // pileWidth 10, children start at 0, 90 and 180, and the fourth (270 + 100 > 300) wraps.
        if (paddingLeft + measuredWidth + getPaddingRight() > width) {
          if (mIsSingleLine) {
            // Drop the overflowing children and shrink the last visible one to an ellipsis
            removeViews(index, getChildCount() - index);
            // Children from index on are removed from the group, not hidden; with index == 0 no
            // child is left to shorten.
            if (index > 0) {
              View lastChild = getChildAt(index - 1);
              if (lastChild instanceof TextView) {
                TextView textView = (TextView) lastChild;
                String string = textView.getText().toString();
                textView.setText(TEXT_MORE);
                Paint paint = new Paint();
                paint.setTextSize(textView.getTextSize());
                // The right edge moves left by the old text width minus the ellipsis width, plus
                // 3px back. For example, 120px text and a 12px ellipsis give a difference of 108,
                // so the view loses 105px.
                int widthDiff = ((int) paint.measureText(string)) - (((int) paint.measureText(TEXT_MORE)));
                textView.layout(textView.getLeft(), textView.getTop(), textView.getRight() - widthDiff + 3, textView.getBottom());
              }
              // After removeViews, childCount no longer matches the group, so the loop must stop
              // here instead of reading removed indices.
              return;
            }
            return;
          }
          paddingLeft = getPaddingLeft();
          // The next row starts below the tallest child of the finished row, plus verticalSpace.
          paddingTop = (int) (paddingTop + (rowHeight + verticalSpace));
          rowChildren = 0;
          rowHeight = 0;
        }
        childAt.layout(marginLayoutParams.leftMargin + paddingLeft, marginLayoutParams.topMargin + paddingTop, paddingLeft + marginLayoutParams.leftMargin + childAt.getMeasuredWidth(), paddingTop + marginLayoutParams.topMargin + childAt.getMeasuredHeight());
        int measuredHeight = marginLayoutParams.topMargin + childAt.getMeasuredHeight() + marginLayoutParams.bottomMargin;
        paddingLeft += measuredWidth;
        // Next child overlaps this one by pileWidth
        if (rowChildren == childCount - 1) {
          // rowChildren counts children in the current row only, so no overlap is subtracted just
          // when that count equals the last index.
          overlap = 0.0f;
        } else {
          overlap = pileWidth;
        }
        paddingLeft = (int) (paddingLeft - overlap);
        rowHeight = Math.max(rowHeight, measuredHeight);
        rowChildren++;
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure only sets a provisional size, which setMeasuredDimension at the end
    // overrides.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int rowChildren = 0;
    int widestRow = 0;
    int rowWidth = 0;
    int rowHeight = 0;
    int totalHeight = 0;
    int childCount = getChildCount();
    for (int index = 0; index < childCount; index++) {
      View childAt = getChildAt(index);
      if (childAt.getVisibility() == View.GONE) {
        // A GONE last child still has to close the final row, because the closing step at the end
        // of the visible branch never runs for it.
        if (index == childCount - 1) {
          totalHeight += rowHeight;
          widestRow = Math.max(widestRow, rowWidth);
        }
      } else {
        measureChildWithMargins(childAt, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
        int measuredWidth = childAt.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        int measuredHeight = childAt.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        int extendedWidth = rowWidth + measuredWidth;
        // Only a child that joins a row already holding a child is overlapped. Using the same
        // 100px children in 300px, row widths go 100, 190, 280, and then 370 forces a wrap.
        float overlappedWidth = (extendedWidth - (rowChildren > 0 ? pileWidth : 0.0f));
        if (overlappedWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
          widestRow = Math.max(widestRow, rowWidth);
          totalHeight = (int) (totalHeight + (rowHeight + verticalSpace));
          rowChildren = 0;
          rowWidth = measuredWidth;
          rowHeight = measuredHeight;
        } else {
          if (rowChildren > 0) {
            extendedWidth = (int) (overlappedWidth);
          }
          rowWidth = extendedWidth;
          rowHeight = Math.max(rowHeight, measuredHeight);
        }
        // The last child closes the current row, so that row's width and height are counted.
        if (index == childCount - 1) {
          widestRow = Math.max(rowWidth, widestRow);
          totalHeight += rowHeight;
        }
        rowChildren++;
      }
    }
    // An EXACTLY spec keeps its size; any other mode uses the widest row or the summed row
    // heights, plus padding.
    setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : widestRow + getPaddingLeft() + getPaddingRight(), heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight + getPaddingTop() + getPaddingBottom());
  }
}
