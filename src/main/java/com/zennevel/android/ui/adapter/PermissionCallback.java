/*
 * Handles the result of the permission request made from ImageAddAdapter's add footer. A denial
 * with the all flag set shows a rationale with the photo permission hint, and a grant with the all
 * flag set opens the adapter's picker.
 */
package com.zennevel.android.ui.adapter;

import com.zennevel.android.R;
import com.zennevel.android.other.PermissionDialogHelper;

import app.link.PermissionUtils;

import java.util.List;

class PermissionCallback extends PermissionDialogHelper {

    final ImageAddAdapter adapter;

    PermissionCallback(ImageAddAdapter imageAddAdapter) {
        this.adapter = imageAddAdapter;
    }

    @Override
    public void onDenied(List<String> permissions, boolean all) {
        if (all) {
            PermissionUtils.showPermissionRationale(adapter.activity, adapter.getString(R.string.photo_permission_hint), permissions);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A grant without the all flag leaves the picker closed.
        if (all) {
            adapter.openPicker();
        }
    }
}
