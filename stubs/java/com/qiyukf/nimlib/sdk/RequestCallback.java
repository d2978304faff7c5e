// Stand-in for the Qiyu customer service SDK (com.qiyukf.nimlib.sdk.RequestCallback), which no
// registry serves: the result of a request.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
