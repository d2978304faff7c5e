// Stand-in for Umeng push (com.umeng.message.UmengNotifyClickActivity), whose AAR
// carries Android-only native code: the screen a vendor channel's notification click opens; the
// intent that started it (its "body" extra holds the message JSON) is handed to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
