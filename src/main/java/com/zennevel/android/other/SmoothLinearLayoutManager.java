/*
 * A LinearLayoutManager whose smoothScrollToPosition times the scroll with the distance capped at
 * 1000 px, so a long jump takes no longer than a 1000 px scroll. The four-argument constructor is
 * the one used for XML inflation.
 */
package com.zennevel.android.other;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Caps the distance used for timing: dx 5000 is timed as 1000, and dx 300 is
                // unchanged.
                int time = dx > 1000 ? 1000 : dx;
                return super.calculateTimeForScrolling(time);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Defers to LinearSmoothScroller's default lookup of the scroll direction.
                return super.computeScrollVectorForPosition(targetPosition);
            }
        };

        smoothScroller.setTargetPosition(position);
        // Starts the scroller aimed at position through this layout manager.
        startSmoothScroll(smoothScroller);
    }
}
