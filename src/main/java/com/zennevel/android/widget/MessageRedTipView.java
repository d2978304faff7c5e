package com.zennevel.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zennevel.base.R;

/**
 * Red badge with white centered text. It is square for up to two characters and widens for longer
 * text.
 */
public class MessageRedTipView extends View {

    private int height;
    private int width;
    private float textSize;
    private int result;

    private Paint textPaint;
    private PaintFlagsDrawFilter paintFlagsDrawFilter;
    private Paint roundRectPaint;
    private RectF roundRectF;
    private String text = "";
    private int roundWidth;

    public MessageRedTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        roundRectPaint = new Paint();
        roundRectPaint.setStyle(Paint.Style.FILL);
        roundRectPaint.setAntiAlias(true);
        roundRectPaint.setColor(Color.RED);

        roundRectF = new RectF();

        textPaint = new Paint(64);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(paintFlagsDrawFilter);

        roundRectF.set(0, 0, roundWidth, result);
        canvas.drawRoundRect(roundRectF, (float) (roundWidth / 2), (float) (roundWidth / 2),
                roundRectPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Puts the midpoint of the font's top and bottom on the rect center; top is negative.
        // Example: center 20, top -30, bottom 8 gives 20 + 15 - 4 = 31.
        int baseLineY = (int) (roundRectF.centerY() - top / 2.0F - bottom / 2.0F);
        canvas.drawText(text, roundRectF.centerX(), (float) baseLineY, textPaint);

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Badge height is the smaller of the two specs, and the text is 6dp smaller than that.
        result = Math.min(width, height);
        textSize = (float)(result - getResources().getDimensionPixelSize(R.dimen.dp_6));
        textPaint.setTextSize(textSize);

        int textWidth = (int) textPaint.measureText(text);
        // For three or more characters, width grows by the text width minus one average character.
        // Example: result 40, "99+" measuring 30 gives 60.
        roundWidth = text.length() > 2 ? result + textWidth - textWidth / text.length() : result;
        setMeasuredDimension(roundWidth, result);
    }

    public void setText(String str) {
        if (!TextUtils.isEmpty(str)) {
            String showText;
            // "0", "null", null or empty hide the badge. Any other input must parse as an int or
            // parseInt throws, and values above 99 show "99+".
            if (!"0".equals(str) && !str.equals("null")) {
                if (Integer.parseInt(str) > 99) {
                    showText = "99+";
                } else {
                    showText = str;
                }

                this.setVisibility(VISIBLE);
                this.text = showText;
                this.requestLayout();
            } else {
                // Hiding keeps the previous text in place.
                this.setVisibility(GONE);
            }
        } else {
            this.setVisibility(GONE);
        }
    }

    public MessageRedTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
