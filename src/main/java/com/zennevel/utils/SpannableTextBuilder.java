/*
 * Builds styled Android text by chaining. StyledText wraps one string in a SpannableString and
 * lays color, style, underline or click spans over its whole length. The outer builder appends
 * finished spannables into one SpannableStringBuilder. A typical flow is create(), then
 * append(StyledText.of(s).setColor(c).getSpannable()) per segment, then getBuilder() to pass to a
 * TextView. Click spans also switch the given TextView to LinkMovementMethod, which ClickableSpan
 * needs to receive taps.
 */
package com.zennevel.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpannableTextBuilder {
    /**
     * Collects every appended segment; getBuilder hands out this same object, so appends made
     * afterwards still show up in it.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public static SpannableTextBuilder create() {
        return new SpannableTextBuilder();
    }

    /**
     * SpannableStringBuilder.append keeps the spans of the appended text, so each segment's
     * styling survives in the combined result.
     */
    public SpannableTextBuilder append(SpannableString spannableString) {
        builder.append(spannableString);
        return this;
    }

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public static class StyledText {
        private String text;
        private SpannableString spannable;

        public StyledText(String text) {
            // Null or empty input becomes "", so every later setSpan over 0..length covers zero
            // characters instead of dereferencing null.
            if (TextUtils.isEmpty(text))
                text = "";
            this.text = text;
            spannable = new SpannableString(text);
        }

        public static StyledText of(String text) {
            return new StyledText(text);
        }

        public SpannableString getSpannable() {
            return spannable;
        }

        public StyledText setClickListener(TextView textView, View.OnClickListener clickListener) {
            if (clickListener != null) {
                // The span covers the entire text. If the listener is null, nothing is attached
                // and the TextView is left untouched.
                spannable.setSpan(new ClickSpan(textView, clickListener), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView never routes taps to
                // ClickableSpan.onClick.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return this;
        }

        /**
         * Inner class bound to its StyledText. It keeps the TextView so it can clear that view's
         * tap highlight while drawing.
         */
        class ClickSpan extends ClickableSpan {
            private final View.OnClickListener listener;
            // 用于去掉点击高亮的控件
            private TextView textView;
            private boolean underlined;

            public ClickSpan(TextView textView, View.OnClickListener listener) {
                // Defaults to no underline.
                this(textView, false, listener);
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // ClickableSpan's default drawing underlines the link; after taking the link
                // color, this resets the underline to the stored flag, which is false from the
                // two-argument constructor.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(underlined);
                // Making the highlight transparent stops the tapped span from flashing a tinted
                // background.
                if (textView != null) {
                    // 把textView的点击样式去掉
                    textView.setHighlightColor(Color.TRANSPARENT);
                }
            }

            public ClickSpan(TextView textView, boolean underlined, View.OnClickListener listener) {
                this.textView = textView;
                this.underlined = underlined;
                this.listener = listener;
            }
        }

        public StyledText setColor(int color) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannable.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public StyledText setStyle(int style) {
            // StyleSpan expects a Typeface style such as Typeface.BOLD or Typeface.ITALIC.
            StyleSpan colorSpan = new StyleSpan(style);
            spannable.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public StyledText setUnderline() {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannable.setSpan(underlineSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
