/*
 * Receives WeChat SDK results and forwards them to the shared ShareSdkHelper callback. Both
 * onCreate and onNewIntent pass the current intent to the helper's WeChat API, which reports back
 * through onResp. onResp maps the response code to a success or failure call with a localized
 * message, then closes the activity.
 */
package com.zennevel.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zennevel.android.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.share.ShareSdkHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ShareSdkHelper.getInstance().getWxApi() != null && getIntent() != null) {
            ShareSdkHelper.getInstance().getWxApi().handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent must be replaced first because the next line reads getIntent(), which
        // would otherwise still return the launching intent.
        setIntent(intent);
        if (ShareSdkHelper.getInstance().getWxApi() != null && intent != null) {
            ShareSdkHelper.getInstance().getWxApi().handleIntent(getIntent(), this);
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Each listed failure code is passed through with its own string, and any unlisted code is
        // reported as ERR_UNSUPPORT with a generic message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
                ShareSdkHelper.getInstance().getCallback().failure(BaseResp.ErrCode.ERR_AUTH_DENIED, getString(R.string.err_auth_denied));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                ShareSdkHelper.getInstance().getCallback().failure(BaseResp.ErrCode.ERR_USER_CANCEL, getString(R.string.err_user_cancel));
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT://不支持
                ShareSdkHelper.getInstance().getCallback().failure(BaseResp.ErrCode.ERR_UNSUPPORT, getString(R.string.err_unsupport));
                break;
            case BaseResp.ErrCode.ERR_OK://认证成功
                ShareSdkHelper.getInstance().getCallback().success(BaseResp.ErrCode.ERR_OK);
                break;
            default://其他不可名状的情况
                ShareSdkHelper.getInstance().getCallback().failure(BaseResp.ErrCode.ERR_UNSUPPORT, getString(R.string.other_err));
                break;
        }
        // Runs for every response, so the activity closes whether the result succeeded or failed.
        finish();
    }
}
