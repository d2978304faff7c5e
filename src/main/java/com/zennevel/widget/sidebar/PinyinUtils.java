/*
 * Turns text into a lowercase key for sorting. The input is trimmed, each character in the 0x4e00
 * to 0x9fa5 range goes through firstLetter, and every other character is lowercased.
 */
package com.zennevel.widget.sidebar;

import java.nio.charset.Charset;

/**
 *    desc   : 汉字转拼音首字母。GB2312 一级汉字按拼音排列，按区位码落在哪个区间即得声母首字母；
 *             其它字符（英文、数字、二级汉字等）原样保留，英文转小写
 */
public final class PinyinUtils {

    private static final Charset GB2312 = Charset.forName("GB2312");
    /** 各字母在 GB2312 中第一个汉字的区位码，最后一个为一级汉字的结束 */
    private static final int[] SECTION_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] SECTION_LETTER = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private PinyinUtils() {}

    /** 如 "中国" 得 "zg"，"Apple" 得 "apple"；null 得 "" */
    public static String getPingYin(String input) {
        if (input == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : input.trim().toCharArray()) {
            builder.append(c >= 0x4e00 && c <= 0x9fa5 ? firstLetter(c) : Character.toLowerCase(c));
        }
        return builder.toString();
    }

    private static char firstLetter(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length == 2) {
            // The two bytes are reduced to a four-digit code: bytes 0xB0 and 0xA1 give
            // (176-160)*100 + (161-160) = 1601.
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            // Range i is [SECTION_START[i], SECTION_START[i+1]), so 1601 lands in range 0 and
            // gives 'a'. A code outside every range, or a character that doesn't encode to two
            // bytes, is returned unchanged.
            for (int i = 0; i < SECTION_LETTER.length; i++) {
                if (code >= SECTION_START[i] && code < SECTION_START[i + 1]) {
                    return SECTION_LETTER[i];
                }
            }
        }
        return c;
    }
}
