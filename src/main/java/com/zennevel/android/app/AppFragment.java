/*
 * Base for the app's fragments, each typed to the AppActivity subclass A that hosts it. The host
 * is stored in onAttach and cleared in onDetach, and the dialog and snackbar calls reach it only
 * while it is stored. Views are inflated and bound in onCreateView and unbound in onDestroyView;
 * initView then initData run once per created view, on the first onResume after it. EventBus
 * registration spans onCreate to onDestroy, and the BundleAction getters read the fragment's
 * arguments.
 */
package com.zennevel.android.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.action.BundleAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment of the app, shown in an {@link AppActivity} of type A. It inflates getLayoutId()
 * and binds its views; initView() and initData() run on the first resume, so the pages of a pager
 * load only when they are first shown.
 */
public abstract class AppFragment<A extends AppActivity> extends Fragment implements BundleAction {

    /**
     * Set by a cast in onAttach. A host that is not an AppActivity fails there, while an
     * AppActivity of another type fails only where the value is used as A. The field is null after
     * onDetach.
     */
    private A mActivity;
    private View mRootView;
    private Unbinder mUnbinder;
    /** Whether initView and initData have run */
    private boolean mLoading;
    /** Page of a paged list fragment that its last request asked for */
    protected int page;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset with each new view, so a fragment whose view is rebuilt runs initView and initData
        // again on its next resume.
        mLoading = false;
        if (getLayoutId() <= 0) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, beyond the view's life, so messages can
        // arrive while no view exists.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as coming back from another activity, skip the setup. Where a pager
        // resumes only the page in view, loading waits until that page is first shown.
        if (!mLoading) {
            mLoading = true;
            initView();
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoading = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        // Checked because registration in onCreate happened only when isRegisterEvent() was true.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Whether the page has been set up (initView and initData have run).
     */
    public boolean isLoading() {
        return mLoading;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        // Valid only while the view exists; before onCreateView or after onDestroyView, mRootView
        // is null and this throws.
        return mRootView.findViewById(id);
    }

    /**
     * Closes the activity holding this page.
     */
    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    @ColorInt
    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(requireContext(), id);
    }

    // The activity's loading dialog and messages

    public void showLoadingDialog() {
        // Uses the host's counted dialog, so each show needs one matching hideLoadingDialog from
        // this page or the activity. While detached, both calls do nothing.
        if (mActivity != null) {
            mActivity.showLoadingDialog();
        }
    }

    public void showLoadingDialog2() {
        showLoadingDialog();
    }

    public void hideLoadingDialog() {
        if (mActivity != null) {
            mActivity.hideLoadingDialog();
        }
    }

    public void showSnackBar(@StringRes int id) {
        showSnackBar(getString(id));
    }

    public void showSnackBar(CharSequence text) {
        if (mActivity != null) {
            mActivity.showSnackBar(text);
        }
    }

    // Event messages

    /**
     * Pages that take event messages return true; they come to onGetEventMessage.
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        onGetEventMessage(message);
    }

    protected void onGetEventMessage(EventMessage message) {
    }

    public void postEventMessage(EventMessage message) {
        EventBus.getDefault().post(message);
    }

    // BundleAction: the fragment's arguments

    @Nullable
    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Each getter falls back to its default, or to null for the object getters, when the fragment
     * has no arguments.
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * defaultValue is an int widened to float, so a default of 3 comes back as 3.0f; only
     * whole-number defaults can be given.
     */
    @Override
    public float getFloat(String key, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getFloat(key, defaultValue);
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * As with getFloat, the int default is widened, here to double.
     */
    @Override
    public double getDouble(String key, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getDouble(key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0);
    }

    @Override
    public long getLong(String key, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key) {
        Bundle bundle = getBundle();
        // Null both when there are no arguments and when the key is absent.
        return bundle == null ? null : bundle.getString(key);
    }

    @Override
    public ArrayList<Integer> getIntegerArrayList(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getIntegerArrayList(key);
    }

    @Override
    public ArrayList<String> getStringArrayList(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getStringArrayList(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <P extends Parcelable> P getParcelable(String key) {
        Bundle bundle = getBundle();
        // The cast to P is unchecked, so a value of another type throws ClassCastException where
        // the caller assigns it, not here.
        return bundle == null ? null : (P) bundle.getParcelable(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <S extends Serializable> S getSerializable(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(key);
    }
}
