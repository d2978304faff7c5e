/*
 * Dialog whose show, cancel and dismiss events reach any number of listeners, plus a builder that
 * collects window settings and creates the dialog. The constructor installs one platform listener
 * per event, and each one passes the event to a copy of the matching list. Builder setters store
 * values in fields. Once the dialog exists they also apply to it, and create applies the stored
 * values in one pass. show creates the dialog on its first call, and later calls reuse the same
 * dialog. The builder also offers click, resource, keyboard and handler helpers bound to its
 * context and content view.
 */
package com.zennevel.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.zennevel.base.action.ClickAction;
import com.zennevel.base.action.HandlerAction;
import com.zennevel.base.action.KeyboardAction;
import com.zennevel.base.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Base dialog: an AppCompatDialog whose show, cancel and dismiss events go to any number of
 * listeners. Dialogs are put together with a Builder.
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Duplicates are allowed, so a listener added twice is called twice.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Dispatch runs over a copy, so a listener may add or remove listeners while it is being
        // called. Calling the inherited setOnShowListener, setOnCancelListener or
        // setOnDismissListener later replaces these dispatchers, and the listed listeners stop
        // being called.
        super.setOnShowListener(dialog -> {
            for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
                listener.onShow(this);
            }
        });
        super.setOnCancelListener(dialog -> {
            for (OnCancelListener listener : new ArrayList<>(mCancelListeners)) {
                listener.onCancel(this);
            }
        });
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(this);
            }
        });
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void removeOnShowListener(OnShowListener listener) {
        // List.remove(Object) removes only the first matching entry.
        mShowListeners.remove(listener);
    }

    public void addOnCancelListener(OnCancelListener listener) {
        mCancelListeners.add(listener);
    }

    public void removeOnCancelListener(OnCancelListener listener) {
        mCancelListeners.remove(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    public void removeOnDismissListener(OnDismissListener listener) {
        mDismissListeners.remove(listener);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Collects the content view and window settings, then creates and shows the dialog.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>>
            implements ResourcesAction, ClickAction, KeyboardAction, HandlerAction {

        private final Context mContext;
        /**
         * Null until create; every setter checks it to decide whether to also change the live
         * dialog.
         */
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * Read only in create, so changing it after create leaves the existing dialog's theme as
         * it is.
         */
        @StyleRes
        private int mThemeId = R.style.BaseDialogTheme;
        /** -1: the theme's window animation */
        @StyleRes
        private int mAnimStyle = -1;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private boolean mBackgroundDimEnabled = true;
        private float mBackgroundDimAmount = 0.5f;

        /**
         * Listeners added before create wait here, and create replays them into the dialog. They
         * are never cleared, so a second create replays them into the new dialog too.
         */
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setThemeStyle(@StyleRes int id) {
            mThemeId = id;
            return (B) this;
        }

        /**
         * applyWindowSize later reads the layout params kept on this root to detect match_parent.
         */
        public B setContentView(@LayoutRes int id) {
            // A parent gives the root its layout params from the layout file
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) {
                // After create, the dialog's content is swapped immediately.
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            // The value -1 is stored but not applied, so the theme's animation stays. Any other
            // id, 0 included, is applied.
            if (mDialog != null && id != -1) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            // Does nothing before create; create calls applyWindowSize itself.
            applyWindowSize();
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            applyWindowSize();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                // After create this applies even when the dialog is not cancelable, while create
                // applies it only to a cancelable dialog.
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            applyDim();
            return (B) this;
        }

        public B setBackgroundDimAmount(float amount) {
            mBackgroundDimAmount = amount;
            applyDim();
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            // Before create the listener is queued for replay; after it, the listener goes
            // straight to the dialog.
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            } else {
                mShowListeners.add(listener);
            }
            return (B) this;
        }

        public B addOnCancelListener(OnCancelListener listener) {
            if (mDialog != null) {
                mDialog.addOnCancelListener(listener);
            } else {
                mCancelListeners.add(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            } else {
                mDismissListeners.add(listener);
            }
            return (B) this;
        }

        /**
         * Builds the dialog from the settings made so far.
         */
        public BaseDialog create() {
            // applyWindowSize and findViewById read the content view, so create refuses to run
            // without one.
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called before create");
            }
            // createDialog is the hook for subclasses to return their own BaseDialog type.
            mDialog = createDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            // The platform Dialog sets cancelable back to true when outside-touch cancel is turned
            // on, so the call is skipped for a non-cancelable dialog.
            if (mCancelable) {
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            }
            // Listeners are replayed in the order they were added, which is also their order of
            // dispatch.
            for (OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (OnCancelListener listener : mCancelListeners) {
                mDialog.addOnCancelListener(listener);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }

            Window window = mDialog.getWindow();
            if (window != null) {
                // The content view draws its own background
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Zeroing the decor view's padding lets the content view reach the window edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setGravity(mGravity);
                if (mAnimStyle != -1) {
                    window.setWindowAnimations(mAnimStyle);
                }
            }
            // Both helpers return early when mDialog is null, so they can only take effect from
            // this point on.
            applyWindowSize();
            applyDim();
            return mDialog;
        }

        protected BaseDialog createDialog(Context context, @StyleRes int themeId) {
            return new BaseDialog(context, themeId);
        }

        /**
         * An explicit size always wins. Example: with mWidth WRAP_CONTENT and a root declaring
         * match_parent width, the window is laid out at MATCH_PARENT. With mWidth 600, it stays
         * 600.
         */
        private void applyWindowSize() {
            if (mDialog == null || mDialog.getWindow() == null) {
                return;
            }
            int width = mWidth;
            int height = mHeight;
            // A root that asks to fill its parent fills the window's width or height
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            if (params != null) {
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT && params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            mDialog.getWindow().setLayout(width, height);
        }

        private void applyDim() {
            if (mDialog == null || mDialog.getWindow() == null) {
                return;
            }
            Window window = mDialog.getWindow();
            // When dim is disabled the flag is cleared but the amount is kept, so turning dim back
            // on restores it.
            if (mBackgroundDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(mBackgroundDimAmount);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        public void show() {
            Activity activity = getActivity();
            // Showing is skipped silently for a finishing or destroyed activity. A context with no
            // activity in its chain is still shown.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (mDialog == null) {
                create();
            }
            mDialog.show();
        }

        public void dismiss() {
            // Does nothing before the dialog has been created.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            // Null until create or show has run.
            return mDialog;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * The activity the context belongs to, or null.
         */
        public Activity getActivity() {
            Context context = mContext;
            // Each step unwraps one layer through getBaseContext. Activity is itself a
            // ContextWrapper, so it is checked before unwrapping. The loop stops at the first
            // context that is not a wrapper.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        // ClickAction

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            // Searches only the content view, so setContentView must have been called first.
            return mContentView.findViewById(id);
        }

        @Override
        public void setOnClickListener(@IdRes int... ids) {
            // The builder itself becomes the listener, so clicks arrive in onClick.
            setOnClickListener(this, ids);
        }

        @Override
        public void setOnClickListener(View... views) {
            setOnClickListener(this, views);
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
            for (int id : ids) {
                // Each id must exist in the content view, because findViewById returns null
                // otherwise.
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
            // Builders that register their views with setOnClickListener override this
        }

        // ResourcesAction

        @Override
        public Resources getResources() {
            return mContext.getResources();
        }

        @Override
        public <S> S getSystemService(@NonNull Class<S> systemServiceType) {
            return ContextCompat.getSystemService(mContext, systemServiceType);
        }

        @Override
        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        @Override
        public String getString(@StringRes int id, Object... formatArgs) {
            return mContext.getString(id, formatArgs);
        }

        @ColorInt
        @Override
        public int getColor(@ColorRes int id) {
            return ContextCompat.getColor(mContext, id);
        }

        @Override
        public Drawable getDrawable(@DrawableRes int id) {
            return ContextCompat.getDrawable(mContext, id);
        }

        @Override
        public Drawable getDrawableDirection(@DrawableRes int id) {
            // Auto-mirroring flips the drawable in right-to-left layouts.
            Drawable drawable = getDrawable(id);
            if (drawable != null) {
                drawable.setAutoMirrored(true);
            }
            return drawable;
        }

        // KeyboardAction

        @Override
        public void showKeyboard(View view) {
            InputMethodManager manager = getSystemService(InputMethodManager.class);
            if (view != null && manager != null) {
                // Focus is requested first because showSoftInput acts on the focused view.
                view.requestFocus();
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        @Override
        public void hideKeyboard(View view) {
            InputMethodManager manager = getSystemService(InputMethodManager.class);
            if (view != null && manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        @Override
        public void toggleSoftInput(View view) {
            InputMethodManager manager = getSystemService(InputMethodManager.class);
            if (manager != null) {
                // The toggle goes through the input method manager without using the view
                // argument.
                manager.toggleSoftInput(0, 0);
            }
        }

        // HandlerAction: messages carry this builder as token

        @Override
        public boolean post(Runnable r) {
            return postDelayed(r, 0);
        }

        @Override
        public boolean postDelayed(Runnable r, long delayMillis) {
            // Negative delays are clamped to zero, so postDelayed(r, -50) queues r at the current
            // uptime.
            return postAtTime(r, SystemClock.uptimeMillis() + Math.max(0, delayMillis));
        }

        @Override
        public boolean postAtTime(Runnable r, long uptimeMillis) {
            // The builder is the token, which lets removeCallbacks() drop exactly this builder's
            // posts.
            return HANDLER.postAtTime(r, this, uptimeMillis);
        }

        @Override
        public void removeCallbacks(Runnable r) {
            // Handler.removeCallbacks(Runnable) removes every queued copy of r, whatever its
            // token.
            HANDLER.removeCallbacks(r);
        }

        @Override
        public void removeCallbacks() {
            // Only messages tagged with this builder as token are removed.
            HANDLER.removeCallbacksAndMessages(this);
        }

        @Override
        public Handler getHandler() {
            return HANDLER;
        }
    }
}
