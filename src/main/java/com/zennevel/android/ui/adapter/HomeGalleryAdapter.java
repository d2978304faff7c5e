/*
 * Image carousel for a DiscreteScrollView, bound from image URLs. setItems resizes the scroll
 * view, replaces the URLs and starts on the second image when there is more than one.
 * currentPosition tracks which item is treated as centered. A near-stationary touch on that item
 * calls the OnItemClickListener, a touch on another item records its position, and a click
 * smooth-scrolls the touched item into place using the RecyclerView captured on attach.
 */
package com.zennevel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

public class HomeGalleryAdapter extends RecyclerView.Adapter<HomeGalleryAdapter.ViewHolder> {
    /**
     * The constructor and setItems copy into this list, so later changes to a caller's list are
     * not seen.
     */
    private List<String> items = new ArrayList<>();
    private int currentPosition;
    private OnItemClickListener itemClickListener;
    private int initialPosition;
    /**
     * Shared by all cells; they hold the most recent press and release coordinates, whichever cell
     * received them.
     */
    private float downX = 0;
    private float downY = 0;
    private float upX = 0;
    private float upY = 0;
    private Context context;
    private RecyclerView recyclerView;


    public HomeGalleryAdapter(Context context, List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        this.context = context;
    }

    /**
     * Maps currentPosition into the list; the list must be non-empty, since a modulo by zero
     * throws ArithmeticException.
     */
    public int getRealPosition() {

        return currentPosition % items.size();
    }


    public int getRealCount() {
        if (EmptyUtils.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    public void setItems(DiscreteScrollView discreteScrollView, List<String> items) {
        if (items != null && items.size() > 0) {
            int visibleChildCount = 0;
            // Five or more URLs give 5 slots of 200dp and fewer give 3, so 4 URLs make the view
            // 600dp wide and 220dp tall.
            if (items.size() >= 5 && items.size() >= 5) {
                visibleChildCount = 5;
            } else {
                visibleChildCount = 3;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(200.0F) * visibleChildCount, AppUtils.dpToPx(220.0F));
            discreteScrollView.setLayoutParams(layoutParams);
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
            // With two or more URLs the item at index 1 starts centered; a single URL starts at 0.
            int bpos = getRealCount() <= 1 ? 0 : 1;
            setCurrentPosition(bpos);
            this.initialPosition = bpos;
            currentPosition = initialPosition;
            discreteScrollView.scrollToPosition(bpos);
        }
    }

    @Override
    public int getItemCount() {
        return getRealCount();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (items.size() == 0) return;

        // Each time the cell at position 0 is bound, currentPosition returns to the starting item
        // chosen by setItems.
        if (position == Integer.MAX_VALUE || position == 0) {
            setCurrentPosition(initialPosition);
        }

        final int adapterPosition = position;
        position = position % items.size();

        String url = items.get(position);

        ImageLoader.loadImage(context, url, holder.imageView);

        holder.textView.setText("");

        final int realPosition = position;

        holder.container.setOnTouchListener((view, motionEvent) -> {
            this.handleTouch(realPosition, adapterPosition, view, motionEvent);
            // Returning false leaves the event unconsumed, so the container's click handling and
            // the scroll view still receive it.
            return false;
        });
    }

    private boolean handleTouch(int position, int lastPosition, View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                float moveX = Math.abs(upX - downX);
                float moveY = Math.abs(upY - downY);
                // A touch counts as a tap when it moved under 10 px on both axes, e.g. press at
                // (100, 50) and release at (105, 58).
                if (moveX < 10 && moveY < 10) {
                    // Only a tap on the centered item reaches the listener, with an empty string
                    // as the item; a tap elsewhere just records its adapter position.
                    if (position == getRealPosition()) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position, "");
                        }
                    } else {
                        setCurrentPosition(lastPosition);
                    }
                    break;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView textView;
        private FrameLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_shape);
            textView = itemView.findViewById(R.id.tv_brand_name);
            container = itemView.findViewById(R.id.container);
            // The click listener sits on the same container as the touch listener, so a tap
            // triggers both.
            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Relies on recyclerView having been set by onAttachedToRecyclerView before any click.
            recyclerView.smoothScrollToPosition(getAdapterPosition());

        }
    }


    public void setCurrentPosition(int position) {
        currentPosition = position;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String item);
    }
}
