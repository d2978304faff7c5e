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

import action.TitleBarHelper;

/**
 * initView and initData are empty, so all content of this screen comes from
 * R.layout.shopcar_activity.
 */
public class OfoShopCarActivity extends AppActivity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, unlike HomeActivity.open(Context, int), so the
     * context passed in should be an Activity.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, OfoShopCarActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shopcar_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Title bar handling below is delegated to TitleBarHelper, the same as in HomeActivity.
     */
    @Override
    @Nullable
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    @Nullable
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public void hideTitleBar() {
        TitleBarHelper.hideTitleBar(this);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.obtainTitleBar(this, group);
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
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence sequence) {
        TitleBarHelper.setLeftTitle(this, sequence);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Override
    public void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public void setRightTitle(CharSequence sequence) {
        TitleBarHelper.setRightTitle(this, sequence);
    }
}
