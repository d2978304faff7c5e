package app.dialog;

import android.graphics.Bitmap;

import app.image.BitmapCallbackHelper;
import app.image.ImageLoader;

/**
 * Forwards a loaded bitmap to AvatarPickerDialog.PermissionCallback.saveBitmap and a failure to BitmapCallbackHelper.
 */
public final class BitmapCallbackImpl implements ImageLoader.BitmapCallback {

    @Override
    public final void getBitmap(Bitmap bitmap) {
        AvatarPickerDialog.PermissionCallback.saveBitmap(bitmap);
    }

    @Override
    public void failed() {
        BitmapCallbackHelper.failed(this);
    }
}
