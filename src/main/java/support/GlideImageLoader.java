/*
 * Adapts Glide to the UnicornImageLoader interface. Each asynchronous request decodes the URI as a
 * Bitmap into a CustomTarget and reports either success or failure to the given listener. Requests
 * use the application context, so they follow the application lifecycle rather than an activity's.
 * The synchronous method returns null and does not load anything.
 */
package support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideImageLoader(Context context) {
        // Keeps the application context rather than the caller's context. A null context throws a
        // NullPointerException here.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {

        // 宽高无效时不指定尺寸
        if (width <= 0 || height <= 0) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so a size of 0 or less, for
            // example 0 x 300, loads the image at its original dimensions.
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }

        // Loads a Bitmap into a target sized width by height. The listener is told when a
        // bitmap arrives or when the load fails.
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(width, height) {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // When no listener was given, the decoded bitmap is simply dropped.
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            // The clear and start callbacks do nothing; the listener hears of success or failure.
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }

            @Override
            public void onLoadStarted(@Nullable Drawable drawable) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                if (listener != null) {
                    // The exception message includes the requested uri, so the caller can tell
                    // which load failed.
                    listener.onLoadFailed(new Exception("Failed to load image: " + uri));
                }
            }
        });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // This method never starts a load and always returns null, whatever the arguments.
        return null;
    }
}
