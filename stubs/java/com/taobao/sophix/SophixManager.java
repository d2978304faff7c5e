// Stand-in for Sophix (Aliyun hot fix, com.taobao.sophix.SophixManager), which no registry
// serves: takes the settings the app passes and never finds a patch.
package com.taobao.sophix;

import android.app.Application;
import android.os.Process;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {

    /** Code reported to the listener: no patch was found, nothing was loaded. */
    public static final int CODE_NO_PATCH = 0;

    private static final SophixManager instance = new SophixManager();

    private Application context;
    private String appVersion;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return instance;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String appKey, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        if (listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no patch for version " + appVersion, 0);
        }
    }

    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}
