/*
 * Material bottom sheet dialog that remembers the content view it was given. Both setContentView
 * overloads end in the view overload, which stores the view so getContentView can return it.
 * Layout ids are inflated against a throwaway FrameLayout parent so the root keeps its layout
 * params.
 */
package com.zennevel.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.widget.FrameLayout;

/**
 * Material bottom sheet dialog that keeps the content view it was given.
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    private View mContentView;

    public BottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // This routes through the view overload, so mContentView is set for layout ids too.
        setContentView(getLayoutInflater().inflate(layoutResId, new FrameLayout(getContext()), false));
    }

    @Override
    public void setContentView(View view) {
        mContentView = view;
        super.setContentView(view);
    }

    public View getContentView() {
        return mContentView;
    }

    @NonNull
    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        // Returns the Material behavior that controls the sheet's state.
        return getBehavior();
    }
}
