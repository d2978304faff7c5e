// Stand-in for Huawei HMS push (com.huawei.hms.push.RemoteMessage), which can't be had here: a
// message delivered to the app, read from the extras of the intent that delivered it.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    public String getData() {
        return data.getString("data");
    }
}
