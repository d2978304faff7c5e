package com.zennevel.android.ui.fragment;

import android.graphics.Bitmap;

import app.image.BitmapCallbackHelper;
import app.image.ImageLoader;

/**
 * 将获取到的图片转交给 MineFragment 处理
 */

public final class MineCallbackListener implements ImageLoader.BitmapCallback {

    /**
     * The fragment given at construction receives every loaded bitmap; failures never reach it and go
     * to BitmapCallbackHelper instead.
     */
    public final MineFragment listener;

    public MineCallbackListener(MineFragment fragment) {
        this.listener = fragment;
    }

    @Override
    public void failed() {
        BitmapCallbackHelper.failed(this);
    }

    @Override
    public final void getBitmap(Bitmap bitmap) {
        listener.saveBitmapToGallery(bitmap);
    }
}
