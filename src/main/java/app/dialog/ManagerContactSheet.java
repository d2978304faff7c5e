/*
 * Shows a bottom sheet with a contact image and a button, one instance per activity, and saves the
 * image to the gallery on a long press once storage permissions are granted. The activity is kept
 * in a static field that PermissionHandler also reads, so calling getInstance with a new activity
 * repoints it for every instance. A lifecycle observer clears that field and the instance when the
 * activity is destroyed. showSheet picks the image from shareService and passes the same code to
 * PermissionHandler, which obtains the bitmap and calls back into saveImageToGallery.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennevel.base.R;
import com.zennevel.android.app.AppHelper;
import com.zennevel.base.BottomSheetDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.ImageUtils;
import com.zennevel.utils.ToastUtils;

import app.analytics.UserManager;
import app.image.ImageLoader;
import app.link.PermissionUtils;
import app.link.Permissions;

public class ManagerContactSheet {

    private AppCompatImageView imageView;
    private AppCompatButton actionButton;
    private BottomSheetDialog sheet;
    private static ManagerContactSheet instance;
    static Activity activity;

    /**
     * Filled by PermissionHandler the first time the bundled image is saved, then reused on later
     * long presses.
     */
    Bitmap cachedBitmap;

    public ManagerContactSheet(Activity activity) {
        ManagerContactSheet.activity = activity;
        // Only activities that expose a Lifecycle get this cleanup; for others, the static
        // references stay until getInstance replaces them.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Each reference is cleared only if it still points at this activity or this
                    // instance, so a newer pairing is left alone.
                    if (ManagerContactSheet.activity == activity) ManagerContactSheet.activity = null;
                    if (instance == this) instance = null;
                }
            });
        }
    }

    public static ManagerContactSheet getInstance(Activity activity) {
        // For example, a call from activity B while the instance belongs to A builds a new
        // instance and repoints the shared activity to B.
        if (instance == null || ManagerContactSheet.activity == null || ManagerContactSheet.activity != activity) {
            instance = new ManagerContactSheet(activity);
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void showSheet(int shareService) {

        // The sheet and its views are built once per instance; later calls reuse them and only
        // refresh the image.
        if (sheet == null) {
            sheet = new BottomSheetDialog(activity);
            sheet.setContentView(R.layout.qualified_instance_frame_8);

            imageView = sheet.getContentView().findViewById(R.id.qualified_instance_demo_8);
            actionButton = sheet.getContentView().findViewById(R.id.native_prim_12);

            actionButton.setOnClickListener(ManagerContactSheet::onButtonClick);
        }

        String imageUrl = "";
        // Code 1 uses the user's manager contact URL, 2 the bundled download drawable, and any
        // other value the first default manager URL. An empty URL leaves the image unchanged.
        if(shareService == 1){
            imageUrl = UserManager.getInstance().getUserInfo().getManagerContactInfo();
            if(!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadImage(activity, imageUrl, imageView);
            }
        }else if(shareService == 2){
            imageView.setImageResource(R.drawable.download);
        }else {
            imageUrl = AppHelper.INSTANCE.getDefaultManagers().get(0);
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadImage(activity, imageUrl, imageView);
            }
        }
        String finalImageUrl = imageUrl;
        // The long-press listener is replaced on each show so it carries this call's code and URL.
        // Returning true consumes the press.
        imageView.setOnLongClickListener(view -> ManagerContactSheet.this.onImageLongClick(shareService, finalImageUrl,view));

        sheet.show();
        // Skipping the collapsed state and forcing the expanded state opens the sheet fully.
        sheet.getBottomSheetBehavior().setSkipCollapsed(true);
        sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private boolean onImageLongClick(int shareService,String imageUrl, View view) {
        PermissionUtils.requestPermissions(activity, Permissions.storagePermissions, new PermissionHandler(this, shareService, imageUrl));
        return true;
    }

    private static void onButtonClick(View view) {
        AppUtils.openWeChat();
    }

    /**
     * The save uses the shared static activity, and the outcome is reported with a toast.
     */
    final void saveImageToGallery(Bitmap bitmap) {
        boolean success = ImageUtils.saveToGallery(activity, bitmap);
        if (success) {
            ToastUtils.showResource(R.string.icon_taken_notice);
        } else {
            ToastUtils.showResource(R.string.permissions_failure);
        }
    }

}
