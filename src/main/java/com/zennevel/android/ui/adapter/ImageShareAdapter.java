/*
 * Shows a three-column grid of image paths and saves their bitmaps to storage on request. Each
 * bind loads the bitmap for its path, shows it, and keeps the first bitmap per path in
 * bitmapCache; deleting an item drops its cache entry. verifyBitmaps saves every cached bitmap on
 * an IO thread and counts the results on the main thread. It reports through BitmapCheckListener
 * whether all saves succeeded. Only paths whose holders were bound and whose load callback ran are
 * in the cache, so items never brought into view are not saved.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.ui.activity.user.ImagePreviewActivity;
import com.zennevel.utils.ImageUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import rx.Subscriber;
import rx.functions.Func1;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.ImageLoader;

import rx.schedulers.Schedulers;

public class ImageShareAdapter extends AppAdapter<String> {

    /**
     * Read only by setupRecyclerView, which sets both the column count and the spacing from it.
     * Changing it later does not alter a grid that already exists.
     */
    public static int SPAN_COUNT = 3;

    private GridLayoutManager layoutManager;

    /**
     * Counters for the current verifyBitmaps run. They are reset at the start of each run, so
     * overlapping runs would share them.
     */
    private int processedCount = 0;
    private int successCount = 0;

    /**
     * Keyed by path, so a path shown twice keeps one bitmap and is saved once.
     */
    private Map<String, Bitmap> bitmapCache = new HashMap<>();

    private WrapRecyclerView recyclerView;

    public ImageShareAdapter(@NonNull Context context, WrapRecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        setupRecyclerView();
        setOnItemClickListener(this::onItemClick);
        setOnChildClickListener(R.id.iv_picture_delete, this::onDeleteClick);
    }

    private void setupRecyclerView() {
        if (recyclerView != null) {
            layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, 10, false));
        }
    }

    private void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        ImagePreviewActivity.start(getContext(), this.getData(), position);
    }

    private void onDeleteClick(RecyclerView recyclerView, View itemView, int position) {
        String key = getItem(position);
        // Removing the key drops the bitmap for every item with this path, even when another copy
        // stays in the grid.
        bitmapCache.remove(key);
        removeItem(position);
    }

    private final class ImageShareViewHolder extends ViewHolder {

        private AppCompatImageView imageView;
        private AppCompatImageView deleteView;

        ImageShareViewHolder() {
            super(R.layout.item_picture);
            imageView = getItemView().findViewById(R.id.iv_picture);
            deleteView = getItemView().findViewById(R.id.iv_picture_delete);
        }

        @Override
        public void onBindView(int position) {
            String path = getData().get(position);
            ImageLoader.loadBitmap(getContext(), path, new ImageLoader.BitmapCallback() {
                @Override
                public void getBitmap(Bitmap bitmap) {
                    // Keeps the first bitmap per path; loads on later binds only update the view.
                    if (!bitmapCache.containsKey(path)) {
                        bitmapCache.put(path, bitmap);
                    }
                    imageView.setImageBitmap(bitmap);
                }
            });
        }
    }

    @NonNull
    @Override
    public ImageShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageShareViewHolder();
    }

    public void verifyBitmaps(BitmapCheckListener listener) {
        processedCount = 0;
        successCount = 0;
        // A snapshot of the cache, so deletes during the run do not change the total that the
        // counters are checked against.
        final List<Bitmap> bitmaps = new ArrayList<>(bitmapCache.values());
        // An empty cache emits no items, so onNext never runs and the listener is never called.
        Observable.from(bitmaps)
                .map(new Func1<Bitmap, Boolean>() {
                    @Override
                    public Boolean call(Bitmap bitmap) {
                        return ImageUtils.saveBitmap(getContext(), bitmap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so any remaining bitmaps are not counted and
                        // the listener gets false.
                        if (listener != null) {
                            listener.onChecked(false);
                        }
                    }

                    @Override
                    public void onNext(Boolean result) {
                        processedCount++;
                        if (result) {
                            successCount++;
                        }
                        if (listener != null) {
                            // The verdict comes only with the last result. Example: four bitmaps
                            // with three successful saves reach processedCount 4 and successCount
                            // 3, so the listener gets false. Four successes give true.
                            if (processedCount >= bitmaps.size()) {
                                if (successCount >= processedCount) {
                                    listener.onChecked(true);
                                } else {
                                    listener.onChecked(false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Receives true only when every cached bitmap was saved.
     */
    public interface BitmapCheckListener {
        void onChecked(boolean complete);
    }
}
