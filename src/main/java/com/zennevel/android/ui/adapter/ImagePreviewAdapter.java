/*
 * Shows image paths as zoomable pages and lets the user save the one they long-press. A tap on the
 * photo or around it finishes the hosting activity unless it is already finishing. A long press
 * stores the item's path in currentPath and asks for storage permission. On grant it shows a
 * reusable options dialog, whose first option loads that path as a bitmap for saving. currentPath
 * is the only link between the long press and saveImage, holding the path of the last long-pressed
 * item.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.dialog.BottomListDialog;

import com.luck.picture.lib.photoview.PhotoView;
import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.other.PermissionDialogHelper;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.ImageUtils;
import com.zennevel.utils.ToastUtils;

import java.util.List;

import app.link.PermissionUtils;
import app.link.Permissions;

import app.image.ImageLoader;

public final class ImagePreviewAdapter extends AppAdapter<String> {

    private BottomListDialog optionsDialog;
    private Activity activity;
    private String currentPath;

    public ImagePreviewAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Saves the bitmap through ImageUtils and reports the outcome with either a success toast or
     * an error toast.
     */
    void showSaveResult(final Bitmap bitmap) {
        if (ImageUtils.saveBitmap(activity, bitmap)) {
            ToastUtils.showResource(R.string.toast_image_success);
        } else {
            ToastUtils.showResource(R.string.toast_image_error);
        }
    }

    /**
     * Position 0 of the image_options array saves the image; any other position only dismisses the
     * dialog.
     */
    private void onOptionClick(BaseDialog dialog, int position, Object object) {
        if (position == 0) {
            saveImage();
        } else {
            optionsDialog.dismiss();
        }
    }

    private final class ImagePreviewViewHolder extends ViewHolder {

        private final PhotoView photoView = getItemView().findViewById(R.id.iv_image);

        private ImagePreviewViewHolder() {
            super(R.layout.image_preview_item);
            
            // Both tap listeners close the preview, so a tap on or around the image exits.
            photoView.setOnPhotoTapListener(this::onPhotoTap);
            photoView.setOnViewTapListener(this::onViewTap);
        }

        private void onPhotoTap(ImageView view, float x, float y) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }

        private void onViewTap(View view, float x, float y) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void onBindView(int position) {
            String path = getItem(position);
            // The listener is set again on every bind because holders are reused, and each
            // listener captures the path of the item bound at that moment.
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    currentPath = path;
                    PermissionUtils.requestPermissions(activity, Permissions.storagePermissions, new PermissionDialogHelper(){

                        @Override
                        public void onDenied(List<String> permissions, boolean all) {

                            // The rationale with the storage hint is shown only when the all flag
                            // is set; any other denial does nothing here.
                            if (all) {
                                PermissionUtils.showPermissionRationale(activity, getString(R.string.storage_permission_hint), permissions);
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            showOptionsDialog();
                        }
                    });
                    // Returning true consumes the long press.
                    return true;
                }
            });
            ImageLoader.loadImage(getContext(), path, photoView);
        }
    }

    @NonNull
    @Override
    public ImagePreviewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImagePreviewViewHolder();
    }

    public void saveImage() {
        // Uses the path from the last long press; before any long press the field is still null.
        ImageLoader.loadBitmap(activity, currentPath, new BitmapLoadCallback(this));
    }

    public void showOptionsDialog() {
        // Create the dialog if it does not already exist
        if (optionsDialog == null) {
            optionsDialog = new BottomListDialog(activity)
                    .setItemArray(getResources().getStringArray(R.array.image_options))
                    .setOnItemSelectedListener(this::onOptionClick);
        }
        optionsDialog.show();
    }
}
