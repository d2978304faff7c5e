/*
 * Bitmap loader callback that passes each loaded bitmap to PermissionHandler.dispatchPicked for
 * its target and routes failures to BitmapCallbackHelper.failed.
 */
package app.dialog;

import android.graphics.Bitmap;

import app.image.BitmapCallbackHelper;
import app.image.ImageLoader;

public final class ImageSaveCallback implements ImageLoader.BitmapCallback {

    public final PermissionHandler target;

    public ImageSaveCallback(PermissionHandler target) {
        this.target = target;
    }

    @Override
    public void failed() {
        BitmapCallbackHelper.failed(this);
    }

    @Override
    public final void getBitmap(Bitmap bitmap) {
        PermissionHandler.dispatchPicked(target, bitmap);
    }

}
