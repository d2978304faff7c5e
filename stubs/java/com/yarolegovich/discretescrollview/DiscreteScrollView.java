// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview.DiscreteScrollView), which
// no registry serves: a horizontal list that snaps one item to the centre, tells its listeners
// which item is centred and lets a transformer change items by their distance from the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<?>> itemChangedListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int clampTransformProgressAfter = 1;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    /**
     * The time is only stored and never read, so snapping runs at PagerSnapHelper's own speed,
     * whereas the real view uses it to time the scroll from one item to the next.
     */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
    }

    public void setClampTransformProgressAfter(int itemCount) {
        clampTransformProgressAfter = Math.max(1, itemCount);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            updateCurrentItem();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(() -> {
            View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
            if (view != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
                if (distance != null) {
                    scrollBy(distance[0], distance[1]);
                }
            }
            updateCurrentItem();
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding lets the first and the last item reach the centre.
        if (getChildCount() > 0) {
            int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (padding != getPaddingLeft()) {
                setClipToPadding(false);
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
            }
        }
        applyTransformer();
        // Listeners may change the adapter, which a layout pass does not allow.
        post(this::updateCurrentItem);
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            float position = ((child.getLeft() + child.getRight()) / 2f - centre) / width;
            position = Math.max(-clampTransformProgressAfter, Math.min(clampTransformProgressAfter, position));
            itemTransformer.transformItem(child, position);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateCurrentItem() {
        View centred = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        if (centred == null) {
            return;
        }
        int position = getChildAdapterPosition(centred);
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        ViewHolder holder = getChildViewHolder(centred);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
