/*
 * Bitmap loader callback that hands each loaded bitmap to PermissionHandler.dispatchTaken for its
 * target and routes failures to BitmapCallbackHelper.failed.
 */
package app.dialog;

import android.graphics.Bitmap;

import app.image.BitmapCallbackHelper;
import app.image.ImageLoader;

public final class ImageDecodeCallback implements ImageLoader.BitmapCallback {

    public final PermissionHandler target;

    public ImageDecodeCallback(PermissionHandler target) {
        this.target = target;
    }

    @Override
    public void failed() {
        BitmapCallbackHelper.failed(this);
    }

    @Override
    public final void getBitmap(Bitmap bitmap) {
        PermissionHandler.dispatchTaken(target, bitmap);
    }

}
