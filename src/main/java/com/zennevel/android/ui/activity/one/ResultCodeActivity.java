/*
 * Shows an image with an open button and a back-home button, started through open without any
 * extras. Clicks on both buttons arrive at onBindClick, where back-home leaves for the main screen
 * through UserManager, and long presses on the image go to onBindLongClick.
 */
package com.zennevel.android.ui.activity.one;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;

import app.analytics.UserManager;

public class ResultCodeActivity extends AppActivity {

    @BindView(R.id.iv_code)
    ImageView mIvCode;

    @BindView(R.id.btn_open_wx)
    AppCompatButton mBtnOpenWx;

    public static void open(Context context) {
        Intent intent = new Intent(context, ResultCodeActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_open_wx, R.id.btn_back_home})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_open_wx:
                break;
            case R.id.btn_back_home:
                UserManager.gotoMain(this);
                break;
        }
    }

    /**
     * Returning true marks the long press as consumed, so the view does not also treat it as a
     * click.
     */
    @OnLongClick({R.id.iv_code})
    public boolean onBindLongClick(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                break;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result_code;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }
}
