/*
 * Puts an explanatory AlertDialog in front of camera and storage permission requests.
 * requestPermissionsWithMessage chooses its prompt text from the shape of the permission array. It
 * skips the dialog when those permissions are already granted, and otherwise asks XXPermissions
 * only after the user confirms. The runWith methods check the camera and storage grants and open a
 * SupportManager chat, either directly or from the dialog's confirm button. Those three methods
 * consult isPermissionCheckEnabled first.
 */
package app.link;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.MessageDialogListenerDefaults;

import com.zennevel.android.R;
import com.zennevel.android.other.PermissionDialogHelper;
import com.zennevel.base.BaseDialog;
import com.zennevel.widget.permissions.XXPermissions;

import support.SupportManager;

import java.util.List;

/**
 * Permission utility class
 */
public class PermissionUtils {
    
    /**
     * 权限开关
     */
    public static boolean isPermissionCheckEnabled() {
        return true; // 设置为false可关闭权限检查
    }

    /**
     * Request permissions (using default popup box text)
     */
    public static void requestPermissions(Activity activity, String[] permissions, PermissionDialogHelper listener) {
        requestPermissionsWithMessage(activity, permissions, null, listener);
    }

    /**
     * Request permissions (with custom rejection message)
     */
    public static void requestPermissionsWithMessage(Activity activity, String[] permissions, String rejectMessage,
                                                   PermissionDialogHelper listener) {
        // With checking off, the request goes straight to XXPermissions and no explanatory dialog
        // is shown.
        if (!isPermissionCheckEnabled()) {
            // 如果权限开关关闭，直接发起权限请求
            XXPermissions.with(activity).permission(permissions).request(listener);
            return;
        }
        
        // customText ends true only when every permission checked in the chosen branch is already
        // granted. Despite its name, it then means that no dialog is shown, not that different
        // text is used.
        boolean customText = false;
        String defaultMessage;
        // A single camera or storage entry is recognised by comparing it with == to element 0 of
        // the matching Permissions array. A non-null rejectMessage still replaces the fixed text
        // chosen here.
        if (permissions.length == 1 && permissions[0] == Permissions.cameraPermissions[0]) {
            if (XXPermissions.isGranted(activity, Permissions.cameraPermissions[0])) {
                customText = true;
            }
            defaultMessage = "需要相机权限进行拍照";
        } else if (permissions.length == 1 && permissions[0] == Permissions.storagePermissions[0]) {
            if (XXPermissions.isGranted(activity, Permissions.storagePermissions[0])) {
                customText = true;
            }
            defaultMessage = "需要手机存储权限进行保存图片或者文件";
        } else if (permissions.length == 2) {
            // Any two-element array lands here. The grant check looks at camera and storage
            // whichever two names were passed.
            defaultMessage = activity.getString(R.string.permission_camera_storage_hint);
            if (XXPermissions.isGranted(activity, Permissions.cameraPermissions[0]) && 
                XXPermissions.isGranted(activity, Permissions.storagePermissions[0])) {
                customText = true;
            }
        } else {
            // Other lengths, including an empty array, get generic text and leave customText
            // false, so the dialog is always shown.
            defaultMessage = "需要权限进行后续操作";
        }

        // Use provided rejection message or default message
        String message = (rejectMessage != null) ? rejectMessage : defaultMessage;

        if (customText) { // 已授权时直接发起权限请求
            XXPermissions.with(activity).permission(permissions).request(listener);
        } else {
            // Cancel has a null listener, so the dialog only closes and the caller's listener is
            // never invoked on that path.
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton("确定", (dialog, which) -> requestAfterConfirm(activity, permissions, listener, dialog, which))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Confirm callback; it issues the same XXPermissions request as the already-granted path.
     */
    private static void requestAfterConfirm(Activity activity, String[] permissions, PermissionDialogHelper listener, DialogInterface dialog, int which) {
        XXPermissions.with(activity).permission(permissions).request(listener);
    }

    private static void onStorageConfirm(Activity activity, String productCode, String sellerUserId, String sourceType, DialogInterface dialog, int which) {
        SupportManager.getInstance().openServiceChat(activity, productCode, sellerUserId, sourceType);
    }

    private static void onCameraStorageConfirm(Activity activity, String productCode, String sellerUserId, String sourceType, String skuCode, String qty, String url, String urlText, DialogInterface dialog, int which) {
        SupportManager.getInstance().openProductChatWithTags(activity, productCode, sellerUserId, sourceType, skuCode, qty, url, urlText);
    }

    /**
     * Opens the service chat at once when checking is off or both camera and storage are granted;
     * otherwise the chat opens only after the user confirms the hint dialog.
     */
    public static void runWithStoragePermission(Activity activity, String productCode, String sellerUserId, String sourceType) {
        if (!isPermissionCheckEnabled()) {
            // 如果权限开关关闭，直接执行
            SupportManager.getInstance().openServiceChat(activity, productCode, sellerUserId, sourceType);
            return;
        }
        
        if (XXPermissions.isGranted(activity, Permissions.cameraPermissions[0]) &&
                XXPermissions.isGranted(activity, Permissions.storagePermissions[0])) {
            // 如果已经授予相机和存储权限，直接执行目标代码
            SupportManager.getInstance().openServiceChat(activity, productCode, sellerUserId, sourceType);
        } else {
            // 弹出Dialog提示用户授予权限
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.permission_storage_camera_safe_hint))
                    .setPositiveButton("确定", (dialog, which) -> onStorageConfirm(activity, productCode, sellerUserId, sourceType, dialog, which))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Same flow as runWithStoragePermission, but opens the product chat carrying the SKU, quantity
     * and link fields.
     */
    public static void runWithCameraAndStorage(Activity activity, String productCode, String sellerUserId, String sourceType, String skuCode, String qty, String url, String urlText) {
        if (!isPermissionCheckEnabled()) {
            // 如果权限开关关闭，直接执行
            SupportManager.getInstance().openProductChatWithTags(activity, productCode, sellerUserId, sourceType, skuCode, qty, url, urlText);
            return;
        }
        
        if (XXPermissions.isGranted(activity, Permissions.cameraPermissions[0]) &&
                XXPermissions.isGranted(activity, Permissions.storagePermissions[0])) {
            // 如果已经授予相机和存储权限，直接执行目标代码
            SupportManager.getInstance().openProductChatWithTags(activity, productCode, sellerUserId, sourceType, skuCode, qty, url, urlText);
        } else {
            // 弹出Dialog提示用户授予权限
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.permission_storage_camera_safe_hint))
                    .setPositiveButton("确定", (dialog, which) -> onCameraStorageConfirm(activity, productCode, sellerUserId, sourceType, skuCode, qty, url, urlText, dialog, which))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Shows a MessageDialog whose confirm button opens the XXPermissions settings screen for the
     * listed permissions; cancel defers to MessageDialogListenerDefaults.
     */
    public static void showPermissionRationale(Context context, String message, List<String> permissions) {
        MessageDialog messageDialog = new MessageDialog(context);
        messageDialog.setTitleRes(R.string.permission_hint);
        messageDialog.setConfirmRes(R.string.permission_setting);
        messageDialog.setMessageText(message);
        messageDialog.setListener(new MessageDialogListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                XXPermissions.startPermissionActivity(context, permissions);
            }
            @Override
            public void onCancel(BaseDialog dialog) {
                MessageDialogListenerDefaults.onCancelDefault(this, dialog);
            }
        });
        messageDialog.show();
    }
}
