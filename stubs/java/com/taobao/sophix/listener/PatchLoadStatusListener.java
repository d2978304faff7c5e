// Stand-in for Sophix (Aliyun hot fix, com.taobao.sophix.listener.PatchLoadStatusListener):
// told how a patch load went.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
