// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api.Unicorn), which no registry
// serves: keeps the set-up and the user's data; opening the chat opens a plain screen
// (ServiceChatActivity), as the chat itself can't be had.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.ServiceChatActivity;

/**
 * init only keeps its arguments and always returns true, setUserInfo with a callback calls
 * onSuccess before it returns, and openServiceActivity adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an activity.
 */
public class Unicorn {

    private static boolean init;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        init = true;
        return true;
    }

    public static boolean isInit() {
        return init;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceChatActivity.class);
        intent.putExtra(ServiceChatActivity.EXTRA_TITLE, title);
        if (source != null && source.productDetail != null) {
            intent.putExtra(ServiceChatActivity.EXTRA_PRODUCT, source.productDetail.getTitle());
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void logout() {
        userInfo = null;
    }
}
