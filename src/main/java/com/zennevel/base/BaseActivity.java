/*
 * Base activity that runs a fixed start-up sequence in onCreate and implements the action
 * interfaces on top of AppCompatActivity. initActivity sets the layout, then lets the subclass
 * find its views, attach click listeners and load data, in that order. Results started through the
 * callback form of startActivityForResult go back to their callback by a random request code.
 * Everything posted through the handler methods carries the activity as token, so onDestroy drops
 * it all at once, and the bundle getters read the starting intent's extras, falling back to
 * defaults when there are none.
 */
package com.zennevel.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zennevel.base.action.ActivityAction;
import com.zennevel.base.action.BundleAction;
import com.zennevel.base.action.ClickAction;
import com.zennevel.base.action.HandlerAction;
import com.zennevel.base.action.KeyboardAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

/**
 * Base activity: sets the layout of getLayoutId(), then runs initView() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity
        implements ActivityAction, ClickAction, HandlerAction, BundleAction, KeyboardAction {

    /** Callbacks of startActivityForResult(Intent, OnActivityCallback), by request code */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    protected void initActivity() {
        // Layout comes first so the views initView looks up exist, listeners need those views, and
        // data loading comes last, once the screen can show it.
        initLayout();
        initView();
        setClickListener();
        initData();
    }

    /** Sets the screen's click listeners, once its views are made */
    protected void setClickListener() {
    }

    protected void initLayout() {
        // A layout id of 0 or below skips setContentView, leaving the subclass to set its content
        // itself.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The view holding the content set by setContentView.
     */
    public ViewGroup getContentView() {
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void start(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void start(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finish() {
        // The focused view's window token is needed to close the keyboard, so this runs before the
        // activity finishes; with no focused view hideKeyboard returns at once.
        hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Drops every runnable still queued with this activity as token, so none of them runs
        // after it is destroyed.
        removeCallbacks();
        super.onDestroy();
    }

    /**
     * Starts the activity and hands its result to the callback instead of onActivityResult.
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // Request codes must fit in the lower 16 bits
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback;
        if (mActivityCallbacks != null && (callback = mActivityCallbacks.get(requestCode)) != null) {
            // Removed before the callback runs, so each callback is called at most once.
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        // Codes not in the map, such as those from the plain startActivityForResult, get the
        // normal handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnActivityCallback {

        default void onActivityResult(int resultCode, @Nullable Intent data) {
            // The default hands the result to ActivityResultHelper along with this callback, so an
            // implementer only has to write onActivityResultOk.
            ActivityResultHelper.dispatchActivityResult(this, resultCode, data);
        }

        void onActivityResultOk(@Nullable Intent data);

        default void onActivityResultOther(int resultCode, @Nullable Intent data) {
            ActivityResultHelper.ignoreActivityResult(this, resultCode, data);
        }
    }

    // ClickAction

    @Override
    public void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }

    @Override
    public void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        for (int id : ids) {
            // Every id must name a view in the current content, since findViewById returns null
            // for a missing one.
            findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onClick(View view) {
        // Subclasses that register this activity as click listener override this
    }

    // HandlerAction: messages carry this activity as token so onDestroy can drop them

    @Override
    public boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        // Negative delays clamp to zero; e.g. -50 ms posts for the current uptime, the same as
        // post.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }

    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        // HANDLER comes from the implemented interfaces; passing this activity as token is what
        // lets removeCallbacks() without arguments find these posts.
        return HANDLER.postAtTime(r, this, uptimeMillis);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        // Removes every pending post of r, whatever token it was posted with.
        HANDLER.removeCallbacks(r);
    }

    @Override
    public void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }

    @Override
    public Handler getHandler() {
        return HANDLER;
    }

    // KeyboardAction

    @Override
    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Focus is requested first because the input method shows for the focused view;
            // SHOW_IMPLICIT marks the request as not explicitly made by the user.
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Only the null check uses the view; toggleSoftInput(0, 0) flips the keyboard for
            // whatever currently holds input.
            manager.toggleSoftInput(0, 0);
        }
    }

    // BundleAction: the extras of the starting intent

    @Nullable
    @Override
    public Bundle getBundle() {
        // Null when the intent carries no extras; each getter below checks for that and returns
        // its default or null.
        return getIntent().getExtras();
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getBundle();
        // Bundle.getBoolean also returns defaultValue when the key is missing or holds another
        // type.
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    @Override
    public float getFloat(String key, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getFloat(key, defaultValue);
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0);
    }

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
        // The cast is unchecked, so a value of the wrong type fails with ClassCastException where
        // the caller uses the result, not here.
        return bundle == null ? null : (P) bundle.getParcelable(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <S extends Serializable> S getSerializable(String key) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(key);
    }
}
