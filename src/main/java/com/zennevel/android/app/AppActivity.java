/*
 * Base for the app's activities, adding ButterKnife binding, title bar and status bar setup in
 * initLayout, a counted loading dialog, snackbars, fragment swapping and EventBus delivery on top
 * of BaseActivity. When isRegisterEvent() is true, the page is registered with the default
 * EventBus from onCreate until onDestroy; onDestroy also dismisses and drops the dialog. The title
 * bar and the ImmersionBar config are each built on first request and then cached.
 */
package com.zennevel.android.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.zennevel.android.R;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseActivity;
import com.zennevel.widget.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.LoadingDialog;
import butterknife.ButterKnife;
import titlebar.TitleBarHelper;

/**
 * Base activity of the app: binds the views, drives the title bar and the status bar, shows the
 * loading dialog and takes the event messages of EventBus while isRegisterEvent().
 */
public abstract class AppActivity extends BaseActivity implements TitleBarHelper {

    /**
     * Looked up from the content view on the first getTitleBar call and cached; while no title bar
     * is found it stays null, and the lookup runs again on each call.
     */
    private TitleBar mTitleBar;
    private ImmersionBar mImmersionBar;

    private LoadingDialog mLoadingDialog;
    /** Nested showLoadingDialog calls: the dialog goes when each is matched by hideLoadingDialog */
    private int mDialogTotal;

    /** Page of a paged list screen that its last request asked for */
    protected int mPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy rather than onStop, so a page in the background keeps
        // taking messages.
        if (isRegisterEvent()) {
            setEventRegister(true);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        if (getLayoutId() > 0) {
            ButterKnife.bind(this);
        }
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops messages from reaching a page that is being torn down;
        // setEventRegister does nothing if the page was never registered.
        setEventRegister(false);
        // A dialog left showing on a destroyed activity leaks its window, so it is dismissed
        // before the activity goes.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        super.onDestroy();
    }

    // Title bar

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TitleBarHelper.setTitle(this, title);
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    // Status bar

    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Dark status bar icons, for the light pages of the app.
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // There is one config per activity, so a subclass that changes it through
        // getStatusBarConfig acts on the same object that initLayout initialised.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f);
    }

    // Loading dialog

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.ofo_string_loading));
    }

    public void showLoadingDialog(boolean cancelable) {
        showLoadingDialog(getString(R.string.ofo_string_loading), cancelable, true);
    }

    public void showLoadingDialog(@StringRes int id) {
        showLoadingDialog(getString(id));
    }

    public void showLoadingDialog(@StringRes int id, boolean cancelable, boolean animation) {
        showLoadingDialog(getString(id), cancelable, animation);
    }

    public void showLoadingDialog(String message) {
        showLoadingDialog(message, false, true);
    }

    /**
     * Shows the loading dialog with the message; a dialog already showing keeps showing.
     */
    public void showLoadingDialog(String message, boolean cancelable, boolean animation) {
        // Nothing is counted or shown on a finishing or destroyed activity, where a dialog window
        // cannot be added.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Each show adds one. After show, show, hide the count is 1 and the dialog stays up; the
        // second hide brings it to 0 and dismisses it.
        mDialogTotal++;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // A call made while the dialog shows replaces its message, animation and cancelable flag
        // in place.
        mLoadingDialog.setMessage(message)
                .setAnimationVisible(animation)
                .setCancelable(cancelable);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        // Dismisses only when every show has been matched; while the activity is finishing, the
        // dialog is left for onDestroy to dismiss.
        if (mDialogTotal == 0 && mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.dismiss();
        }
    }

    public boolean isShowDialog() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    // Messages

    public void showSnackBar(@StringRes int id) {
        showSnackBar(getString(id));
    }

    public void showSnackBar(CharSequence text) {
        ViewGroup contentView = getContentView();
        if (contentView == null || text == null) {
            return;
        }
        Snackbar.make(contentView, text, Snackbar.LENGTH_SHORT).show();
    }

    // Event messages

    /**
     * Pages that take event messages return true; they come to onGetEventMessage.
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * Starts (true) or stops (false) taking event messages.
     */
    public void setEventRegister(boolean register) {
        EventBus bus = EventBus.getDefault();
        // Checking isRegistered first keeps a second register call from reaching EventBus, which
        // throws on a duplicate. It also skips unregistering an object the bus does not hold.
        if (register && !bus.isRegistered(this)) {
            bus.register(this);
        } else if (!register && bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    /**
     * Runs on the main thread, so onGetEventMessage may update views; it gets every EventMessage
     * posted while the page is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        onGetEventMessage(message);
    }

    protected void onGetEventMessage(EventMessage message) {
    }

    public void postEventMessage(EventMessage message) {
        EventBus.getDefault().post(message);
    }

    // Fragments

    /**
     * Shows the fragment in the page's fragment container, in place of the one shown.
     */
    public void setCurrentFragment(Fragment fragment) {
        if (fragment == null || isFinishing()) {
            return;
        }
        // commitAllowingStateLoss lets the swap go through after the state is saved, at the cost
        // that it may be lost if the activity is recreated. The layout needs a fragment_container
        // view.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }
}
