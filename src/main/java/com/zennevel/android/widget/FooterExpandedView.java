package com.zennevel.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.base.R;

/**
 * Footer toggle. Tapping flips between open (fold-up text, arrow rotated 180) and closed (the
 * given text, arrow at 0).
 */
public class FooterExpandedView extends FrameLayout {

    private OnFooterExpandedChangeListener mListener;
    private String mExpandedText;
    private boolean mIsOpen;

    private View mRootView;
    private AppCompatImageView mIvUp;
    private AppCompatTextView mTvText;

    public FooterExpandedView(@NonNull Context context, String expandedText, OnFooterExpandedChangeListener listener) {
        super(context);
        this.mExpandedText = expandedText;
        this.mListener = listener;

        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_footer_list, this);

        mIvUp = mRootView.findViewById(R.id.iv_up);
        mTvText = mRootView.findViewById(R.id.tv_text);

        // The listener is already called once here with false during construction.
        updateUi();

        mRootView.setOnClickListener(view -> {
            mIsOpen = !mIsOpen;
            updateUi();
        });
    }

    private void updateUi() {
        if (mIsOpen) {
            mTvText.setText(R.string.text_flod_up);
            mIvUp.setRotation(180);
            if (mListener != null) mListener.onIsOpen(true);
        } else {
            mTvText.setText(mExpandedText);
            mIvUp.setRotation(0);
            if (mListener != null) mListener.onIsOpen(false);
        }
    }

    /**
     * The listener is always notified, even when the state does not change.
     */
    public void setOpenState(boolean isOpen) {
        this.mIsOpen = isOpen;
        updateUi();
    }

    public interface OnFooterExpandedChangeListener {
        void onIsOpen(boolean isOpen);
    }
}
