/*
 * Minimal activity skeleton. open starts it with a plain intent, and getLayoutId returns 0.
 * initView, initData and onBindClick are empty, and every title-bar override only calls the
 * AppActivity version, so all behaviour comes from the superclass.
 */
package com.zennevel.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.zennevel.android.app.AppActivity;
import com.zennevel.widget.titlebar.TitleBar;

import titlebar.TitleBarHelper;

public class CopyActivity extends AppActivity {

    /**
     * The intent carries no extras or flags, so the screen gets no input from the caller.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, CopyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // AppActivity decides how a 0 layout id is handled; no layout resource is named here.
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Each override forwards to super, so title clicks and the title and icon getters and setters
     * act exactly as in AppActivity.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return super.obtainTitleBar(group);
    }

    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
    }

    @Override
    public void setLeftTitle(CharSequence text) {
        super.setLeftTitle(text);
    }

    @Override
    public void setLeftTitle(int id) {
        super.setLeftTitle(id);
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        super.setLeftIcon(drawable);
    }

    @Override
    public void setLeftIcon(int id) {
        super.setLeftIcon(id);
    }

    /**
     * Nullable matches the superclass contract, so callers must handle a missing icon.
     */
    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public void setRightTitle(CharSequence text) {
        super.setRightTitle(text);
    }

    @Override
    public void setRightTitle(int id) {
        super.setRightTitle(id);
    }

    @Override
    public CharSequence getRightTitle() {
        return super.getRightTitle();
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        super.setRightIcon(drawable);
    }

    @Override
    public void setRightIcon(int id) {
        super.setRightIcon(id);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return super.getRightIcon();
    }

    /**
     * The OnClick annotation lists no view ids, so ButterKnife binds no view to this method.
     */
    @OnClick({})
    public void onBindClick(View view) {

    }
}
