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

import action.TitleBarHelper;

public class CopyActivity extends AppActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, CopyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(View view) {
        TitleBarHelper.onRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHelper.onTitleClick(this, view);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.obtainTitleBar(this, group);
    }

    @Override
    public void hideTitleBar() {
        TitleBarHelper.hideTitleBar(this);
    }

    @Override
    public void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Override
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    @Override
    public void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @OnClick({})
    public void onBindClick(View view) {

    }
}
