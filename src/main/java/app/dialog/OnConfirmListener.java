package app.dialog;

import com.zennevel.base.BaseDialog;

/**
 * 确认对话框监听
 */
public interface OnConfirmListener {

    /**
     * 点击确定事件
     */
    void onConfirm(BaseDialog dialog);

    /**
     * 点击取消事件
     */
    default void onCancel(BaseDialog dialog){}
}
