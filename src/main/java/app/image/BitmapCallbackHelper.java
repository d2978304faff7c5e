package app.image;

import com.zennevel.utils.LogUtils;

/**
 * What an ImageLoader.BitmapCallback does on a failed load unless it does more itself: the failure
 * is logged.
 */
public final class BitmapCallbackHelper {

    private BitmapCallbackHelper() {
    }

    public static void failed(ImageLoader.BitmapCallback callback) {
        LogUtils.warn("image load failed: " + callback.getClass().getName());
    }

    public static void onFailed(ImageLoader.BitmapCallback callback) {
        failed(callback);
    }

    public static void notifyFailed(ImageLoader.BitmapCallback callback) {
        failed(callback);
    }
}
