/*
 * Opens a screen whose only content is one WholesaleMainFragment, built from a type string passed
 * in the intent. openSingle stores that string under "extra_type" and starts the activity.
 * initView later reads the same key and adds the fragment to the container only when the container
 * is still empty. The title-bar methods hand every call straight to AppActivity.
 */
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

import titlebar.TitleBarHelper;

public class GroupBuyAct extends AppActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass an application or service context, which cannot
     * start an activity without that flag.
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
        // After recreation, such as a rotation, the fragment manager restores the earlier fragment
        // into this container, so adding again would stack a second copy. The same id is used in
        // this lookup and in the add below, and the two must stay equal.
        if (fm.findFragmentById(2131296740) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Uses the "extra_type" key that openSingle writes, so renaming the key in only one place
        // breaks the hand-over.
        Fragment fragment = WholesaleMainFragment.newInstance(getString("extra_type"));
        transaction.add(2131296740, fragment);
        transaction.commit();
    }

    @Override
    protected void initData() {

    }


    /**
     * The overrides from here down call the AppActivity version with the same arguments and return
     * its result, so the title bar behaves as it does in any other AppActivity.
     */
    @Override
    public TitleBar obtainTitleBar(ViewGroup parentLayout) {
        return super.obtainTitleBar(parentLayout);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return super.getRightIcon();
    }

    @Override
    public CharSequence getRightTitle() {
        return super.getRightTitle();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
    }

    @Override
    public void onTitleClick(View v) {
        super.onTitleClick(v);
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
    public void setLeftTitle(CharSequence text) {
        super.setLeftTitle(text);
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
    public void setRightTitle(CharSequence text) {
        super.setRightTitle(text);
    }

    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
    }


}
