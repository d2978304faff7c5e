/*
 * Formats numeric text with fixed decimal patterns, always with US symbols, so the separators are
 * ',' and '.' whatever the device locale.
 */
package com.zennevel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 数字格式化。formatDecimal/formatInteger 带千位分隔符（1,234.50），
 *              formatDecimalString/formatIntegerString 不带（1234.50）
 * </pre>
 */
class NumberFormatter {

    static String formatDecimal(String text) {
        return format(text, "#,##0.00");
    }

    static String formatInteger(String text) {
        return format(text, "#,##0");
    }

    static String formatDecimalString(String text) {
        return format(text, "0.00");
    }

    static String formatIntegerString(String text) {
        return format(text, "0");
    }

    private static String format(String text, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        // The text is trimmed, parsed exactly with BigDecimal and rounded half up. " 2.345" gives
        // "2.35" with formatDecimal, and "1234.5" gives "1,235" with formatInteger. Null text
        // throws, and so does text that is not a number.
        return format.format(new BigDecimal(text.trim()));
    }
}
