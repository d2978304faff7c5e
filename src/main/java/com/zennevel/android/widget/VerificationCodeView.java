/*
 * Inflates a layout holding a code input and a countdown button, and requests a verification code
 * through a LoginModel. Before a send can succeed, callers supply the area and number with setData
 * and the model and activity with setViewModel. setViewModel also subscribes to the model's reset
 * result. A click on the countdown button goes to an external listener if one is set, otherwise to
 * sendVCode. When the result arrives, the countdown only starts on success, an image-code
 * challenge triggers a resend, and any other code shows its message.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.dialog.ImageCodeListener;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.ImageCodeBean;
import com.zennevel.android.bean.SimpleResult;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.view.CountdownView;

/**
 *    desc   : 验证码布局
 */
public class VerificationCodeView extends LinearLayout {

    private View mRootView;

    private AppActivity mContext;
    private LoginModel loginModel;
    AppCompatEditText mEtVCode;
    CountdownView mBtnCountDown;

    /**
     * Sent as the first argument to resetPassword on every request, including the resend after the
     * image-code dialog.
     */
    private String mCurrentType = "LOGIN";

    private String mMobileArea;
    /**
     * Starts empty so that sendVCode refuses to send until setData supplies a number. mMobileArea
     * starts null and is refused the same way.
     */
    private String mMobile = "";


    public interface OnCountDownClickListener{
        void onCountDownClick();
    }

    private OnCountDownClickListener mOnCountDownClickListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // With this view as the root, the layout is attached to it, so findViewById below searches
        // the inflated children.
        mRootView = View.inflate(context, R.layout.sms_verification_code_layout, this);
        mEtVCode = mRootView.findViewById(R.id.et_login_vcode);
        mBtnCountDown = mRootView.findViewById(R.id.btn_login_count_down);
        mBtnCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener set here replaces the built-in send entirely, so it must request the
                // code itself.
                if (mOnCountDownClickListener != null) {
                    mOnCountDownClickListener.onCountDownClick();
                } else {
                    sendVCode();
                }
            }
        });
    }

    public String getCode() {
        // Surrounding whitespace is trimmed; an empty string comes back only when the input field
        // was not found.
        return mEtVCode != null ? mEtVCode.getText().toString().trim() : "";
    }

    public void reset() {
        mBtnCountDown.reset();
    }

    /**
     * Checks the area first, then the number; each failure shows a toast and returns before the
     * model is called. Without a model the method does nothing.
     */
    public void sendVCode() {
        if (TextUtils.isEmpty(mMobileArea)) {
            ToastUtils.showMessage(getContext().getString(R.string.err_area_phone));
            return;
        }

        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.showMessage(getContext().getString(R.string.err_mobile_null));
            return;
        }
        if (loginModel != null) {
            // The two empty strings send the first request without image-code data. The observer
            // resends with real values if the server asks for them.
            loginModel.resetPassword(mCurrentType, mMobileArea, mMobile, "", "");
        }
    }

    public void setActivity(AppActivity context) {
        this.mContext = context;
    }

    public VerificationCodeView setCurrentType(String type) {
        this.mCurrentType = type;
        return this;
    }

    public VerificationCodeView setData(String mobileArea, String mobile) {
        this.mMobileArea = mobileArea;
        this.mMobile = mobile;
        return this;
    }

    public void setOnCountDownClickListener(OnCountDownClickListener onCountDownClickListener) {
        this.mOnCountDownClickListener = onCountDownClickListener;
    }

    public VerificationCodeView setViewModel(LoginModel loginModel, AppActivity mContext) {
        this.loginModel = loginModel;
        this.mContext = mContext;
        if (loginModel != null) {
            // The observer is tied to the given activity's lifecycle, and every call registers a
            // further one on the model's result.
            loginModel.getResetResult().observe(mContext, new Observer<SimpleResult>() {
                @Override
                public void onChanged(SimpleResult response) {
                    if (response == null || response.getCode() == null) {
                        return;
                    }
                    // Code 100005 asks for an image code. The dialog's result supplies the
                    // identification and code, which are resent with the same type, area and
                    // number, and the countdown is not started on this path.
                    if (response.getCode() == 100005) {
                        if (VerificationCodeView.this.mContext != null) {
                            DialogManager.showMenu(VerificationCodeView.this.mContext, new ImageCodeListener() {

                                @Override
                                public void onComplete(final ImageCodeBean result) {
                                    if (VerificationCodeView.this.loginModel != null) {
                                        VerificationCodeView.this.loginModel.resetPassword(mCurrentType, mMobileArea, mMobile, result.getIdentification(), result.getCode());
                                    }
                                }
                            });
                        }
                        return;
                    }
                    // Only code 0 starts the countdown. Any other code shows the server message
                    // when it is non-empty, and the button stays idle.
                    if (response.getCode() == 0) {
                        ToastUtils.showResource(R.string.verify_send_success);
                        mBtnCountDown.start();
                    } else {
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            ToastUtils.showMessage(response.getMsg());
                        }
                    }
                }
            });
        }
        return this;
    }

}
