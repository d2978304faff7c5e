/*
 * Scales, fades, shifts and layers a carousel item view by its distance from the centre position.
 * transformItem sets the pivots, then derives scale, alpha, horizontal shift and Z from the
 * absolute position, so the centred item is largest, opaque and on top. Builder changes a single
 * instance and sets the scale range only in build.
 */
package com.zennevel.android.widget.transform;

import android.view.View;

import androidx.annotation.FloatRange;
import androidx.core.view.ViewCompat;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;
import com.yarolegovich.discretescrollview.transform.Pivot;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private Pivot pivotX;
    private Pivot pivotY;
    private float minScale;
    private float maxMinDiff;
    /**
     * Alpha runs from minAlpha far from the centre to minAlpha plus maxMinAlpha at the centre,
     * which is 1.0 by default.
     */
    private float minAlpha = 0.1f;
    private float maxMinAlpha = 0.9f;

    public ScaleTransformer() {
        pivotX = Pivot.X.CENTER.create();
        pivotY = Pivot.Y.CENTER.create();
        minScale = 0.8f;
        maxMinDiff = 0.2f;
    }

    @Override
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        // Closeness is 1 at position 0, 0.5 at ±0.5, and negative past ±1.
        float scale = 1 - Math.abs(position);
        float animScale = minScale + maxMinDiff * scale;
        float animAlpha = minAlpha + maxMinAlpha * scale;
        float animTranslationX = 0f;
        ViewCompat.setElevation(item, 0f);
        if (position == 0f) {
            ViewCompat.setZ(item, 1f);
        } else {
            // Shifts the item opposite to the sign of position by 480 times one minus scale cubed;
            // with defaults at position 0.5, scale 0.9 gives -(1-0.729)*480 ≈ -130.
            animTranslationX = -position / Math.abs(position) * ((1 - animScale * animScale * animScale) * 480f);
            ViewCompat.setZ(item, animScale);
        }
        item.setScaleX(animScale);
        item.setScaleY(animScale);
        item.setTranslationX(animTranslationX);
        item.setAlpha(animAlpha);
    }


    public static class Builder {
        private float maxScale = 1f;
        private ScaleTransformer transformer;

        public Builder() {
            transformer = new ScaleTransformer();
        }

        public ScaleTransformer build() {
            // Derived here rather than in the setters, so min and max scale may be set in either
            // order; every build call returns the same instance.
            transformer.maxMinDiff = this.maxScale - transformer.minScale;
            return transformer;
        }

        public Builder setMaxScale(@FloatRange(from = 0.01) float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public Builder setMinScale(@FloatRange(from = 0.01) float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            return setPivotX(pivotX.create());
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            return setPivotY(pivotY.create());
        }

        public Builder setPivotX(Pivot pivotX) {
            assertAxis(pivotX, 0);
            transformer.pivotX = pivotX;
            return this;
        }

        public Builder setPivotY(Pivot pivotY) {
            assertAxis(pivotY, 1);
            transformer.pivotY = pivotY;
            return this;
        }

        /**
         * Axis 0 means X and 1 means Y.
         */
        private void assertAxis(Pivot pivot, int axis) {
            if (pivot.getAxis() != axis)
                throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
        }

    }
}
