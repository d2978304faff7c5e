/*
 * SMS code entry made of four character boxes and a countdown button that requests the code. A
 * hidden-cursor EditText holds the real input, and a TextWatcher copies its characters into the
 * four text views, notifying OnCompleteListener when exactly four are entered. Sending goes
 * through LoginModel.resetPassword, using the area code, number and type set by setData and
 * setCurrentType. setViewModel observes the reset result: on success it starts the countdown, and
 * on one result code it shows a picture-code dialog and resends with the answer. The button sends
 * nothing until setViewModel has supplied a model, and sendVCode refuses to send until setData has
 * given an area code and a number.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.dialog.ImageCodeListener;

import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.ImageCodeBean;
import com.zennevel.android.bean.SimpleResult;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.R;
import com.zennevel.widget.view.CountdownView;

/**
 *    desc   : 短信验证码输入框
 */
public class SmsCodeView extends RelativeLayout {

    /**
     * Number of code boxes; it sizes textViews and bounds the copying loop, and the constructor
     * fills exactly four slots.
     */
    private static int MAX = 4;
    /**
     * The whole current text of the edit field, refreshed on every change; it stays null until the
     * first edit, and getText returns it as is.
     */
    private String inputContent;
    private AppCompatTextView[] textViews;
    private AppCompatEditText editText;
    CountdownView mBtnCountDown;
    private OnCompleteListener completeClickListener;
    /**
     * Activity used only to show the picture-code dialog; it is set by setActivity or
     * setViewModel.
     */
    private AppActivity mContext;
    private LoginModel loginModel;
    private OnCountDownClickListener mOnCountDownClickListener;
    private String mMobileArea;
    /**
     * Type string passed first to every resetPassword call; it stays "LOGIN" unless setCurrentType
     * changes it.
     */
    private String mCurrentType = "LOGIN";
    /**
     * Starts empty so sendVCode refuses to send until setData supplies a number; mMobileArea
     * starts null and is refused the same way.
     */
    private String mMobile = "";

    public SmsCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public String getText() {
        return inputContent;
    }


    public SmsCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_text_password, this);
        // 最大长度
        textViews = new AppCompatTextView[MAX];
        //EditText不显示光标
        editText = findViewById(R.id.input_edit_text);
        editText.setCursorVisible(false);
        textViews[0] = findViewById(R.id.input_text_view_0);
        textViews[1] = findViewById(R.id.input_text_view_1);
        textViews[2] = findViewById(R.id.input_text_view_2);
        textViews[3] = findViewById(R.id.input_text_view_3);
        //倒计时按钮
        mBtnCountDown = findViewById(R.id.btn_countdown_start);
        //设置点击监听
        mBtnCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An outside countdown listener fully replaces the built-in send. The countdown
                // itself never starts on the click; it starts only from the observed result in
                // setViewModel.
                if (mOnCountDownClickListener != null) {
                    mOnCountDownClickListener.onCountDownClick();
                } else {
                    sendVCode();
                }
            }
        });
        //对输入文本框添加字符变化监听，对输入的内容字符进行判断，根据输入的位数改变对应的输入效果
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // The whole field is read on each change instead of the changed range, so the
                // boxes always match the field. For example, typing "12" shows "1","2","","", and
                // deleting back to "1" clears the second box.
                inputContent = editText.getText().toString();
                for (int i = 0; i < MAX; i++) {
                    if (i < inputContent.length()) {
                        //让输入的每个字符显示在对应的TextView控件上
                        textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                    } else {
                        textViews[i].setText("");
                    }
                }
                // Fires on every change that leaves exactly four characters, so a fifth character
                // does not fire it, and deleting back to four fires it again.
                if (inputContent.length() == 4) {
                    if (null != completeClickListener)
                        completeClickListener.onCompleteInput(inputContent);

                }
            }
        });

    }


    public void setActivity(AppActivity context) {
        this.mContext = context;
    }


    public void sendVCode() {
        // The area code is checked before the number, and only the first missing value is toasted.
        // The request is sent without a picture code (empty identification and code), and nothing
        // is sent while no LoginModel is set.
        if (TextUtils.isEmpty(mMobileArea)) {
            ToastUtils.showMessage(getContext().getString(R.string.please_countryv_area));
            return;
        }
        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.showMessage(getContext().getString(R.string.please_phone_number));
            return;
        }

        if (loginModel != null) {
            loginModel.resetPassword(mCurrentType, mMobileArea, mMobile, "", "");
        }

    }

    /**
     * Ties the observer to the given activity's lifecycle. Each call adds one more observer to the
     * model's reset result, and the activity also becomes mContext for the dialog.
     */
    public SmsCodeView setViewModel(LoginModel loginModel, AppActivity context) {
        this.loginModel = loginModel;
        this.mContext = context;
        if (this.loginModel != null) {
            this.loginModel.getResetResult().observe(context, new Observer<SimpleResult>() {
                @Override
                public void onChanged(SimpleResult loginResp) {
                    // Results with no code are ignored.
                    if (loginResp == null || loginResp.getCode() == null) {
                        return;
                    }
                    // For code 100005 a picture-code dialog is shown, and its answer is sent again
                    // with the current type, area code and number.
                    if (loginResp.getCode().intValue() == 100005) {
                        if (mContext != null) {
                            DialogManager.showMenu(mContext, new ImageCodeListener() {
                                @Override
                                public void onComplete(ImageCodeBean bean) {
                                    if (SmsCodeView.this.loginModel != null) {
                                        SmsCodeView.this.loginModel.resetPassword(mCurrentType, mMobileArea, mMobile, bean.getIdentification(), bean.getCode());
                                    }
                                }
                            });
                        }
                    } else if (loginResp.getCode().intValue() == 0) {
                        // Code 0 is the only result that starts the countdown, after a toast.
                        ToastUtils.showResource(R.string.login_code_tx);
                        mBtnCountDown.start();
                    } else if (!TextUtils.isEmpty(loginResp.getMsg())) {
                        // Any other code shows the server's message, and only if that message is
                        // non-empty.
                        ToastUtils.showMessage(loginResp.getMsg());
                    }
                }
            });
        }
        return this;
    }

    /**
     * The area code and number are read when a request is sent, so new values apply to the next
     * send and to any dialog resend.
     */
    public SmsCodeView setData(String mobileArea, String mobile) {
        this.mMobileArea = mobileArea;
        this.mMobile = mobile;
        return this;
    }

    public SmsCodeView setCurrentType(String currentType) {
        mCurrentType = currentType;
        return this;
    }

    public interface OnCompleteListener {
        void onCompleteInput(String text);
    }

    /**
     * Called with the four-character code; setting null turns notification off.
     */
    public void setCompleteClickListener(OnCompleteListener listener) {
        this.completeClickListener = listener;
    }


    public interface OnCountDownClickListener {
        void onCountDownClick();
    }

    /**
     * While set, the countdown button calls this listener instead of sendVCode.
     */
    public void setOnCountDownClickListener(OnCountDownClickListener l) {
        this.mOnCountDownClickListener = l;
    }


}
