/*
 * Rejects a whole insertion when any of its UTF-16 units is an other-symbol character or a
 * surrogate.
 */
package com.zennevel.android.other;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            switch (Character.getType(source.charAt(index))) {
                // 其他符号
                case Character.OTHER_SYMBOL:
                // 代理字符
                case Character.SURROGATE:
                    // Returning an empty string replaces the whole inserted range, so one matching
                    // char drops all of it. The null at the end keeps the input unchanged.
                    return "";
            }
        }
        return null;
    }
}
