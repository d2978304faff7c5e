package com.zennevel.android.ui.activity.user;

import android.content.Context;
import android.content.Intent;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.databinding.ActivitySettingAboutUsBinding;
import com.zennevel.utils.AppUtils;

/**
 * 关于我们：应用名称与版本号
 */
public class SettingAboutUsActivity extends AppActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, SettingAboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_about_us;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        ActivitySettingAboutUsBinding binding = ActivitySettingAboutUsBinding.bind(getContentView().getChildAt(0));
        binding.versionText.setText(AppUtils.getAppName(this) + " V" + AppUtils.getVersionName());
    }

    @Override
    protected void initData() {
    }
}
