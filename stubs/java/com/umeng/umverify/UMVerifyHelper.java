// Stand-in for Umeng one-key login (U-Verify) (com.umeng.umverify.UMVerifyHelper), which no
// registry serves: a sign-in service that keeps the page set-up the app gives it; a token request
// fails as on a phone without a carrier SIM card, so the app falls back to password login.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMVerifyHelper {

    /** Code of the failed token request: no carrier SIM card, so no number to sign in with. */
    public static final String CODE_NO_SIM = "600007";

    private static UMVerifyHelper instance;

    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private UMAuthUIConfig uiConfig;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void releasePreLoginResultListener() {
    }

    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener listener = tokenListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenFailed(result(CODE_NO_SIM, "no SIM card: one-key sign-in is unavailable"));
            }
        });
    }

    public String getVerifyId(Context context) {
        return "";
    }

    public void quitLoginPage() {
    }

    private static String result(String code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
