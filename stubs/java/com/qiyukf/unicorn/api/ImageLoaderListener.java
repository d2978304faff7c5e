// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.ImageLoaderListener), which no
// registry serves: told when an image the chat asked for has loaded or has failed to load.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
