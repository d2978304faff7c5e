/*
 * Saves a bitmap as a JPEG through the MediaStore. A row is inserted first, the bitmap is then
 * streamed into that row's output stream, and a row whose write did not finish is deleted again.
 * saveToAlbum and saveToGallery just delegate to saveBitmap.
 */
package com.zennevel.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * <pre>
 *     desc   : 图片保存到系统相册
 * </pre>
 */
public class ImageUtils {

    /**
     * Writes the bitmap as a JPEG into the shared Pictures collection. Returns false for a null
     * bitmap or when the media store refuses the entry.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return false;
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond clock keeps names apart for saves made at different milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the file under Pictures in shared storage; MediaStore has this
        // column from API 29 on.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // Quality 100 is the highest JPEG quality. A null stream or a failed compress
                // falls through to the cleanup below instead of returning.
                if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.error("save image failed: " + e.getMessage());
        }
        // Every failure after a successful insert ends here, thrown exceptions included, so no
        // empty entry is left in the media store.
        if (uri != null) resolver.delete(uri, null, null);
        return false;
    }

    public static boolean saveToAlbum(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }

    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }
}
