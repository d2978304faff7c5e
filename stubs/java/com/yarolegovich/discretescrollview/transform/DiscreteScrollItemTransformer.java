// Stand-in for DiscreteScrollView
// (com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer), which no registry
// serves: changes an item by its distance from the centre (0 is the centred item, ±1 one item
// away).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
