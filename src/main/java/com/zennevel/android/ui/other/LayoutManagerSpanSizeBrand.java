/*
 * Gives positions 0 to 3 one grid span each, and every later position two.
 */
package com.zennevel.android.ui.other;

import androidx.recyclerview.widget.GridLayoutManager;

public class LayoutManagerSpanSizeBrand extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        return position < 4 ? 1 : 2;
    }
}
