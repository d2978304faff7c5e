// Stand-in for the Qiyu customer service SDK: the chat screen can't be had, so opening the
// chat opens this plain screen, which shows the chat's title (and the product card's title).
// Declared in the app's manifest.
package com.qiyukf.unicorn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ServiceChatActivity extends Activity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PRODUCT = "product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String product = getIntent().getStringExtra(EXTRA_PRODUCT);
        setTitle(title);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText((title == null ? "" : title + "\n") + (product == null ? "" : product + "\n")
                + "Customer service chat is not available here.");
        setContentView(text);
    }
}
