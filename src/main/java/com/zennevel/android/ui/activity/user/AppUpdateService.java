/*
 * Checks the server for a newer app version and reloads dictionary settings, with one instance
 * tied to one activity at a time. getInstance keeps a static instance and a static activity, and
 * builds a new instance when there is none or a different activity asks. Each instance observes
 * its model's version and settings LiveData with that activity as lifecycle owner, so
 * requestUpdate only starts the loads and the results arrive through those observers. When the
 * activity is destroyed, both static fields are cleared, but only if this object is still the
 * current instance.
 */
package com.zennevel.android.ui.activity.user;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.DownloadDialog;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.bean.AppVersionBean;
import com.zennevel.android.bean.dict.DictByTypes;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.base.BaseActivity;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;

public class AppUpdateService {
    private CommonModel mViewModel;
    private static AppUpdateService instance;
    private boolean mIsShowTipMsg;//是否显示版本更新提示(exp:已经是最新版本)
    private static BaseActivity mActivity;
    private AppVersionBean mAppVersionInfo;
    private DownloadDialog mUpdateDialog;

    public AppUpdateService(BaseActivity activity) {
        // mActivity must be set before initViewModel, which passes it to observe as the lifecycle
        // owner.
        mActivity = activity;
        initViewModel();
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // An older activity's destroy event finds instance already replaced, so it cannot
            // clear the instance of a newer screen.
            if (event == Lifecycle.Event.ON_DESTROY && instance == this) {
                instance = null;
                mActivity = null;
            }
        });
    }

    /**
     * One instance per activity: a call from another activity builds a new one, so the observers
     * follow the screen that asks (a finished screen's observers never run again).
     */
    public static AppUpdateService getInstance(BaseActivity activity) {
        if (instance == null || mActivity != activity) {
            instance = new AppUpdateService(activity);
        }
        return instance;
    }


    private void initViewModel() {
        // create() builds a new CommonModel on every call instead of taking one from a
        // ViewModelStore, so each instance has its own model and LiveData.
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(CommonModel.class);
        mViewModel.getAppVersion().observe(mActivity, bean -> {
            if (bean != null) {
                mAppVersionInfo = bean;
                showUpdateDialog();
            }

        });
        mViewModel.getSettings().observe(mActivity, bean -> {
            if (!EmptyUtils.isEmptyMap(bean)) {
                DictByTypes.setDictDataSource(bean);
            }
        });
    }


    private void requestIsUpdate() {
        if (mViewModel != null) {
            mViewModel.checkAppVersion();
        }
    }


    /**
     * 版本更新弹窗
     */
    private void showUpdateDialog() {
        // This is plain string equality, not an ordering: any server version text that differs
        // from the installed name, higher or lower, shows the dialog.
        if (!mAppVersionInfo.getVersion().equals(AppUtils.getVersionName())) {
            // The dialog is built once and then refilled and shown again for later results.
            if (mUpdateDialog == null)
                mUpdateDialog = new DownloadDialog(mActivity);
            mUpdateDialog.setVersionText(mAppVersionInfo.getVersion());
            mUpdateDialog.setDownloadUrl(mAppVersionInfo.getDownloadUrl());
            mUpdateDialog.setMessageText(mAppVersionInfo.getContent());
            // setHideAction gets true only when updateType is exactly 1. Every other value passes
            // false.
            mUpdateDialog.setHideAction(mAppVersionInfo.getUpdateType() == 1);
            mUpdateDialog.show();
        } else if (mIsShowTipMsg) {
            ToastUtils.showResource(R.string.mine_update_confirm);
        }
    }

    /**
     * 启动请求
     */
    public void requestUpdate() {
        requestIsUpdate();
        updateDictByTypes();
    }


    /**
     * Returns this so calls can chain, e.g.
     * getInstance(activity).setShowTipMsg(true).requestUpdate() also toasts when the version is
     * already current.
     */
    public AppUpdateService setShowTipMsg(boolean showTipMsg) {
        this.mIsShowTipMsg = showTipMsg;
        return this;
    }

    public void updateDictByTypes() {
        if (mViewModel != null) {
            mViewModel.loadSettings();
        }
    }

}
