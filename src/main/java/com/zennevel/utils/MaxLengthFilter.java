package com.zennevel.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the text at most maxLength characters long: input past the limit is cut.
 */
public class MaxLengthFilter implements InputFilter {

    private final int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            return null;
        }
        return source.subSequence(start, start + keep);
    }
}
