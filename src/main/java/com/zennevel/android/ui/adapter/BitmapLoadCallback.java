/*
 * Forwards a loaded bitmap to the adapter's showSaveResult and hands a failed load to
 * BitmapCallbackHelper.failed with this callback.
 */
package com.zennevel.android.ui.adapter;

import android.graphics.Bitmap;

import app.image.BitmapCallbackHelper;
import app.image.ImageLoader;

/**
 * Passes a loaded bitmap on to ImagePreviewAdapter.showSaveResult.
 */
public final class BitmapLoadCallback implements ImageLoader.BitmapCallback {
    public final ImagePreviewAdapter adapter;

    public BitmapLoadCallback(ImagePreviewAdapter imagePreviewAdapter) {
        this.adapter = imagePreviewAdapter;
    }

    @Override
    public final void getBitmap(Bitmap bitmap) {
        this.adapter.showSaveResult(bitmap);
    }

    @Override
    public void failed() {
        BitmapCallbackHelper.failed(this);
    }
}
