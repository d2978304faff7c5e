/*
 * Headless fragment that runs one permission request for an Activity and reports the result
 * through OnPermissionCallback. launch() attaches it with the list and the callback. On Android
 * 11+, if all-files access is requested but not yet held, onCreate first opens its settings page;
 * otherwise it goes straight to the runtime request. Results from the settings page and from the
 * system dialog both end in dispatchResult, which removes the fragment before calling back.
 */
package com.zennevel.widget.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 挂在 Activity 上的无界面 Fragment，代为申请权限并接收结果，完成后自行移除
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    /**
     * The two codes differ so that each result callback ignores results meant for other requests.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int SETTING_REQUEST_CODE = 1025;

    /**
     * Set only by launch and not saved, so both are null after the system recreates the fragment.
     */
    private ArrayList<String> mPermissions;
    private OnPermissionCallback mCallback;

    static void launch(Activity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        // The tag is the fragment's own toString, so each launch gets a distinct tag; the
        // state-loss commit lets it attach even after the Activity has saved its state.
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPermissions == null) {
            // 被系统重建后已没有回调，直接移除
            detach();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && mPermissions.contains(XXPermissions.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(getActivity(), XXPermissions.MANAGE_EXTERNAL_STORAGE)) {
            // 特殊权限先去设置页，回来后再申请其余的运行时权限
            Intent intent = XXPermissions.createSettingIntent(getActivity(), Arrays.asList(XXPermissions.MANAGE_EXTERNAL_STORAGE));
            startActivityForResult(intent, SETTING_REQUEST_CODE);
        } else {
            requestRuntimePermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SETTING_REQUEST_CODE) {
            requestRuntimePermissions();
        }
    }

    /**
     * Builds the dialog list from permissions not yet held. All-files access is left out on
     * Android 11+ and replaced by the read and write storage pair below that. When nothing is
     * left, such as only all-files access after returning from settings, the result goes straight
     * to dispatchResult.
     */
    private void requestRuntimePermissions() {
        List<String> runtime = new ArrayList<>();
        for (String permission : mPermissions) {
            if (XXPermissions.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    runtime.add("android.permission.READ_EXTERNAL_STORAGE");
                    runtime.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } else if (!XXPermissions.isGranted(getActivity(), permission)) {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty()) {
            dispatchResult();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            dispatchResult();
        }
    }

    private void dispatchResult() {
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        // grantResults is not used; each requested permission is checked again with isGranted,
        // which also covers all-files access and the mapped storage pair. All-files access sets
        // never whenever it is denied.
        for (String permission : mPermissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // 拒绝后系统不再给出说明的，视为永久拒绝
                if (XXPermissions.MANAGE_EXTERNAL_STORAGE.equals(permission) || !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
        }
        // Removed before the callback runs. Both callbacks may fire, and onGranted gets all=true
        // only when nothing was denied.
        detach();
        if (mCallback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            mCallback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            mCallback.onDenied(denied, never);
        }
    }

    private void detach() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
