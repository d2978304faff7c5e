/*
 * Finishes the long-press save from ManagerContactSheet once the storage permission request is
 * answered. Its type matches the sheet's shareService and picks the image source: a download of
 * the stored URL, the bundled drawable, or the first default manager URL. Bitmaps come back
 * through the three static dispatch methods, whose private targets all pass them to the sheet's
 * saveImageToGallery.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennevel.base.R;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.other.PermissionDialogHelper;

import java.util.List;

import app.image.ImageLoader;
import app.link.PermissionUtils;

class PermissionHandler extends PermissionDialogHelper {
    private final String url;
    private final int type;
    private final ManagerContactSheet sheet;

    PermissionHandler(ManagerContactSheet sheet, int type, String url) {
        super();
        this.sheet = sheet;
        this.type = type;
        this.url = url;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // A partial grant does nothing; every requested permission must be granted.
        if (allGranted) {
            if(type == 1) {
                ImageLoader.loadBitmap(ManagerContactSheet.activity, url, new ImageDecodeCallback(this));
            }else if(type == 2){

                // The bundled drawable is decoded once and kept on the sheet for reuse. A failed
                // decode leaves null and skips the save.
                if (sheet.cachedBitmap == null) {
                    sheet.cachedBitmap = BitmapFactory.decodeResource(ManagerContactSheet.activity.getResources(), R.drawable.download);
                }
                if (sheet.cachedBitmap != null) {
                    sheet.saveImageToGallery(sheet.cachedBitmap);
                }
            }else {
                AppHelper appHelper = AppHelper.INSTANCE;
                 // The stored url is not used for this type; the default manager list is read
                 // again. A null first entry loads with an empty URL and ImageSaveCallback.
                 if(appHelper.getDefaultManagers().get(0)==null){
                     ImageLoader.loadBitmap(ManagerContactSheet.activity, "", new ImageSaveCallback(this));
                 }else {
                     ImageLoader.loadBitmap(ManagerContactSheet.activity, appHelper.getDefaultManagers().get(0), new ImageShareCallback(this));
                 }
            }
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // Only a permanent denial shows the rationale with the help text; an ordinary denial is
        // silent.
        if (doNotAskAgain) {
            PermissionUtils.showPermissionRationale(ManagerContactSheet.activity, ManagerContactSheet.activity.getString(R.string.permissions_help), permissions);
        }
    }

    private void onPicked(Bitmap bitmap) {
        sheet.saveImageToGallery(bitmap);
    }

    private void onTaken(Bitmap bitmap) {
        sheet.saveImageToGallery(bitmap);
    }

    private void onCropped(Bitmap bitmap) {
        sheet.saveImageToGallery(bitmap);
    }

    public static void dispatchPicked(PermissionHandler theApp, Bitmap bitmap) {
        theApp.onPicked(bitmap);
    }

    public static void dispatchCropped(PermissionHandler theApp, Bitmap bitmap) {
        theApp.onCropped(bitmap);
    }

    public static void dispatchTaken(PermissionHandler theApp, Bitmap bitmap) {
        theApp.onTaken(bitmap);
    }
}
