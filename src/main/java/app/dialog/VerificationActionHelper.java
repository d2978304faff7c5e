/*
 * Static helper whose single method takes a VerificationListener and a BaseDialog and uses
 * neither.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

/**
 * 验证对话框回调的默认空实现
 */
public final class VerificationActionHelper {

    public static void handleVerification(VerificationDialog.VerificationListener listener,
                                          BaseDialog dialog) {
    }

}
