/*
 * Activity opened from a push notification click: the parent class delivers the message Intent to
 * onMessage, which passes its body extra to the onBodyReceived hook.
 */
package com.zennevel.mfr;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.android.R;
import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_mipush);
	}

	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);

		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			String display = "bundle: " + bundle;
			new StringBuilder().append(display);
		}

		//获取消息内容
		String body = intent.getStringExtra("body");
		// body is null when the extra is absent and goes to the hook unchecked.
		onBodyReceived(body);
		String display = "body: " + body;
		new StringBuilder().append(display);
	}

	public void onBodyReceived(String body) {
	}
}
