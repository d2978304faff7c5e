// Stand-in for Umeng one-key login (U-Verify) (com.umeng.umverify.listener.UMCustomInterface), which
// no registry serves: told of a click on a view the app added to the sign-in page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
