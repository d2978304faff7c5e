/*
 * Shows a grid of images that mixes remote URLs with locally picked media, and lets the user add
 * or delete them. After each pick the shown data is rebuilt as remoteUrls followed by the real
 * paths of selectedMedia. These two lists record where each shown string came from, and a delete
 * removes the string from its source list as well as from the grid. A footer view is the add
 * button: its click requests permissions, PermissionCallback calls openPicker on grant, and the
 * picker result refreshes the data, the footer and the count listener. updateFooter runs after
 * every data or mode change.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.ui.activity.user.ImagePreviewActivity;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import media.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.link.PermissionUtils;
import app.link.Permissions;

import app.analytics.PictureSelectHelper;

import app.image.ImageLoader;

public class ImageAddAdapter extends AppAdapter<String> {
    private View footerView;
    private GridLayoutManager layoutManager;
    /**
     * Column count of the grid. The constructor overwrites the default of 4 before
     * setupRecyclerView reads it, and the layout manager is built only once, so later changes to
     * this field do not reach the grid.
     */
    public int spanCount = 4;
    private boolean editable = true;
    private boolean allowAdd = false;
    /**
     * Upper bound on shown images. With the default of 9, the footer hides once nine items are
     * shown and openPicker stops offering more.
     */
    private int maxCount = 9;
    /**
     * Media returned by the last pick. It is passed back to the picker as the preselection and is
     * replaced wholesale by each result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * URLs stored by setRemoteUrls. They come first in the data rebuilt after each pick.
     */
    private List<String> remoteUrls = new ArrayList<>();
    private boolean readOnly = false;

    Activity activity;

    private ItemCountListener countListener;

    private WrapRecyclerView recyclerView;

    public ImageAddAdapter(@NonNull Activity activity, WrapRecyclerView recyclerView) {
        // Uses four columns and at most nine images.
        this(activity, recyclerView, 4, 9);
    }

    public ImageAddAdapter(@NonNull Activity activity, WrapRecyclerView recyclerView, int spanCount, int maxCount) {
        super(activity);
        this.activity = activity;
        this.spanCount = spanCount;
        this.maxCount = maxCount;
        this.recyclerView = recyclerView;
        // Runs before the click listeners are set. With a null recyclerView, no layout manager,
        // decoration or footer is installed.
        setupRecyclerView();
        setOnItemClickListener(this::onItemClick);
        setOnChildClickListener(R.id.iv_picture_delete, this::onDeleteClick);
    }

    private void setupRecyclerView() {
        if (recyclerView != null) {
            layoutManager = new GridLayoutManager(activity, spanCount);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            // Both branches add the same spacing of 10 and the footer. Only whether the footer
            // accepts clicks differs.
            if (readOnly) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, 10, false));
                recyclerView.addFooterView(getFooterView());
                getFooterView().setEnabled(false);
            } else {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, 10, false));
                recyclerView.addFooterView(getFooterView());
                getFooterView().setEnabled(true);
            }
        }
    }

    private void onAddClick(View view) {
        PermissionUtils.requestPermissions(activity, Permissions.storageCameraPermissions, new PermissionCallback(this));
    }

    private void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Opens the preview at the tapped position over the whole shown list, remote and local
        // entries alike.
        ImagePreviewActivity.start(activity, this.getData(), position);
    }

    private void onDeleteClick(RecyclerView recyclerView, View itemView, int position) {
        // removeImage updates the source list and the data first. The full refresh then rebinds
        // the cells, and updateFooter brings the add footer back once the count drops below
        // maxCount.
        removeImage(position);
        notifyDataSetChanged();
        updateFooter();
        if (countListener != null) {
            countListener.onCountChanged(getData().size());
        }
    }

    private void updateFooter() {
        // Read-only mode ends with the footer disabled and removed, so no add button is offered
        // whatever the count.
        if (readOnly) {
            recyclerView.addFooterView(getFooterView());
            getFooterView().setEnabled(false);
            recyclerView.removeFooterView(getFooterView());
            return;
        }

        getFooterView().setEnabled(true);
        // Example with maxCount 9: eight shown items keep the footer, and a ninth item removes it.
        if (EmptyUtils.isEmpty(getData()) || getData().size() < maxCount) {
            recyclerView.addFooterView(getFooterView());
        } else {
            recyclerView.removeFooterView(getFooterView());
        }
    }

    public List<String> getLocalPaths() {
        // Builds a new list holding the real path of each picked media in pick order. The list is
        // empty when nothing is picked.
        List<String> localUrls = new ArrayList<>();
        if (!EmptyUtils.isEmpty(selectedMedia)) {
            for (LocalMedia media : selectedMedia) {
                localUrls.add(media.getRealPath());
            }
        }
        return localUrls;
    }

    public List<String> getRemoteUrls() {
        // Filters remoteUrls in place and returns that same list, so entries not starting with
        // http or HTTP are also dropped from the adapter's state. A prefix of https passes because
        // it starts with http, while Http matches neither check.
        Iterator<String> iterator = remoteUrls.iterator();
        while (iterator.hasNext()) {
            String url = iterator.next();
            if (!url.startsWith("http") && !url.startsWith("HTTP")) {
                iterator.remove();
            }
        }
        return remoteUrls;
    }

    public void setReadOnly(boolean value) {
        // Rebinds so the delete buttons hide or show, then updates the footer for the new mode.
        this.readOnly = value;
        notifyDataSetChanged();
        updateFooter();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageViewHolder();
    }

    public void openPicker() {
        // The picker gets selectedMedia as its preselection and its result replaces them, so
        // existing picks count toward the limit. Example: maxCount 9 with 3 remote and 2 picked
        // items shown gives 9 - 5 + 2 = 6 picks in total. Nine remote items and no picks give 0,
        // and nothing opens. With no data, the full maxCount is offered.
        int remainingCount = maxCount;
        if (!EmptyUtils.isEmpty(getData())) {
            remainingCount = maxCount - getData().size() + selectedMedia.size();
            if (remainingCount <= 0) {
                return;
            }
        }
        PictureSelectHelper.create(activity)
                .pick(remainingCount, selectedMedia, new ResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result replaces the earlier picks. The shown data is rebuilt as the
                        // remote URLs followed by the picks, and picks whose real path is null are
                        // skipped.
                        selectedMedia.clear();
                        selectedMedia.addAll(result);
                        // An empty result leaves only the remote URLs shown, and the count listener
                        // still fires.
                        List<String> newData = new ArrayList<>();
                        newData.addAll(remoteUrls);
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            if (selectedMedia.get(i).getRealPath() != null) {
                                newData.add(selectedMedia.get(i).getRealPath());
                            }
                        }
                        setData(newData);
                        // setData already updated the footer, and this call repeats it with the
                        // same result.
                        updateFooter();

                        if (countListener != null) {
                            countListener.onCountChanged(getData().size());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Binds one grid cell, the image and its delete button. The adapter handles the button's
     * clicks through the child id registered in the constructor.
     */
    private final class ImageViewHolder extends ViewHolder {

        private AppCompatImageView imageView;
        private AppCompatImageView deleteView;

        ImageViewHolder() {
            super(R.layout.item_picture);
            imageView = getItemView().findViewById(R.id.iv_picture);
            deleteView = getItemView().findViewById(R.id.iv_picture_delete);
        }

        @Override
        public void onBindView(int position) {
            // Delete buttons follow readOnly at bind time, so changing the mode needs the full
            // refresh that setReadOnly does.
            if (readOnly) {
                deleteView.setVisibility(View.GONE);
            } else {
                deleteView.setVisibility(View.VISIBLE);
            }
            String url = getData().get(position);
            ImageLoader.loadImage(activity, url, imageView);
        }
    }

    public void removeLocalMedia(String url) {
        Iterator<LocalMedia> iterator = selectedMedia.iterator();
        while (iterator.hasNext()) {
            LocalMedia media = iterator.next();
            // Every pick whose real path equals url is removed, not only the first one.
            if (url.equals(media.getRealPath())) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes every equal entry, so a URL listed twice disappears entirely from remoteUrls even
     * though the grid loses only one item.
     */
    public void removeRemoteUrl(String url) {
        Iterator<String> iterator = remoteUrls.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (item.equals(url)) {
                iterator.remove();
            }
        }
    }

    public void removeImage(int position) {
        // Classifies the item with the same http/HTTP prefix test as getRemoteUrls, removes it
        // from its source list, then removes it from the shown data. The footer and the count
        // listener are not updated here; onDeleteClick does that.
        String url = getItem(position);
        if (!url.startsWith("http") && !url.startsWith("HTTP")) {
            removeLocalMedia(url);
        } else {
            removeRemoteUrl(url);
        }
        removeItem(position);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
        updateFooter();
    }

    public void setRemoteUrls(List<String> urls) {
        // Copies the given elements into the stored list. The shown data keeps its contents until
        // the next pick result or setData call.
        remoteUrls.clear();
        remoteUrls.addAll(urls);
    }

    public void setCountListener(ItemCountListener listener) {
        this.countListener = listener;
    }

    /**
     * Both bulk data setters are overridden so every such change re-checks the footer against
     * maxCount.
     */
    @Override
    public void appendData(List<String> data) {
        super.appendData(data);
        updateFooter();
    }

    @Override
    public void setData(@Nullable List<String> data) {
        super.setData(data);
        updateFooter();
    }

    /**
     * Inflates the footer once and reuses it. The add and remove calls in updateFooter therefore
     * act on the same view, and its click always leads to the permission request.
     */
    public View getFooterView() {
        // Check if footerView is null
        if (footerView == null) {
            // Inflate the layout from the XML resource
            footerView = LayoutInflater.from(activity).inflate(R.layout.footer_picture, null);
            // Set click listener for the footerView
            footerView.setOnClickListener(this::onAddClick);
        }
        return footerView;
    }

    /**
     * Receives the number of shown items after a delete or a pick result.
     */
    public interface ItemCountListener {
        void onCountChanged(int i);
    }
}
