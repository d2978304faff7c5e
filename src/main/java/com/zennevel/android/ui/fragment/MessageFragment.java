/*
 * Shows the message_fragment layout. initView and initData add no setup, and a click on fl_edit_bg
 * reaches onBindClick through the generated binding. On each resume the status bar is set to
 * transparent, which ClassifyFragment later sets back to white.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.zennevel.android.app.AppFragment;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.base.R;

public class MessageFragment extends AppFragment<HomeActivity> {
    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.fl_edit_bg})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.fl_edit_bg:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, because the other home fragments set their own status bar
        // color.
        getAttachActivity().getStatusBarConfig()
                .statusBarColor(R.color.transparent)
                .init();
    }
}
