// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api.IWWAPI), which no registry
// serves.
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWMediaLink;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean sendMessage(WWMediaLink message);
}
