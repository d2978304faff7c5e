/*
 * Gives fragments a title bar and an optional immersive status bar. The title bar is found in the
 * fragment's view through TitleBarHelper's default methods, made the target of its own click
 * listener, and tied to ImmersionBar when a subclass turns immersion on. Most title methods simply
 * forward to the interface defaults. The immersion bar is built lazily once and re-applied on each
 * resume.
 */
package com.zennevel.android.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.zennevel.widget.titlebar.TitleBar;

import titlebar.TitleBarHelper;

public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A> implements TitleBarHelper {
    private TitleBar mTitleBar ;
    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // The view is searched again whenever nothing is cached or isLoading() reports false, so
        // the cached bar is reused only while loading.
        if (mTitleBar == null || !isLoading()) {
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }
    @Override
    public void setTitle(CharSequence title) {
        TitleBarHelper.super.setTitle(title);
    }

    public void setTitleRes(int id){
        TitleBarHelper.super.setTitle(id);
    }

    public void setRightTitleRes(int id) {
        // Uses the static helper form of setRightTitle, with this fragment as the target.
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.super.obtainTitleBar(group);
    }


    @Override
    public void onLeftClick(View view) {
        TitleBarHelper.super.onLeftClick(view);
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHelper.super.onRightClick(view);
    }


    @Override
    public void onTitleClick(View view) {
        TitleBarHelper.super.onTitleClick(view);
    }
    //是否启用沉浸
    public boolean  isImmersionEnabled(){
        // Off by default; subclasses override this to return true.
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isImmersionEnabled()) {
            // init runs both here and in onViewCreated, so the bar settings are applied again each
            // time the fragment returns.
            getImmersionBar().init();
        }
    }
    private ImmersionBar mImmersionBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionEnabled() && getTitleBar() != null) {
            // ImmersionBar.setTitleBar pads the title bar by the status bar height so that it sits
            // below the status bar.
            ImmersionBar.setTitleBar(this, getTitleBar());
        }
        if (getTitleBar() != null) {
            // Title bar clicks come back to onLeftClick, onRightClick and onTitleClick in this
            // class.
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isImmersionEnabled()) {
            getImmersionBar().init();
        }
    }
    protected @NonNull
    ImmersionBar createImmersionBar(){
        return ImmersionBar.with(this)
                 .statusBarDarkFont(isStatusBarDarkFont2())
                .navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f);
    }
    protected @NonNull
    ImmersionBar getImmersionBar() {
        if (mImmersionBar == null) {
            mImmersionBar = createImmersionBar();
        }
        return mImmersionBar;
    }
    protected boolean isStatusBarDarkFont2() {
       // Reads the preference from the host activity, so each fragment matches its activity's
       // status bar font.
       return  ((AppActivity) getAttachActivity()).isStatusBarDarkFont();
    }

    /**
     * 设置标题栏左侧图标
     */
    public void setLeftIcon(Drawable left) {
        TitleBarHelper.super.setLeftIcon(left);
    }

    /**
     * 设置标题栏左侧图标
     */
    public void setLeftIconRes(int resId) {
        TitleBarHelper.super.setLeftIcon(resId);
    }
}
