/*
 * Fluent entry point for checking and requesting permissions. with() wraps a context and
 * permission() collects the names. request() calls back at once when every permission is already
 * held; otherwise it finds the host Activity and hands a copy of the list to PermissionFragment.
 * isGranted is shared with that fragment and handles all-files access apart from the other
 * permissions. createSettingIntent chooses between the all-files settings page and the app details
 * page.
 */
package com.zennevel.widget.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 危险权限请求：已授予的直接回调，其余通过挂在 Activity 上的 PermissionFragment 向系统申请；
 *             所有文件访问权限（MANAGE_EXTERNAL_STORAGE）在 Android 11 以上跳到系统设置页申请
 */
public final class XXPermissions {

    static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Context mContext;
    /**
     * Keeps insertion order and holds no duplicates, since permission() skips repeats.
     */
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * The callback may be null. When everything is already held it gets the full list with
     * all=true and no Activity is needed, so an application context works; otherwise a context
     * without a live Activity throws.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(mContext, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(mPermissions), true);
            }
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            throw new IllegalArgumentException("The context must be an Activity that is not finishing");
        }
        // A copy is handed over so that later permission() calls don't change the running request.
        PermissionFragment.launch(activity, new ArrayList<>(mPermissions), callback);
    }

    public static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // On Android 11+ either a runtime grant or storage-manager status counts as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 系统按特殊权限处理；按运行时权限授予的（如测试环境）同样算已授予
                if (isGrantedRuntime(context, permission)) {
                    return true;
                }
                try {
                    return Environment.isExternalStorageManager();
                } catch (RuntimeException e) {
                    // 没有外部存储卷的环境（如桌面上的 Robolectric）查不了，按未授予处理
                    return false;
                }
            }
            // Below Android 11 both storage permissions are needed: read granted with write denied
            // gives false.
            return isGrantedRuntime(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && isGrantedRuntime(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return isGrantedRuntime(context, permission);
    }

    private static boolean isGrantedRuntime(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 跳到应用的权限设置页（只有所有文件访问权限时跳到它的专门设置页） */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = createSettingIntent(context, permissions);
        // Starting an activity from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static Intent createSettingIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        // Only a list equal to exactly [all-files access] selects that page; [all-files access,
        // camera], or null, opens the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions != null
                && permissions.equals(Arrays.asList(MANAGE_EXTERNAL_STORAGE))) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; an application context yields
     * null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
