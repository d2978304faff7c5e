/*
 * Pairs a check box with a text line that can expand from one ellipsized line to full multi-line
 * text, toggled by tapping either the text or the arrow icon. setText stores the text and, after
 * the next layout pass, measures it against the text view's width to decide whether the arrow is
 * needed and which line mode to apply. The public isOpen flag is the state shared by that layout
 * check and both click handlers, and it is not reset when new text is set, so a new text keeps the
 * previous expanded or collapsed mode.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.base.R;

/*
 * isOpen 打开状态
 */
public class ExpandableCheckBox extends LinearLayout {

    public AppCompatCheckBox mCheckBox;
    public AppCompatImageView mIconMore;
    public AppCompatTextView mTvContent;
    /**
     * Last text passed to setText; updateLine writes it into mTvContent.
     */
    public String mContextText = "";
    public boolean isOpen = false; // 内容过长时，是否展开显示全部

    public ExpandableCheckBox(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ExpandableCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ExpandableCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AppCompatCheckBox getCheckBox() {
        return mCheckBox;
    }

    public AppCompatTextView getContentTextView(){
        return mTvContent;
    }

    /**
     * Called by every constructor; it inflates include_open_checkbox_view into this view, so the
     * lookups below depend on the ids in that layout.
     */
    public void init(Context context) {
        View inflate = inflate(context, R.layout.include_open_checkbox_view, this);
        mCheckBox = inflate.findViewById(R.id.checkbox);
        mIconMore = inflate.findViewById(R.id.icon_more);
        mTvContent = inflate.findViewById(R.id.tv_content);

        mIconMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both click handlers flip the same flag with identical bodies, so a change to the
                // expand or collapse styling has to be made in each of them and in updateLine as
                // well.
                isOpen = !isOpen;
                if (isOpen) {
                    mIconMore.setImageResource(R.drawable.icon_arrow_up_16);
                    mTvContent.setSingleLine(false);
                    mTvContent.setEllipsize(null);
                } else {
                    mIconMore.setImageResource(R.drawable.icon_arrow_down_16);
                    mTvContent.setEllipsize(TextUtils.TruncateAt.END);
                    mTvContent.setSingleLine();
                }
            }
        });

        mTvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = !isOpen;
                if (isOpen) {
                    mIconMore.setImageResource(R.drawable.icon_arrow_up_16);
                    mTvContent.setSingleLine(false);
                    mTvContent.setEllipsize(null);
                } else {
                    mIconMore.setImageResource(R.drawable.icon_arrow_down_16);
                    mTvContent.setEllipsize(TextUtils.TruncateAt.END);
                    mTvContent.setSingleLine();
                }
            }
        });
    }

    /**
     * 设置，文本
     */
    public void setText(String text) {
        mContextText = text;
        updateLine();
    }

    /**
     * 设置，文本色值
     */
    public void setTextColor(@ColorInt int color) {
        if (mTvContent != null) {
            mTvContent.setTextColor(color);
        }
    }

    private void updateLine() {
        if (mTvContent != null) {
            // Each call adds a fresh listener that removes itself on its first run, so every
            // setText gets one overflow check made against the width after that layout pass.
            mTvContent.setText(mContextText);
            // 布局完成后判断文本是否超出一行宽度
            mTvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //执行之后  马上移除
                    mTvContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Compares the width of the whole text drawn on one line with the view's
                    // width. Example: a 300 px wide view and text measuring 420 px count as
                    // oversized, so the arrow is shown and the current isOpen mode is applied.
                    double maxWidth = mTvContent.getWidth();
                    boolean isOverSize = mTvContent.getPaint().measureText(mTvContent.getText().toString()) > maxWidth;
                    if (isOverSize) {
                        if (isOpen) {
                            mTvContent.setSingleLine(false);
                            mTvContent.setEllipsize(null);
                        } else {
                            mTvContent.setEllipsize(TextUtils.TruncateAt.END);
                            mTvContent.setSingleLine();
                        }
                        mIconMore.setVisibility(VISIBLE);
                    } else {
                        mIconMore.setVisibility(GONE);
                        mTvContent.setSingleLine();
                    }
                }
            });
        }
    }
}
