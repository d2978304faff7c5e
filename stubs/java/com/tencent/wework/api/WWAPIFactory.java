// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api.WWAPIFactory), which no registry
// serves: WeCom is not installed here, so nothing registers and no message is sent.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.WWMediaLink;

public class WWAPIFactory {

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public boolean registerApp(String schema) {
                return false;
            }

            @Override
            public boolean sendMessage(WWMediaLink message) {
                return false;
            }
        };
    }
}
