/*
 * Binds a list layout: bind takes the root ConstraintLayout, finds the child with id
 * refreshLayout, and wraps that child in its own nested LayoutRefreshLayoutBinding. The root
 * serves as both root and content. If refreshLayout is missing, bind throws a NullPointerException
 * that names that id.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class FragmentSimpleListBinding implements ViewBinding {

    /*包裹内容*/
    @NonNull
    private final ConstraintLayout root;

    /*内容*/
    @NonNull
    public final ConstraintLayout content;

    /*加载*/
    @NonNull
    public final LayoutRefreshLayoutBinding refreshLayout;

    private FragmentSimpleListBinding(@NonNull final ConstraintLayout root,
                                      @NonNull final ConstraintLayout content,
                                      @NonNull LayoutRefreshLayoutBinding refreshLayout) {
        this.root = root;
        this.content = content;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSimpleListBinding bind(@NonNull View view) {
        // There is no separate lookup for content; the bound view itself is content, so root and
        // content are one object.
        ConstraintLayout content = (ConstraintLayout) view;
        int id = R.id.refreshLayout;
        View layoutBinding = ViewBindings.findChildViewById(view, R.id.refreshLayout);
        if (layoutBinding != null) {
            // The found child is handed to LayoutRefreshLayoutBinding.bind, so this binding's
            // refreshLayout field gives access to that inner layout's own views.
            return new FragmentSimpleListBinding(content, content, LayoutRefreshLayoutBinding.bind(layoutBinding));
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
