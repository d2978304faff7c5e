/*
 * Converts sp to whole pixels by the font scale with rounding: 13sp at scale 1.5 is 19.5 + 0.5,
 * giving 20.
 */
package com.zennevel.widget.text_banner;

import android.content.Context;

public final class DisplayUtils {

    private DisplayUtils() {}

    /** sp 转 px（四舍五入） */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
