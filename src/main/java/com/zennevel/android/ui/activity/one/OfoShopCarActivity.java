/*
 * Shows the cart screen from the shopcar_activity layout and adds no setup of its own: initView
 * and initData are empty, so the layout is all it displays. Every title-bar override below only
 * calls through to AppActivity, leaving header icons, titles and click handling as the base class
 * defines them.
 */
package com.zennevel.android.ui.activity.one;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.widget.titlebar.TitleBar;

import titlebar.TitleBarHelper;

public class OfoShopCarActivity extends AppActivity {

    /**
     * Starts the screen with a plain explicit intent that carries no extras and no flags.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, OfoShopCarActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shopcar_activity;
    }

    /**
     * Empty, as is initData below, so all content comes from the layout resource.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Like the rest of these overrides, returns whatever AppActivity returns, so header changes
     * belong in the base class or in new code here.
     */
    @Override
    @Nullable
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Override
    @Nullable
    public Drawable getRightIcon() {
        return super.getRightIcon();
    }

    @Override
    public CharSequence getRightTitle() {
        return super.getRightTitle();
    }

    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return super.obtainTitleBar(group);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);
    }

    @Override
    public void setLeftIcon(int id) {
        super.setLeftIcon(id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        super.setLeftIcon(drawable);
    }

    @Override
    public void setLeftTitle(int id) {
        super.setLeftTitle(id);
    }

    @Override
    public void setLeftTitle(CharSequence sequence) {
        super.setLeftTitle(sequence);
    }

    @Override
    public void setRightIcon(int id) {
        super.setRightIcon(id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        super.setRightIcon(drawable);
    }

    @Override
    public void setRightTitle(int id) {
        super.setRightTitle(id);
    }

    @Override
    public void setRightTitle(CharSequence sequence) {
        super.setRightTitle(sequence);
    }
}
