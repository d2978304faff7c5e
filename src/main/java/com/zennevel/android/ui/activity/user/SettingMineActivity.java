/*
 * Shows the signed-in user's account screen and lets the user change the avatar and sex through
 * LoginModel.updateUser. updateUi reads the user from UserManager into mSex, mHeaderImage and the
 * bars. The avatar path asks for camera and storage permissions, picks an image, uploads it with
 * UploadModel and sends the returned URL. The sex path sends the id picked in the dialog. A single
 * observer on the update result writes both mSex and mHeaderImage back into the user, saves it in
 * UserManager and posts event type 1, and this activity's handler then reruns updateUi.
 */
package com.zennevel.android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.PictureSelectHelper;
import app.analytics.TalkingDataTracker;
import app.analytics.UserManager;
import app.dialog.SearchableListDialog;
import app.link.FastClickFilter;
import app.link.PermissionUtils;
import app.link.Permissions;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.other.PermissionDialogHelper;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.android.ui.viewmodel.UploadModel;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.SettingBar;

import media.ResultCallback;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.image.ImageLoader;

/**
 * 账号管理
 */
public class SettingMineActivity
        extends AppActivity {

    /**
     * Filled by the generated view binding; each of these bars, plus the un_register view, sends
     * its click to onBindClick.
     */
    @BindView(R.id.bar_header)
    SettingBar mBarHeader;
    @BindView(R.id.bar_nick)
    SettingBar mBarNick;
    @BindView(R.id.bar_sex)
    SettingBar mBarSex;
    @BindView(R.id.bar_birthday)
    SettingBar mBarBirthday;
    @BindView(R.id.bar_use)
    SettingBar mBarUse;
    @BindView(R.id.bar_password_login)
    SettingBar mBarPasswordLogin;
    @BindView(R.id.bar_password_pay)
    SettingBar mBarPasswordPay;
    @BindView(R.id.bar_mobile)
    SettingBar mBarMobile;
    @BindView(R.id.bar_address)
    SettingBar mBarAddress;
    @BindView(R.id.bar_logout)
    RelativeLayout mBarLogout;
    @BindView(R.id.iv_header)
    AppCompatImageView mIvHeader;
    /**
     * Row whose clicks only swap the pushStatus label between two texts; updateUi makes it visible
     * and attaches that listener.
     */
    @BindView(R.id.close_push)
    LinearLayout closePush;
    @BindView(R.id.push_status)
    TextView pushStatus;

    /**
     * Cached from UserManager by updateUi and null when no user is stored; the update observer and
     * the sex dialog read it directly, so both assume updateUi found a user.
     */
    private UserBean mUser;
    private UploadModel mUploadModel;
    private LoginModel mViewModel;
    /**
     * Sex as a string: either the user's stored value or the dialog id picked last. It is changed
     * before the server answers, and the update observer copies it into the user.
     */
    private String mSex = "";
    /**
     * Built on first use and then reused, so its preselected item comes from the user's sex text
     * at first creation only.
     */
    private SearchableListDialog mSexDialog;
    /**
     * Avatar URL loaded from the user, then replaced by the upload result before updateUser is
     * sent, so the observer can copy it into the user.
     */
    private String mHeaderImage;

    /**
     * Starts the screen with no extras; everything it shows is read from UserManager.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SettingMineActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only when every requested permission is granted does it go on to the picker; a partial grant
     * ends the flow.
     */
    private void dealHeader() {
        PermissionUtils.requestPermissionsWithMessage(this, Permissions.cameraStoragePermissions,
                getString(R.string.common_permission_hint), new PermissionDialogHelper() {
                    @Override
                    public void onDenied(List<String> perm, boolean doNotAskAgain) {
                        // A plain denial ends silently; only a denial with do-not-ask-again shows
                        // the failure rationale.
                        if (doNotAskAgain) {
                            PermissionUtils.showPermissionRationale(SettingMineActivity.this, getString(R.string.common_permission_fail), perm);
                        }
                    }

                    @Override
                    public void onGranted(List<String> perm, boolean all) {
                        if (all) {
                            toPicture();
                        }
                    }
                });
    }

    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SearchableListDialog(this)
                    .setTitle(getString(R.string.sex))
                    .setItems(getString(R.string.male), getString(R.string.female))
                    .selectMatching(mUser.getSexText())
                    .setListener((dialog, id, value) -> updateSex(id));
        }
        mSexDialog.show();
    }

    /**
     * Only the first picked item is used. An empty result, or a null real path on it, skips the upload.
     */
    private void toPicture() {
        PictureSelectHelper.create(getActivity()).select(new ResultCallback<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result.size() > 0 && result.get(0).getRealPath() != null) {
                    String url = result.get(0).getRealPath();
                    // The update waits for the upload callback and sends a fresh UserBean with
                    // only the avatar set to the returned URL.
                    mUploadModel.uploadFileWithCallback(new File(url), fileUrl -> {
                        mHeaderImage = fileUrl;

                        UserBean params = new UserBean();
                        params.setAvatar(mHeaderImage);
                        mViewModel.updateUser(params);
                    });
                }
            }

            @Override
            public void onCancel() {

            }
        }, false, true, false, false);
    }

    /**
     * Example: picking id 1 while mSex is "1" sends nothing; while mSex is "0", mSex becomes "1"
     * and a UserBean with only sex set goes to updateUser.
     */
    private void updateSex(int id) {
        String value = String.valueOf(id);
        if (!mSex.equals(value)) {
            mSex = value;
            UserBean params = new UserBean();
            params.setSex(mSex);
            mViewModel.updateUser(params);
        }
    }

    /**
     * Rereads the user on each call, so after the observer saves the user and event type 1
     * arrives, the bars show the saved values.
     */
    private void updateUi() {
        mUser = UserManager.getInstance().getUser();
        if (mUser != null) {
            // An empty stored sex keeps the current mSex instead of clearing it.
            if (!mUser.getSex().isEmpty()) {
                mSex = mUser.getSex();
            }
            mHeaderImage = mUser.getAvatar();

            mBarNick.setRightText(mUser.getNickName());
            mBarSex.setRightText(mUser.getSexText());
            ImageLoader.loadImage(getActivity(), mHeaderImage, mIvHeader, false);
        }


        // Each call sets a new listener that replaces the one from the previous call; the toggle
        // changes only the label text and sends nothing.
        closePush.setVisibility(View.VISIBLE);
        closePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = pushStatus.getText().toString();
                // Only an exact match of the compared label switches to the other text; any other
                // text, empty included, becomes the compared label.
                if ("开启".equals(s)) {
                    pushStatus.setText("关闭");
                } else {
                    pushStatus.setText("开启");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_mine;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.mine_setting));
        // Registers for events so that onGetEventMessage can refresh the screen after an update.
        setEventRegister(true);
        updateUi();
    }

    @Override
    protected void initData() {
        // AndroidViewModelFactory.create builds a new instance on each call, and that instance is
        // not held in this activity's ViewModelStore.
        mUploadModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(UploadModel.class);
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(LoginModel.class);
        // Fires for both avatar and sex updates and copies both fields, so the value that was not
        // changed is written back from its current field; the result value itself is not read.
        mViewModel.getUpdateResult().observe(this, result -> {
            mUser.setSex(mSex);
            mUser.setAvatar(mHeaderImage);
            UserManager.getInstance().updateUser(mUser);
            TalkingDataTracker.INSTANCE.updateProfile();
            // Event type 1 comes back to this activity's own handler, which reruns updateUi.
            postEventMessage(EventMessage.getInstance(1));
        });
    }

    @OnClick({R.id.bar_header, R.id.bar_nick, R.id.bar_sex, R.id.bar_birthday,
            R.id.bar_mobile, R.id.bar_address, R.id.bar_logout, R.id.bar_use, R.id.bar_password_login, R.id.bar_password_pay,
            R.id.un_register})
    public void onBindClick(View v) {
        // Clicks that the filter marks as too fast are dropped before any action runs.
        if (FastClickFilter.isFastClick(v))
            return;
        switch (v.getId()) {
            case R.id.bar_header:
                dealHeader();
                break;
            case R.id.bar_nick:
                UserNickNameActivity.open(this);
                break;
            case R.id.bar_sex:
                showSexDialog();
                break;
            case R.id.bar_address:
                AddressManagerActivity.open(this);
                break;
            case R.id.bar_logout:
                DialogManager.getInstance(this).showLogoutDialog(this);
                break;
            case R.id.bar_use:
                UserRegisterInfoActivity.open(this);
                break;
            case R.id.bar_password_login://登陆密码
                PasswordManagerActivity.open(this, 2);
                break;
            case R.id.bar_password_pay://支付密码
                PasswordManagerActivity.open(this, 3);
                break;
            case R.id.un_register://注销
                // With no user loaded, this entry does nothing; a user whose isUnRegister is true
                // opens the result screen, and any other user opens the warning screen.
                if (!EmptyUtils.isEmpty(mUser)) {
                    if (mUser.isUnRegister()) {
                        UnRegisterResultActivity.open(this);
                    } else {
                        UnRegisterWarnActivity.open(this);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage message) {
        // Event type 1 is also posted by this activity's own update observer. Event type 4 comes
        // after the login password was reset from here: the session ends and the login opens.
        super.onGetEventMessage(message);
        if (message.mEventType == 1) {
            updateUi();
        } else if (message.mEventType == 4) {
            UserManager.getInstance().clearSession();
        }
    }

}
