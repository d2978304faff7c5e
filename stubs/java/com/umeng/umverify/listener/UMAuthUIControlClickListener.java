// Stand-in for Umeng one-key login (U-Verify)
// (com.umeng.umverify.listener.UMAuthUIControlClickListener), which no registry serves: told of
// clicks on the sign-in page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
