package observer;

import android.content.Context;
import android.content.Intent;

import com.zennevel.base.BaseApplication;
import com.zennevel.net.api.HttpResult;
import com.zennevel.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an HttpResult: code "0" hands the content to onSuccess; any other code goes to
 * onCodeError, after an overdue login or a cancelled account has been broadcast to
 * OverdueBroadcastReceiver or UnRegisterBroadcastReceiver. A failed request goes to onError.
 * It takes a result of any subtype of T, so a Kotlin observer of a nullable T takes results of T.
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<? extends T>> {

    public static final String ACTION_LOGIN_OVERDUE = "com.zennevel.android.action.LOGIN_OVERDUE";
    public static final String ACTION_UN_REGISTER = "com.zennevel.android.action.UN_REGISTER";

    /** Whether a failure message is shown as a toast. */
    private final boolean showToast;

    public BaseObserver() {
        this(true);
    }

    public BaseObserver(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<? extends T> result) {
        if (result.isSuccess()) {
            onSuccess(result.getContent());
            return;
        }
        if (result.isOverdue()) {
            sendBroadcast(ACTION_LOGIN_OVERDUE);
        } else if (result.isUnRegister()) {
            sendBroadcast(ACTION_UN_REGISTER);
        } else if (showToast) {
            ToastUtils.showMessage(result.getMsg());
        }
        onCodeError(result.getCode(), result.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        String message = "网络连接异常，请稍后重试";
        if (showToast) {
            ToastUtils.showMessage(message);
        }
        onError(message);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    /**
     * The server answered with a code other than "0". By default this is a failure like any other.
     */
    protected void onCodeError(String code, String msg) {
        onError(msg == null ? "" : msg);
    }

    /**
     * The request failed, either on the way or with a failing code.
     */
    protected void onError(String message) {
    }

    private static void sendBroadcast(String action) {
        Context context = BaseApplication.appContext;
        if (context != null) {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
