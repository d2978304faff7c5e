package com.zennevel.android.widget.viewextend

import android.view.ViewGroup

/**
 * Enables or disables every direct child, e.g. all buttons of a RadioGroup.
 */
fun ViewGroup.isEnabledAllChild(enabled: Boolean) {
    for (i in 0 until childCount) {
        getChildAt(i).isEnabled = enabled
    }
}
