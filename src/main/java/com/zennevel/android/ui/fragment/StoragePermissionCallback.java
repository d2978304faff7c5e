/*
 * Handles the storage-permission result started from MineFragment: when every requested permission
 * is granted it loads the user's manager contact image as a bitmap and hands it to the fragment to
 * save, and on a permanent denial it shows a rationale.
 */
package com.zennevel.android.ui.fragment;

import android.graphics.Bitmap;

import app.link.PermissionUtils;
import app.image.ImageLoader;

import com.zennevel.android.R;
import com.zennevel.android.other.PermissionDialogHelper;

import java.util.List;

class StoragePermissionCallback extends PermissionDialogHelper {
    final MineFragment fragment;

    StoragePermissionCallback(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant does nothing.
        if (all) {
            ImageLoader.loadBitmap(fragment.requireActivity(), fragment.userBean.getManagerContactInfo(),
                    bitmap -> onBitmapReady(bitmap));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // A plain denial does nothing; only a permanent one shows the rationale.
        if (never) {

            PermissionUtils.showPermissionRationale(fragment.requireContext(),
                    fragment.requireContext().getString(R.string.permission_denied_save_image), permissions);
        }
    }

    private void onBitmapReady(Bitmap bitmap) {
        fragment.saveBitmapToGallery(bitmap);
    }
}
