// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView), which no registry
// serves: a minimal wheel that shows a range of numbers and selects one (a NumberPicker).
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    /** How the lines around the selected item are drawn. */
    public enum DividerType {
        FILL, WRAP
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int min, int max, int value) {
        setMinValue(Math.min(min, max));
        setMaxValue(Math.max(min, max));
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), value)));
        setWrapSelectorWheel(false);
    }
}
