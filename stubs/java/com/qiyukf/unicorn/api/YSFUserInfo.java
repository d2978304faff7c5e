// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.YSFUserInfo), which no registry
// serves: the user's data shown to the service staff.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String data;
}
