/*
 * Receives the share platform that was tapped in the share dialog.
 */
package app.dialog;

import com.zennevel.android.bean.SharePlatform;

/**
 * 分享监听
 */
public interface OnShareListener {

    void itemClick(SharePlatform platform);
}
