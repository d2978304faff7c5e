/*
 * Turns a numeric password EditText into a row of equal boxes, one per allowed digit, with a dot
 * in each box that holds a digit. The figure count comes from XML (6 by default) and also caps
 * input length through a length filter. onDraw is overridden without calling super, so the typed
 * digits themselves are not drawn. Each text change forces the cursor to the end, redraws and
 * tells the listener, and reaching the full length also fires onInputCompleted.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.zennevel.widget.R;

/**
 *    desc   : 支付密码输入框：画出一排方格，每输入一位在格子里画一个圆点，输满后回调
 */
public class PayPasswordEditText extends AppCompatEditText implements VerificationAction {

    /** 密码位数 */
    private final int mFigures;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnVerificationCodeChangedListener mListener;

    public PayPasswordEditText(Context context) {
        this(context, null);
    }

    public PayPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PayPasswordEditText);
        mFigures = array.getInt(R.styleable.PayPasswordEditText_figures, 6);
        mBorderPaint.setColor(array.getColor(R.styleable.PayPasswordEditText_borderColor, Color.parseColor("#DDDDDD")));
        mDotPaint.setColor(array.getColor(R.styleable.PayPasswordEditText_dotColor, Color.parseColor("#333333")));
        array.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // With no background, cursor, long press or selection, only the drawn boxes show and text
        // can't be picked or edited in the middle.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        mListener = listener;
    }

    /** 输入的密码 */
    public String getResultText() {
        // Returns an empty string rather than null when the editable is missing.
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 总把光标放在末尾，只能在末尾增删
        if (getText() != null && getSelectionStart() != getText().length()) {
            setSelection(getText().length());
        }
        invalidate();
        if (mListener == null) {
            return;
        }
        mListener.onVerCodeChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves the text at full length, so a replacement that keeps
        // all digits reports completion again.
        if (text.length() == mFigures) {
            mListener.onInputCompleted(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Covers taps and selection ranges, which don't change the text and so never reach
        // onTextChanged.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画原文本，只画格子和圆点
        float half = mBorderPaint.getStrokeWidth() / 2;
        // Half the stroke width is kept at the edges so the outer borders aren't clipped; e.g. a
        // 601 px view with a 1 px stroke and 6 figures gives boxes 100 px wide starting at x =
        // 0.5.
        float width = (getWidth() - mBorderPaint.getStrokeWidth()) / mFigures;
        float height = getHeight() - mBorderPaint.getStrokeWidth();
        int length = getText() == null ? 0 : getText().length();
        // The dot radius is an eighth of the box's shorter side, e.g. 12.5 px for a 100 px square
        // box.
        float radius = Math.min(width, height) / 8;
        for (int i = 0; i < mFigures; i++) {
            mRect.set(half + i * width, half, half + (i + 1) * width, half + height);
            canvas.drawRect(mRect, mBorderPaint);
            if (i < length) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mDotPaint);
            }
        }
    }
}
