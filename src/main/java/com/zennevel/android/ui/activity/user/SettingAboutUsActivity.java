/*
 * Shows a fixed title and the app's version name with a V in front; open starts it with no extras.
 */
package com.zennevel.android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.utils.AppUtils;

/**
 * 关于我们: the app's name and version.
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
    }

    @Override
    protected void initData() {
        TextView version = findViewById(R.id.about_version);
        // With version name 2.1.0, the text reads V2.1.0.
        version.setText("V" + AppUtils.getVersionName());
    }
}
