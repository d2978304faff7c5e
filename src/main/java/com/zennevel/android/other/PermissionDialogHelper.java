/*
 * Turns denied permission results into user feedback. An ordinary denial gets a toast; a permanent
 * denial gets a blocking dialog over the top activity, whose message names the affected permission
 * groups. getPermissionHint maps raw permission strings to localized group names.
 * showPermissionDialog puts that text in a MessageDialog and hands the activity and list to
 * PermissionDialogListener. On confirm, the listener calls back into confirm, which opens the
 * system permission settings through XXPermissions.
 */
package com.zennevel.android.other;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.analytics.ActivityStack;
import app.dialog.MessageDialog;

import com.zennevel.base.BaseDialog;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.permissions.OnPermissionCallback;
import com.zennevel.widget.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract, so callers supply a subclass; onDenied here drives both the toast path and the dialog
 * path.
 */
public abstract class PermissionDialogHelper implements OnPermissionCallback {

     /**
      * Builds the dialog message. Each known permission maps to one group name, and the contains
      * checks keep each name once, in order of first appearance. For example, READ_SMS and
      * SEND_SMS together yield a single SMS entry. Unknown permissions fall through to the default
      * branch. A null or empty list, or one with no known entries, gets the generic string
      * instead.
      */
     protected String getPermissionHint(Context context, List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return context.getString(2131820836);
        }

        List<String> permissionNames = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.WRITE_SETTINGS":
                    String settings = context.getString(2131820847);
                    if (!permissionNames.contains(settings)) {
                        permissionNames.add(settings);
                    }
                    break;
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    String sms = context.getString(2131820848);
                    if (!permissionNames.contains(sms)) {
                        permissionNames.add(sms);
                    }
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String calendar = context.getString(2131820831);
                    if (!permissionNames.contains(calendar)) {
                        permissionNames.add(calendar);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    String callLog;
                    // From API 29 on, call-log permissions get their own name. Below that they use
                    // the same resource as the phone group, so if CALL_PHONE is also present the
                    // contains check merges both into one entry.
                    if (Build.VERSION.SDK_INT >= 29) {
                        callLog = context.getString(2131820832);
                    } else {
                        callLog = context.getString(2131820845);
                    }
                    if (!permissionNames.contains(callLog)) {
                        permissionNames.add(callLog);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String location;
                    // Checks the whole list, not just the current entry. [FINE, BACKGROUND] gives
                    // one shared location name for both, while [BACKGROUND] alone gives the other
                    // location string.
                    if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") ||
                            permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        location = context.getString(2131820841);
                    } else {
                        location = context.getString(2131820842);
                    }
                    if (!permissionNames.contains(location)) {
                        permissionNames.add(location);
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String storage = context.getString(2131820849);
                    if (!permissionNames.contains(storage)) {
                        permissionNames.add(storage);
                    }
                    break;
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    String phone = context.getString(2131820845);
                    if (!permissionNames.contains(phone)) {
                        permissionNames.add(phone);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    String notification = context.getString(2131820844);
                    if (!permissionNames.contains(notification)) {
                        permissionNames.add(notification);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String window = context.getString(2131820850);
                    if (!permissionNames.contains(window)) {
                        permissionNames.add(window);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    String sensors = context.getString(2131820846);
                    if (!permissionNames.contains(sensors)) {
                        permissionNames.add(sensors);
                    }
                    break;
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                    String contacts = context.getString(2131820834);
                    if (!permissionNames.contains(contacts)) {
                        permissionNames.add(contacts);
                    }
                    break;
                case "android.permission.CAMERA":
                    String camera = context.getString(2131820833);
                    if (!permissionNames.contains(camera)) {
                        permissionNames.add(camera);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String installPackages = context.getString(2131820840);
                    if (!permissionNames.contains(installPackages)) {
                        permissionNames.add(installPackages);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    String activityRecognition = context.getString(2131820829);
                    if (!permissionNames.contains(activityRecognition)) {
                        permissionNames.add(activityRecognition);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String microphone = context.getString(2131820843);
                    if (!permissionNames.contains(microphone)) {
                        permissionNames.add(microphone);
                    }
                    break;
                default:
                    break;
            }
        }

        // Names are joined with an empty separator and followed by one space. The result is passed
        // as the format argument of the wrapper string.
        if (!permissionNames.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String permissionName : permissionNames) {
                if (builder.length() == 0) {
                    builder.append(permissionName);
                } else {
                    builder.append("").append(permissionName);
                }
            }
            return context.getString(2131820837, builder.append(" ").toString());
        } else {
            return context.getString(2131820836);
        }
    }

    /**
     * A permanent denial opens the settings dialog, and a lone background-location denial gets its
     * own toast. Any other denial, including background location requested together with others,
     * gets the generic toast.
     */
    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            showPermissionDialog(permissions);
        } else if (permissions.size() == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissions.get(0))) {
            ToastUtils.showResource(2131820838);
        } else {
            ToastUtils.showResource(2131820835);
        }
    }

    /**
     * Uses the activity on top of ActivityStack rather than one passed in. It does nothing if
     * there is none or if it is finishing or destroyed, so the dialog is only attached to a live
     * window. The dialog is not cancelable, and its listener keeps the same activity and list for
     * the confirm step.
     */
    protected void showPermissionDialog(List<String> permissions) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ((MessageDialog) new MessageDialog(activity)
                    .setTitleRes(2131820830)
                    .setMessageText(getPermissionHint(activity, permissions))
                    .setConfirmRes(2131820839)
                    .setMessage(null)
                    .setCancelable(false))
                    .setListener(new PermissionDialogListener(activity,permissions))
                    .show();
        }
    }

    /**
     * 跳转到应用权限设置界面
     */
    public static void confirm(Activity activity,List permissions,BaseDialog dialog) {
        startPermissionActivity(activity,permissions,dialog);
    }

    /**
     * Opens the permission settings page for the given list through XXPermissions, using the
     * activity as the launch context.
     */
    private static void startPermissionActivity(Activity activity,List permissions,BaseDialog dialog) {
        XXPermissions.startPermissionActivity(activity,permissions);

    }


}
