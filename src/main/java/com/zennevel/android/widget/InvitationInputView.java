package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.zennevel.base.R;
import com.zennevel.widget.view.SmartTextView;

/**
 * Code entry field with an action button, inflated from layout_input_invitation.
 */
public class InvitationInputView extends LinearLayout {

    private Context mContext;
    private View mRootView;
    private View.OnClickListener mOnClickListener;

    AppCompatEditText mEtVCode;
    SmartTextView mBtnAction;

    public InvitationInputView(Context context) {
        this(context, null);
    }

    public String getCode() {
        // Returns the trimmed text, or an empty string when the field was not found in the layout.
        return mEtVCode != null ? mEtVCode.getText().toString().trim() : "";
    }

    /**
     * The listener is attached only if the action button exists in the layout.
     */
    public void setOnClickActionListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        if (mBtnAction != null) {
            mBtnAction.setOnClickListener(onClickListener);
        }
    }

    public InvitationInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvitationInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InvitationInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // This four-argument View constructor requires API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        mRootView = inflate(context, R.layout.layout_input_invitation, this);

        mEtVCode = findViewById(R.id.et_vcode);
        mBtnAction = findViewById(R.id.btn_action);
    }

}
