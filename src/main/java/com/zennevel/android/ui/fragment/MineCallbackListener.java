package com.zennevel.android.ui.fragment;

import android.graphics.Bitmap;

import app.image.BitmapCallbackHelper;
import app.image.ImageLoader;

/**
 * 将获取到的图片转交给 MineFragment 处理
 */

public final class MineCallbackListener implements ImageLoader.BitmapCallback {

    /**
     * The task given at construction receives every loaded bitmap; failures never reach it and go
     * to BitmapCallbackHelper instead.
     */
    public final MineFragment$BitmapTask listener;

    public MineCallbackListener(MineFragment$BitmapTask bitmapTask) {
        this.listener = bitmapTask;
    }

    @Override
    public void failed() {
        BitmapCallbackHelper.notifyFailed(this);
    }

    @Override
    public final void getBitmap(Bitmap bitmap) {
        MineFragment$BitmapTask.invokeOnBitmapReady(listener, bitmap);
    }
}
