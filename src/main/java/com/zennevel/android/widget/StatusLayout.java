/*
 * The status layer is a vertical LinearLayout built lazily by initLayout the first time show or
 * any setter needs it, then added over the content, filling the frame, and kept INVISIBLE until
 * show. Setters can run in any order before show, and the icon, animation, hint and button each
 * hide their view when given nothing. The retry button's visibility is worked out from both the
 * listener and the button text wherever either changes, and again in show.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Frame around a page's content that can lay a status layer over it: an icon or animation, a hint
 * and an optional retry button (loading, empty list, network error …).
 */
public final class StatusLayout extends FrameLayout {

    /** The status layer, built on first show */
    private LinearLayout mMainLayout;
    private LottieAnimationView mLottieView;
    private TextView mTextView;
    private TextView mRetryView;

    private OnClickListener mListener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the status layer over the content.
     */
    public void show() {
        if (mMainLayout == null) {
            initLayout();
        }
        // Checked only after the layer exists, so a first show builds it and carries on, while a
        // repeated show while visible changes nothing.
        if (isShow()) {
            return;
        }
        // Example: button text "Retry" with no listener leaves the button GONE; once a listener is
        // set, this line makes it VISIBLE.
        mRetryView.setVisibility(mListener == null || mRetryView.getText().length() == 0 ? GONE : VISIBLE);
        // Kept on top of the content views
        mMainLayout.bringToFront();
        mMainLayout.setVisibility(VISIBLE);
    }

    /**
     * Hides the status layer, uncovering the content.
     */
    public void hide() {
        if (mMainLayout == null || !isShow()) {
            return;
        }
        // Any looping Lottie animation stops; INVISIBLE, like the initial state, keeps the layer
        // in the layout without drawing it.
        mLottieView.cancelAnimation();
        mMainLayout.setVisibility(INVISIBLE);
    }

    public boolean isShow() {
        return mMainLayout != null && mMainLayout.getVisibility() == VISIBLE;
    }

    public void setIcon(@DrawableRes int id) {
        // Resource id 0 stands for no icon and passes null, which hides the icon view.
        setIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public void setIcon(Drawable drawable) {
        if (mMainLayout == null) {
            initLayout();
        }
        // A running animation is cancelled so the still drawable is what shows.
        if (mLottieView.isAnimating()) {
            mLottieView.cancelAnimation();
        }
        mLottieView.setImageDrawable(drawable);
        mLottieView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /**
     * Plays a Lottie animation from res/raw in place of the icon.
     */
    public void setAnimResource(@RawRes int id) {
        if (mMainLayout == null) {
            initLayout();
        }
        mLottieView.setVisibility(VISIBLE);
        mLottieView.setAnimation(id);
        // A repeat count of -1 loops the animation without end; an animation already running is
        // left alone rather than started again.
        mLottieView.setRepeatCount(-1);
        if (!mLottieView.isAnimating()) {
            mLottieView.playAnimation();
        }
    }

    public void setHint(@StringRes int id) {
        setHint(getResources().getString(id));
    }

    public void setHint(CharSequence text) {
        if (mMainLayout == null) {
            initLayout();
        }
        mTextView.setText(text);
        // A null or empty hint hides the text view so it takes no space in the column.
        mTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * The text of the retry button; it shows only while a retry listener is set.
     */
    public void setButton(@StringRes int id) {
        setButton(getResources().getString(id));
    }

    public void setButton(CharSequence text) {
        if (mMainLayout == null) {
            initLayout();
        }
        mRetryView.setText(text);
        // Same rule as in show: the button shows only with both text and a retry listener.
        mRetryView.setVisibility(mListener == null || text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * Called when the retry button is tapped; null removes the button.
     */
    public void setOnRetryListener(OnClickListener listener) {
        mListener = listener;
        // Before the layer is built only the listener is stored; show works out the button's
        // visibility from it later.
        if (mMainLayout == null) {
            return;
        }
        mRetryView.setVisibility(listener == null || mRetryView.getText().length() == 0 ? GONE : VISIBLE);
    }

    private void initLayout() {
        Context context = getContext();
        mMainLayout = new LinearLayout(context);
        mMainLayout.setOrientation(LinearLayout.VERTICAL);
        mMainLayout.setGravity(Gravity.CENTER);
        mMainLayout.setBackgroundColor(Color.WHITE);
        // The layer swallows touches meant for the content under it; without a button a tap
        // anywhere on it retries
        mMainLayout.setOnClickListener(view -> {
            if (mListener != null && mRetryView.getVisibility() != VISIBLE) {
                mListener.onClick(view);
            }
        });

        mLottieView = new LottieAnimationView(context);
        mLottieView.setVisibility(GONE);
        // The icon slot is 160 dp square; the hint and button follow below it with 12 dp and 20 dp
        // top margins.
        mMainLayout.addView(mLottieView, new LinearLayout.LayoutParams(dp(160), dp(160)));

        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.parseColor("#999999"));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setLineSpacing(dp(4), 1f);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        mMainLayout.addView(mTextView, textParams);

        mRetryView = new TextView(context);
        mRetryView.setGravity(Gravity.CENTER);
        mRetryView.setTextColor(Color.parseColor("#333333"));
        mRetryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRetryView.setPadding(dp(24), dp(8), dp(24), dp(8));
        mRetryView.setVisibility(GONE);
        mRetryView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick(view);
            }
        });
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = dp(20);
        mMainLayout.addView(mRetryView, retryParams);

        // Built hidden, so building the layer through a setter alone never covers the content;
        // only show makes it visible.
        mMainLayout.setVisibility(INVISIBLE);
        addView(mMainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // Converts dp to whole pixels using the screen density, truncating; at density 2.5, dp(12)
        // gives 30 and dp(4) gives 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
