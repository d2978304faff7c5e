/*
 * Shows a bottom sheet with an avatar image, a title and one action button whose text and handler
 * depend on a numeric type. A long press on the image saves it to the album once storage
 * permission is granted. getInstance shares one object per activity, show builds the sheet lazily
 * and rebinds views for the type, and PermissionCallback reads the owner's type, URL and
 * placeholder when the permission result arrives, using the activity kept in a static field.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.other.PermissionDialogHelper;
import com.zennevel.base.BottomSheetDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ImageUtils;
import com.zennevel.utils.ToastUtils;

import java.util.List;

import app.image.ImageLoader;
import app.link.PermissionUtils;
import app.link.Permissions;

public class AvatarPickerDialog {

    private BottomSheetDialog sheetDialog;
    private AppCompatTextView titleView;
    private AppCompatButton actionButton;
    private AppCompatImageView avatarView;
    /**
     * Cached by getInstance and replaced whenever the stored activity is null or a different
     * object, so callers passing the same activity get the same sheet and state.
     */
    private static AvatarPickerDialog instance;
    /**
     * avatarType picks the branch in show (1 to 4); placeholderRes is the drawable saved when no
     * URL applies and starts at the male placeholder.
     */
    int avatarType = 1, placeholderRes = R.drawable.avatar_male_placeholder;
    static Activity activity;
    String avatarUrl;

    public AvatarPickerDialog(Activity activity) {
        // Writes the shared static, so constructing directly also changes the activity used by any
        // cached instance and by PermissionCallback.
        AvatarPickerDialog.activity = activity;
    }

    public static AvatarPickerDialog getInstance(Activity activity) {
        if (instance == null || AvatarPickerDialog.activity == null || AvatarPickerDialog.activity != activity) {
            instance = new AvatarPickerDialog(activity);
        }
        return instance;
    }

    private static void onCameraClick(View view) {
        AppUtils.openWeChatScanner();
    }

    private static void onAlbumClick(View view) {
        AppUtils.openAlipayScan();
    }

    private static void onSaveClick(View view) {
        AppUtils.openAlipayScan();
    }

    private static void onResetClick(View view) {
        AppUtils.openAlipayScan();
    }

    private boolean onLongClick(View view) {
        // The save is deferred to PermissionCallback; returning true consumes the long press, so
        // no click is delivered after it.
        PermissionUtils.requestPermissions(activity,
                Permissions.storagePermissions, new PermissionCallback(this));
        return true;
    }

    @SuppressLint("CheckResult")
    public void show(int type) {
        this.avatarType = type;
        // The sheet and its three views are built once per instance; later calls reuse them and
        // only rebind image, text and listeners.
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(activity);
            sheetDialog.setContentView(R.layout.app_avatar_picker_layout);
            avatarView = sheetDialog.getContentView().findViewById(R.id.iv_shot);
            titleView = sheetDialog.getContentView().findViewById(R.id.tv_title);
            actionButton = sheetDialog.getContentView().findViewById(R.id.btn_action);
        }
        // Types 1 and 2 both use the male placeholder, type 3 the female one; types 2 and 3 share
        // title and button text and differ in placeholder and handler.
        if (avatarType == 1) {
            placeholderRes = R.drawable.avatar_male_placeholder;
            avatarView.setImageResource(R.drawable.avatar_male_placeholder);
            titleView.setText(R.string.please_input_male);
            actionButton.setText(R.string.camera);
            actionButton.setOnClickListener(AvatarPickerDialog::onCameraClick);
        } else if (avatarType == 2) {
            placeholderRes = R.drawable.avatar_male_placeholder;
            avatarView.setImageResource(R.drawable.avatar_male_placeholder);
            titleView.setText(R.string.place_change_avatar);
            actionButton.setText(R.string.save_to_album);
            actionButton.setOnClickListener(AvatarPickerDialog::onAlbumClick);
        } else if (avatarType == 3) {
            placeholderRes = R.drawable.avatar_female_placeholder;
            avatarView.setImageResource(R.drawable.avatar_female_placeholder);
            titleView.setText(R.string.place_change_avatar);
            actionButton.setText(R.string.save_to_album);
            actionButton.setOnClickListener(AvatarPickerDialog::onSaveClick);
        } else if (avatarType == 4) {
            // Type 4 leaves placeholderRes as an earlier call set it, so a save with an empty URL
            // writes that earlier placeholder; with no earlier call it is the male default.
            ImageLoader.load(activity, avatarUrl, avatarView);
            titleView.setText(R.string.place_change_avatar);
            actionButton.setText(R.string.save_to_album);
            actionButton.setOnClickListener(AvatarPickerDialog::onResetClick);
        }
        avatarView.setOnLongClickListener(this::onLongClick);
        sheetDialog.show();
        sheetDialog.getBottomSheetBehavior().setSkipCollapsed(true);
        sheetDialog.getBottomSheetBehavior().setState(3); // expanded
    }

    public void showUrl(String avatarUrl) {
        // The URL is stored before show(4) because the type 4 branch reads avatarUrl to load the
        // image.
        this.avatarType = 4;
        this.avatarUrl = avatarUrl;
        show(4);
    }

    static class PermissionCallback extends PermissionDialogHelper {

        final AvatarPickerDialog owner;

        PermissionCallback(AvatarPickerDialog owner) {
            this.owner = owner;
        }

        private static void showSaveResult(Bitmap bitmap) {
            if (ImageUtils.saveToAlbum(activity, bitmap)) {
                ToastUtils.showResource(R.string.save_succeed);
            } else {
                ToastUtils.showResource(R.string.save_failed);
            }
        }

        public static void saveBitmap(Bitmap bitmap) {
            showSaveResult(bitmap);
        }

        @Override
        public void onGranted(List<String> permissions, boolean all) {
            if (all) {
                // With type 4 and a non-empty URL the image is fetched again from the URL rather
                // than taken from the ImageView; otherwise the placeholder drawable is decoded and
                // saved.
                if (owner.avatarType == 4 && !EmptyUtils.isEmpty(owner.avatarUrl)) {
                    ImageLoader.loadBitmap(activity, owner.avatarUrl, new BitmapCallbackImpl());
                } else {
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), owner.placeholderRes);
                    if (ImageUtils.saveToAlbum(activity, bitmap)) {
                        ToastUtils.showResource(R.string.save_succeed);
                    } else {
                        ToastUtils.showResource(R.string.save_failed);
                    }
                    // The decoded placeholder bitmap belongs to this method and is recycled right
                    // after saving, so it cannot be used afterwards.
                    bitmap.recycle();
                }
            }
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            // Only a permanent denial shows the rationale; an ordinary denial does nothing.
            if (never) {
                PermissionUtils.showPermissionRationale(
                        activity, activity.getString(R.string.permission_message_photo), permissions);
            }
        }

    }
}
