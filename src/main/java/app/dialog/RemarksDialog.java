/*
 * Shows a bottom dialog for entering a free-text remark, with a live character count and a visible
 * limit. The edit text gets two input filters: a length filter and an EmojiInputFilter.
 * setMaxLength rebuilds both filters and updates the limit label. Confirm passes the current text
 * to the optional OnRemarksListener and dismisses, and close only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.other.EmojiInputFilter;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注对话框
 */
public final class RemarksDialog extends BaseDialog.Builder<RemarksDialog> {
    private OnRemarksListener listener;
    private AppCompatTextView titleView, countView, limitView;
    private AppCompatImageView closeButton;
    private ViewGroup contentLayout;
    private AppCompatEditText editText;
    private Button confirmButton;

    private boolean enabled = true;
    private Context context;
    private List<InputFilter> inputFilters = new ArrayList<>();
    private InputFilter lengthFilter, extraFilter;
    /**
     * The default limit is 120 characters, shown in limitView and enforced by the length filter.
     */
    private int maxLength = 120;

    public RemarksDialog(AppActivity activity) {
        super(activity);

        this.context = activity;
        setContentView(R.layout.remarks_dialog);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.modal_tv_close);
        editText = findViewById(R.id.et_remarks);
        countView = findViewById(R.id.modal_tv_count);
        limitView = findViewById(R.id.modal_tv_limit);
        contentLayout = findViewById(R.id.ll_remarks_content);
        confirmButton = findViewById(R.id.btn_list_confirm);

        // 设置文本限制
        limitView.setText(String.valueOf(maxLength));
        lengthFilter = new InputFilter.LengthFilter(maxLength);
        extraFilter = new EmojiInputFilter();
        inputFilters.add(lengthFilter);
        inputFilters.add(extraFilter);
        // setFilters replaces any filters the layout gave the field. Afterwards the field has
        // exactly these two.
        editText.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));


        // 取消点击
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is reported as "". The dialog closes even when no listener is set.
                if (listener != null && editText != null) {
                    listener.onRemarks(editText.getText().toString());
                }
                dismiss();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editText != null) {
                    // The count uses the same char units the length filter limits. Typed text
                    // therefore stops at the limit, for example 120 of 120.
                    countView.setText(String.valueOf(editText.getText().toString().length()));
                }
            }
        });
    }

    /**
     * 设置最大输入限制
     */
    public RemarksDialog setMaxLength(int length) {
        this.maxLength = length;
        // Fresh filter objects are built for the new limit.
        lengthFilter = new InputFilter.LengthFilter(maxLength);
        extraFilter = new EmojiInputFilter();
        // 替换之前的过滤器，避免旧的长度限制继续生效
        inputFilters.clear();
        inputFilters.add(lengthFilter);
        inputFilters.add(extraFilter);
        if (editText != null) {
            editText.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
        }
        if (limitView != null) {
            // Only the limit label changes here. The count label keeps showing the current text
            // length.
            limitView.setText(String.valueOf(maxLength));
        }
        return this;
    }

    // 设置监听
    public RemarksDialog setListener(OnRemarksListener listener) {
        this.listener = listener;
        return this;
    }
}
