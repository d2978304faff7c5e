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
   * Shown in place of the last kept child's text when single-line mode cuts the row short.
   */
  private String TEXT_MORE = "...";

  public float dp2px(float f) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so f is read as dp.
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
    // Defaults: no gap between rows, and neighbouring children overlap by 10dp.
    verticalSpace = typedArrayObtainStyledAttributes.getDimension(R.styleable.PileLayout_PileLayout_verticalSpace, dp2px(0.0f));
    pileWidth = typedArrayObtainStyledAttributes.getDimension(R.styleable.PileLayout_PileLayout_pileWidth, dp2px(10.0f));
    mIsSingleLine = typedArrayObtainStyledAttributes.getBoolean(R.styleable.PileLayout_PileLayout_singleLine, false);
    typedArrayObtainStyledAttributes.recycle();
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    // Measure and layout cast every child's params to MarginLayoutParams; -2 is WRAP_CONTENT.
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
  protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
    float dp2px;
    int width = i3 - i;
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int i6 = 0;
    int i7 = 0;
    int childCount = getChildCount();
    for (int i8 = 0; i8 < childCount; i8++) {
      View childAt = getChildAt(i8);
      if (childAt.getVisibility() != View.GONE) {
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
        int measuredWidth = childAt.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        // This check uses the child's full width plus margins and leaves out the pileWidth overlap
        // that onMeasure subtracts.
        if (paddingLeft + measuredWidth + getPaddingRight() > width) {
          if (mIsSingleLine) {
            // Drop the overflowing children and shrink the last visible one to an ellipsis
            removeViews(i8, getChildCount() - i8);
            // Children from index i8 on are removed from the group, not hidden; with i8 == 0 no
            // child is left to shorten.
            if (i8 > 0) {
              View lastChild = getChildAt(i8 - 1);
              if (lastChild instanceof TextView) {
                TextView textView = (TextView) lastChild;
                String string = textView.getText().toString();
                textView.setText(TEXT_MORE);
                Paint paint = new Paint();
                paint.setTextSize(textView.getTextSize());
                // Example: original text 40px and "..." 12px give widthDiff 28, so the right edge
                // moves left by 25px.
                int widthDiff = ((int) paint.measureText(string)) - (((int) paint.measureText(TEXT_MORE)));
                textView.layout(textView.getLeft(), textView.getTop(), textView.getRight() - widthDiff + 3, textView.getBottom());
              }
              return;
            }
            return;
          }
          paddingLeft = getPaddingLeft();
          // The next row starts below the tallest child of the previous row plus verticalSpace.
          paddingTop = (int) (paddingTop + (i7 + verticalSpace));
          i6 = 0;
          i7 = 0;
        }
        childAt.layout(marginLayoutParams.leftMargin + paddingLeft, marginLayoutParams.topMargin + paddingTop, paddingLeft + marginLayoutParams.leftMargin + childAt.getMeasuredWidth(), paddingTop + marginLayoutParams.topMargin + childAt.getMeasuredHeight());
        int measuredHeight = marginLayoutParams.topMargin + childAt.getMeasuredHeight() + marginLayoutParams.bottomMargin;
        paddingLeft += measuredWidth;
        // Next child overlaps this one by pileWidth
        if (i6 == childCount - 1) {
          // i6 counts children in the current row only, so no overlap is subtracted just when that
          // count equals the last index.
          dp2px = 0.0f;
        } else {
          dp2px = pileWidth;
        }
        paddingLeft = (int) (paddingLeft - dp2px);
        i7 = Math.max(i7, measuredHeight);
        i6++;
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // i7 is the row width, i8 the row height, i6 the widest row, i9 the total height and i5 the
    // children in the row.
    int i5 = 0;
    int i6 = 0;
    int i7 = 0;
    int i8 = 0;
    int i9 = 0;
    int childCount = getChildCount();
    for (int i10 = 0; i10 < childCount; i10++) {
      View childAt = getChildAt(i10);
      if (childAt.getVisibility() == View.GONE) {
        // A gone last child still closes the open row.
        if (i10 == childCount - 1) {
          i9 += i8;
          i6 = Math.max(i6, i7);
        }
      } else {
        measureChildWithMargins(childAt, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
        int measuredWidth = childAt.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        int measuredHeight = childAt.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        int i11 = i7 + measuredWidth;
        // Each child after the first in a row overlaps by pileWidth; row 50 plus child 30 with
        // pileWidth 10 gives 70.
        float f2 = (i11 - (i5 > 0 ? pileWidth : 0.0f));
        if (f2 > widthSize - getPaddingLeft() - getPaddingRight()) {
          i6 = Math.max(i6, i7);
          // On wrap, the child starts the new row at its full width.
          i9 = (int) (i9 + (i8 + verticalSpace));
          i5 = 0;
          i7 = measuredWidth;
          i8 = measuredHeight;
        } else {
          if (i5 > 0) {
            i11 = (int) (f2);
          }
          i7 = i11;
          i8 = Math.max(i8, measuredHeight);
        }
        if (i10 == childCount - 1) {
          i6 = Math.max(i7, i6);
          i9 += i8;
        }
        i5++;
      }
    }
    // EXACTLY keeps the spec size; other modes use content plus padding.
    setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : i6 + getPaddingLeft() + getPaddingRight(), heightMode == MeasureSpec.EXACTLY ? heightSize : i9 + getPaddingTop() + getPaddingBottom());
  }
}
