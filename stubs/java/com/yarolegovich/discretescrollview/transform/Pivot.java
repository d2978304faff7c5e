// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview.transform.Pivot), which no
// registry serves: the point of an item that scaling turns about, on one axis.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Point 0, 1 or any other value gives the start, middle or end of the view's current size; the
 * library instead reads non-code values as pixel offsets.
 */
public class Pivot {

    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;

    private static final int START = 0, CENTER = 1, END = 2;

    public enum X {
        LEFT(START), CENTER(Pivot.CENTER), RIGHT(END);

        private final int point;

        X(int point) {
            this.point = point;
        }

        public Pivot create() {
            return new Pivot(AXIS_X, point);
        }
    }

    public enum Y {
        TOP(START), CENTER(Pivot.CENTER), BOTTOM(END);

        private final int point;

        Y(int point) {
            this.point = point;
        }

        public Pivot create() {
            return new Pivot(AXIS_Y, point);
        }
    }

    private final int axis;
    private final int point;

    public Pivot(int axis, int point) {
        this.axis = axis;
        this.point = point;
    }

    public void setOn(View view) {
        int size = axis == AXIS_X ? view.getWidth() : view.getHeight();
        float pivot = point == START ? 0 : point == CENTER ? size * 0.5f : size;
        if (axis == AXIS_X) {
            view.setPivotX(pivot);
        } else {
            view.setPivotY(pivot);
        }
    }

    public int getAxis() {
        return axis;
    }
}
