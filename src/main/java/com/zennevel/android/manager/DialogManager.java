/*
 * Keeps one dialog helper per lifecycle owner in a static map. The helper is created on the first
 * request and dropped when that owner is destroyed. Each show method builds a MessageDialog or
 * another dialog. Some are cached in fields and reused on later calls, others are rebuilt every
 * time. Each confirm button is wired to a small static or private helper that performs the action.
 * Queued dialogs are shown one at a time: when one is dismissed, onDismiss removes it and shows
 * the next queued dialog that is not already on screen. On ON_DESTROY the helper stops observing,
 * leaves the map and dismisses what its queue holds.
 */
package com.zennevel.android.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.ImageCodeDialog;
import app.dialog.ImageCodeListener;
import app.dialog.InputDialogListener;
import app.dialog.MessageDialog;
import app.dialog.OnShareListener;
import app.dialog.ShareDialog;
import app.dialog.TwoInputDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.ui.activity.user.InvitationCodeActivity;
import com.zennevel.android.widget.ReceivingAddressView;
import com.zennevel.base.BaseActivity;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.ToastUtils;

import app.analytics.UserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public final class DialogManager implements LifecycleEventObserver, BaseDialog.OnDismissListener {

    /**
     * Shared by every owner; getInstance adds entries and onStateChanged removes them on
     * ON_DESTROY, so a manager lives only as long as its owner's lifecycle.
     */
    private static final HashMap<LifecycleOwner, DialogManager> sManagerList = new HashMap<>();

    /**
     * Replaced on every showLogoutDialog call rather than reused.
     */
    private MessageDialog mLogoutDialog;

    /**
     * Index 0 is treated by dismissAll as the dialog currently on screen; onDismiss promotes the
     * next entry.
     */
    private final List<BaseDialog> mDialogQueue = new ArrayList<>();

    /**
     * Built once by showSheet; only its listener changes between calls.
     */
    private ShareDialog mSharingDialog;
    /**
     * Rebuilt by each showIdCardDialog call; fillUserInfo reads its inputs, so it must be set
     * before that dialog's confirm fires.
     */
    private TwoInputDialog mUploadingDialog;
    /**
     * Created lazily and reused, so its confirm keeps the activity from the first showAlert call.
     */
    private MessageDialog mAlertDialog;
    /**
     * Created lazily and reused, so its confirm keeps the activity from the first showWarning
     * call.
     */
    private MessageDialog mWarningDialog;

    /**
     * Built once, so the date range and listener from the first showDatePicker call stay fixed for
     * later calls.
     */
    private TimePickerView mCustomDialog;

    private DialogManager(LifecycleOwner owner) {
        // Registering here is what lets onStateChanged see this owner's ON_DESTROY.
        owner.getLifecycle().addObserver(this);
    }

    /**
     * A second call with the same owner returns the same instance until that owner is destroyed.
     */
    public static DialogManager getInstance(LifecycleOwner owner) {
        DialogManager manager = sManagerList.get(owner);
        if (manager == null) {
            manager = new DialogManager(owner);
            sManagerList.put(owner, manager);
        }
        return manager;
    }

    public interface ConfirmListener {
        void confirm();
    }

    private static void clearSession(BaseDialog dialog) {
        UserManager.getInstance().clearSession();
    }

    private static void openAccount(BaseActivity activity, BaseDialog dialog) {
        UserManager.getInstance().openAccount(activity);
    }

    private void fillUserInfo(BaseActivity activity, ReceivingAddressView view, BaseDialog dialog) {
        String name = mUploadingDialog.getSecondaryText();
        String ic = mUploadingDialog.getPrimaryText();
        // Rejects an empty name or a one-character name: "A" fails, "Al" passes; the toast is
        // shown and the dialog stays open.
        if (TextUtils.isEmpty(name) || name.length() == 1) {
            ToastUtils.showMessage(activity.getString(2131821141));
            return;
        }
        // The ID must be exactly 18 characters, so 17 or 19 fail the same way.
        if (TextUtils.isEmpty(ic) || ic.length() != 18) {
            ToastUtils.showMessage(activity.getString(2131821140));
            return;
        }
        view.setIdCard(ic, true);
        view.setUserName(name, true);
        // Dismissed only after both checks pass and the view has been updated.
        mUploadingDialog.dismissIfCancelable();
    }

    private static void notifyConfirm(ConfirmListener listener, BaseDialog dialog) {
        // A null listener is allowed; confirm then does nothing beyond closing.
        if (listener != null) listener.confirm();
    }

    private static void openInvitationCode(BaseActivity activity, BaseDialog dialog) {
        InvitationCodeActivity.open(activity, 1);
    }

    /**
     * Static and not queued: a fresh dialog is created on every call.
     */
    public static void showMenu(AppActivity activity, ImageCodeListener listener) {
        ImageCodeDialog menuDialog = new ImageCodeDialog(activity);
        menuDialog.setOnCompleteListener(listener);
        menuDialog.show();
    }

    public void dismissAll() {
        if (mDialogQueue.isEmpty()) return;
        BaseDialog dialog = mDialogQueue.get(0);
        if (dialog.isShowing()) {
            // The listener is removed first so this dismissal does not reach onDismiss and show
            // the next queued dialog just before the queue is cleared.
            dialog.removeOnDismissListener(this);
            dialog.dismiss();
        }
        mDialogQueue.clear();
    }

    public void showAlert(BaseActivity activity) {
        if (mAlertDialog == null)
            mAlertDialog = new MessageDialog(activity)
                    .setTitleRes(2131821019).setMessageRes2(2131821007)
                    .setConfirmRes(2131820988)
                    .setListener(dialog -> openAccount(activity, dialog));
        mAlertDialog.show();
    }

    public void showDatePicker(BaseActivity activity, int beforeDays, OnTimeSelectListener listener) {
        if (mCustomDialog == null) {
            Calendar mCurr = Calendar.getInstance();
            Calendar mEnd = Calendar.getInstance();
            // The end is today plus beforeDays days; with 7 the range runs from now to one week
            // later.
            mEnd.add(Calendar.DAY_OF_MONTH, beforeDays);
            // The type flags select year, month and day and hide hour, minute and second.
            mCustomDialog = new TimePickerBuilder(activity, listener)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(mCurr, mEnd).build();
        }
        mCustomDialog.show();
    }

    @Override
    public void onDismiss(BaseDialog dialog) {
        // Detached so this dialog cannot trigger another pass if it is dismissed again.
        dialog.removeOnDismissListener(this);
        mDialogQueue.remove(dialog);
        // Shows only the first queued dialog not already showing, and attaches this as its
        // listener so its dismissal continues the chain.
        for (BaseDialog item : mDialogQueue)
            if (!item.isShowing()) {
                item.addOnDismissListener(this);
                item.show();
                break;
            }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) return;
        // Removing the entry keeps the static map from holding the destroyed owner.
        sManagerList.remove(source);
        source.getLifecycle().removeObserver(this);
        dismissAll();
    }

    public void showIdCardDialog(BaseActivity activity, ReceivingAddressView view) {
        // Pre-fills both inputs from the view's current values, using an empty string when a value
        // is empty.
        mUploadingDialog = new TwoInputDialog(activity).setTitleRes(2131821139)
                .setSecondaryHint(2131821089).setPrimaryHint(2131820582)
                .setSecondaryText(TextUtils.isEmpty(view.getUserName()) ? "" : view.getUserName())
                .setPrimaryText(TextUtils.isEmpty(view.getIdCard()) ? "" : view.getIdCard())
                .setConfirmRes(2131820759)
                .setListener(new InputDialogListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        fillUserInfo(activity, view, dialog);
                    }
                });
        mUploadingDialog.show();
    }

    public void showLogoutDialog(BaseActivity activity) {
        // Confirm clears the stored session through UserManager.
        mLogoutDialog = new MessageDialog(activity).setTitleRes(2131821020)
                .setMessageRes2(2131821006)
                .setListener(dialog -> clearSession(dialog));
        mLogoutDialog.show();
    }

    public void showWarning(BaseActivity activity) {
        if (mWarningDialog == null)
            mWarningDialog = new MessageDialog(activity).setTitleRes(2131820991)
                    .setMessageRes2(2131821008)
                    .setConfirmRes(2131820987)
                    .setListener(dialog -> openInvitationCode(activity, dialog));
        mWarningDialog.show();
    }

    public void showSheet(BaseActivity activity, OnShareListener listener) {
        if (mSharingDialog == null) mSharingDialog = new ShareDialog(activity);
        // Replaced on each call, so share events go to the latest caller's listener.
        mSharingDialog.setListener(listener);
        mSharingDialog.show();
    }

    public void showConfirm(BaseActivity activity, ConfirmListener listener, String amount, String price) {
        String amountLabel = activity.getString(2131821700);
        String priceLabel = activity.getString(2131820582);
        String tips = activity.getString(2131820686);
        // Builds a new dialog on every call. The message is the tips, a blank line, then one
        // "label：value" line each for amount and price.
        MessageDialog confirmDialog = new MessageDialog(activity).setTitleRes(2131822001)
                .setMessageGravity(3)
                .setMessageText(tips + "\n\n" + amountLabel + "：" + amount + "\n" + priceLabel + "：" + price)
                .setConfirmRes(2131820759)
                .setListener(dialog -> notifyConfirm(listener, dialog));
        confirmDialog.show();
    }
}
