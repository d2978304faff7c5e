// Stand-in for Umeng push's Meizu channel (org.android.agoo.mezu.MeizuPushReceiver), whose AAR
// carries Android-only native code: the Meizu channel's receiver; no Meizu service runs here, so
// it receives nothing it acts on.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
