// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api.model.WWMediaLink), which no
// registry serves: a link to share.
package com.tencent.wework.api.model;

public class WWMediaLink {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
