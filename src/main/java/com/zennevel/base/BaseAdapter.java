/*
 * Base RecyclerView adapter that keeps its context, the RecyclerView it is attached to, and item,
 * long-click and per-id child click listeners. Each bind records the holder's position offset,
 * attaches the click handlers again and then calls the subclass's onBindView. The handlers read
 * the listeners and the row's position when the click happens, so a listener replaced or cleared
 * after a row was bound takes effect, while a row bound with no listener gets no handler until it
 * binds again. ViewHolder is an inner class, so it reaches the adapter's context, RecyclerView and
 * listeners directly.
 */
package com.zennevel.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.base.action.ResourcesAction;

/**
 * Base RecyclerView adapter: holders bind by position, and item, long and child clicks go to the
 * listeners set here.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH>
        implements ResourcesAction {

    private final Context mContext;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Keyed by child view id; created on the first setOnChildClickListener call.
     */
    private SparseArray<OnChildClickListener> mChildClickListeners;

    public BaseAdapter(Context context) {
        mContext = context;
        // A null context throws IllegalArgumentException before the adapter can be used.
        if (mContext == null) {
            throw new IllegalArgumentException("context must not be null");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The holder isn't bound yet while it binds, so its adapter position is unknown here; its
        // layout position is the one it is being bound at.
        holder.mPositionOffset = position - holder.getLayoutPosition();
        // Repeated on every bind, since a recycled holder may have been bound before listeners
        // were set.
        holder.bindClickListeners();
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A list whose layout and code name no layout manager shows its rows one under another.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // After detaching, listeners receive null as the RecyclerView and the id constructor
        // inflates without a parent.
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    /**
     * Clicks on the child view with this id in any row go to the listener.
     */
    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        if (mChildClickListeners == null) {
            mChildClickListeners = new SparseArray<>();
        }
        // A second listener for the same id replaces the first, and rows bound earlier pick it up
        // at click time.
        mChildClickListeners.put(id, listener);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        /** Difference between the position a holder was bound with and its adapter position */
        int mPositionOffset = 0;

        public ViewHolder(@LayoutRes int id) {
            // The RecyclerView is given only for its layout params, without attaching; the row
            // root's XML layout params apply only while the adapter is attached.
            this(LayoutInflater.from(getContext()).inflate(id, getRecyclerView(), false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the holder's @BindView fields from the row, where a *_ViewBinding exists.
            butterknife.ButterKnife.bind(this, itemView);
        }

        public abstract void onBindView(int position);

        /**
         * The position of this row in the data.
         */
        public final int getViewHolderPosition() {
            // Every click handler uses this value and checks it against 0 and getItemCount()
            // before any listener sees it.
            return getLayoutPosition() + mPositionOffset;
        }

        public final View getItemView() {
            return itemView;
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        final void bindClickListeners() {
            if (mItemClickListener != null) {
                itemView.setOnClickListener(view -> {
                    int position = getViewHolderPosition();
                    // The listener is read again at click time, and positions outside 0 to
                    // getItemCount() - 1, such as a row whose data has been removed, are dropped.
                    if (mItemClickListener != null && position >= 0 && position < getItemCount()) {
                        mItemClickListener.onItemClick(mRecyclerView, view, position);
                    }
                });
            }
            if (mItemLongClickListener != null) {
                itemView.setOnLongClickListener(view -> {
                    int position = getViewHolderPosition();
                    // Returns false, leaving the long press unconsumed, when there is no listener
                    // or the position is out of range; otherwise the listener's answer decides.
                    return mItemLongClickListener != null && position >= 0 && position < getItemCount()
                            && mItemLongClickListener.onItemLongClick(mRecyclerView, view, position);
                });
            }
            if (mChildClickListeners != null) {
                for (int i = 0; i < mChildClickListeners.size(); i++) {
                    View childView = findViewById(mChildClickListeners.keyAt(i));
                    // Rows without a view of that id are skipped, so one id can serve several row
                    // layouts.
                    if (childView == null) {
                        continue;
                    }
                    childView.setOnClickListener(view -> {
                        int position = getViewHolderPosition();
                        // The listener is looked up by the clicked view's id at click time rather
                        // than captured, so the registration current at that moment is used.
                        OnChildClickListener listener = mChildClickListeners.get(view.getId());
                        if (listener != null && position >= 0 && position < getItemCount()) {
                            listener.onChildClick(mRecyclerView, view, position);
                        }
                    });
                }
            }
        }
    }

    // ResourcesAction

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public Resources getResources() {
        return mContext.getResources();
    }

    @Override
    public <S> S getSystemService(@NonNull Class<S> systemServiceType) {
        return ContextCompat.getSystemService(mContext, systemServiceType);
    }

    @Override
    public String getString(@StringRes int id) {
        return mContext.getString(id);
    }

    @Override
    public String getString(@StringRes int id, Object... formatArgs) {
        return mContext.getString(id, formatArgs);
    }

    @ColorInt
    @Override
    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }

    @Override
    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(mContext, id);
    }

    @Override
    public Drawable getDrawableDirection(@DrawableRes int id) {
        Drawable drawable = getDrawable(id);
        if (drawable != null) {
            // Auto-mirroring flips the drawable in right-to-left layouts; a missing drawable comes
            // back as null, untouched.
            drawable.setAutoMirrored(true);
        }
        return drawable;
    }
}
