package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载（Glide）。A null context or a finished Activity loads nothing.
 */
public class ImageLoader {

    /**
     * Receives the decoded bitmap of loadBitmap. failed() is called when the image can't be had.
     */
    public interface BitmapCallback {
        void getBitmap(Bitmap bitmap);

        default void failed() {
            BitmapCallbackHelper.failed(this);
        }
    }

    @Nullable
    private static RequestManager with(Context context) {
        if (context == null) return null;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }

    /**
     * Fills the view, cropping the image to it.
     */
    public static void load(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) return;
        manager.load(url).centerCrop().into(imageView);
    }

    /**
     * Shows the image as the view's own scale type lays it out.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) return;
        manager.load(url).into(imageView);
    }

    /**
     * cache false reads the image afresh each time (for avatars, whose url stays the same after an
     * upload).
     */
    public static void loadImage(Context context, String url, ImageView imageView, boolean cache) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) return;
        manager.load(url)
                .skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Loads an avatar cropped to a circle.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView, boolean cache) {
        RequestManager manager = with(context);
        if (manager == null || imageView == null) return;
        manager.load(url)
                .circleCrop()
                .skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Decodes the image at its full size and hands it to the callback on the main thread.
     */
    public static void loadBitmap(Context context, String url, BitmapCallback callback) {
        loadBitmap(context, url, callback, true);
    }

    /**
     * As loadBitmap(context, url, callback); cache false reads the image afresh.
     */
    public static void loadBitmap(Context context, String url, BitmapCallback callback, boolean cache) {
        RequestManager manager = with(context);
        if (manager == null) {
            callback.failed();
            return;
        }
        manager.asBitmap().load(url)
                .skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.getBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.failed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
