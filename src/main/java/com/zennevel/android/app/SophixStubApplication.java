/*
 * Boots the Sophix hot-patch framework before the real application class starts. The stub
 * application sets up patching in attachBaseContext, and the SophixEntry annotation names App as
 * the class to run afterwards. The patch status listener logs a loaded patch, and for a preloaded
 * patch that only applies after a restart it kills the process.
 */
package com.zennevel.android.app;

import android.content.Context;

import androidx.annotation.Keep;

import com.zennevel.utils.LogUtils;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initSophix();
    }
    /**
     * Keep prevents code shrinking from removing this empty class, which Sophix locates through
     * its annotation.
     */
    @Keep
    @SophixEntry(App.class)
    static class RealApplicationStub {
    }
    private void initSophix() {
        // Sophix ties patches to this version string.
        String appVersion = "3.0.3";
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_APP_KEY", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 1：补丁加载成功；12：补丁预加载成功，需重启生效
                        if (code == 1) {
                            LogUtils.info("sophix load patch success!");
                        } else if (code == 12) {
                            SophixManager.getInstance().killProcessSafely();
                            LogUtils.info("sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
}
