/*
 * Callback contract for code or password inputs: the view takes one listener that hears each text
 * change and a completed input.
 */
package com.zennevel.widget.view;

/**
 *    desc   : 验证码（密码）输入控件的回调约定
 */
public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {

        /** 输入内容变化 */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** 输入满了 */
        void onInputCompleted(CharSequence s);
    }
}
