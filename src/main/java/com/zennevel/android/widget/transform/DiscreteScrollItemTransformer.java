/*
 * Contract for changing an item view's appearance from its scroll position.
 */
package com.zennevel.android.widget.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
