// Stand-in for Umeng one-key login (U-Verify) (com.umeng.umverify.listener.UMTokenResultListener),
// which no registry serves: the result of a token request, as JSON.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
