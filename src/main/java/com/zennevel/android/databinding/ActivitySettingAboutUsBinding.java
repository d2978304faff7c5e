package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

/**
 * Exposes the root LinearLayout and the version text.
 */
public final class ActivitySettingAboutUsBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public final AppCompatTextView versionText;

    private ActivitySettingAboutUsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView versionText) {
        this.rootView = rootView;
        this.versionText = versionText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingAboutUsBinding bind(@NonNull View rootView) {
        int id = R.id.versionText;
        AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
        if (versionText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivitySettingAboutUsBinding((LinearLayout) rootView, versionText);
    }
}
