package com.zennevel.android.ui.activity.wholesale;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.ui.fragment.WholesaleMainFragment;
import com.zennevel.widget.titlebar.TitleBar;

import action.TitleBarHelper;

/**
 * Hosts a single WholesaleMainFragment. All title bar behaviour is handed to TitleBarHelper.
 */
public class GroupBuyAct extends AppActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context, such as an
     * application context. The extra key must stay in step with the one initView reads.
     */
    public static void openSingle(Context context, String extractType){
        Intent intent = new Intent(context,GroupBuyAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_type",extractType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.group_act;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The key must match the one openSingle writes, otherwise the fragment gets whatever
        // getString returns for a missing extra.
        Fragment fragment = WholesaleMainFragment.newInstance(getString("extra_type"));
        transaction.add(2131296740, fragment);
        // commit() only schedules the transaction, so the fragment is not attached yet when
        // initView returns.
        transaction.commit();
    }

    @Override
    protected void initData() {

    }


    @Override
    public TitleBar obtainTitleBar(ViewGroup parentLayout) {
        return TitleBarHelper.obtainTitleBar(this, parentLayout);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public void onRightClick(View v) {
        TitleBarHelper.onRightClick(this, v);
    }

    @Override
    public void onTitleClick(View v) {
        TitleBarHelper.onTitleClick(this, v);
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
    public void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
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
    public void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    @Override
    public void hideTitleBar() {
        TitleBarHelper.hideTitleBar(this);
    }


}
