/*
 * A RecyclerView that shows header and footer views around the rows of the adapter the caller
 * sets. That adapter is kept as the real one, but the view actually installs a private wrapper
 * adapter that lists headers, then real rows, then footers. Data-change notifications from the
 * real adapter are shifted by the header count and forwarded. getAdapter returns the real adapter,
 * while the header and footer lists live in the wrapper. A scroll listener also records the
 * largest position that has become visible.
 */
package com.zennevel.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 支持添加头部和底部的 RecyclerView；getAdapter() 返回的是外部设置的原适配器
 */
public class WrapRecyclerView extends RecyclerView {

    /** 原适配器 */
    private RecyclerView.Adapter mRealAdapter;
    /** 支持添加头部和底部的适配器 */
    private final WrapRecyclerAdapter mWrapAdapter = new WrapRecyclerAdapter();
    /** 滑动过程中出现过的最大可见位置 */
    private int mMaxVisiblePosition = -1;

    public WrapRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Updated on every scroll callback, so rows passed over quickly are still recorded. The
        // stored value never decreases, not even when a new adapter is set.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateMaxVisiblePosition();
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // This runs before setRealAdapter below swaps the adapter inside the wrapper, so the old
        // holders reach the old adapter's callbacks. Setting the same adapter again skips it.
        if (mRealAdapter != null && mRealAdapter != adapter) {
            // 先让旧的原适配器回收并分离当前的条目
            super.setAdapter(null);
        }
        mRealAdapter = adapter;
        // The wrapper unregisters from the previous real adapter and registers on this one; with
        // null, only headers and footers are shown.
        mWrapAdapter.setRealAdapter(adapter);
        // 头部和底部的增删不需要条目动画
        setItemAnimator(null);
        // RecyclerView always uses the same wrapper object. Positions the view reports, for
        // example from getChildAdapterPosition, are wrapper positions and include the headers.
        super.setAdapter(mWrapAdapter);
    }

    @Nullable
    @Override
    public Adapter getAdapter() {
        // Callers get back exactly the adapter they set, not the wrapper that is installed.
        return mRealAdapter;
    }

    /** 添加头部 View（同一个 View 只添加一次） */
    public void addHeaderView(View view) {
        // A null view, or one already added, changes nothing. Otherwise every row is rebound,
        // because a new header shifts all following positions.
        if (view == null || mWrapAdapter.mHeaderViews.contains(view)) {
            return;
        }
        mWrapAdapter.mHeaderViews.add(view);
        mWrapAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V addHeaderView(int id) {
        View headerView = LayoutInflater.from(getContext()).inflate(id, this, false);
        addHeaderView(headerView);
        return (V) headerView;
    }

    public void removeHeaderView(View view) {
        // remove returns false when the view was not a header, so nothing is refreshed then. The
        // view stays in mWrapViews and keeps its view type if it is added again.
        if (mWrapAdapter.mHeaderViews.remove(view)) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** 添加底部 View（同一个 View 只添加一次） */
    public void addFooterView(View view) {
        if (view == null || mWrapAdapter.mFooterViews.contains(view)) {
            return;
        }
        mWrapAdapter.mFooterViews.add(view);
        mWrapAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V addFooterView(int id) {
        View footerView = LayoutInflater.from(getContext()).inflate(id, this, false);
        addFooterView(footerView);
        return (V) footerView;
    }

    public void removeFooterView(View view) {
        if (mWrapAdapter.mFooterViews.remove(view)) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public List<View> getHeaderViews() {
        // Returns a copy, so changing the returned list does not change the headers shown.
        return new ArrayList<>(mWrapAdapter.mHeaderViews);
    }

    public List<View> getFooterViews() {
        return new ArrayList<>(mWrapAdapter.mFooterViews);
    }

    public int getHeaderViewsCount() {
        return mWrapAdapter.mHeaderViews.size();
    }

    /** 用户看到过的最大条目位置（含头部），未滑动前为当前最后一个可见位置 */
    public int getMaxVisiblePosition() {
        // Read fresh here too, since onScrolled fires only when the list moves.
        updateMaxVisiblePosition();
        return mMaxVisiblePosition;
    }

    private void updateMaxVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        int last = -1;
        // LinearLayoutManager also covers GridLayoutManager, which extends it. Any other manager,
        // or none, leaves last at -1, and so does an empty list (NO_POSITION), so the stored value
        // stays unchanged.
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // With null the manager allocates an array with one entry per span; the largest entry
            // is the last visible position.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        mMaxVisiblePosition = Math.max(mMaxVisiblePosition, last);
    }

    /**
     * 把头部、原适配器的条目和底部依次排成一个列表，原适配器的数据变化按偏移转发
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class WrapRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /** 头部和底部的条目类型从这里起，按 mWrapViews 中的下标区分 */
        private static final int WRAP_VIEW_TYPE = Integer.MIN_VALUE >> 1;

        // Order in these lists is display order: headers take positions 0 to n-1, and footers come
        // after the last real row.
        private final List<View> mHeaderViews = new ArrayList<>();
        private final List<View> mFooterViews = new ArrayList<>();
        /** 添加过的头部和底部，一个 View 对应一个固定的条目类型，复用时不会拿错 View */
        private final List<View> mWrapViews = new ArrayList<>();
        private RecyclerView.Adapter mRealAdapter;
        // Each change is forwarded with positions shifted by the current header count; with three
        // headers, a real insert at 2 becomes an insert at 5.
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(mHeaderViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(mHeaderViews.size() + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(mHeaderViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(mHeaderViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves come from notifyItemMoved one item at a time, so only the single shifted
                // pair is forwarded.
                notifyItemMoved(mHeaderViews.size() + fromPosition, mHeaderViews.size() + toPosition);
            }
        };

        private void setRealAdapter(RecyclerView.Adapter adapter) {
            // Setting the same adapter again keeps the single observer registration and skips the
            // refresh.
            if (mRealAdapter == adapter) {
                return;
            }
            if (mRealAdapter != null) {
                // Unregistering stops the old adapter's later changes from reaching this list.
                mRealAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mRealAdapter = adapter;
            if (mRealAdapter != null) {
                mRealAdapter.registerAdapterDataObserver(mObserver);
            }
            // The row count and every real position may have changed, so all rows are rebuilt.
            notifyDataSetChanged();
        }

        private int getRealCount() {
            return mRealAdapter != null ? mRealAdapter.getItemCount() : 0;
        }

        @Override
        public int getItemCount() {
            // Example: 2 headers, 10 rows and 1 footer give 13 items. Positions 0 and 1 are
            // headers, 2 to 11 are rows and 12 is the footer.
            return mHeaderViews.size() + getRealCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With that layout, position 12 gives realPosition 10, which is not below 10, so
            // footer index 0 is used.
            if (position < mHeaderViews.size()) {
                return getWrapViewType(mHeaderViews.get(position));
            }
            int realPosition = position - mHeaderViews.size();
            if (realPosition < getRealCount()) {
                // Real view types pass through unchanged. They must stay outside the range that
                // starts at WRAP_VIEW_TYPE, or onCreateViewHolder would take them for a header or
                // footer.
                return mRealAdapter.getItemViewType(realPosition);
            }
            return getWrapViewType(mFooterViews.get(realPosition - getRealCount()));
        }

        private int getWrapViewType(View view) {
            // A view gets its type when it is first displayed and keeps it. The first view shown
            // gets WRAP_VIEW_TYPE, the next WRAP_VIEW_TYPE + 1, and so on.
            if (!mWrapViews.contains(view)) {
                mWrapViews.add(view);
            }
            // WRAP_VIEW_TYPE is Integer.MIN_VALUE >> 1, that is -2^30, so adding an index counts
            // upward without overflow.
            return WRAP_VIEW_TYPE + mWrapViews.indexOf(view);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The index is in range only for types made by getWrapViewType; any other type belongs
            // to the real adapter.
            int index = viewType - WRAP_VIEW_TYPE;
            if (index >= 0 && index < mWrapViews.size()) {
                return newWrapViewHolder(mWrapViews.get(index));
            }
            return mRealAdapter.onCreateViewHolder(parent, viewType);
        }

        private RecyclerView.ViewHolder newWrapViewHolder(View view) {
            // 同一个 View 只能有一个父布局，重新创建时先从旧的父布局中移除
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // ViewHolder is abstract, so an empty subclass is used. The added view itself is the
            // item view, so each wrap type maps to exactly one view.
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Routed to the payload version with an empty list, which RecyclerView treats as a
            // full bind.
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int realPosition = position - mHeaderViews.size();
            // Header and footer holders are not bound; they show whatever the caller put in their
            // views.
            if (realPosition >= 0 && realPosition < getRealCount()) {
                mRealAdapter.onBindViewHolder(holder, realPosition, payloads);
            }
        }

        @Override
        public long getItemId(int position) {
            int realPosition = position - mHeaderViews.size();
            // Headers, footers and the no-adapter case report NO_ID.
            if (mRealAdapter != null && realPosition >= 0 && realPosition < getRealCount()) {
                return mRealAdapter.getItemId(realPosition);
            }
            return RecyclerView.NO_ID;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Forwarded so the real adapter sees the RecyclerView it is shown in, even though the
            // wrapper is the installed adapter.
            if (mRealAdapter != null) {
                mRealAdapter.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            if (mRealAdapter != null) {
                mRealAdapter.onDetachedFromRecyclerView(recyclerView);
            }
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // Header and footer holders were not created by the real adapter, so their recycle and
            // window callbacks are not passed to it.
            if (mRealAdapter != null && !isWrapView(holder)) {
                mRealAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (mRealAdapter != null && !isWrapView(holder)) {
                mRealAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (mRealAdapter != null && !isWrapView(holder)) {
                mRealAdapter.onViewDetachedFromWindow(holder);
            }
        }

        private boolean isWrapView(RecyclerView.ViewHolder holder) {
            // Header and footer holders are recognised by their item view, which is the added view
            // itself.
            return mHeaderViews.contains(holder.itemView) || mFooterViews.contains(holder.itemView);
        }
    }
}
